/*
 * isValidEmail rejects null or empty text, then requires a full match of Android's email pattern.
 */
package app.base.core.validate;

import android.text.TextUtils;
import android.util.Patterns;

public class InputValidator {

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
