/*
 * Binds an order detail screen of 54 located views to twelve variables. Three ObservableBoolean
 * flags feed setVisible calls, and nine values, eight strings and an OrderDetailRes, feed text
 * into WeFontTextViews. Every setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. The flags are also observed, so a later set() on them comes back through onFieldChange
 * and sets the same bit. executeBindings then takes and clears the bits under the lock and
 * rewrites only the views whose mask matches, with 0x1000 standing for a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.lornelio.malt.api.model.OrderDetailRes;

import common.util.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class OrderDetailBinding2 extends OrderDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry puts the view with that resource id into the given slot of the bindings
        // array. For example, R.id.qp goes to slot 8, which the private constructor casts to
        // RecyclerView, and R.id.v6 goes to slot 9, cast to TitleToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zy, 5);
        sViewsWithIds.put(R.id.qp, 8);
        sViewsWithIds.put(R.id.v6, 9);
        sViewsWithIds.put(R.id.wn, 24);
        sViewsWithIds.put(R.id.xv, 26);
        sViewsWithIds.put(R.id.z5, 39);
        sViewsWithIds.put(R.id.a07, 45);
        sViewsWithIds.put(R.id.a08, 46);
        sViewsWithIds.put(R.id.a0d, 47);
        sViewsWithIds.put(R.id.a1_, 50);
    }
    /**
     * Slot 0 of the bindings array, the only slot not handed to the superclass constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These private text fields reuse slots that are also passed to the superclass; for example,
     * iconText8 is slot 10 and iconText21 is slot 23, so both references name the same view.
     */
    @NonNull
    private final WeFontTextView iconText8;
    @NonNull
    private final WeFontTextView iconText9;
    @NonNull
    private final WeFontTextView iconText11;
    @NonNull
    private final WeFontTextView iconText12;
    @NonNull
    private final WeFontTextView iconText13;
    @NonNull
    private final WeFontTextView iconText14;
    @NonNull
    private final WeFontTextView iconText16;
    @NonNull
    private final WeFontTextView iconText17;
    @NonNull
    private final WeFontTextView iconText18;
    @NonNull
    private final WeFontTextView iconText19;
    @NonNull
    private final WeFontTextView iconText21;
    /**
     * Plain views from slots 51 to 53; view49 and view50 are passed to setVisible with the visible
     * and expanded flags.
     */
    @NonNull
    private final View view49;
    @NonNull
    private final View view50;
    @NonNull
    private final View view51;

    /**
     * mapBindings walks the root's hierarchy into a 54-element array, indices 0 to 53, which the
     * private constructor then casts slot by slot.
     */
    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // updateRegistration for loading, expanded and visible. The casts must follow the
        // superclass parameter order, or a ClassCastException or a view in the wrong field
        // results.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[6]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TitleToolbar) bindings[9]
            , (WeFontTextView) bindings[10]
            , (WeFontTextView) bindings[11]
            , (WeFontTextView) bindings[12]
            , (WeFontTextView) bindings[13]
            , (WeFontTextView) bindings[14]
            , (WeFontTextView) bindings[15]
            , (WeFontTextView) bindings[16]
            , (WeFontTextView) bindings[17]
            , (WeFontTextView) bindings[18]
            , (WeFontTextView) bindings[19]
            , (WeFontTextView) bindings[20]
            , (WeFontTextView) bindings[21]
            , (WeFontTextView) bindings[22]
            , (WeFontTextView) bindings[23]
            , (WeFontTextView) bindings[24]
            , (WeFontTextView) bindings[25]
            , (WeFontTextView) bindings[26]
            , (WeFontTextView) bindings[27]
            , (WeFontTextView) bindings[28]
            , (WeFontTextView) bindings[29]
            , (WeFontTextView) bindings[30]
            , (WeFontTextView) bindings[31]
            , (WeFontTextView) bindings[32]
            , (WeFontTextView) bindings[33]
            , (WeFontTextView) bindings[34]
            , (WeFontTextView) bindings[35]
            , (WeFontTextView) bindings[36]
            , (WeFontTextView) bindings[37]
            , (WeFontTextView) bindings[38]
            , (WeFontTextView) bindings[39]
            , (WeFontTextView) bindings[40]
            , (WeFontTextView) bindings[41]
            , (WeFontTextView) bindings[42]
            , (WeFontTextView) bindings[43]
            , (WeFontTextView) bindings[44]
            , (WeFontTextView) bindings[45]
            , (WeFontTextView) bindings[46]
            , (WeFontTextView) bindings[47]
            , (WeFontTextView) bindings[48]
            , (WeFontTextView) bindings[49]
            , (WeFontTextView) bindings[50]
            , (View) bindings[51]
            , (View) bindings[52]
            , (View) bindings[53]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried while mapBindings located it, leaving the tag unused
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarView1.setTag(null);
        this.avatarView2.setTag(null);
        this.avatarView3.setTag(null);
        this.statusImage.setTag(null);
        this.scrollView.setTag(null);
        this.iconText8 = (WeFontTextView) bindings[10];
        this.iconText8.setTag(null);
        this.iconText9 = (WeFontTextView) bindings[11];
        this.iconText9.setTag(null);
        this.iconText10.setTag(null);
        this.iconText11 = (WeFontTextView) bindings[13];
        this.iconText11.setTag(null);
        this.iconText12 = (WeFontTextView) bindings[14];
        this.iconText12.setTag(null);
        this.iconText13 = (WeFontTextView) bindings[15];
        this.iconText13.setTag(null);
        this.iconText14 = (WeFontTextView) bindings[16];
        this.iconText14.setTag(null);
        this.iconText15.setTag(null);
        this.iconText16 = (WeFontTextView) bindings[18];
        this.iconText16.setTag(null);
        this.iconText17 = (WeFontTextView) bindings[19];
        this.iconText17.setTag(null);
        this.iconText18 = (WeFontTextView) bindings[20];
        this.iconText18.setTag(null);
        this.iconText19 = (WeFontTextView) bindings[21];
        this.iconText19.setTag(null);
        this.iconText20.setTag(null);
        this.iconText21 = (WeFontTextView) bindings[23];
        this.iconText21.setTag(null);
        this.iconText23.setTag(null);
        this.iconText25.setTag(null);
        this.iconText26.setTag(null);
        this.iconText27.setTag(null);
        this.iconText28.setTag(null);
        this.iconText29.setTag(null);
        this.iconText30.setTag(null);
        this.iconText31.setTag(null);
        this.iconText32.setTag(null);
        this.iconText33.setTag(null);
        this.iconText34.setTag(null);
        this.iconText35.setTag(null);
        this.iconText36.setTag(null);
        this.iconText38.setTag(null);
        this.iconText39.setTag(null);
        this.iconText40.setTag(null);
        this.iconText41.setTag(null);
        this.iconText42.setTag(null);
        this.iconText46.setTag(null);
        this.iconText47.setTag(null);
        this.view49 = (View) bindings[51];
        this.view49.setTag(null);
        this.view50 = (View) bindings[52];
        this.view50.setTag(null);
        this.view51 = (View) bindings[53];
        this.view51.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, in which every view is written.
        invalidateAll();
    }

    /**
     * Sets only 0x1000, replacing earlier bits; because every mask in executeBindings includes
     * 0x1000, the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True after any setter or observed change, until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter. An unknown id returns false and
     * leaves state alone, while a value of the wrong type for a known id throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (27 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else if (101 == variableId) {
            setVisible((ObservableBoolean) variable);
        }
        else if (60 == variableId) {
            setOrderNo((String) variable);
        }
        else if (64 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (65 == variableId) {
            setOrderTime((String) variable);
        }
        else if (57 == variableId) {
            setOrderAddress((String) variable);
        }
        else if (63 == variableId) {
            setOrderPrice((String) variable);
        }
        else if (59 == variableId) {
            setOrderDetail((OrderDetailRes) variable);
        }
        else if (62 == variableId) {
            setOrderRemark((String) variable);
        }
        else if (66 == variableId) {
            setOrderTitle((String) variable);
        }
        else if (67 == variableId) {
            setOrderType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // updateRegistration moves the observer from the previous ObservableBoolean to this one,
        // or removes it on null, under local field 0, so later set() calls reach onFieldChange.
        // Bit 0x1 marks loading dirty, notifyPropertyChanged tells listeners of this binding, and
        // requestRebind schedules executeBindings.
        updateRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // Same pattern as setLoading, with local field 1 and bit 0x2.
        updateRegistration(1, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable ObservableBoolean Visible) {
        // Same pattern, with local field 2 and bit 0x4.
        updateRegistration(2, Visible);
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setOrderNo(@Nullable String OrderNo) {
        // Strings are not observed, so the text changes only when a setter runs again; bit 0x8
        // marks orderNo.
        this.orderNo = OrderNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(@Nullable String OrderStatus) {
        // Bit 0x10; its mask 0x1010 rewrites only iconText42.
        this.orderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setOrderTime(@Nullable String OrderTime) {
        // Bit 0x20, which rewrites iconText12.
        this.orderTime = OrderTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setOrderAddress(@Nullable String OrderAddress) {
        // Bit 0x40, which rewrites iconText11.
        this.orderAddress = OrderAddress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setOrderPrice(@Nullable String OrderPrice) {
        // Bit 0x80, which rewrites iconText13.
        this.orderPrice = OrderPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailRes OrderDetail) {
        // Bit 0x100 refreshes six texts from this object. Edits made inside the same
        // OrderDetailRes are not seen until the setter is called again, even with the same
        // instance.
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setOrderRemark(@Nullable String OrderRemark) {
        // Bit 0x200, which rewrites iconText10.
        this.orderRemark = OrderRemark;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setOrderTitle(@Nullable String OrderTitle) {
        // Bit 0x400, which rewrites iconText9.
        this.orderTitle = OrderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setOrderType(@Nullable String OrderType) {
        // Bit 0x800, which rewrites iconText14.
        this.orderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Routes a notification from one of the observed flags, by the local field id given to
     * updateRegistration, to the handler that marks its bit. An unknown id returns false, so
     * nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableBoolean.set sends; only that id sets
        // bit 0x1, and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // As in onChangeLoading, but for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        // As in onChangeLoading, but for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass uses one consistent set of values.
        ObservableBoolean loading = this.loading;
        ObservableBoolean expanded = this.expanded;
        ObservableBoolean visible = this.visible;
        OrderDetailRes orderDetail = this.orderDetail;
        boolean loadingGet = false;
        boolean expandedGet = false;
        boolean visibleGet = false;
        String orderDetailOrderNo = null;
        String orderDetailName = null;
        String orderDetailUserName = null;
        String orderDetailPhone = null;

        // A flag is read only when its own bit or the full-refresh bit is set; a null
        // ObservableBoolean leaves the value false.
        if ((dirtyFlags & 0x1001L) != 0) {
                if (loading != null) {
                    loadingGet = loading.get();
                }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
                if (expanded != null) {
                    expandedGet = expanded.get();
                }
        }
        if ((dirtyFlags & 0x1004L) != 0) {
                if (visible != null) {
                    visibleGet = visible.get();
                }
        }
        // The four OrderDetailRes getters run only when bit 0x100 or 0x1000 is set; with a null
        // object the four strings stay null.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (orderDetail != null) {
                    orderDetailOrderNo = orderDetail.getOrderNo();
                    orderDetailName = orderDetail.getName();
                    orderDetailUserName = orderDetail.getUserName();
                    orderDetailPhone = orderDetail.getPhone();
                }
        }
        // Loading true passes false to setVisible for contentLayout and scrollView and true for
        // iconText8; a null or false flag gives the reverse.
        if ((dirtyFlags & 0x1001L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, !loadingGet);
            BindingAdapters.setVisible(this.scrollView, !loadingGet);
            BindingAdapters.setVisible(this.iconText8, loadingGet);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            BindingAdapters.setVisible(this.iconText47, expandedGet);
            BindingAdapters.setVisible(this.view50, expandedGet);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            BindingAdapters.setVisible(this.iconText46, visibleGet);
            BindingAdapters.setVisible(this.view49, visibleGet);
        }
        // For example, setOrderNo alone leaves the flags at 0x8, which matches 0x1008 here and
        // none of the other masks, so only iconText8 is rewritten.
        if ((dirtyFlags & 0x1008L) != 0) {
            TextBindingAdapter.setText(this.iconText8, orderNo);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            TextBindingAdapter.setText(this.iconText9, orderTitle);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextBindingAdapter.setText(this.iconText10, orderRemark);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextBindingAdapter.setText(this.iconText11, orderAddress);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextBindingAdapter.setText(this.iconText12, orderTime);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextBindingAdapter.setText(this.iconText13, orderPrice);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextBindingAdapter.setText(this.iconText14, orderType);
        }
        // With a null orderDetail, all six texts receive null; the house name and in-house date
        // are read inline here rather than in the earlier block.
        if ((dirtyFlags & 0x1100L) != 0) {
            TextBindingAdapter.setText(this.iconText15, orderDetailOrderNo);
            TextBindingAdapter.setText(this.iconText16, orderDetailName);
            TextBindingAdapter.setText(this.iconText17, orderDetailUserName);
            TextBindingAdapter.setText(this.iconText18, orderDetailPhone);
            TextBindingAdapter.setText(this.iconText19, orderDetail == null ? null : orderDetail.getHouseName());
            TextBindingAdapter.setText(this.iconText20, orderDetail == null ? null : orderDetail.getInHouseDate());
        }
        // Mask 0x1010 pairs orderStatus's bit 0x10 with the full-refresh bit.
        if ((dirtyFlags & 0x1010L) != 0) {
            TextBindingAdapter.setText(this.iconText42, orderStatus);
        }
    }

    /**
     * Starts with every bit set. This initializer runs after the superclass constructor, and the
     * constructor's invalidateAll then overwrites it with 0x1000. All reads and writes go through
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
