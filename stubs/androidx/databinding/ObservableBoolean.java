// Stand-in for androidx.databinding (not served by any registry): only the members this app calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike androidx's.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
