/*
 * Rejects edits whose resulting number falls outside a range. The int constructor sets
 * whole-number mode, where the full result must parse as an int. The float constructor sets
 * decimal mode, which also limits decimal places and leading zeros. Returning null keeps the edit
 * as typed, and "" drops an insertion. For a deletion the source is already empty, so "" still
 * lets it through.
 */
package app.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {
    public float min;
    public float max;
    public boolean limited = true;
    public int decimalDigits = 3;

    public RangeInputFilter(float min, float max, int decimalDigits) {
        this.min = min;
        this.max = max;
        this.limited = false;
        this.decimalDigits = decimalDigits;
    }

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
        this.limited = true;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit: the part before dstart, the inserted
        // range, then the part after dend.
        String result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        if (limited) {
            try {
                int input = Integer.parseInt(result);
                if (inRange(min, max, input)) {
                    return null;
                }
            } catch (Exception nfe) {
            }
            // Reached when parsing fails, including on an empty result, or when the value is out
            // of range.
            return "";
        } else {
            try {
                // A dot typed at position 0 is replaced by "0.".
                if (source.toString().equals(".") && dstart == 0) {
                    return "0.";
                }
                if (!source.toString().equals(".") && dest.toString().equals("0")) {
                    return "";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    // mlength counts the dot plus the digits after it. With decimalDigits 3, the
                    // text "1.25" gives 3, so any further insertion is dropped, which allows two
                    // decimal places.
                    if (mlength == decimalDigits) {
                        return "";
                    }
                }
                float input = Float.valueOf(result);
                if (inRange(min, max, input)) {
                    return null;
                }
            } catch (Exception nfe) {
            }
        }
        return "";

    }

    public final boolean inRange(float a, float b, float c) {
        // The bounds may come in either order and both ends are inclusive. For example,
        // inRange(10, 1, 5) takes the second branch and returns true.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
