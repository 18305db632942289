/*
 * Email check: null or empty text gives false; otherwise it is true only when the whole string
 * matches Android's EMAIL_ADDRESS pattern.
 */
package app.ui.common.util;

import android.text.TextUtils;
import android.util.Patterns;

public class Validator {

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
