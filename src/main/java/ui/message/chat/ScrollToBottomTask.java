/*
 * Scrolls the chat activity to its last message, using the message list adapter's item count minus
 * one.
 */
package ui.message.chat;

import com.ixbevan.stars.galreto.ui.message.ChatListAct;

public class ScrollToBottomTask implements Runnable {

    public final ChatListAct activity;

    public ScrollToBottomTask(ChatListAct act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.scrollToPosition(activity.messageList.getAdapter().getItemCount() - 1);
    }
}
