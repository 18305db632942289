/*
 * Binds a title bar layout with an icon and a detail line to four variables: caption, subtitle,
 * placeholder and an observable loading flag. The setters store into fields of TitleBarBinding and
 * set bits 0x2, 0x4, 0x8 and 0x1 respectively, while invalidateAll sets 0x10. Every mask in
 * executeBindings includes 0x10, so a full invalidation rewrites every view. The loading flag sits
 * in observed slot 0, so its value changes reach onFieldChange and set bit 0x1 without a setter
 * call. executeBindings picks the icon drawable from the flag and pushes the strings to the
 * toolbar title, titleText and detailText.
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

public class TitleSubtitleBinding extends TitleBarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * This is null because there are no id-only views, so mapBindings fills all five slots from
   * views tagged in the layout.
   */
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView detailText;

  public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by the loading flag. bindings[1] and bindings[4] become the
    // toolbar and titleText declared in TitleBarBinding.
    super(bindingComponent, root, 1
        , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[1]
        , (com.ixbevan.stars.views.WeFontTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Each tagged view has its binding tag cleared once it is held in a field, including the two
    // held by the superclass.
    this.rootLayout.setTag(null);
    this.iconImage = (android.widget.ImageView) bindings[2];
    this.iconImage.setTag(null);
    this.detailText = (com.ixbevan.stars.views.WeFontTextView) bindings[3];
    this.detailText.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone selects every branch in executeBindings.
      mDirtyFlags = 0x10L;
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
    // Ids 11, 21, 47 and 92 map to caption, subtitle, loading and placeholder. Other ids return
    // false with no change.
    if (11 == variableId) {
      setCaption((java.lang.String) variable);
    }
    else if (21 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (47 == variableId) {
      setLoading((androidx.databinding.ObservableBoolean) variable);
    }
    else if (92 == variableId) {
      setPlaceholder((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setPlaceholder(@Nullable java.lang.String Placeholder) {
    this.placeholder = Placeholder;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setCaption(@Nullable java.lang.String Caption) {
    this.caption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
    // Registering slot 0 first means later set calls on this observable, not on an older one,
    // reach onFieldChange.
    updateRegistration(0, Loading);
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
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
   * Only field id 0, sent by an ObservableBoolean on set, marks the loading bit. Other ids return
   * false and cause no rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String captionText = caption;
    java.lang.String subtitle = this.subtitle;
    androidx.databinding.ObservableBoolean Loading = this.loading;
    java.lang.String placeholder = this.placeholder;
    boolean androidDatabindingViewDataBindingSafeUnboxLoadingGet = false;
    android.graphics.drawable.Drawable androidIconImageAndroidObservableFieldBooleanSelectorDrawableIconImageAndroidDatabindingViewDataBindingSafeUnboxLoadingGetGrabImageCiconBoxIdcroutonLeftTrueFalseDrawableDrawableHgDrawableHf = null;

    // 0x11 means the loading flag changed or a full rebind is pending. A null observable counts as
    // false and so selects the second drawable.
    if ((dirtyFlags & 0x11L) != 0) {

        if (Loading != null) {
            androidDatabindingViewDataBindingSafeUnboxLoadingGet = Loading.get();
        }
    // These branch bits go into the local copy only, so they never reach mDirtyFlags or the next
    // pass.
    if((dirtyFlags & 0x11L) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxLoadingGet) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }

        // True selects drawable hg and false selects hf, both resolved through iconImage.
        androidIconImageAndroidObservableFieldBooleanSelectorDrawableIconImageAndroidDatabindingViewDataBindingSafeUnboxLoadingGetGrabImageCiconBoxIdcroutonLeftTrueFalseDrawableDrawableHgDrawableHf = androidDatabindingViewDataBindingSafeUnboxLoadingGet ? (getDrawableFromResource(this.iconImage, R.drawable.hg)) : (getDrawableFromResource(this.iconImage, R.drawable.hf));
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.iconImage.setImageDrawable(androidIconImageAndroidObservableFieldBooleanSelectorDrawableIconImageAndroidDatabindingViewDataBindingSafeUnboxLoadingGetGrabImageCiconBoxIdcroutonLeftTrueFalseDrawableDrawableHgDrawableHf);
    }
    // Example: setPlaceholder alone leaves dirtyFlags at 0x8. That passes this 0x18 test and fails
    // 0x11, 0x12 and 0x14, so only detailText changes.
    if ((dirtyFlags & 0x18L) != 0) {
      TextBindingAdapter.setText(this.detailText, placeholder);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The caption becomes the toolbar's title rather than text in a separate view.
      this.toolbar.setTitle(captionText);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextBindingAdapter.setText(this.titleText, subtitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
