/*
 * Builds Intents for navigation, sharing and URL viewing, and starts them from an Activity, a
 * plain Context or a Fragment. Most start paths go through safeStartActivity. It first checks that
 * some activity resolves the intent, and when none does it shows string j1 as a short toast
 * instead of starting. The for-result variants call startActivityForResult directly without that
 * check, and the caller's onActivityResult receives the int argument as the request code. The
 * class holds no state, and every method is static.
 */
package u2c8.u2bb.u2bb.u2be.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.web.WeWebAct;

import app.lib.toast.util.ToastUtil;

public class IntentHelper {

    static {
        System.getProperty("line.separator");
    }

    /**
     * Starts WeWebAct with the url and title under the extra keys url_key and title_key; it calls
     * startActivity directly, so it skips the resolve check and toast of safeStartActivity.
     */
    public static void openWebPage(Context context, String url, String title) {
        Intent i = new Intent(context, WeWebAct.class);
        i.putExtra("url_key", url);
        i.putExtra("title_key", title);
        context.startActivity(i);
    }

    /**
     * CLEAR_TOP finishes any activities above an existing instance of the target in its task, and
     * NEW_TASK lets the Context overload below start from a non-Activity context.
     */
    public static void startActivityClearTop(Activity from, Class<?> to) {
        Intent intent = new Intent(from, to).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(from, intent);
    }

    public static void startActivityClearTop(Context from, Class<?> to) {
        Intent intent = new Intent(from, to).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(from, intent);
    }

    /**
     * Same flags as above, with the bundle's extras copied into the intent.
     */
    public static void startActivityClearTop(Activity from, Class<?> to, Bundle b) {
        Intent intent = new Intent(from, to).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(b);
        safeStartActivity(from, intent);
    }

    /**
     * Wraps an ACTION_SEND text/plain intent in a chooser titled with the subject so the user
     * picks the receiving app; the subject also goes out as EXTRA_SUBJECT.
     */
    public static void shareText(Context context, String subject, String text) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, text);
        safeStartActivity(context, Intent.createChooser(share, subject));
    }

    /**
     * The int goes to the platform as the request code and comes back in from's onActivityResult;
     * unlike safeStartActivity, no resolve check is made here.
     */
    public static void startActivityForResult(Activity from, Class<?> to, int resultCode) {
        Intent intent = new Intent(from, to);
        from.startActivityForResult(intent, resultCode);
    }

    public static void startActivity(Activity from, Class<?> to, Bundle b) {
        safeStartActivity(from, new Intent(from, to).putExtras(b));
    }

    /**
     * A null bundle gives an intent with no extras, so callers may pass null here.
     */
    public static void startActivityForResult(Activity from, Class<?> to, Bundle b, int resultCode) {
        if (b == null) {
            from.startActivityForResult(new Intent(from, to), resultCode);
        } else {
            from.startActivityForResult(new Intent(from, to).putExtras(b), resultCode);
        }
    }

    /**
     * The intent is built from the fragment's context, so call this only while the fragment is
     * attached; the result returns to the fragment's own onActivityResult.
     */
    public static void startFragmentActivityForResult(Fragment fragment, Class<?> to, int resultCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), to), resultCode);
    }

    public static void startFragmentActivityForResult(Fragment fragment, Class<?> to, Bundle b, int resultCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), to).putExtras(b), resultCode);
    }

    public static void startActivity(Activity from, Class<?> to) {
        safeStartActivity(from, new Intent(from, to));
    }

    public static void startActivity(Context from, Class<?> to) {
        safeStartActivity(from, new Intent(from, to));
    }

    /**
     * A null bundle starts the target with no extras instead of being copied in.
     */
    public static void startActivity(Context from, Class<?> to, Bundle b) {
        if (b != null) {
            safeStartActivity(from, new Intent(from, to).putExtras(b));
        } else {
            safeStartActivity(from, new Intent(from, to));
        }
    }

    /**
     * A null or empty url returns without doing anything. Otherwise an ACTION_VIEW intent is shown
     * through a chooser titled with string e0, and if no app can view it, the
     * ActivityNotFoundException is caught and string j1 is toasted.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(
                    Intent.createChooser(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                            context.getString(R.string.e0)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.j1, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * When resolveActivity finds no matching activity, the intent is not launched and j1 is
     * toasted instead; the catch handles a start that still throws ActivityNotFoundException after
     * the check.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, R.string.j1, Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.j1, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same guard as safeStartActivity for a start that returns a result; failures are reported
     * through ToastUtil.showToast rather than Toast.makeText.
     */
    public static void safeStartActivityForResult(Activity activity, Intent intent, int resultCode) {
        try {
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, resultCode);
            } else {
                ToastUtil.showToast(activity, R.string.j1);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, R.string.j1);
        }
    }
}
