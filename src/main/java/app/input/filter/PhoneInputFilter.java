/*
 * Accepts an edit only if the resulting text is 1 to 11 digits starting with 1. It checks a copy
 * of the current text with source inserted at dstart.
 */
package app.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 只能输入手机号
 */
public class PhoneInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        builder.insert(dstart, source);
        int length = builder.length();
        if (length == 1) {
            if (builder.charAt(0) == '1') {
                //第一位必须是1
                return source;
            } else {
                return "";
            }
        } else if (length > 0 && length <= 11) {
            //手机号最大长度是11位,^1[0-9]表示第一位是1，后面就是其他位必须是0~9
            int another = builder.length() - 2;
            // another is the number of digits after the first two. For example, "138" gives
            // another = 1 and the pattern ^1[0-9]\d{1}$. Returning source keeps the edit, and ""
            // drops it.
            String regex = "^1[0-9]\\d{" + another + "}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(builder.toString());
            if (matcher.matches()) {
                return source;
            } else {
                return "";
            }
        } else {
            // Empty text, or text longer than 11 characters, is rejected.
            return "";
        }
    }
}
