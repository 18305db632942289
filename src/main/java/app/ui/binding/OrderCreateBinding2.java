/*
 * Binds an order-creation form to four variables: a loading flag, two Integer values and a
 * WayOrderCreateDTOReq. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes a snapshot of the bits and refreshes only the views whose
 * masks match. It fills nine views from the request's receiver and notify getters, chooses the
 * tvLabel1 string from the loading flag, and colours the two zone labels from the Integer values.
 * The loading flag is an ObservableBoolean registered in observable slot 0, so its later changes
 * reach onFieldChange and mark it dirty without a setter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class OrderCreateBinding2 extends OrderCreateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to slots 11 to 14 of the 15-slot bindings array. The root and the
        // other bound views take slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 11);
        sViewsWithIds.put(R.id.vu, 12);
        sViewsWithIds.put(R.id.w1, 13);
        sViewsWithIds.put(R.id.w2, 14);
    }

    public final LinearLayout mRootLayout;
    /**
     * Bits: 1 isLoading, 2 minValue, 4 orderRequest, 8 maxValue, 16 full invalidation. The initial
     * -1 is replaced by 16 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1;

    public OrderCreateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, OrderCreateBinding2.sIncludes, OrderCreateBinding2.sViewsWithIds));
    }

    private OrderCreateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which isLoading uses. The casts must follow the
        // super constructor's parameter order.
        super(bindingComponent, root, 1, (ForbidEmojiEditText) bindings[2], (ForbidEmojiEditText) bindings[5], (ForbidEmojiEditText) bindings[1], (ForbidEmojiEditText) bindings[4], (ForbidEmojiEditText) bindings[7], (ForbidEmojiEditText) bindings[6], (ForbidEmojiEditText) bindings[9], (TitleToolbar) bindings[11], (WeFontTextView) bindings[12], (WeFontTextView) bindings[13], (WeFontTextView) bindings[14], (WeFontTextView) bindings[10], (WeFontTextView) bindings[3], (WeFontTextView) bindings[8]);
        this.etInput1.setTag(null);
        this.etInput2.setTag(null);
        this.etInput3.setTag(null);
        this.etInput4.setTag(null);
        this.etInput5.setTag(null);
        this.etInput6.setTag(null);
        this.etInput7.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets code that holds only the
        // root view find the binding again.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 39, 12, 75 and 24 are routed to their setters, and any other id returns false
        // without changing state. A value of the wrong type throws ClassCastException at the cast,
        // while null passes every cast.
        if (39 == variableId) {
            this.setIsLoading((ObservableBoolean) variable);
        } else
            if (12 == variableId) {
                this.setMinValue((Integer) variable);
            } else
                if (75 == variableId) {
                    this.setOrderRequest((WayOrderCreateDTOReq) variable);
                } else
                    if (24 == variableId) {
                        this.setMaxValue((Integer) variable);
                    } else {
                        return false;
                    }

        return true;
    }

    @Override
    public void setMinValue(Integer minValue) {
        // The field is stored before bit 2 is set, so the next pass sees the new value. Property
        // id 12 is the same id setVariable routes here.
        this.minValue = minValue;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(Integer maxValue) {
        // Uses bit 8 and property id 24. The rest of the sequence matches setMinValue.
        this.maxValue = maxValue;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String stringValueUtilsReceiverTelZone = null;
        // Reading and clearing the flags under the lock means a setter or observable change that
        // arrives mid-pass sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isLoadingGet = false;
        ObservableBoolean isLoading = this.isLoading;
        java.lang.String tvLabel1Resources = null;
        Integer minValue = this.minValue;
        java.lang.String stringValueUtilsNotifyAddress = null;
        java.lang.String stringValueUtilsNotifyTel = null;
        java.lang.String stringValueUtilsReceiverName = null;
        WayOrderCreateDTOReq orderRequest = this.orderRequest;
        Integer maxValue = this.maxValue;
        java.lang.String stringValueUtilsReceiverAddress = null;
        int safeUnboxMinValue = 0;
        java.lang.String stringValueUtilsNotifyName = null;
        java.lang.String stringValueUtilsReceiverEmail = null;
        java.lang.String stringValueUtilsReceiverTel = null;
        java.lang.String stringValueUtilsNotifyTelZone = null;
        // Mask 17 is bit 1 plus bit 16, so the tvLabel1 string is recomputed when isLoading
        // changes or on full invalidation. A null isLoading leaves isLoadingGet false, which
        // selects R.string.vn; true selects R.string.q0.
        if ((dirtyFlags & 17) != 0) {
            // read isLoading.get()
            if (isLoading != null) {
                // read isLoading.get()
                isLoadingGet = isLoading.get();
            }if ((dirtyFlags & 17) != 0) {
                if (isLoadingGet) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }

            }
            // The string is looked up through tvLabel1's own Resources.
            tvLabel1Resources = this.tvLabel1.getResources().getString((isLoadingGet ? R.string.q0 : R.string.vn));
        }
        int safeUnboxMaxValue = 0;
        // Mask 18 is bits 2 and 16. The local used for tvLabel2's colour is unboxed from minValue,
        // and safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 18) != 0) {
            safeUnboxMaxValue = ViewDataBinding.safeUnbox(minValue);
        }
        // Mask 20 is bits 4 and 16. The nine strings are read only when orderRequest is non-null;
        // otherwise they stay null and the views below receive null.
        if ((dirtyFlags & 20) != 0) {
            if (orderRequest != null) {
                // read orderRequest.getReceiverTel()
                stringValueUtilsReceiverTel = orderRequest.getReceiverTel();
                // read orderRequest.getReceiverEmail()
                stringValueUtilsReceiverEmail = orderRequest.getReceiverEmail();
                // read orderRequest.getNotifyTelZone()
                stringValueUtilsNotifyTelZone = orderRequest.getNotifyTelZone();
                // read orderRequest.getReceiverName()
                stringValueUtilsReceiverName = orderRequest.getReceiverName();
                // read orderRequest.getReceiverTelZone()
                stringValueUtilsReceiverTelZone = orderRequest.getReceiverTelZone();
                // read orderRequest.getNotifyAddress()
                stringValueUtilsNotifyAddress = orderRequest.getNotifyAddress();
                // read orderRequest.getNotifyTel()
                stringValueUtilsNotifyTel = orderRequest.getNotifyTel();
                // read orderRequest.getReceiverAddress()
                stringValueUtilsReceiverAddress = orderRequest.getReceiverAddress();
                // read orderRequest.getNotifyName()
                stringValueUtilsNotifyName = orderRequest.getNotifyName();
            }
        }
        // Mask 24 is bits 8 and 16. The local used for tvLabel3's colour is unboxed from maxValue,
        // again 0 when it is null.
        if ((dirtyFlags & 24) != 0) {
            safeUnboxMinValue = ViewDataBinding.safeUnbox(maxValue);
        }
        // Example: after only setOrderRequest, the flags are 4. Then 4 & 20 is 4, so these nine
        // views update, while 4 & 17, 4 & 18 and 4 & 24 are 0, so the tvLabel1 text and both
        // colours are left alone.
        if ((dirtyFlags & 20) != 0) {
            TextBindingAdapter.setText(this.etInput1, stringValueUtilsReceiverAddress);
            TextBindingAdapter.setText(this.etInput2, stringValueUtilsReceiverEmail);
            TextBindingAdapter.setText(this.etInput3, stringValueUtilsReceiverName);
            TextBindingAdapter.setText(this.etInput4, stringValueUtilsReceiverTel);
            TextBindingAdapter.setText(this.etInput5, stringValueUtilsNotifyAddress);
            TextBindingAdapter.setText(this.etInput6, stringValueUtilsNotifyName);
            TextBindingAdapter.setText(this.etInput7, stringValueUtilsNotifyTel);
            TextBindingAdapter.setText(this.tvLabel2, stringValueUtilsReceiverTelZone);
            TextBindingAdapter.setText(this.tvLabel3, stringValueUtilsNotifyTelZone);
        }
        if ((dirtyFlags & 17) != 0) {
            TextBindingAdapter.setText(this.tvLabel1, tvLabel1Resources);
        }
        if ((dirtyFlags & 18) != 0) {
            // Colours tvLabel2 from the minValue-derived local. The constants 58 and 42 are passed
            // unchanged to BindingAdapters.setTextColor.
            BindingAdapters.setTextColor(this.tvLabel2, safeUnboxMaxValue, 58, 42);
        }
        if ((dirtyFlags & 24) != 0) {
            // Colours tvLabel3 from the maxValue-derived local, with the same two constants.
            BindingAdapters.setTextColor(this.tvLabel3, safeUnboxMinValue, 58, 42);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, meaning some change has not yet been applied by
        // executeBindings.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 16, which is part of every mask in executeBindings (17, 18, 20, 24),
            // so one pass refreshes every bound view.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public void setIsLoading(ObservableBoolean isLoading) {
        // Registering slot 0 before storing the field moves the change callback from the previous
        // observable to the new one. A null argument leaves the slot with nothing to watch.
        this.updateRegistration(0, isLoading);
        this.isLoading = isLoading;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Handles changes from observable slot 0. Only field id 0 sets bit 1 and returns true, which
     * reports that a rebind is needed; any other id returns false and marks nothing.
     */
    public final boolean onChangeEditable(int index) {
        if (index == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderRequest(WayOrderCreateDTOReq orderRequest) {
        this.orderRequest = orderRequest;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable (isLoading). Changes from any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditable(fieldId);
        }
        return false;
    }
}
