/*
 * Receives Luban compression events for an avatar in UserInfoAct. Loading is shown when
 * compression starts and the compressed file is uploaded on success. On error, path, the source
 * given to the constructor, is uploaded instead, so the avatar is still sent.
 */
package app.ui.my.callback;

import com.ixbevan.stars.galreto.ui.my.UserInfoAct;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class AvatarFileCallback implements OnCompressListener {
    public final UserInfoAct activity;
    public final String path;

    public AvatarFileCallback(UserInfoAct act, String s) {
        this.activity = act;
        this.path = s;
    }

    @Override
    public void onSuccess(File file) {
        UserInfoAct.uploadAvatar(activity, file);
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(Throwable th) {
        // fall back to the original file
        UserInfoAct.uploadAvatar(activity, new File(path));
    }
}
