package app.input.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import common.util.BindingAdapters;

/**
 * Digit key listener for unsigned decimals that also caps the digits after the dot and the total
 * value.
 */
public class DecimalKeyListener extends DigitsKeyListener {
    public int decimalPlaces = 2;
    public float maxValue = 100000000f;

    public DecimalKeyListener() {
        // No sign and a decimal point allowed, so the base filter only lets digits and '.'
        // through.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A non-null result from the base filter is the cleaned replacement, so the checks below
        // work on it.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A dot typed at the very start becomes "0.", so the text never begins with a dot.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // After a lone "0" only a dot is accepted, so text like "05" cannot form.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > decimalPlaces) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > decimalPlaces) {
                    return "";
                } else {
                    break;
                }
            }
        }

        // The source is appended to the end of dest whatever dstart is. Text that doesn't parse
        // gives -1, which passes the max check.
        double value = BindingAdapters.parseDoubleOrDefault(dest.toString() + source.toString(), -1.0);
        if (value > maxValue) return "";

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }
}
