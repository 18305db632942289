/*
 * Bottom sheet for choosing a container spec and a quantity and adding them to the container list
 * of CreateFreightStepAct1. The constructor fills a four-column grid with one item per spec and
 * clears every spec's isSelect flag. Tapping an item records selectedSpec and clears the flag on
 * specs that differ. Two views step the number shown in countView, and the confirm view checks the
 * choice, merges it into the host's adapter and closes the sheet. The listener must be a
 * CreateFreightStepListener, because confirming casts it to reach the host activity.
 */
package app.freight.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DensityUtil;
import app.popup.BottomDialog;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.ContainerItem;
import app.ui.binding.item.ContainerSpecItem;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ContainerDTO;
import com.lornelio.malt.api.model.ContainerSpec;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

import java.util.List;

import common.util.BindingAdapters;

import flow.text.compare.strings.ActNameChecker;

public class ContainerSpecDialog implements View.OnClickListener, ItemClickHandler<AdapterItem> {

    public Activity activity;
    public BottomDialog dialog;
    public ContainerPickListener listener;
    public View contentView;
    public BaseWrapperAdapter<ContainerSpecItem> adapter;
    public RecyclerView specRecycler;
    public List<ContainerSpec> specs;

    public TextView titleView;
    public TextView confirmView;
    public TextView countView;

    /**
     * Set by onItemClick. It stays null until an item is tapped, and while it is null confirming
     * is refused with a toast.
     */
    public ContainerSpec selectedSpec;

    public ContainerSpecDialog(Activity activity, ContainerPickListener listener, List<ContainerSpec> specs) {
        this.activity = activity;
        this.listener = listener;
        this.specs=specs;
        int dialogWidth = DensityUtil.dp2px(this.activity, 430.0F);
        dialog = new BottomDialog(this.activity, dialogWidth, dialogWidth, R.style.k);
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.d1, null);
        titleView = contentView.findViewById(R.id.y_);
        confirmView = contentView.findViewById(R.id.wd);
        countView = contentView.findViewById(R.id.zt);

        specRecycler=contentView.findViewById(R.id.qp);
        specRecycler.setLayoutManager(new GridLayoutManager(this.activity,4));
        adapter=new ContainerSpecAdapter(this);
        specRecycler.setAdapter(adapter);
        // The adapter is emptied before the specs are added.
        adapter.clear(true);

        for (ContainerSpec spec:specs){
            // These are the caller's own list elements, so any isSelect left from earlier use is
            // cleared before display.
            spec.isSelect=false;
            adapter.addItem(new ContainerSpecItem(spec),true);
        }
        // One change notice is sent after all items are added, not one per item.
        adapter.dataObserver.notifyChanged();
        // Item taps are routed to onItemClick below.
        adapter.itemClickHandler=this;

        titleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        contentView.findViewById(R.id.zo).setOnClickListener(this);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().clearFlags(131080);
        dialog.getWindow().setSoftInputMode(18);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (!BindingAdapters.isFastClick()) {
            if (id == R.id.zo) {
                if(selectedSpec==null){
                    BindingAdapters.showToast(R.string.ua);
                    return;
                }
                // countView's text is parsed as an integer, and a count of zero or less is refused
                // with a toast.
                if(Integer.parseInt(countView.getText().toString())<=0){
                    BindingAdapters.showToast(R.string.t0);
                    return;
                }
                if(listener!=null){
                    ContainerDTO dto = new ContainerDTO(selectedSpec.specs,Integer.parseInt(countView.getText().toString()),selectedSpec.volume);
                    // The listener is cast to CreateFreightStepListener to reach the host
                    // activity; any other listener type throws ClassCastException here.
                    CreateFreightStepAct1 host = ((CreateFreightStepListener) listener).activity;
                    // Add the count to a row with the same specs, otherwise append a new row
                    boolean merged = false;
                    for (ContainerItem item : host.containerAdapter.items) {
                        if (ActNameChecker.isSameSpecs(item.info.specs, dto.specs)) {
                            ContainerDTO existing = item.info;
                            // Example: an existing row of 2 plus a confirmed 3 becomes 5, and the
                            // row's observable count is set to 5 so the list shows it.
                            existing.num += dto.num;
                            item.count.set(existing.num);
                            merged = true;
                            break;
                        }
                    }
                    // Only a new row is also appended to host.containers.
                    if (!merged) {
                        host.containerAdapter.addItem(new ContainerItem(dto), true);
                        host.containers.add(dto);
                    }
                    // allAddedFlag is true once the adapter holds as many rows as there are
                    // entries in containerSpecs, for example 3 rows for 3 specs.
                    host.allAddedFlag.set(host.containerAdapter.items.size() == host.containerSpecs.size());
                    host.containerAdapter.dataObserver.notifyChanged();
                }

                // The sheet closes after a valid confirm even when listener is null, and dialog
                // and specs are then cleared.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    specs=null;
                }
            }else if(id==R.id.wd){
                // Increment has no upper bound.
                int count = Integer.parseInt(countView.getText().toString());
                countView.setText(String.valueOf(count + 1));
            }else if(id==R.id.y_){
                int count = Integer.parseInt(countView.getText().toString());
                // Decrement stops at 1, so these taps never bring the counter below 1.
                if(count<=1){
                    return;
                }
                countView.setText(String.valueOf(count - 1));
            }
        }
    }

    @Override
    public void onItemClick(View view, AdapterItem adapterItem) {
        if (!BindingAdapters.isFastClick()) {
            if(adapterItem instanceof ContainerSpecItem){
                ContainerSpecItem item= (ContainerSpecItem) adapterItem;
                selectedSpec=item.info;
                // The tapped spec is flagged, and every spec whose specs value differs is
                // unflagged. Specs that isSameSpecs reports equal keep or gain no change, so
                // matching entries stay as they were.
                selectedSpec.isSelect=true;
                for (ContainerSpec spec:specs){
                    if(!ActNameChecker.isSameSpecs(item.info.specs,spec.specs)){
                        spec.isSelect=false;
                    }
                }
                // A single notify redraws the whole grid with the new flags.
                adapter.dataObserver.notifyChanged();
            }
        }
    }

    /**
     * Marker interface with no methods. Confirming works only with the CreateFreightStepListener
     * implementation, which carries the host activity.
     */
    public interface ContainerPickListener{

    }
}
