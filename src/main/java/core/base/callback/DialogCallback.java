package core.base.callback;

import kotlin.jvm.functions.Function1;

// A dialog button callback: the Kotlin dialogs take it as their (dialog) -> Unit function.
@SuppressWarnings("rawtypes")
public interface DialogCallback extends Function1 {
}
