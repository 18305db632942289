// Stand-in for an SDK that can't be had here: it does nothing but let the app start.
package plugin.sdk.core.setup.options;

import android.content.Context;

public class SetupOptions {

    public final Context context;
    public final String appKey;

    public SetupOptions(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }
}
