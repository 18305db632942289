/*
 * Declares the abstract data-binding base for a goods detail screen. It holds the bound GoodsInfo,
 * a favourite flag and four of the screen's views, and leaves the setters to a concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class GoodsDetailBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final WeFontTextView quantityLabel;
    public final WeFontTextView quantityText;
    public final WeFontTextView unitText;

    public GoodsInfo goods;
    /**
     * Boxed, so it stays null until setFavorite assigns a value.
     */
    public Boolean favorite;

    public GoodsDetailBinding2(Object _bindingComponent,
                                         View view,
                                         int localFieldCount,
                                         ConvenientBanner banner,
                                         LinearLayout container,
                                         TitleToolbar toolbar,
                                         WeFontTextView priceText,
                                         WeFontTextView originalPriceText,
                                         WeFontTextView weFontTextView,
                                         WeFontTextView stockText) {
        super(_bindingComponent, view, localFieldCount);

        this.container = container;
        // Fields follow argument position, not argument name: the priceText argument becomes
        // quantityLabel, originalPriceText becomes quantityText and stockText becomes unitText.
        this.quantityLabel = priceText;
        this.quantityText = originalPriceText;
        this.unitText = stockText;


    }
    public abstract void setGoods(GoodsInfo gi);
    public abstract void setFavorite(Boolean f);
}
