/*
 * Maps layout ids and view tags to data binding classes for a single layout, act_create_order. A
 * binding is built only when both the layout id and the root view's tag match that layout;
 * anything else gives null. getLayoutId returns 0 for any tag other than that one.
 */
package app.module.base.data.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

import shared.data.layout.binding.ActivityCreateOrderBinding;

public class ModuleBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.act_create_order && "layout/act_create_order_0".equals(view.getTag())) {
            return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never matched here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/act_create_order_0".equals(tag) ? R.layout.act_create_order : 0;
    }
}
