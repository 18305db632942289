package core.util;

import common.util.BindingAdapters;

// The app helper under its other name: the static members are BindingAdapters'.
public class AppUtils extends BindingAdapters {
}
