/*
 * Lists the users the current user has blocked and lets each one be unblocked after a
 * confirmation. initView sets up the adapter so that a tap on a row's tvAttention opens
 * confirmRemove, which on confirm calls removeFromBlacklist, and that call's success callback
 * removes the row. loadBlacklist fetches the whole list with no paging, runs from initView and
 * from pull-to-refresh, and replaces the adapter's data when the response is non-empty.
 */
package com.pelletro.tengu.ui.me

import android.view.View
import model.ApiResult
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BlacklistAdapter
import app.ui.base.BaseVbActivity
import app.vo.Attention
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import popup.Popup.DialogBuilder
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import app.ui.base.BaseAdapter.OnItemChildClickListener
import toast.ToastUtils
import selectproduct.EventTracker
import java.util.LinkedHashMap

class MyBlacklistActivity : BaseVbActivity<ActivityOrderBinding>() {
    private lateinit var adapter: BlacklistAdapter

    override fun inflateBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        adapter = BlacklistAdapter(this)
        adapter.addChildClick(R.id.tvAttention, object : OnItemChildClickListener {
            override fun onItemChildClick(view: RecyclerView?, childView: View?, position: Int) {
                // The row's userId is read at tap time and passed along with its position.
                confirmRemove(position, (adapter.getItem(position) as Attention).userId)
            }
        })
        binding.recyclerView.adapter = adapter
        loadBlacklist()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.lineView.visibility = View.VISIBLE
        setTitle("我的黑名单")
        binding.tvEmpty.text = "暂无数据"
        binding.refreshLayout.setOnRefreshListener {
            loadBlacklist()
        }
    }

    private fun confirmRemove(position: Int, followPhone: String?) {
        val builder: DialogBuilder = DialogBuilder(this@MyBlacklistActivity)
        val config = builder.config
        config.dismissible = true
        config.dismissOnTouchOutside = true
        config.dismissOnBackPressed = true
        // Only the confirm action calls removeFromBlacklist; the cancel action is null, so
        // cancelling just closes the dialog.
        builder.confirm("提示", "确定解除拉黑吗？", "取消", "确认", { removeFromBlacklist(position, followPhone) }, null, false).show()
    }

    /**
     * 解除黑名单
     */
    private fun removeFromBlacklist(position: Int, followPhone: String?) {
        val params = LinkedHashMap<String, Any>()
        params["userId"] = followPhone.toString()
        ApiRequest(this).url("my/jiechu-heimingdan").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                EventTracker.track(result, "result", "attention_cancel", "")
                // Removes the row at the position captured when it was tapped.
                adapter.removeAt(position)
                ToastUtils.showToast("已解除")
            }
        })
    }

    /**
     * 加载
     */
    private fun loadBlacklist() {
        // The request sends no parameters, so the whole blacklist comes back in one response.
        ApiRequest(this).url("my/get-heimingdan-list").execute(object : HttpCallback<ApiResult<MutableList<Attention>?>>(this) {
            override fun onAfter(call: Call?) {
                super.onAfter(call)
                binding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(result: ApiResult<MutableList<Attention>?>) {
                // isNullOrEmpty treats null and an empty list alike: both show the empty text, and
                // the adapter's data is then left unchanged.
                if (!result.data.isNullOrEmpty()) {
                    binding.tvEmpty.visibility = View.GONE
                    adapter.setData(result.data)
                } else {
                    binding.tvEmpty.visibility = View.VISIBLE
                }
            }
        })
    }
}
