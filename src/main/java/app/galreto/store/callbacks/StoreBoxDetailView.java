/*
 * Linear layout that inflates a data-bound order box detail layout into itself and exposes the
 * detail and an observable flag to the binding. The view starts with an empty detail and the flag
 * set to true. setDetail swaps in the loaded detail, sets the flag from hasItems and rebinds both
 * values.
 */
package app.galreto.store.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;

import app.ui.binding.OrderBoxDetailBinding;

public class StoreBoxDetailView extends LinearLayout {
    public InstoreOrderBoxDetailRes detail = new InstoreOrderBoxDetailRes();
    public ObservableBoolean loading = new ObservableBoolean(true);

    public OrderBoxDetailBinding binding;

    public StoreBoxDetailView(Context context) {
        super(context, null, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.g3, this, true);
        binding.setSelected(loading);
    }

    public void setDetail(InstoreOrderBoxDetailRes detail, boolean hasItems) {
        this.detail = detail;
        loading.set(hasItems);
        binding.setDetail(this.detail);
        binding.setSelected(loading);
    }
}
