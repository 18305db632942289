// Stand-in for androidx.databinding (not served by any registry): only the members this app calls.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
