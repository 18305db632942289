/*
 * Returns a path string, not a header value: the app's absolute files directory followed by
 * /_fetchData/temp.
 */
package app.util.common.net;

import android.content.Context;

public class UserAgentBuilder {

    public static String build(Context context) {
        return context.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
    }
}
