/*
 * Shows an OrderPayMoneyReq in the pay-money layout: the front pay rate goes into the amount input
 * as text, and the two dates go into their text views. Nothing is observed, so the only triggers
 * are setRequest, which sets bit 0x1, and invalidateAll, which sets 0x2. executeBindings reads the
 * request only when one of those bits is set and then writes all three views together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.OrderPayMoneyReq;

import support.binding.adapter.widget.text.TextBindingAdapter;

public class PayMoneyDetailBinding extends PayMoneyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v6, 4);
    sViewsWithIds.put(R.id.vu, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public PayMoneyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are 0 to 3 from layout tags, and 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PayMoneyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots, which is why onFieldChange has no cases and always returns
    // false.
    super(bindingComponent, root, 0
        , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[1]
        , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[4]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
        );
    this.amountInput.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.endDateText.setTag(null);
    this.frontDateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only id 75 is accepted. setRequest and setPayReq both reach the same setter.
    if (75 == variableId) {
      setRequest((OrderPayMoneyReq) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRequest(@Nullable OrderPayMoneyReq Request) {
    this.mRequest = Request;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String androidTextFrontPayRate = null;
    com.lornelio.malt.api.model.OrderPayMoneyReq request = mRequest;
    java.lang.String androidTextEndPayDate = null;
    java.lang.String requestFrontPayDate = null;
    int requestFrontPayRate = 0;

    // With a null request the rate stays 0, so the amount input shows "0" and both dates get null.
    // With a frontPayRate of 30, the input shows "30".
    if ((dirtyFlags & 0x3L) != 0) {
        if (request != null) {
          androidTextEndPayDate = request.endPayDate;
          requestFrontPayDate = request.frontPayDate;
          requestFrontPayRate = request.frontPayRate;
        }
        androidTextFrontPayRate = java.lang.String.valueOf(requestFrontPayRate);
      }
    // Uses the same mask as above, so either bit rewrites all three views together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.amountInput, androidTextFrontPayRate);
      TextBindingAdapter.setText(this.endDateText, androidTextEndPayDate);
      TextBindingAdapter.setText(this.frontDateText, requestFrontPayDate);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
