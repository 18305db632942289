package u2ca.ufe76;

import android.content.Context;
import android.net.Uri;

import com.lornelio.malt.api.model.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import common.util.BindingAdapters;

// Session shortcuts of the "my" page: the API factory, the signed-in user, a picked image as a local file.
public class u2071 {

    /**
     * This is the same ServiceFactory instance as BindingAdapters.apiClient.
     */
    public static final BindingAdapters.ServiceFactory ˏ = BindingAdapters.apiClient;

    public static UserInfo ʾ() {
        return BindingAdapters.getUserInfo();
    }

    public static void ʼ(UserInfo user) {
        BindingAdapters.saveUserInfo(user);
    }

    public static void ˑ() {
        BindingAdapters.saveUserInfo();
    }

    /**
     * It shares the 500 ms click window with every other fast-click check in BindingAdapters.
     */
    public static boolean ʿ() {
        return BindingAdapters.isFastClick();
    }

    // copies the picked document into the cache and returns that file's path, or null when it cannot be read
    public static String ʻ(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            // The millisecond timestamp gives each pick its own file. It is named .jpg whatever
            // the content, and nothing here deletes it.
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // The copy continues until read returns -1, the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
