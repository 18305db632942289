/*
 * Binds a ReceiveCashReq and a Country to the receive-cash layout, with the remitter text flowing
 * both ways. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and pushes only the changed values to the views.
 * The text watcher attached on a full bind writes edits back into the current request, so the view
 * and whoever set the request share that object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ReceiveCashReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.SquareImageView;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sahooz.library.countrypicker.Country;

import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;

public class ReceiveCashBinding extends AbstractReceiveCashBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views with no binding expression to slots 3 to 6 of the seven-slot array
     * that mapBindings fills; slots 0 to 2 hold the root and the two bound text views.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    static {
        VIEWS_BY_ID.put(R.id.v6, 3);
        VIEWS_BY_ID.put(R.id.t4, 4);
        VIEWS_BY_ID.put(R.id.ku, 5);
        VIEWS_BY_ID.put(R.id.kv, 6);
    }

    public final LinearLayout rootLayout;

    // Dirty bits: 0x1 receiveCash, 0x2 country, 0x8 everything.
    public long dirtyFlags = -1L;

    public ReceiveCashBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(
                        component, view, 7, INCLUDES, VIEWS_BY_ID));
    }

    private ReceiveCashBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 observable fields, so nothing is registered for change callbacks and
        // onFieldChange has nothing to react to.
        super(component, view, 0
                , (ForbidEmojiEditText) bindings[1]
                , (SquareImageView) bindings[5]
                , (SquareImageView) bindings[6]
                , (MaterialSpinner) bindings[4]
                , (WeFontTextView) bindings[2]
                , (TitleToolbar) bindings[3]
        );
        this.remitterInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryNameView.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can find
        // it again from the view.
        view.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setReceiveCash((ReceiveCashReq) variable);
        } else if (58 == variableId) {
            setCountry((Country) variable);
        } else if (12 == variableId) {
            setUserCode((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // during this pass marks bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countryFlag = 0;
        String countryName = null;
        String tmpRemitter = null;
        Country country = this.country;
        ReceiveCashReq receiveCash = this.receiveCash;



        // Mask 0x9 is the receiveCash bit or a full invalidation. After only setCountry the flags
        // are 0x2, so the remitter text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            if (receiveCash != null) {
                tmpRemitter = receiveCash.remitter;
            }
        }
        // Mask 0xa pairs the country bit with a full invalidation; a null country pushes a null
        // name and flag value 0.
        if ((dirtyFlags & 0xaL) != 0) {

            if (country != null) {
                countryFlag = country.flag;
                countryName = country.name;
            }
        }
        String remitter = tmpRemitter;
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.remitterInput, remitter);
        }
        // The watcher is attached only on a full bind, not again on each receiveCash change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.remitterInput, null, null, null, remitterListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.countryNameView, countryName);
            BindingAdapters.setFlagDrawable(this.countryNameView, countryFlag, 58, 42);
        }

    }
    // Writes the edited remitter text back into the bound request.
    public TextChangeListener remitterListener = new TextChangeListener() {
        @Override
        public void onChange() {
            // Reads receiveCash at the time of the edit, so edits go to whichever request was set
            // last and are dropped while it is null. No dirty bit is set here, so an edit does not
            // schedule a rebind that would rewrite the text.
            String num = TextBindingAdapter.getTextString(remitterInput);
            ReceiveCashReq req = receiveCash;

            boolean hasReq = req != null;

            if (hasReq) {
                req.remitter = num;
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them; 0x8 alone passes all three masks in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReceiveCash(ReceiveCashReq ReceiveCash) {
        this.receiveCash = ReceiveCash;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCountry(Country Country) {
        this.country = Country;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setUserCode(Integer userCode) {
        //no-op binding field.
    }
}
