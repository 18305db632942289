package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a message item onto the badge and avatar layout, with a single click listener on the root.
 */
public class MessageItemBindingImpl extends BadgeAvatarBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view with an id here is bound.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mContentText;
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the size of the bindings array, indexes 0 to 5. Index 3 is the content text kept in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Variable ids handled by setVariable.
    private static final int VARIABLE_clickHandler = 3;
    private static final int VARIABLE_viewModel = 4;

    private MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // 1 observable slot, for viewModel.unread.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.itingchunyu.badgeview.BaseBadgeView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[3];
        this.mContentText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Only one listener exists, so handleClick ignores the source id.
        this.mCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8 (flag 3). It is contained in both 0xc and 0xd, so every step runs on a full
            // refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (VARIABLE_clickHandler == variableId) {
            setClickHandler((app.common.adapter.ItemClickHandler) variable);
        }
        else if (VARIABLE_viewModel == variableId) {
            setViewModel((app.ui.binding.item.BizMsgItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable app.common.adapter.ItemClickHandler clickHandler) {
        // Sets flag 1 (0x2), which no mask tests. The handler is read at click time in
        // handleClick.
        this.handler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VARIABLE_clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.ui.binding.item.BizMsgItem viewModel) {
        // Flag 2 (0x4) is inside 0xc and 0xd, so a new view model refreshes texts, the avatar and
        // the badge.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(VARIABLE_viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelFlag = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelFlag(fieldId);
        }
        return false;
    }
    /**
     * Flag 0 (0x1) falls only in 0xd, so an unread change refreshes only the badge.
     */
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        app.common.adapter.ItemClickHandler clickHandler = this.handler;
        // viewModel
        app.ui.binding.item.BizMsgItem viewModel = this.viewModel;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(callbackArg_0, viewModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        app.ui.binding.item.BizMsgItem viewModel = this.viewModel;
        // viewModel.flag
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        // viewModel.flag.get()
        boolean viewModelFlagGet = false;
        // viewModel.info
        com.lornelio.malt.api.model.BizMsgInfo viewModelInfo = null;
        // viewModel.info.otherUserAvatar
        java.lang.String viewModelInfoOtherUserAvatar = null;
        // viewModel.info.otherUserName
        java.lang.String viewModelInfoOtherUserName = null;
        // viewModel.info.content
        java.lang.String viewModelInfoContent = null;
        // viewModel.info.createTime
        long viewModelInfoCreateTime = 0;
        // app.util.common.date.DateFormats.format(dateTime, format)
        java.lang.String appUtilDateFormatsFormatDateTimeFormat = null;
        // new java.util.Date(viewModel.info.createTime)
        java.util.Date newJavaUtilDateViewModelInfoCreateTime = null;

        // 0xd covers unread (0x1), the view model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.unread;
                }
                // Runs even when unread is null, so the old field's observer is dropped. Slot 0
                // matches onFieldChange.
                updateRegistration(0, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }


                    // With no info, createTime stays 0. The formatter still receives new Date(0),
                    // which is the epoch.
                    if (viewModelInfo != null) {
                        // read viewModel.info.otherUserAvatar
                        viewModelInfoOtherUserAvatar = viewModelInfo.otherUserAvatar;
                        // read viewModel.info.otherUserName
                        viewModelInfoOtherUserName = viewModelInfo.otherUserName;
                        // read viewModel.info.content
                        viewModelInfoContent = viewModelInfo.content;
                        // read viewModel.info.createTime
                        viewModelInfoCreateTime = viewModelInfo.createTime;
                    }

                // createTime is taken as milliseconds since the epoch by java.util.Date.
                if((dirtyFlags & 0xcL) != 0) {
                        // read new Date(viewModel.info.createTime)
                        newJavaUtilDateViewModelInfoCreateTime = new java.util.Date(viewModelInfoCreateTime);
                }

                    // read app.util.common.date.DateFormats.format(new Date(viewModel.info.createTime), "yy/MM/dd")
                    appUtilDateFormatsFormatDateTimeFormat = app.support.kit.util.DateFormats.format(newJavaUtilDateViewModelInfoCreateTime, "yy/MM/dd");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            common.util.BindingAdapters.setAvatar(this.avatarImage, viewModelInfoOtherUserAvatar);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.mContentText, viewModelInfoContent);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.titleText, viewModelInfoOtherUserName);
            // The subtitle uses the pattern yy/MM/dd, with a two-digit year first.
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.subtitleText, appUtilDateFormatsFormatDateTimeFormat);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            common.util.BindingAdapters.setBadgeVisible(this.badgeView, viewModelFlagGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
