/*
 * isValidEmail forwards to isEmail, which rejects null or empty text and then needs a full match
 * of Android's email pattern.
 */
package app.common.base.util;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailUtils {

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }
}
