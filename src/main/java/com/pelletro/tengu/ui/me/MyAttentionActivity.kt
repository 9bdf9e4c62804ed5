/*
 * Shows a paged list of users for a type passed in by start, with 1001 as the default, and lets
 * the user follow, unfollow or block each entry. initTitleBar reads the type, sets the title and
 * wires pull-to-refresh and load-more to loadList. initView builds the adapter, hooks item and
 * child clicks, and triggers the first load. Each network action (pushOther, toggleAttention,
 * addToBlacklist) edits the row at the tapped position in its success callback, either changing a
 * flag and calling notifyItemChanged or removing the row. The page field is shared between
 * loadList and the refresh listener and advances only after a full page.
 */
package com.pelletro.tengu.ui.me

import android.content.Context
import android.content.Intent
import android.view.View
import model.ApiResult
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MyAttentionAdapter
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.util.PromptUtils
import app.vo.Attention
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.pelletro.tengu.ui.dialog.BlockDownDialog
import com.pelletro.tengu.ui.web.AgentWebCDetailsActivity
import popup.Popup.DialogBuilder
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import app.ui.base.BaseAdapter.OnItemChildClickListener
import app.ui.base.BaseAdapter.OnItemClickListener
import toast.ToastUtils
import selectproduct.EventTracker
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.LinkedHashMap

class MyAttentionActivity : BaseVbActivity<ActivityOrderBinding>(), OnItemChildClickListener {
    private lateinit var adapter: MyAttentionAdapter
    /**
     * Overwritten from the intent in initTitleBar; the value 1001 makes unfollowing remove the row
     * and makes the follow button always unfollow.
     */
    private var type = 1001
    /**
     * Next page number to request; loadList advances it and the refresh listener resets it to 1.
     */
    private var page = 1

    companion object {
        fun start(context: Context?, type: Int) {
            val intent = Intent(context, MyAttentionActivity::class.java).apply {
                putExtra("type", type)
            }
            context?.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter receives whatever value type holds at the moment initView runs.
        adapter = MyAttentionAdapter(this, type)
        adapter.addChildClick(R.id.tvAttention, this)
        adapter.addChildClick(R.id.ivMore, this)
        adapter.setOnItemClick(object : OnItemClickListener {
            override fun onItemClick(view: RecyclerView?, childView: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                val item = adapter.getItem(position) as Attention
                // Rows with comType 1001 open the detail web page with the item's company fields;
                // every other row goes to PromptUtils.showComingSoon with the user id and name.
                if (item.comType == 1001) {
                    AgentWebCDetailsActivity.start(this@MyAttentionActivity, item.comId, item.fullName, item.companyAddrss, item.companyIntro, item.contactName, item.contactNumber, item.userId)
                } else {
                    PromptUtils.showComingSoon(this@MyAttentionActivity, item.userId, item.fullName)
                }
                // Only rows with readPushState 1 report the read to the server; on success the
                // state becomes 2, so a second tap sends nothing.
                if (item.readPushState == 1) {
                    pushOther(position, item.userId)
                }
            }
        })
        binding.recyclerView.adapter = adapter
        loadList()
    }

    /**
     * 推送其他
     */
    private fun pushOther(position: Int, followPhone: String?) {
        val params = LinkedHashMap<String, Any>()
        params["id"] = followPhone.toString()
        params["pushType"] = 1
        ApiRequest(this).url("my/push-other-minus").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                (adapter.getItem(position) as Attention).readPushState = 2
                adapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * Builds a BlockDownDialog whose confirm callback calls addToBlacklist with i and s; the
     * builder's config sets all three dismiss flags to true and is assigned to the dialog's
     * popupInfo.
     */
    private fun showBlockDialog(i: Int = 0, s: String?) {
        val dialog = BlockDownDialog(this)
        dialog.setListener(object : BlockDownDialog.BlockDownListener {

            override fun onConfirm() {
                addToBlacklist(i, s)
            }
        })
        val builder: DialogBuilder = DialogBuilder(this@MyAttentionActivity)
        val config = builder.config
        config.dismissible = true
        config.dismissOnTouchOutside = true
        config.dismissOnBackPressed = true
        dialog.popupInfo = config
        dialog.show()
    }

    /**
     * isGuanzhu true calls guanzhu-add and false calls guanzhu-cancel, in both cases with the user
     * id under the key userId.
     */
    private fun toggleAttention(position: Int, followPhone: String?, isGuanzhu: Boolean) {
        val params = LinkedHashMap<String, Any>()
        params["userId"] = followPhone.toString()
        ApiRequest(this).url(if (isGuanzhu) "home/guanzhu-add" else "home/guanzhu-cancel").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                EventTracker.track(result, "result", "attention_cancel", "")
                // Following sets isHuanxiangGuanzhu to 1 and redraws the row; unfollowing removes
                // the row when type is 1001, otherwise it resets the flag to 0 and keeps the row.
                if (isGuanzhu) {
                    (adapter.getItem(position) as Attention).isHuanxiangGuanzhu = 1
                    adapter.notifyItemChanged(position)
                } else {
                    if (type == 1001) {
                        adapter.removeAt(position)
                        ToastUtils.showToast("已取消关注")
                    } else {
                        (adapter.getItem(position) as Attention).isHuanxiangGuanzhu = 0
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }

    /**
     * 加入黑名单
     */
    private fun addToBlacklist(position: Int, followPhone: String?) {
        val params = LinkedHashMap<String, Any>()
        params["userId"] = followPhone.toString()

        ApiRequest(this).url("home/lahei").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                EventTracker.track(result, "result", "attention_cancel", "")
                // The blocked user's row is removed at the position captured when the dialog was
                // opened.
                adapter.removeAt(position)
                ToastUtils.showToast("已拉黑")
            }
        })
    }

    /**
     * 加载列表数据
     */
    private fun loadList() {
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        // The page size of 50 is also the full-page test in onSuccess, so the two values must
        // change together.
        params["pageSize"] = 50
        params["type"] = type
        ApiRequest(this).url("my/get-guanzhu-list").params(params).execute(object : HttpCallback<ApiResult<MutableList<Attention>>>(this) {
            // onAfter stops both the refresh and the load-more indicators, for the first load as
            // well as later ones.
            override fun onAfter(call: Call?) {
                super.onAfter(call)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onSuccess(result: ApiResult<MutableList<Attention>>) {
                // Example: the first load returns 50 items, so page goes to 2 and the next
                // load-more asks for page 2; if that returns 20, no more data is signalled and
                // page stays at 2.
                if (result.data != null && result.data.isNotEmpty()) {
                    if (page == 1) {
                        // Clearing only on page 1 lets a refresh replace the whole list while
                        // later pages append to it.
                        adapter.clear()
                    }
                    if (result.data.size == 50) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    adapter.addData(result.data)
                } else {
                    // An empty first page clears the list and shows the empty text; an empty later
                    // page only ends load-more.
                    if (page == 1) {
                        adapter.clear()
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        type = intent.getIntExtra("type", 1001)
        binding.titleBar.lineView.visibility = View.VISIBLE
        setTitle(if (type == 1001) "我的关注" else "我的粉丝")
        binding.tvEmpty.text = "暂无数据"
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            loadList()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts from page 1 so that the success handler clears the old rows before
            // adding new ones.
            page = 1
            loadList()
        }
    }

    override fun onItemChildClick(view: RecyclerView?, childView: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) return
        when (childView?.id) {
            R.id.tvAttention -> {
                val item = adapter.getItem(position) as Attention
                // In a type 1001 list this is always false, so the button only unfollows; in other
                // lists it follows when isHuanxiangGuanzhu is 0 and unfollows otherwise.
                toggleAttention(position, item.userId, type != 1001 && item.isHuanxiangGuanzhu == 0)
            }

            R.id.ivMore -> {
                val item = adapter.getItem(position) as Attention
                // The more button passes the row's position and user id on to the block dialog.
                showBlockDialog(position, item.userId)
            }
        }
    }
}
