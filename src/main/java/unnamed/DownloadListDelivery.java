package unnamed;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.downloads.callback.ResultCallback;
import app.downloads.core.DownloadOutcome;

/**
 * Delivers a result of a {@link ListenerHolder} to one of its callbacks.
 * Kind 0 hands the mapped download list to {@code callback}, kind 1 hands the outcome to {@code outcomeCallback}.
 */
public final class DownloadListDelivery implements Runnable {
    public final int kind;
    public final Object source;
    public final Object result;

    @Override
    public final void run() {
        int mode = kind;
        if (mode != 0) {
            if (mode != 1) {
                // Any kind other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
            ((ListenerHolder) source).outcomeCallback.onResult((DownloadOutcome) result);
            return;
        }
        ResultCallback callback = ((ListenerHolder) source).callback;
        // With no callback the result list is neither mapped nor delivered.
        if (callback != null) {
            Iterable pairs = (List) result;
            Collection destination = new ArrayList<>(u2cf.u2bb.u2d1.u2bd.ʻ(pairs, 10));
            // Replaces each download by the value it exposes, keeping the second element.
            for (u2d1.u2c6 pair : (Iterable<u2d1.u2c6>) pairs) {
                destination.add(new u2d1.u2c6<>(((Download) pair.ʼ).ʻ(), pair.ʽ));
            }
            // The callback gets a new list, so the incoming result list is never modified here.
            callback.onResult(destination);
        }
    }

    public DownloadListDelivery(int kind, Object source, Object result) {
        this.kind = kind;
        this.source = source;
        this.result = result;
    }
}
