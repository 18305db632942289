package base.util;

import common.util.BindingAdapters;

// The app-wide helper under the name these screens import: every member is BindingAdapters'.
public class AppUtils extends BindingAdapters {
}
