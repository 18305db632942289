/*
 * Binds a personal KYC form to three inputs: a GbPersonalKyc record, a Country and a selected
 * index. Each setter sets its own dirty bit and requests a rebind. executeBindings then refreshes
 * only the views tied to the bits that were set, and a full pass after invalidateAll also attaches
 * text watchers. The record's text fields flow into five edits and its ID photo paths into two
 * images, and each watcher's InverseBindingListener writes the edited text back into the same
 * record. The kyc, country and selectedIndex fields and several views are inherited from
 * KycFormBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.sahooz.library.countrypicker.Country;

public class KycPersonalFormBinding extends KycFormBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v6, 10);
        viewsWithIds.put(R.id.m5, 11);
        viewsWithIds.put(R.id.mb, 12);
        viewsWithIds.put(R.id.mc, 13);
        viewsWithIds.put(R.id.a2_, 14);
        viewsWithIds.put(R.id.a2a, 15);
        viewsWithIds.put(R.id.zo, 16);
    }

    public final ImageView backImage;
    public final ImageView frontImage;
    public final ForbidEmojiEditText surnameEdit;
    public final ForbidEmojiEditText givenNameEdit;
    public final RelativeLayout rootLayout;

    /**
     * Bits: 1 is selectedIndex, 2 is kyc, 4 is country and 8 is a full pass with watcher setup.
     * invalidateAll in the constructor replaces the initial all-ones value with 8.
     */
    public long dirtyFlags = -1;

    public KycPersonalFormBinding(DataBindingComponent bindingComponent, View root) {
        // There are seventeen slots: 0 to 9 come from tagged views and 10 to 16 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private KycPersonalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 and 11 to 16 go to the superclass, which exposes the addressInput, idInput,
        // nameInput, titleText and hintText used below. Slots 0 to 2, 8 and 9 are kept in this
        // class.
        super(bindingComponent, root, 0, (ForbidEmojiEditText) bindings[4], (ForbidEmojiEditText) bindings[5], (ForbidEmojiEditText) bindings[7],
                (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (WeFontTextView) bindings[3],
                (TitleToolbar) bindings[10], (WeFontTextView) bindings[16], (WeFontTextView) bindings[6], (WeFontTextView) bindings[14],
                (WeFontTextView) bindings[15]);
        // Clears the binding tags of the tagged views, including those held by the superclass.
        this.addressInput.setTag(null);
        this.idInput.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.surnameEdit = (ForbidEmojiEditText) bindings[1];
        this.surnameEdit.setTag(null);
        this.givenNameEdit = (ForbidEmojiEditText) bindings[2];
        this.givenNameEdit.setTag(null);
        this.frontImage = (ImageView) bindings[8];
        this.frontImage.setTag(null);
        this.backImage = (ImageView) bindings[9];
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        // Registers this binding on the root, then schedules a full first pass.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are 12 for selectedIndex, 5 for kyc and 45 for country. Any other id is
        // rejected with false, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setSelectedIndex((Integer) variable);
            return true;
        } else if (5 == variableId) {
            setKyc((GbPersonalKyc) variable);
            return true;
        } else if (45 != variableId) {
            return false;
        } else {
            setCountry((Country) variable);
            return true;
        }
    }

    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 1 later refreshes only hintText.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter called during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer index = this.selectedIndex;
        GbPersonalKyc kyc = this.kyc;
        Country country = this.country;
        // Bit 1 or the full-pass bit 8 selects the hintText update.
        long j = dirtyFlags & 9;
        int i;
        if (j != 0) {
            // safeUnbox turns a null index into 0.
            i = ViewDataBinding.safeUnbox(index);
        } else {
            i = 0;
        }
        // Bit 2 or 8 refreshes the text fields and photos from the record; a null record clears
        // them.
        long j1 = dirtyFlags & 10;
        String frontIdPhoto;
        String address;
        String givenName;
        String backIdPhoto;
        String surname;
        String tel;
        String idNo;
        if (j1 != 0 && kyc != null) {
            frontIdPhoto = kyc.getFrontIdPhoto();
            address = kyc.address;
            givenName = kyc.givenName;
            backIdPhoto = kyc.getBackIdPhoto();
            surname = kyc.surname;
            tel = kyc.tel;
            idNo = kyc.idNo;
        } else {
            idNo = null;
            frontIdPhoto = null;
            address = null;
            surname = null;
            tel = null;
            givenName = null;
            backIdPhoto = null;
        }
        // Bit 4 or 8 refreshes the country name and flag; a null country gives null text and a
        // flag of 0.
        long j2 = dirtyFlags & 12;
        int flag;
        String name;
        if (j2 != 0 && country != null) {
            flag = country.flag;
            name = country.name;
        } else {
            flag = 0;
            name = null;
        }
        if (j1 != 0) {
            TextBindingAdapter.setText(this.addressInput, address);
            TextBindingAdapter.setText(this.idInput, idNo);
            // nameInput shows the record's tel, and telListener writes the edited text back to
            // tel.
            TextBindingAdapter.setText(this.nameInput, tel);
            TextBindingAdapter.setText(this.surnameEdit, surname);
            TextBindingAdapter.setText(this.givenNameEdit, givenName);
            // The two photo paths come from getter methods on the record rather than from its
            // fields.
            BindingAdapters.loadImage(this.frontImage, frontIdPhoto, 4);
            BindingAdapters.loadImage(this.backImage, backIdPhoto, 4);
        }
        // Watchers are attached only on a full pass, never for a single setter.
        if ((dirtyFlags & 8) != 0) {
            TextBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressListener);
            TextBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.idNoListener);
            TextBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.telListener);
            TextBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, this.surnameListener);
            TextBindingAdapter.setTextWatcher(this.givenNameEdit, null, null, null, this.givenNameListener);
        }
        // Example: setCountry alone leaves the flags at 4, so j and j1 are 0 and only this block
        // runs.
        if (j2 != 0) {
            TextBindingAdapter.setText(this.titleText, name);
            BindingAdapters.setDrawableSize(this.titleText, flag, 58, 42);
        }
        if (j != 0) {
            // hintText receives the selected index, or 0 when the index is null, through the same
            // drawable-size adapter used for the flag.
            BindingAdapters.setDrawableSize(this.hintText, i, 58, 42);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings consumes the bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending setter bits, but 8 alone satisfies every mask used in
            // executeBindings (9, 10, 12 and 8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the record or country do not trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public void setKyc(GbPersonalKyc kyc) {
        this.kyc = kyc;
        synchronized (this) {
            // Bit 2 drives the text and photo block.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            // Bit 4 drives only the title block.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Copies addressInput's text into the record's address on each change. When there is no
     * record, the text is not stored anywhere.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextBindingAdapter.getTextString(KycPersonalFormBinding.this.addressInput);
            GbPersonalKyc kyc = KycPersonalFormBinding.this.kyc;
            if (kyc != null) {
                kyc.address = address;
            }
        }
    };
    /**
     * Same pattern, from idInput into idNo.
     */
    public InverseBindingListener idNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idNo = TextBindingAdapter.getTextString(KycPersonalFormBinding.this.idInput);
            GbPersonalKyc kyc = KycPersonalFormBinding.this.kyc;
            if (kyc != null) {
                kyc.idNo = idNo;
            }
        }
    };
    /**
     * Same pattern, from nameInput into tel.
     */
    public InverseBindingListener telListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tel = TextBindingAdapter.getTextString(KycPersonalFormBinding.this.nameInput);
            GbPersonalKyc kyc = KycPersonalFormBinding.this.kyc;
            if (kyc != null) {
                kyc.tel = tel;
            }
        }
    };
    /**
     * Same pattern, from surnameEdit into surname.
     */
    public InverseBindingListener surnameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String surname = TextBindingAdapter.getTextString(KycPersonalFormBinding.this.surnameEdit);
            GbPersonalKyc kyc = KycPersonalFormBinding.this.kyc;
            if (kyc != null) {
                kyc.surname = surname;
            }
        }
    };
    /**
     * Same pattern, from givenNameEdit into givenName.
     */
    public InverseBindingListener givenNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String givenName = TextBindingAdapter.getTextString(KycPersonalFormBinding.this.givenNameEdit);
            GbPersonalKyc kyc = KycPersonalFormBinding.this.kyc;
            if (kyc != null) {
                kyc.givenName = givenName;
            }
        }
    };
}
