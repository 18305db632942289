/*
 * Shows the specs text and a count label for a ContainerInfoItem: info.specs goes into specsView,
 * and the text AppStrings builds from info.num goes into the inherited titleView. Only
 * setContainer stores data; the handler and observable ids are accepted but dropped. No
 * observables are registered, so the views refresh only after setContainer or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.item.ContainerInfoItem;
import app.cash.util.AppStrings;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;

import com.lornelio.malt.api.model.ContainerDTO;
import com.ixbevan.stars.views.WeFontTextView;

public class ContainerSpecsBinding extends TitledBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdsMap = null;

    public final RelativeLayout rootLayout;
    public final WeFontTextView specsView;

    /**
     * Bits: 0x4 container and 0x8 full rebind; -1 is replaced by 0x8 in the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public ContainerSpecsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, specsView, and the title view handed to the base type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    private ContainerSpecsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
            ((WeFontTextView) bindings[2])
        );
        this.rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        this.specsView = ((WeFontTextView) bindings[1]);
        specsView.setTag(null);
        this.titleView.setTag(null);

        root.setTag(com.belldigi.android.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 = handler and 2 = observable are accepted but not stored, 4 = container
        if (3 == variableId) {
            // The cast still checks the type, so a wrong object throws even though the value is
            // not kept.
            ItemClickHandler handler = (ItemClickHandler) variable;
        } else if (2 == variableId) {
            ItemModel observable = (ItemModel) variable;
        } else if (4 == variableId) {
            setContainer((ContainerInfoItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContainerInfoItem container = this.container;
        java.lang.String containerInfoSpecs = null;
        java.lang.String containerInfoNumCountText = null;
        ContainerDTO containerInfo = null;
        int containerInfoNum = 0;

        // 0xc means a new container or a full rebind; with a null container or null info, specs
        // stay null and num stays 0, so the title shows the count text for 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (container != null) {
                    // read container.info
                    containerInfo = container.info;
                }

                if (containerInfo != null) {
                    // read container.info.specs
                    containerInfoSpecs = containerInfo.specs;
                    // read container.info.num
                    containerInfoNum = containerInfo.num;
                }

                // Computed inside the same block so the count is refreshed together with the
                // specs.
                containerInfoNumCountText = AppStrings.getCountText(containerInfoNum);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.specsView, containerInfoSpecs);
            TextViewBindingAdapter.setText(this.titleView, containerInfoNumCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive that needs a rebind.
        return false;
    }

    public void setContainer(ContainerInfoItem container) {
        this.container = container;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
