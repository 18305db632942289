package core.session.model;

import android.content.Context;

// The application context of the running session.
public class SessionInfo {
    public final Context context;

    public SessionInfo(Context context) {
        this.context = context;
    }
}
