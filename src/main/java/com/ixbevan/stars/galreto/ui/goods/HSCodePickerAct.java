/*
 * Shows HS code classes in a two-level expandable list and passes the tapped class and subclass to
 * the search screen. Whatever that screen returns is handed on to this activity's caller. initView
 * sets the content, wires the list, header text and arrow, then loads the classes. loadHSCodes
 * fills the groups list in place; the adapter got that same list, so notifying the adapter is
 * enough to show the data. Every search is started with request code 600, and an OK result from it
 * is forwarded unchanged before this screen closes.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.HSCodeChildInfo;
import com.lornelio.malt.api.model.HSCodeGroupInfo;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.List;

import app.goods.callback.GoodsHsCodeAdapter;
import app.ui.binding.ExpandableListBinding;
import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

public class HSCodePickerAct extends BaseEnjoyActivity implements View.OnClickListener {

    public ExpandableListBinding binding;
    public ExpandableListView groupList;
    /**
     * Position of the group tapped last, -1 before any tap. It lets the group listener keep at
     * most one group open through taps.
     */
    public int selectedGroup = -1;
    public ArrayList<HSCodeGroupInfo> groups = new ArrayList<>();
    public GoodsHsCodeAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Forwards the search result, data included, to this activity's caller and closes; a
            // cancelled search leaves the picker open.
            case 600:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public String getPageTitle() {
        // A null title is returned from this page.
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.h4) {
            SearchAct.startHsCodeSearch(this, null, null, 600);

        } else if (i == R.id.k8) {
            // confirmSelected only sets RESULT_CANCELED, so this button closes the picker without
            // returning a class.
            confirmSelected();
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ExpandableListBinding) DataBindingUtil.setContentView(this, R.layout.b2);
        initGroupList();
        binding.headerText.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        loadHSCodes();
    }

    public void initGroupList() {
        groupList = binding.listView;
        adapter = new GoodsHsCodeAdapter(this, groups);
        groupList.setAdapter(adapter);
        groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Worked example: tapping group 2 first expands it, then tapping 5 collapses 2 and
                // expands 5, and tapping 5 again collapses it.
                if (selectedGroup == -1) {
                    groupList.expandGroup(groupPosition);
                }
                if (selectedGroup != -1 && selectedGroup != groupPosition) {
                    groupList.collapseGroup(selectedGroup);
                    groupList.expandGroup(groupPosition);

                } else if (selectedGroup == groupPosition) {
                    if (groupList.isGroupExpanded(groupPosition)) {
                        groupList.collapseGroup(groupPosition);
                    } else if (!groupList.isGroupExpanded(groupPosition)) {
                        groupList.expandGroup(groupPosition);
                    }
                }
                selectedGroup = groupPosition;

                // Returning true marks the tap as handled, so the list does not also run its own
                // expand or collapse.
                return true;
            }
        });
        groupList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                HSCodeGroupInfo group = adapter.groups.get(groupPosition);
                HSCodeChildInfo child = adapter.getChild(groupPosition, childPosition);
                // Both the parent group and the tapped child become query objects for the search
                // screen, and its result comes back through request code 600.
                SearchAct.startHsCodeSearch(HSCodePickerAct.this, new HSCodeInfo(group.classCode, group.className), new HSCodeInfo(child.classCode, child.className), 600);
                return false;
            }
        });
    }

    public void loadHSCodes() {
        final Flowable observable = BindingAdapters.factory.create(ApiService.class).getItemClasses().subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        final ResponseObserver subscriber = new ResponseObserver() {
            @Override
            public void handleError(final Throwable e) {
                BindingAdapters.toast((CharSequence) e.getLocalizedMessage());
                hideLoading();
            }
            @Override
            public void handleData(final Object data) {
                CommonResult result = (CommonResult) data;
                // A missing model counts as failure. The error is shown only while nothing is
                // loaded yet, so a failed reload keeps the old list silently.
                if (result.isSuccess() && result.model != null) {
                    groups.clear();
                    groups.addAll((List) result.model);
                    adapter.notifyDataSetChanged();
                } else if (groups.size() <= 0) {
                    toastResultError(result);
                }
                // Loading is hidden on both paths, error and data.
                hideLoading();
            }
        };
        observable.subscribe((org.reactivestreams.Subscriber) subscriber);
        addSubscription(subscriber);
    }

    public void confirmSelected() {
        setResult(RESULT_CANCELED);
    }
}
