/*
 * Lists products from company/product/get-list and lets the user open, add, pin or delete them.
 * The list loads in initView, on pull-to-refresh, and whenever a String arrives on the
 * "add_product" LiveEventBus key. Tapping a row posts that item as a ModelDetailEvent and opens
 * ProductAddActivity, while tvAdd opens the same screen without one. A long press opens
 * TopDeleteDialog, and after a second confirm popup the pin or delete request runs. The adapter
 * changes only inside that request's onSuccess.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.pelletro.tengu.ui.dialog.TopDeleteDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call
import popup.Popup
import app.adapter.DivisionAdapter3
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.ProductManageVo
import app.shared.LiveEvents.ModelDetailEvent
import app.ui.base.BaseAdapter
import callback.HttpCallback
import request.ApiRequest
import model.ApiResult
import api.RequestParams
import toast.ToastUtils

/**
 * 产品管理
 */
class ProductManagementActivity : BaseVbActivity<ActivityAddListBinding>() {
    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    /**
     * Created in initView, which also does the first load. The list callbacks reach it through the
     * outer-class reference because their own parameter named adapter is a RecyclerView.
     */
    lateinit var adapter: DivisionAdapter3

    override fun initView() {
        adapter = DivisionAdapter3(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                // The event is posted with a 100 ms delay while start() runs at once, so it is
                // sent after the new screen has been requested.
                LiveEventBus.get(ModelDetailEvent::class.java)
                    .postDelay(ModelDetailEvent(this@ProductManagementActivity.adapter.getItem(position)), 100)
                start(ProductAddActivity::class.java)
            }
        })
        adapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapter: RecyclerView?, view: View?, position: Int): Boolean {
                // The item's idValue is captured now and carried into the pin or delete request.
                showTopOrDeleteDialog(position, this@ProductManagementActivity.adapter.getItem(position).idValue)
                return true
            }
        })
        binding.recyclerView.adapter = adapter
        loadProductList()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("产品中心")
        binding.tvEmpty.text = "暂无产品"
        binding.tvAdd.text = "添加产品"
        bind(binding.tvAdd)
        binding.refreshLayout.setOnRefreshListener {
            loadProductList()
        }
        // Any String posted on this key triggers a full reload; the value itself is ignored.
        LiveEventBus.get("add_product", String::class.java).observe(this) {
            loadProductList()
        }
    }

    private fun showTopOrDeleteDialog(position: Int, id: String?) {
        val dialog = TopDeleteDialog(this)
        dialog.setListener(object : TopDeleteDialog.DeleteListener {
            override fun onResult(isTop: Boolean) {
                // isTop picks pin or delete, and either way a second confirm popup must be
                // accepted before any request is sent.
                if (isTop) {
                    val builder = Popup.Builder(this@ProductManagementActivity)
                    builder.config.isDismissible = true
                    builder.config.cancelable = true
                    builder.config.canceledOnTouchOutside = true
                    builder.showConfirm("是否将该产品置顶？", "置顶后会在首页展示", "取消", "确认", {
                        setProductTop(position, id)
                    }, null, false)
                        .show()
                } else {
                    val builder = Popup.Builder(this@ProductManagementActivity)
                    builder.config.isDismissible = true
                    builder.config.cancelable = true
                    builder.config.canceledOnTouchOutside = true
                    builder.showConfirm("提示", "是否确认删除？", "取消", "确认", {
                        deleteProduct(position, id)
                    }, null, false)
                        .show()
                }
            }
        })
        // Only the builder's config is kept; it lets the dialog close on back press or an outside
        // touch.
        val config = Popup.Builder(this).config
        config.isDismissible = true
        config.cancelable = true
        config.canceledOnTouchOutside = true
        dialog.popupInfo = config
        dialog.show()
    }

    private fun setProductTop(position: Int, id: String?) {
        val params = mutableMapOf<String, Any>()
        // id.toString() turns a null id into the text "null" rather than failing.
        params["id"] = id.toString()
        ApiRequest(this).url("company/product/set-top").params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    // Moves the row locally instead of reloading. With position 3, the item goes
                    // to index 0 and rows 0–2 shift to 1–3, which matches notifyItemMoved(3, 0).
                    adapter.data.add(0, adapter.data.removeAt(position))
                    adapter.notifyItemMoved(position, 0)
                    ToastUtils.show("置顶成功")
                }

            })
    }

    private fun deleteProduct(position: Int, id: String?) {
        val request = ApiRequest(this)
        val params = RequestParams()
        params.setId(id)
        // The id travels in a RequestParams object sent by post, and the row at position is
        // dropped only after the server reports success.
        request.post(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                adapter.removeAt(position)
                ToastUtils.show("删除成功")
            }
        })
    }

    private fun loadProductList() {
        val params = mutableMapOf<String, Any>()
        // Only page 1 is requested, and each load replaces the adapter data rather than appending
        // to it.
        params["page"] = 1
        ApiRequest(this).url("company/product/get-list").params(params)
            .execute(object : HttpCallback<ApiResult<List<ProductManageVo>>>(this) {
                override fun onSuccess(result: ApiResult<List<ProductManageVo>>) {
                    val list = result.data
                    // A null data field leaves both the list and the empty view unchanged. An
                    // empty list clears earlier rows and shows the placeholder.
                    if (list != null) {
                        if (list.isEmpty()) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setData(list)
                        }
                    }
                }

                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // The refresh spinner stops as soon as the request starts, not when the data
                    // arrives.
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    override fun onClick(view: View) {
        // Throttled like the row taps, so a rapid double tap opens the add screen once.
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.tvAdd -> {
                start(ProductAddActivity::class.java)
            }
        }
    }
}
