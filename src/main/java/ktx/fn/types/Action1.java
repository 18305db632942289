package ktx.fn.types;

import kotlin.jvm.functions.Function1;

// A one-argument callback: the Kotlin dialogs take it as their (dialog) -> Unit function.
@SuppressWarnings("rawtypes")
public interface Action1 extends Function1 {
}
