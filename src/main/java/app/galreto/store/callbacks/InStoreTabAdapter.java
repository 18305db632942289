/*
 * Supplies tab title views and a line indicator to a MagicIndicator common navigator, driven by
 * the in-store list activity's tabTitles. Each title view inflates a layout and sets selected and
 * normal text colours from resources. It also shows a badge counter set to zero and moves the
 * activity's viewPager to its own index when tapped. The indicator is a single-colour line whose
 * width and height are given in dp and converted to pixels with DensityUtil.
 */
package app.galreto.store.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.store.InStoreListAct;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import app.cash.widget.ColorTabView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import app.common.util.DensityUtil;

public class InStoreTabAdapter extends CommonNavigatorAdapter {
    public final InStoreListAct act;

    public InStoreTabAdapter(InStoreListAct act) {
        this.act = act;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs; getTitleView itself reads tabTitles without a
        // null check.
        return act.tabTitles == null ? 0 : act.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final ColorTabView tabView = new ColorTabView(context);
        tabView.setContentView(R.layout.he);
        tabView.titleView = (TextView)tabView.findViewById(R.id.a1v);
        tabView.setSelectedColor(act.getResources().getColor(R.color.go));
        tabView.setNormalColor(act.getResources().getColor(R.color.h2));
        tabView.titleView.setText(act.tabTitles.get(index));
        MaterialBadgeTextView text = (MaterialBadgeTextView)tabView.findViewById(R.id.zk);
        text.setBadgeCount(0, true);
        // The lambda captures the final index, so each tab switches the pager to its own page.
        tabView.setOnClickListener(view -> act.viewPager.setCurrentItem(index));
        return tabView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        lineIndicator.setMode(0);
        lineIndicator.setLineWidth(DensityUtil.dp2px(act, 117.0));
        lineIndicator.setLineHeight(DensityUtil.dp2px(act, 2.0));
        lineIndicator.setColors(Color.parseColor("#1041a5"));
        return lineIndicator;
    }
}
