/*
 * Two-way binds a UserInfo's nickname and registered name to two ForbidEmojiEditText fields inside
 * a ScrollView. setUserInfo stores the object and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies both strings into the edit fields when either bit is set. On a full
 * invalidation it also attaches text-change listeners that copy each field's text back into
 * whatever UserInfo is bound at that moment. The radio buttons, radio group, spinner and extra
 * text view are found by ID and passed to the base class, but this class binds no data to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class UserInfoEditBinding extends UserInfoBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five views found by resource ID go to slots 3 to 7, matching the constructor casts:
        // 3 the spinner, 4 the radio group, 5 and 6 the radio buttons, 7 the text view. Slots 0 to
        // 2 hold the tagged ScrollView and the two edit fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t5, 3);
        sViewsWithIds.put(R.id.qx, 4);
        sViewsWithIds.put(R.id.qf, 5);
        sViewsWithIds.put(R.id.qk, 6);
        sViewsWithIds.put(R.id.a0u, 7);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final com.ixbevan.stars.views.ForbidEmojiEditText nicknameEdit;
    public final com.ixbevan.stars.views.ForbidEmojiEditText regNameEdit;
    /**
     * Reads the field's current text and stores it in the bound UserInfo; when no UserInfo is
     * bound, the edit stays only in the view.
     */
    public TextChangeListener nicknameListener = new TextChangeListener() {
        @Override
        public void onChange() {
            String textValueNat = TextBindingAdapter.getText(nicknameEdit);
            UserInfo userInfo1 = userInfo;
            if (userInfo1 != null) {
                userInfo1.nickname = textValueNat;
            }
        }
    };
    public TextChangeListener regNameListener = new TextChangeListener() {
        @Override
        public void onChange() {
            String textValueNat = TextBindingAdapter.getText(regNameEdit);
            UserInfo userInfo1 = userInfo;
            if (userInfo1 != null) {
                userInfo1.regName = textValueNat;
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindAll(bindingComponent, root));
    }

    private UserInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton)bindings[5], (RadioButton)bindings[6],(RadioGroup)bindings[4]
                , (MaterialSpinner)bindings[3], (WeFontTextView)bindings[7]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nicknameEdit = (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[1];
        this.nicknameEdit.setTag(null);
        this.regNameEdit = (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[2];
        this.regNameEdit.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindAll(DataBindingComponent bindingComponent, View root) {
        // Eight slots in total: three tagged views plus the five from sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean __called = true;
        if (5 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            __called = false;
        }
        return __called;
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickname=null;
        java.lang.String userInfoRegName=null;
        com.lornelio.malt.api.model.UserInfo userInfo = this.userInfo;

        // 0x3 covers a new UserInfo and a full invalidation; a null UserInfo passes null for both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.nickname;
                    // read userInfo.regName
                    userInfoRegName = userInfo.regName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.nicknameEdit, userInfoNickname);
            TextBindingAdapter.setText(this.regNameEdit, userInfoRegName);
        }
        // On the first pass the texts are filled before the listeners are attached. The listeners
        // never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // write edited text back into the user info
            TextBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, (TextChangeListener) nicknameListener);
            TextBindingAdapter.setTextWatcher(this.regNameEdit, null, null, null, (TextChangeListener) regNameListener);
        }
    }
}
