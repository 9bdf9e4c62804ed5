/*
 * Shows the contacts returned by the server for a contact type passed in the launching intent,
 * with pull-to-refresh sending the same request again. initTitleBar stores that type in
 * contactType, and each call to loadContacts sends it as the request's type parameter. Tapping a
 * row shows a prompt with that contact's id and name. The title bar's right action posts the
 * adapter's current list on an event bus and opens the selection screen.
 */
package com.pelletro.tengu.ui.message

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.ContactsAdapter
import model.ApiResult
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.util.PromptUtils
import app.vo.ContactsVo
import com.pelletro.tengu.databinding.ActivityContactsBinding
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import app.ui.base.BaseAdapter as RecyclerAdapter

/**
 * 联系人列表
 */
class ContactsActivity : BaseVbActivity<ActivityContactsBinding>() {

    private lateinit var adapter: ContactsAdapter
    /**
     * Sent as "type" in every contacts request; stays 0 when the intent carries no such extra.
     */
    private var contactType = 0

    companion object Launcher {
        /**
         * With a null context, no activity is started.
         */
        fun start(context: Context?, type: Int) {
            val i = Intent(context, ContactsActivity::class.java)
            i.putExtra("type", type)
            context?.startActivity(i)
        }
    }

    override fun initData() {
        adapter = ContactsAdapter(this)
        adapter.setOnItemClickListener(object : RecyclerAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, itemView: View?, position: Int) {
                // Taps that ClickThrottle reports as too rapid are ignored.
                if (ClickThrottle.isRapidClick()) return
                val vo = adapter.data[position] as ContactsVo
                PromptUtils.showComingSoon(this@ContactsActivity, vo.userId, vo.fullName)
            }
        })
        val recyclerView = binding.recyclerView
        recyclerView.setAdapter(adapter)


        loadContacts()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        contactType = intent.getIntExtra("type", 0)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun onRightClick(v: TitleBar?) {
        if (ClickThrottle.isRapidClick()) return
        val data = adapter.data
        // Posts the rows currently held by the adapter with a 100 ms delay, then opens
        // SelectContactsActivity.
        LiveEventBus.get(LiveEvents.ItemListEvent::class.java)
            .postDelay(LiveEvents.ItemListEvent(data), 100L)
        jump(SelectContactsActivity::class.java)
    }

    /**
     * 加载数据
     */
    private fun loadContacts() {
        val p = mutableMapOf<String?, Any?>()
        p["type"] = contactType
        ApiRequest(this)
            .api("company/get-contact-list")
            .params(p)
            .request(object : HttpCallback<ApiResult<MutableList<ContactsVo>>>(this) {
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Stops the pull-to-refresh indicator when the request ends.
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSucceed(result: ApiResult<MutableList<ContactsVo>>) {
                    // A null data field leaves the list and the empty label as they were.
                    val data = result.data ?: return
                    // An empty list clears earlier rows and shows the empty label; otherwise the
                    // label is hidden and the rows are replaced.
                    if (data.isEmpty()) {
                        adapter.clearData()
                        binding.tvEmpty.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE)
                        adapter.setData(data)
                    }
                }
            })
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        loadContacts()
    }

    override fun createBinding(): ActivityContactsBinding {
        return ActivityContactsBinding.inflate(layoutInflater)
    }

}
