/*
 * Lists products being added to a purchase, lets the user delete rows, and on confirm validates
 * the rows and posts them through LiveEventBus as a ProductListEvent before finishing. On start it
 * queries products for the id passed in the intent. The add button stays invisible until that
 * query returns at least one product, and an empty result shows the empty view instead. Row
 * deletion goes through the adapter's child-click callback and then a confirmation dialog.
 */
package selectproduct

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.ApiResult
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import app.shared.LiveEvents
import callback.HttpCallback
import request.ApiRequest
import app.adapter.ProductPurchaseAdapter
import toast.ToastUtils
import app.ui.base.BaseAdapter as ClickableAdapter
import app.util.ClickThrottle
import app.vo.AddPurchase
import app.vo.ProductPurchaseVo

/**
 * 选择产品
 */
class SelectProductActivity : BaseVbActivity<ActivitySelectProductBinding>(), ClickableAdapter.OnItemChildClickListener {
    /**
     * Holds the fetched products; assigned only when the response is non-empty.
     */
    private var products: List<ProductPurchaseVo>? = null
    private lateinit var adapter: ProductPurchaseAdapter
    /**
     * Sent as src_id in the product query.
     */
    private var productId: String? = null

    override fun onItemChildClick(rv: RecyclerView?, child: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) return
        // Only the delete icon is registered in initView, but the view id is still checked before
        // the keyboard is hidden and the dialog opened.
        if (child != null && child.id == R.id.ivDelete) {
            hideKeyboard(child)
            confirmDelete(position)
        }
    }

    override fun initView() {
        adapter = ProductPurchaseAdapter(this)
        adapter.setOnItemChildClickListener(R.id.ivDelete, this)
        vb.recyclerView.adapter = adapter
        loadProducts()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Hidden until loadProducts finds products; INVISIBLE keeps the view's layout space.
        vb.tvAdd.visibility = View.INVISIBLE
        productId = intent.getStringExtra("id")
        setOnClickListeners(vb.tvAdd, vb.titleBar.rightView)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            // Checks run in order: a non-empty list, then a name and number on every row, then
            // unique names; the first failure shows a toast and returns without posting.
            vb.titleBar.rightView -> {
                hideKeyboard(view)
                if (adapter.items.size == 0) {
                    ToastUtils.show("请先添加产品")
                    return
                }
                for (i in adapter.items) {
                    val ap = i as AddPurchase
                    val n = ap.name
                    val u = ap.unit
                    val num = ap.number
                    val p = ap.price
                    Log.e("*********", "*******$n**$u**$num**$p**")
                    if (TextUtils.isEmpty(ap.name) || TextUtils.isEmpty(ap.number)) {
                        ToastUtils.show("输入内容不能有空")
                        return
                    }
                }
                // Compares every ordered pair of distinct indices, and the first match returns;
                // for names [A, B, A] it stops at pos 0, j 2.
                for (pos in adapter.items.indices) {
                    for (j in adapter.items.indices) {
                        if (pos != j) {
                            if (adapter.items[pos].name == adapter.items[j].name) {
                                ToastUtils.show("有相同产品名称的数据")
                                return
                            }
                        }
                    }
                }

                // Subscribers to ProductListEvent receive adapter.items, and then this screen
                // closes.
                LiveEventBus.get(LiveEvents.ProductListEvent::class.java)
                    .post(LiveEvents.ProductListEvent(adapter.items))
                finish()
            }
            vb.tvAdd -> {
            }
        }
    }

    /**
     * pos is captured when the dialog opens, and confirming removes the row at that index.
     */
    private fun confirmDelete(pos: Int) {
        val builder = XPopup.Builder(this)
        builder.isDestroyOnDismiss(true)
        builder.dismissOnTouchOutside(true)
        builder.dismissOnBackPressed(true)
        builder.asConfirm("提示", "确定删除吗？", "取消", "确认", { removeItemAt(pos) }, null, false)
            .show()
    }

    private fun removeItemAt(position: Int) {
        adapter.removeItem(position)
    }

    private fun loadProducts() {
        val map = mapOf("src_id" to productId.toString())
        ApiRequest(this).url("company/caigou-order/search-product")
            .params(map)
            .execute(object : HttpCallback<ApiResult<List<ProductPurchaseVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<ProductPurchaseVo>>) {
                    // Null or empty data shows tvEmpty and leaves tvAdd hidden.
                    if (result.data == null || result.data.isEmpty()) {
                        vb.tvEmpty.visibility = View.VISIBLE
                    } else {
                        products = result.data
                        vb.tvAdd.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun inflateBinding(): ActivitySelectProductBinding {
        return ActivitySelectProductBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
