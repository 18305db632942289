/*
 * Expandable list adapter that shows groups and their children, each row labelled with the item's
 * className. Group and child data are read straight from the shared groups list and each group's
 * children list on every call. Row views are reused through view holders kept in each view's tag,
 * so inflation and lookups happen only for new rows.
 */
package app.goods.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.HSCodeChildInfo;
import com.lornelio.malt.api.model.HSCodeGroupInfo;

import java.util.ArrayList;

public class GoodsHsCodeAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * The constructor stores the caller's list reference, so changes made to it later show up on
     * the next read.
     */
    public ArrayList<HSCodeGroupInfo> groups;

    public GoodsHsCodeAdapter(Context context, ArrayList<HSCodeGroupInfo> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public HSCodeChildInfo getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException if either position is out of range, as ArrayList.get
        // does.
        ArrayList<HSCodeChildInfo> chList = groups.get(groupPosition).children;
        return chList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are spaced by 200 per group, so they stay distinct only while a group has fewer than
        // 200 children; for example, group 0 child 5 gives 205 and group 1 child 5 gives 405.
        return (groupPosition + 1) * 200 + childPosition;
    }

    /**
     * Caches the label and expand icon of a group row so a reused row skips findViewById.
     */
    public class GroupViewHolder {
        public TextView label;
        public ImageView icon;
    }

    public class ChildViewHolder {
        public TextView label;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored in the tag; otherwise the stored holder is read back.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.h7, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.label = (TextView) convertView.findViewById(R.id.zl);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        HSCodeChildInfo children = getChild(groupPosition, childPosition);
        childViewHolder.label.setText(children.className);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of the group's children list, the same list getChild indexes into.
        ArrayList<HSCodeChildInfo> chList = groups.get(groupPosition).children;
        return chList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions, so an id identifies a group only while the list order stays
        // the same.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.h8, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.label = (TextView) convertView.findViewById(R.id.zl);
            groupViewHolder.icon = (ImageView) convertView.findViewById(R.id.kw);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        HSCodeGroupInfo group = groups.get(groupPosition);
        groupViewHolder.label.setText(group.className);
        // The icon swaps between two drawables depending on whether the group is expanded.
        groupViewHolder.icon.setImageResource(isExpanded ? R.drawable.i4
                : R.drawable.i7);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declares that the ids above identify the same item across data changes.
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child row is selectable.
        return true;
    }
}
