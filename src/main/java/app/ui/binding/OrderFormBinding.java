/*
 * Binds a seller-details form to three variables: a loading flag, an Integer and a
 * WayOrderCreateDTOReq. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, writes the four seller getters into edt1 to edt4, picks the title
 * string from the loading flag and colours titleActionRight from the Integer. The loading
 * ObservableBoolean sits in observable slot 0, so its changes reach onFieldChange and mark bit 1
 * without any setter call.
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

public class OrderFormBinding extends WayOrderCreateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps two view ids to slots 7 and 8 of the 9-slot bindings array. The root and the other
        // bound views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.vu, 8);
    }

    public final LinearLayout mRootLayout;
    /**
     * Bits: 1 loading, 2 maxLength, 4 request, 8 full invalidation. invalidateAll in the
     * constructor replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1;

    public OrderFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, OrderFormBinding.sIncludes, OrderFormBinding.sViewsWithIds));
    }

    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the loading flag. The casts must follow the super
        // constructor's parameter order.
        super(bindingComponent, root, 1, (ForbidEmojiEditText) bindings[5], (ForbidEmojiEditText) bindings[2], (ForbidEmojiEditText) bindings[1], (ForbidEmojiEditText) bindings[4], (TitleToolbar) bindings[7], (WeFontTextView) bindings[8], (WeFontTextView) bindings[6], (WeFontTextView) bindings[3]);
        this.edt1.setTag(null);
        this.edt2.setTag(null);
        this.edt3.setTag(null);
        this.edt4.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.title.setTag(null);
        this.titleActionRight.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 39, 12 and 75 are routed to their setters, and any other id returns false without
        // changing state. A wrong-typed value throws ClassCastException at the cast.
        if (39 == variableId) {
            this.setLoading((ObservableBoolean) variable);
        } else
            if (12 == variableId) {
                this.setMaxLength((Integer) variable);
            } else
                if (75 == variableId) {
                    this.setRequest((WayOrderCreateDTOReq) variable);
                } else {
                    return false;
                }

        return true;
    }

    @Override
    public void setMaxLength(Integer maxLength) {
        // The value is stored before bit 2 is set, so the next pass reads it. Property id 12
        // matches the id setVariable routes here.
        this.mMaxLength = maxLength;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Handles changes from observable slot 0. Field id 0 sets bit 1 and returns true, and any
     * other id returns false.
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
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String stringValueUtilsSellerTel = null;
        // Reading and clearing the flags under the lock means changes that arrive during this pass
        // set new bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean mLoadingGet = false;
        ObservableBoolean mLoading = this.mLoading;
        Integer mMaxLength = this.mMaxLength;
        java.lang.String stringValueUtilsSellerName = null;
        WayOrderCreateDTOReq mRequest = this.mRequest;
        int safeUnboxMaxLength = 0;
        java.lang.String mTitleTextResources = null;
        java.lang.String stringValueUtilsSellerLinkName = null;
        java.lang.String stringValueUtilsSellerEmail = null;
        // Mask 9 is bits 1 and 8. A null mLoading reads as false, which chooses R.string.vn for
        // the title; true chooses R.string.q0.
        if ((dirtyFlags & 9) != 0) {
            // read mLoading.get()
            if (mLoading != null) {
                // read mLoading.get()
                mLoadingGet = mLoading.get();
            }if ((dirtyFlags & 9) != 0) {
                if (mLoadingGet) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }

            }
            mTitleTextResources = this.title.getResources().getString((mLoadingGet ? R.string.q0 : R.string.vn));
        }
        // Mask 10 is bits 2 and 8. A null mMaxLength unboxes to 0 before it reaches setTextColor.
        if ((dirtyFlags & 10) != 0) {
            safeUnboxMaxLength = ViewDataBinding.safeUnbox(mMaxLength);
        }
        // Mask 12 is bits 4 and 8. The four seller strings stay null when mRequest is null, so the
        // edits receive null.
        if ((dirtyFlags & 12) != 0) {
            if (mRequest != null) {
                // read mRequest.getSellerTel()
                stringValueUtilsSellerTel = mRequest.getSellerTel();
                // read mRequest.getSellerEmail()
                stringValueUtilsSellerEmail = mRequest.getSellerEmail();
                // read mRequest.getSellerLinkName()
                stringValueUtilsSellerLinkName = mRequest.getSellerLinkName();
                // read mRequest.getSellerName()
                stringValueUtilsSellerName = mRequest.getSellerName();
            }
        }
        // Example: setRequest alone leaves the flags at 4. Then 4 & 12 is 4, so the seller fields
        // update, while 4 & 9 and 4 & 10 are 0, so the title and colour are untouched.
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapter.setText(this.edt1, stringValueUtilsSellerEmail);
            TextBindingAdapter.setText(this.edt2, stringValueUtilsSellerLinkName);
            TextBindingAdapter.setText(this.edt3, stringValueUtilsSellerName);
            TextBindingAdapter.setText(this.edt4, stringValueUtilsSellerTel);
        }
        if ((dirtyFlags & 9) != 0) {
            TextBindingAdapter.setText(this.title, mTitleTextResources);
        }
        if ((dirtyFlags & 10) != 0) {
            // The constants 58 and 42 are passed unchanged to BindingAdapters.setTextColor
            // together with the unboxed length.
            BindingAdapters.setTextColor(this.titleActionRight, safeUnboxMaxLength, 58, 42);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning a change has not yet been applied
            // by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of masks 9, 10 and 12, so one pass refreshes every bound view.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean loading) {
        // Registering slot 0 before storing the field moves the change callback from the old
        // observable to the new one, so later changes to it come back through onFieldChange.
        this.updateRegistration(0, loading);
        this.mLoading = loading;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setRequest(WayOrderCreateDTOReq orderCreate) {
        // The request is stored before bit 4 is set, so the next pass reads the new object.
        // Property id 75 matches setVariable.
        this.mRequest = orderCreate;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable (the loading flag). Changes from any other slot
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditable(fieldId);
        }
        return false;
    }
}
