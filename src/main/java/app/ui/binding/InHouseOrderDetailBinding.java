/*
 * Fills the in-house order layout from an OrderInHouseReq and toggles a loading state on its
 * content area from an ObservableBoolean. setInHouseReq sets bit 0x2, setBusy sets 0x1 and
 * invalidateAll sets 0x4. executeBindings uses these bits to decide whether to reread the request,
 * the busy value, or both. The busy observable sits in slot 0, so its value changes reach
 * onFieldChange and set bit 0x1 directly. All view writes happen in executeBindings, after the
 * dirty bits have been copied and cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.OrderInHouseReq;

import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;

public class InHouseOrderDetailBinding extends InHouseOrderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 6 to 11 come from these view ids. Slots 0 to 5 come from views tagged in the layout,
   * whose tags are cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v6, 6);
    sViewsWithIds.put(R.id.w3, 7);
    sViewsWithIds.put(R.id.a0v, 8);
    sViewsWithIds.put(R.id.a35, 9);
    sViewsWithIds.put(R.id.kf, 10);
    sViewsWithIds.put(R.id.ln, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  public InHouseOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The twelve slots cover 11, the highest index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InHouseOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow the InHouseOrderBinding constructor's order. For example, bindings[5]
    // becomes nameText and bindings[8] becomes addressText.
    super(bindingComponent, root, 1
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[6]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[7]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[4]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
        , (android.view.View) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.nameText.setTag(null);
    this.houseText.setTag(null);
    this.phoneText.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so that every branch in executeBindings runs once on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 67 selects the request and id 98 the busy flag. Any other id returns false and leaves
    // state unchanged.
    if (67 == variableId) {
      setInHouseReq((OrderInHouseReq) variable);
    }
    else if (98 == variableId) {
      setBusy((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInHouseReq(@Nullable OrderInHouseReq InHouseReq) {
    this.mInHouseReq = InHouseReq;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setBusy(@Nullable ObservableBoolean Busy) {
    // Registering slot 0 first makes it track this observable from now on, replacing any earlier
    // one.
    updateRegistration(0, Busy);
    this.mBusy = Busy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        ObservableBoolean Busy = (ObservableBoolean) object;
        return onChangeBusy(fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, the whole-object change an ObservableBoolean sends on set, marks the busy
   * bit.
   */
  public final boolean onChangeBusy(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String requestHouseNo = null;
    java.lang.String requestHouseName = null;
    java.lang.String requestInHouseDate = null;
    java.lang.String phoneTextAndroidStringOrderInHousePhoneRequestHouseNo = null;
    com.lornelio.malt.api.model.OrderInHouseReq request = mInHouseReq;
    ObservableBoolean busy = mBusy;
    java.lang.String requestHouseAddress = null;
    boolean androidDatabindingViewDataBindingSafeUnboxBusyGet = false;

    // 0x6 means the request changed or a full rebind is pending. A null request leaves all four
    // strings null, but the phone line is still formatted from string resource wk with a null
    // argument.
    if ((dirtyFlags & 0x6L) != 0) {
        if (request != null) {
          requestHouseAddress = request.houseAddress;
          requestHouseName = request.houseName;
          requestHouseNo = request.houseNo;
          requestInHouseDate = request.inHouseDate;
        }
        phoneTextAndroidStringOrderInHousePhoneRequestHouseNo = phoneText.getResources().getString(R.string.wk, requestHouseNo);
      }
    // 0x5 means busy changed or a full rebind is pending, and a null observable counts as false.
    // Example: calling setBusy alone gives dirtyFlags 0x1, so this branch runs and both 0x6
    // branches are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        if (busy != null) {
          androidDatabindingViewDataBindingSafeUnboxBusyGet = busy.get();
        }
        BindingAdapters.setLoading(this.contentLayout, androidDatabindingViewDataBindingSafeUnboxBusyGet);
      }
    // As coded, nameText gets inHouseDate, houseText gets houseAddress, phoneText gets the
    // formatted house number and typeText gets houseName. addressText is not written here.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.nameText, requestInHouseDate);
      TextBindingAdapter.setText(this.houseText, requestHouseAddress);
      TextBindingAdapter.setText(this.phoneText, phoneTextAndroidStringOrderInHousePhoneRequestHouseNo);
      TextBindingAdapter.setText(this.typeText, requestHouseName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
