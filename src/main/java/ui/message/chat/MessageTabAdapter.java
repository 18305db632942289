/*
 * Supplies the message screen's tab strip. There is one tab per entry in the activity's titles
 * list, each with a title and an unread badge, and a line indicator marks the selected tab.
 * Tapping a tab moves the activity's view pager to the same index, so titles and pager pages line
 * up by position. Titles and counts are read from the activity whenever the navigator asks for
 * views, so they must be set before the navigator builds its tabs.
 */
package ui.message.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.message.MyMessageAct;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import app.cash.widget.ColorTabView;
import app.common.util.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MessageTabAdapter extends CommonNavigatorAdapter {

    public final MyMessageAct activity;

    public MessageTabAdapter(MyMessageAct act) {
        activity = act;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(0);
        // Both sizes go through DensityUtil.dp, so the line is 117 by 2 in dp units rather than
        // raw pixels.
        indicator.setLineWidth(DensityUtil.dp(activity, 117.0));
        indicator.setLineHeight(DensityUtil.dp(activity, 2.0));
        indicator.setColors(Color.parseColor("#1041a5"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ColorTabView tabView = new ColorTabView(context);
        tabView.setContentView(R.layout.he);
        tabView.titleView = tabView.findViewById(R.id.a1v);
        tabView.setSelectedColor(activity.getResources().getColor(R.color.go));
        tabView.setNormalColor(activity.getResources().getColor(R.color.h2));
        // TextUtils.isEmpty is true for null as well as for an empty string, so a null title shows
        // as blank text.
        tabView.titleView.setText(TextUtils.isEmpty(activity.titles.get(position)) ? "" : activity.titles.get(position));

        MaterialBadgeTextView badgeTextView = tabView.findViewById(R.id.zk);
        // The first tab shows internalCount and every later tab shows businessCount. A third tab
        // would therefore repeat the business count.
        badgeTextView.setBadgeCount(position == 0 ? activity.internalCount : activity.businessCount, true);
        tabView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                // do nothing
            }

            @Override
            public void onDeselected(int i, int i1) {
                // do nothing
            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {
                // do nothing
            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {
                // do nothing
            }
        });

        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the getTitleView argument captured by this listener, so each tab
                // switches the pager to its own page.
                activity.viewPager.setCurrentItem(position);
            }
        });

        return tabView;
    }
}
