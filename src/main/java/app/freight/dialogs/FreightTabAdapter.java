/*
 * Builds the tab strip for FreightBillListAct's pager indicator. It makes one tab per entry in the
 * activity's tabTitles, reading that list each time it is asked. Each tab gets two state colours,
 * a zero badge and a click that switches the activity's ViewPager. Beneath the tabs a single line
 * indicator marks the selection.
 */
package app.freight.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.cash.widget.ColorTabView;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.freight.FreightBillListAct;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.common.util.DensityUtil;

public class FreightTabAdapter extends CommonNavigatorAdapter {

    public final FreightBillListAct activity;

    public FreightTabAdapter(FreightBillListAct activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs rather than an exception.
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ColorTabView colorTabView = new ColorTabView(context);
        colorTabView.setContentView(R.layout.he);
        colorTabView.titleView = colorTabView.findViewById(R.id.a1v);
        // Two resource colours are set, one for the selected state and one for the normal state.
        colorTabView.setSelectedColor(activity.getResources().getColor(R.color.go));
        colorTabView.setNormalColor(activity.getResources().getColor(R.color.h2));
        // An empty or null title is shown as an empty string.
        colorTabView.titleView.setText(TextUtils.isEmpty(activity.tabTitles.get(i)) ? "" : activity.tabTitles.get(i));
        ((MaterialBadgeTextView) colorTabView.findViewById(R.id.zk)).setBadgeCount(0, true);
        // The lambda captures position i, so a tap on the tab selects that page directly.
        colorTabView.setOnClickListener(view -> activity.viewPager.setCurrentItem(i));
        return colorTabView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        // Line width and height are given in dp and converted to device pixels with DensityUtil.
        indicator.setLineWidth(DensityUtil.dp2px(activity, 117.0D));
        indicator.setLineHeight(DensityUtil.dp2px(activity, 2.0D));
        indicator.setColors(Color.parseColor("#1041a5"));
        return indicator;
    }
}
