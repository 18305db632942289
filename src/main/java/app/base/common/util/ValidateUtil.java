/*
 * isEmail rejects null or empty text, then requires the whole string to match Android's email
 * pattern.
 */
package app.base.common.util;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidateUtil {

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
