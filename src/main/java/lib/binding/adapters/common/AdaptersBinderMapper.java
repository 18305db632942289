/*
 * A data-binding mapper that maps nothing: both getDataBinder forms return null and getLayoutId
 * returns 0 for every tag. In a mapper loop like DataBindingUtil.bind's, a null result just moves
 * on to the next mapper.
 */
package lib.binding.adapters.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdaptersBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
