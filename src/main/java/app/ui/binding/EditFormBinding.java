/*
 * Binds an edit-form layout to three variables: an observable loading flag, a hint string and a
 * value string. Each setter stores its variable, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits and pushes only the affected values
 * into the views. The loading flag is also watched as observed slot 0, so changes to its value
 * reach onFieldChange and mark the same bit without any setter call. Bit 0x8 means everything is
 * stale, and it is the bit invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

import support.binding.adapter.widget.text.TextBindingAdapter;

public class EditFormBinding extends SpinnerFormBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to array slots 4 to 9. Slots 0 to 3 come from views tagged in the layout
   * for binding, which is why those four have their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v6, 4);
    sViewsWithIds.put(R.id.vu, 5);
    sViewsWithIds.put(R.id.w1, 6);
    sViewsWithIds.put(R.id.fl, 7);
    sViewsWithIds.put(R.id.w3, 8);
    sViewsWithIds.put(R.id.fm, 9);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ten slots must cover 9, the highest index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, and only the loading flag uses one. Arguments are
    // positional, so swapping two entries of the same type binds the wrong views with no error.
    super(bindingComponent, root, 1
        , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[7]
        , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[9]
        , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[4]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[6]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
        , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusSpinner.setTag(null);
    this.submitText.setTag(null);
    this.typeSpinner.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so every view gets its initial values even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every mask in executeBindings includes 0x8, so this bit
      // alone selects every branch.
      mDirtyFlags = 0x8L;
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
    // The variable ids are fixed numbers. An unknown id returns false and changes nothing.
    if (62 == variableId) {
      setLoadingFlag((androidx.databinding.ObservableBoolean) variable);
    }
    else if (73 == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (71 == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingFlag(@Nullable androidx.databinding.ObservableBoolean Loading) {
    // Registers the new observable in slot 0 before the rebind is requested, replacing any earlier
    // one, so later value changes arrive through onFieldChange with local id 0.
    updateRegistration(0, Loading);
    this.loadingFlag = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable java.lang.String Keyword) {
    this.hint = Keyword;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable java.lang.String Placeholder) {
    this.value = Placeholder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        androidx.databinding.ObservableBoolean Loading = (androidx.databinding.ObservableBoolean) object;
        return onChangeLoadingFlag(fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, the whole-object change an ObservableBoolean sends on set, marks the loading
   * bit. Any other id returns false and causes no rebind.
   */
  public final boolean onChangeLoadingFlag(int fieldId) {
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
      // Copies and clears under the lock, so a setter running during binding sets fresh bits for
      // the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean Loading = loadingFlag;
    boolean androidDatabindingViewDataBindingSafeUnboxLoadingGet = false;
    java.lang.String keyword = hint;
    java.lang.String placeholder = value;

    // 0x9 means the loading flag changed or a full rebind is pending. With a null observable the
    // value stays false. Example: after setHint alone, dirtyFlags is 0x2, so this branch and the
    // value branch are skipped and only typeSpinner is updated, because 0x2 & 0xa is nonzero.
    if ((dirtyFlags & 0x9L) != 0) {
      if (Loading != null) {
        androidDatabindingViewDataBindingSafeUnboxLoadingGet = Loading.get();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The submit view's enabled state equals the flag's value, so a missing flag leaves it
      // disabled.
      this.submitText.setEnabled(androidDatabindingViewDataBindingSafeUnboxLoadingGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextBindingAdapter.setText(this.typeSpinner, keyword);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextBindingAdapter.setText(this.statusSpinner, placeholder);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
