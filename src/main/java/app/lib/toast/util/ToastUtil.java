/*
 * Every overload ends in show(Context, CharSequence, String). That method does nothing for a null
 * context or null or empty text, and otherwise shows a short toast on the application context,
 * centred only when gravity is exactly "CENTER". The resource-id forms resolve the string first,
 * so a null context throws there before the check is reached.
 */
package app.lib.toast.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, null);
    }

    public static void show(Context context, int resId, String gravity) {
        show(context, context.getString(resId), gravity);
    }

    public static void show(Context context, CharSequence text, String gravity) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the toast from holding on to the passed activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        // Any other value, including null or "center", keeps the system's default position.
        if ("CENTER".equals(gravity)) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToastAt(Context context, int resId, String gravity) {
        show(context, resId, gravity);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text, String gravity) {
        show(context, text, gravity);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId, String gravity) {
        show(context, resId, gravity);
    }

    public static void showToast(Context context, CharSequence text, String gravity) {
        show(context, text, gravity);
    }
}
