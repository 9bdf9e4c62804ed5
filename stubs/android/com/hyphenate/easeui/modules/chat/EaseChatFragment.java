// Stand-in for the Easemob chat kit (io.hyphenate:ease-im-kit 3.9.x), which needs the native chat SDK:
// the one-to-one chat screen: the conversation's messages (arguments conversationId and chatType) above a text
// field and a send button; sent and arriving messages show at once and the conversation is marked read.
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;
import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    protected String conversationId;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;

    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView messageList;
    private EditText inputView;
    private Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString(EaseConstant.EXTRA_CONVERSATION_ID);
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new RecyclerView(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(requireContext());
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        inputBar.setPadding(padding, padding, padding, padding);
        inputView = new EditText(requireContext());
        inputView.setHint("输入消息");
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(requireContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendTextMessage(inputView.getText().toString()));
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroyView();
    }

    public EditText getInputView() {
        return inputView;
    }

    public Button getSendButton() {
        return sendButton;
    }

    /** Sends the text (trimmed; nothing when empty) to the conversation's user and clears the field. */
    public void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim()) || conversationId == null) {
            return;
        }
        // This stub never sets the message's chat type from chatType, unlike the kit, which marks
        // messages sent in group and chatroom chats with the matching chat type.
        EMMessage message = EMMessage.createTxtSendMessage(content.trim(), conversationId);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (inputView != null) {
            inputView.setText("");
        }
        refreshMessages();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (conversationId != null && conversationId.equals(message.conversationId()) && getView() != null) {
                getView().post(this::refreshMessages);
                return;
            }
        }
    }

    /** Reloads the conversation's messages and marks them read. */
    public void refreshMessages() {
        // This stub always asks for a one-to-one (Chat) conversation whatever chatType holds,
        // unlike the kit, which picks the conversation type from the chat type, so group and
        // chatroom conversations are opened as such there.
        EMConversation conversation = conversationId == null ? null : EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.Chat, true);
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        adapter.setMessages(messages);
        if (messageList != null && !messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<EMMessage> messages = new ArrayList<>();

        void setMessages(List<EMMessage> messages) {
            this.messages = messages;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(8);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView text = new TextView(parent.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setPadding(padding, padding, padding, padding);
            row.addView(text, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EMMessage message = messages.get(position);
            TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
            text.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : String.valueOf(message.getBody()));
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            text.setBackgroundColor(sent ? 0xFFB3E5FC : 0xFFEEEEEE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
            params.gravity = sent ? Gravity.END : Gravity.START;
            text.setLayoutParams(params);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
