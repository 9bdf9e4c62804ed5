/*
 * Opens a one-to-one chat screen: start packs a user id and optional title into the intent, and
 * initData reads them back, sets the title and hosts an EaseChatFragment for that conversation.
 * When no title is passed, resolveTitle asks the EaseIM user provider for a nickname.
 */
package com.pelletro.tengu.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.pelletro.tengu.databinding.ActivityChatBinding
import com.hyphenate.easeui.EaseIM
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.base.BaseVbActivity as BaseBindingActivity
import app.im.ImClient
import com.hyphenate.easeui.modules.chat.EaseChatFragment

class ChatActivity : BaseBindingActivity<ActivityChatBinding>() {

    private                  var userId: String? = null
    private                  var title: String?  = null

    override fun initData() {

        userId = intent.getStringExtra("user_id")
        title = intent.getStringExtra("title")

        // A null or empty title both count as missing, so start called without a title falls
        // through to resolveTitle.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title.orEmpty())
        } else {
            resolveTitle()
        }

        // The fragment receives the same user id as its conversationId through its arguments
        // bundle.
        val conversationFragment: Fragment = EaseChatFragment()
        val args = Bundle()
        args.putString("conversationId", userId)
        args.putInt("chatType", 1)
        conversationFragment.arguments = args

        // Replacing rather than adding leaves only this one fragment in the container, findable by
        // the "chatFragment" tag.
        supportFragmentManager.beginTransaction()
                .replace(binding.container.id, conversationFragment, "chatFragment")
                .commit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //bind activity
        ImClient.getInstance().bindActivity(this)
    }

    override fun onStop() {
        //清除会话列表的红点数
        LiveEventBus.get<String>("im_red_dot").post("")
        super.onStop()
    }

    override fun createBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The title defaults to null, so callers may leave it out and let the screen resolve a
         * name itself.
         */
        fun start(context: Context, userId: String?, title: String? = null) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * 解析标题
     */
     fun resolveTitle() {
        val userProvider = EaseIM.getInstance().userProvider
        // The raw user id is the fallback both when no provider is registered and when the
        // provider has no matching user.
        val toChatUsername = if (userProvider != null) {
            val user = userProvider.getUser(userId)
            if (user != null) user.nickname else userId.toString()
        } else {
            userId.toString()
        }
        setTitle(toChatUsername)
    }
}
