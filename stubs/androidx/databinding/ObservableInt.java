// Stand-in for androidx.databinding (not served by any registry): only the members this app calls.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike androidx's.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
