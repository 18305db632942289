/*
 * Binds an in-store QR code form in both directions. setStoreQrCode stores the model and requests
 * a rebind, executeBindings copies its driver and driverTel into two inputs, and two text
 * listeners copy user edits back into the same model fields. The text watchers are attached only
 * on a full rebind, which the constructor triggers through invalidateAll, so they are installed
 * once and not on every model change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

public class StoreQrCodeBindingImpl extends StoreQrCodeBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * The constructor casts slot 3 to the toolbar and slot 4 to the list. Slots 1 and 2 hold the two
   * driver inputs, which are found by tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final RelativeLayout rootLayout;
  public final ForbidEmojiEditText driverInput;

  static {
    viewIdMap.put(R.id.v6, 3);
    viewIdMap.put(R.id.qp, 4);
  }

  // bit 0: storeQrCode, bit 1: full rebind
  public long dirtyFlags = -1;

  public StoreQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private StoreQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes driverTelInput in the superclass, while slot 1 is kept here as driverInput.
    super(bindingComponent, root, 0, (ForbidEmojiEditText) bindings[2], (RecyclerView) bindings[4], (TitleToolbar) bindings[3]);
    driverTelInput.setTag(null);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    driverInput = (ForbidEmojiEditText) bindings[1];
    driverInput.setTag(null);
    root.setTag(com.belldigi.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (13 == variableId) {
      setStoreQrCode((InStoreQrCode) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String storeQrCodeDriver = null;
    String storeQrCodeDriverTel = null;
    com.lornelio.malt.api.model.InStoreQrCode storeQrCode = this.storeQrCode;
    // Mask 0x3 covers bit 0 (new model) and bit 1 (full rebind). With no model set, both inputs
    // receive null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (storeQrCode != null) {
        storeQrCodeDriver = storeQrCode.driver;
        storeQrCodeDriverTel = storeQrCode.driverTel;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.driverTelInput, storeQrCodeDriverTel);
      TextBindingAdapter.setText(this.driverInput, storeQrCodeDriver);
    }
    // Only bit 1 attaches the watchers. For example, a later setStoreQrCode sets just bit 0 and
    // leaves the existing watchers in place.
    if ((dirtyFlags & 0x2L) != 0) {
      TextBindingAdapter.setTextWatcher(this.driverTelInput, null, null, null, driverTelListener);
      TextBindingAdapter.setTextWatcher(this.driverInput, null, null, null, driverListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setStoreQrCode(InStoreQrCode storeQrCode) {
    this.storeQrCode = storeQrCode;
    synchronized (this) {
      dirtyFlags |= (1 << 0);
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Java runs these field initializers after super() returns and before the constructor body. Both
   * listeners therefore exist before invalidateAll schedules the first rebind that attaches them.
   */
  public TextChangeListener driverTelListener = new TextChangeListener() {
    @Override
    public void onTextChanged() {
      String value = TextBindingAdapter.getTextString(driverTelInput);
      com.lornelio.malt.api.model.InStoreQrCode store = storeQrCode;
      // With no model set, the edited text is read but not stored anywhere.
      if (store != null) {
        store.driverTel = value;
      }
    }
  };
  public TextChangeListener driverListener = new TextChangeListener() {
    @Override
    public void onTextChanged() {
      String value = TextBindingAdapter.getTextString(driverInput);
      com.lornelio.malt.api.model.InStoreQrCode store = storeQrCode;
      if (store != null) {
        store.driver = value;
      }
    }
  };
}
