package com.solnorio.android.support.library;

// A fragment in a pager: hooks for when it is first shown, shown again, hidden, and when its view goes.
public class WeLazyFragment extends BaseWeFragment {

    private boolean firstLoaded = false;
    private boolean visible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstLoaded = false;
        onDataCleared();
    }

    private void dispatchVisible(boolean isVisible) {
        if (visible == isVisible) {
            return;
        }
        visible = isVisible;
        if (isVisible) {
            if (!firstLoaded) {
                firstLoaded = true;
                onLoadFirst();
            }
            onLoadStart();
        } else {
            onLoadEnd();
        }
    }

    public void onLoadFirst() {
    }

    /** A hook BizMsgFragment overrides (empty); unlike onLoadFirst, the list's first load does not hang on it. */
    public void onFirstLoad() {
    }

    public void onLoadStart() {
    }

    public void onLoadEnd() {
    }

    public void onDataCleared() {
    }
}
