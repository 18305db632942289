package unnamed;

import app.downloads.callback.ResultCallback;
import app.downloads.core.internal.ResultHolder;

/**
 * A runnable that delivers one element of a pair to a callback of a {@link ResultHolder}.
 * Kind 0 delivers the second element to the value callback, kind 1 the first element to the key callback.
 */
public final class PairValueDelivery implements Runnable {
    public final int kind;
    public final Object source;
    public final Object pair;

    @Override
    public final void run() {
        int mode = kind;
        if (mode != 0) {
            if (mode != 1) {
                // Kinds other than 0 or 1 throw a NullPointerException here.
                throw null;
            }
            ResultCallback callback = ((ResultHolder) source).keyCallback;
            // A missing callback drops the element without the pair being read or cast.
            if (callback != null) {
                callback.onResult(((u2d1.u2c6) pair).ʼ);
            }
            return;
        }
        ResultCallback callback = ((ResultHolder) source).valueCallback;
        if (callback != null) {
            callback.onResult(((u2d1.u2c6) pair).ʽ);
        }
    }

    public PairValueDelivery(int kind, Object source, Object pair) {
        this.kind = kind;
        this.source = source;
        this.pair = pair;
    }
}
