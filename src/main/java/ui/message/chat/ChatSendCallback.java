/*
 * Handles the server reply to sending one chat message. On success it clears the input box and
 * builds a local message stamped with the current time and the current user's id, avatar and name.
 * It then decides whether the timestamp shows, appends the message and scrolls to the end. On
 * failure it toasts the server's message, and the loading indicator is hidden either way.
 */
package ui.message.chat;

import com.lornelio.malt.api.model.ChatMsgInfo;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.message.ChatListAct;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class ChatSendCallback extends ResponseObserver {

    public final ChatListAct activity;
    public final String content;

    public ChatSendCallback(ChatListAct act, String content) {
        this.activity = act;
        this.content = content;
    }

    @Override
    public void handleData(Object object) {
        CommonResponse response = (CommonResponse) object;

        if (response.isSuccess()) {
            activity.inputEdit.setText("");
            ChatMsgInfo info = new ChatMsgInfo();
            info.content = this.content;
            info.createTime = System.currentTimeMillis();

            info.userId = BindingAdapters.getCurrentUser().getUuid();

            info.senderImg = BindingAdapters.getCurrentUser().avatar;

            info.userName = BindingAdapters.getCurrentUser().name;

            long now = info.createTime;
            // true就显示时间，否则隐藏时间
            {

                // latestTime moves only when a message shows its time, so this offset is the gap
                // since the last shown timestamp.
                long offset = (now - activity.latestTime);
                // 连续5条隐藏时间后，下一条显示时间
                if ((activity.groupCount == 5)) {
                    activity.groupCount = 0;
                    activity.latestTime = now;
                    info.showTime = true;
                } else {
                    // 间隔1天展示一次时间
                    if (offset > 86400000L) {
                        activity.latestTime = now;
                        info.showTime = true;

                    } else {
                        info.showTime = false;

                        activity.groupCount++;
                    }

                }

            }
            activity.messages.add(info);
            activity.messageList.scrollToPosition(activity.messages.size() - 1);
            ChatListAct.scrollToBottom(activity);
        } else {
            BindingAdapters.showToast((CharSequence) response.msgInfo);
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable throwable) {
        BindingAdapters.showToast((CharSequence) throwable.getLocalizedMessage());
        activity.finishLoading();
        activity.hideLoading();
    }

}
