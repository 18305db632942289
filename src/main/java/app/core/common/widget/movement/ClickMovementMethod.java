package app.core.common.widget.movement;

import android.text.method.LinkMovementMethod;

// Movement method that lets the clickable spans of a TextView receive clicks.
public class ClickMovementMethod extends LinkMovementMethod {
}
