package com.ixbevan.stars.galreto.ui.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ChatMsgInfo;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.KeyboardVisibilityListener;
import app.input.filter.ResponseObserver;
import ui.message.chat.ChatSendCallback;
import ui.message.chat.ScrollToBottomTask;
import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import flow.text.compare.strings.ActNameChecker;
import org.reactivestreams.Subscriber;
import common.util.BindingAdapters;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatListAct extends BaseEnjoyListActivity {
    public String chatId;
    public String userId; // 对方的id
    public String userName;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView messageList;

    public EditText inputEdit; // 输入消息框
    public TextView sendView; // 发送消息按钮

    public KeyboardVisibilityListener keyboardHelper;
    public long latestTime = 0; // 最近一次展示时间

    public List<ChatMsgInfo> messages = new ArrayList<>();

    public ChatAdapter adapter2;

    public static void start(Activity context, String userId, String userAvatar, String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("im_user_id", userId);
        bundle.putString("im_user_avatar", userAvatar);
        bundle.putString("im_user_name", userName);
        IntentHelper.startActivity(context, ChatListAct.class, bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        chatId = getExtra(String.class, "im_chat_id");
        userId = getExtra(String.class, "im_user_id");
        userName = getExtra(String.class, "im_user_name");

        setContentView(R.layout.a2);

        adapter2 = new ChatAdapter();
        messageList = findViewById(R.id.qp);
        sendView = findViewById(R.id.a0y);
        inputEdit = findViewById(R.id.gp);
        refreshLayout = findViewById(R.id.qr);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadHistory();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter2);

        keyboardHelper = new KeyboardVisibilityListener();
        keyboardHelper.listen(this);
        keyboardHelper.callback = visible -> {
            if (visible) {
                messageList.postDelayed(new ScrollToBottomTask(this), 50);
            }
        };

        sendView.setOnClickListener(v -> {
            String content = inputEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }

            Map<String, Object> params = new ArrayMap<>();
            params.put("content", content);
            params.put("userId", userId);
            Flowable request = CacheKeys.wrap(BindingAdapters.apiClient.create(ApiService.class)
                    .sendInnerMsg(BindingAdapters.toRequestBody(params))
                    .observeOn(AndroidSchedulers.mainThread()));
            ChatSendCallback callback = new ChatSendCallback(this, content);
            request.subscribe((Subscriber) callback);
            addSubscription(callback);
        });
    }

    public final void scrollToPosition(int position) {
        if (position < 0 || position >= messageList.getAdapter().getItemCount()) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) messageList.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();

        if (position <= first) {
            messageList.scrollToPosition(position);
        } else if (position <= last) {
            // position 在当前屏幕内，第position个Item就是滚动的位置
            int top = messageList.getChildAt(position - first).getTop();
            messageList.scrollBy(0, top);
        } else {
            messageList.scrollToPosition(position);
        }
    }

    @Override
    public void loadPage(int page) {
    }

    public void finishLoading() {
        // 结束上次的下拉
        hideLoading();
        if (adapter != null) {
            adapter.setEnableLoadMore(true);
            adapter.setEnableRefresh(true);
        }
        loading = false;
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void requestData() {
    }

    @Override
    public String getPageTitle() {
        return userName;
    }

    public int groupCount;

    public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
        public class ChatViewHolder extends RecyclerView.ViewHolder {
            public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            public TextView timeView;
            public ImageView avatarView;
            public TextView contentView;

            public ChatViewHolder(View itemView, boolean reverse) {
                super(itemView);
                timeView = itemView.findViewById(R.id.a1q);
                contentView = itemView.findViewById(R.id.zf);
                avatarView = itemView.findViewById(R.id.k7);
            }
        }

        @Override
        public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View layout;
            ChatViewHolder holder;
            if (viewType == 1) {
                layout = inflater.inflate(R.layout.e9, parent, false);
                holder = new ChatViewHolder(layout, true);
            } else {
                layout = inflater.inflate(R.layout.e8, parent, false);
                holder = new ChatViewHolder(layout, false);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            ChatMsgInfo msg = messages.get(position);
            if (ActNameChecker.isSame(BindingAdapters.currentUser().getUserId(), msg.userId)) { // 自己发送的消息
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(ChatViewHolder holder, int position) {
            ChatMsgInfo msg = messages.get(position);
            holder.timeView.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
            BindingAdapters.loadImage(holder.avatarView, msg.senderImg);
            holder.contentView.setText(msg.content);

            if (DateUtils.isToday(msg.createTime)) {
                if (System.currentTimeMillis() - msg.createTime > 3600 * 1000) {
                    holder.timeView.setText(R.string.dy);
                } else {
                    holder.timeView.setText(R.string.dx);
                }
            } else {
                holder.timeView.setText(holder.timeFormat.format(new Date(msg.createTime)));
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    public final void loadHistory() {
        Map<String, Object> params = new ArrayMap<>();
        Flowable request = BindingAdapters.apiClient.create(ApiService.class)
                .getChatMessages(userId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult<List<ChatMsgInfo>> chat = (CommonResult<List<ChatMsgInfo>>) o;
                if (chat.isSuccess()) {
                    if (chat.model != null) {
                        if (chat.model.size() > 0) {
                            chatId = chat.model.get(0).imId;
                        }
                        Collections.reverse(chat.model); // 保证时间顺序
                        if (page == 1) {
                            // 最新的消息在后面
                            latestTime = 0;
                        }
                        if (!chat.model.isEmpty()) {
                            markShowTime(chat.model);
                        }

                        if (page == 1) {
                            int size = messages.size();
                            messages.clear();
                            adapter2.notifyItemRangeRemoved(0, size);
                            messages.addAll(chat.model);
                            size = messages.size();
                            adapter2.notifyItemRangeInserted(0, size);
                        } else {
                            int size = chat.model.size();
                            messages.addAll(0, chat.model);
                            adapter2.notifyItemRangeInserted(0, size);
                        }
                        page++;
                        scrollToBottom(ChatListAct.this);
                        markRead();
                    }
                } else {
                    toastResultError(chat);
                }
                finishLoading();
                hideLoading();
            }

            @Override
            public void handleError(Throwable t) {
                BindingAdapters.toast(t.getLocalizedMessage());
                finishLoading();
                hideLoading();
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    public final void markRead() {
        Flowable request = BindingAdapters.apiClient.create(ApiService.class)
                .markInnerMsgRead(chatId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResponse response = (CommonResponse) o;
            }

            @Override
            public void handleError(Throwable t) {
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    public final void markShowTime(List<ChatMsgInfo> posts) {
        posts.get(0).showTime = true;
        long lastTime = posts.get(0).createTime;
        groupCount = 1;
        for (int i = 1; i < posts.size(); i++) {
            ChatMsgInfo msg = posts.get(i);
            long cur = msg.createTime;

            if (groupCount == 5) { // 每五条重新展示一遍时间
                groupCount = 0;
                msg.showTime = true;
                if (cur > latestTime) {
                    latestTime = cur;
                }
            } else if (cur - lastTime > 12 * 3600 * 1000) { // 超过12小时再展示消息
                if (cur > latestTime) {
                    latestTime = cur;
                }
                msg.showTime = true;
            } else {
                groupCount++;
                msg.showTime = false;
                continue;
            }
            lastTime = cur;
        }
    }

    public static void scrollToBottom(ChatListAct act) {
        act.messageList.postDelayed(new ScrollToBottomTask(act), 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardVisibilityListener helper = keyboardHelper;
        helper.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(helper.layoutListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setToolbarTitle(userName);
        loadHistory();
    }
}
