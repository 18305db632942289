package app.core.common.widget.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

// Clickable phrase in a text: passes the phrase to the listener, drawn in its colour without underline.
public class ClickTextSpan extends ClickableSpan {

    public final Function1 listener;
    public final String text;
    public final int color;

    public ClickTextSpan(Function1 listener, String text, int color) {
        this.listener = listener;
        this.text = text;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        listener.invoke(text);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
