/*
 * Collects a purchase order (a supplier, a list of products and a delivery date) and submits it to
 * the server. Supplier and product choices arrive from other screens as LiveEventBus events
 * observed in initData, which fill supplierId, customerId and selectedProducts. The date comes
 * from a wheel picker through updateDate. The product screen opens only once customerId is set,
 * and it receives the current selection in a delayed event. Pressing the title bar's right view
 * checks the products and the date, stores each unseen product name through DbDao, builds the
 * product string and calls submitOrder.
 */
package com.pelletro.tengu.ui.application

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import android.text.TextUtils
import android.view.View
import app.adapter.SelectedProductAdapter2
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.AddPurchase
import com.pelletro.tengu.databinding.ActivityMyPurchaseBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import db.DbDao
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import callback.HttpCallback
import request.ApiRequest
import helper.ActivityJumper
import helper.ClickHelper
import toast.ToastUtils
import selectproduct.EventTracker
import model.ApiResult

class MyPurchaseActivity : BaseVbActivity<ActivityMyPurchaseBinding>() {
    private lateinit var dbDao: DbDao
    private lateinit var adapter: SelectedProductAdapter2
    private var selectedProducts: List<AddPurchase>? = null
    private var supplierId: String? = null
    private var customerId: String? = null
    /**
     * A year of zero means no date has been picked yet; showDatePicker relies on this to skip
     * pre-selecting a value.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * 时间选择
     */
    private fun showDatePicker() {
        val picker = DatePicker(this)
        // 年月日模式
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        // 可选范围：今天起至3个月后
        picker.wheelLayout.setRange(
            DateEntity.today(),
            DateEntity.monthOnFuture(3)
        )
        // 已选过日期时回显
        if (year != 0) {
            picker.wheelLayout.setDefaultValue(DateEntity.target(year, month, day))
        }
        picker.wheelLayout.setSelectedTextBold(true)
        // The lambda parameters shadow the fields of the same names; updateDate writes the picked
        // values back into those fields.
        picker.setOnDatePickedListener { year, month, day ->
            updateDate(year, month, day)
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Stores the picked date and shows it zero-padded as year-MM-dd, so month 3 and day 7 give
     * "-03-07" after the year, and month 11 and day 5 give "-11-05". This text is what the submit
     * check reads and what submitOrder sends as sendDate.
     */
    private fun updateDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        if (month < 10 && day < 10) {
            binding.tvDate.setContent("$year-0$month-0$day")
        } else if (month < 10) {
            binding.tvDate.setContent("$year-0$month-$day")
        } else if (day < 10) {
            binding.tvDate.setContent("$year-$month-0$day")
        } else {
            binding.tvDate.setContent("$year-$month-$day")
        }
    }

    /**
     * onClick checks customerId before it allows product selection, while submitOrder sends
     * supplierId as the order's id.
     */
    private fun onSupplierSelected(event: LiveEvents.CustomerEvent) {
        supplierId = event.id
        customerId = event.customerId
        binding.tvSupplier.setContent(event.name)
    }

    private fun onProductsSelected(event: LiveEvents.ProductListEvent) {
        selectedProducts = event.vo
        adapter.setData(selectedProducts)
    }

    /**
     * The observers are bound to this activity's lifecycle through observe(this).
     */
    override fun initData() {
        LiveEventBus.get(LiveEvents.CustomerEvent::class.java).observe(this) { event ->
            onSupplierSelected(
                event
            )
        }
        LiveEventBus.get(LiveEvents.ProductListEvent::class.java).observe(this) { event -> onProductsSelected(event) }
        adapter = SelectedProductAdapter2(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The submit branch of onClick uses dbDao, so it has to be set before that branch runs.
        dbDao = DbDao(this)
        ClickHelper.setOnClickListener(
            this,
            binding.tvSupplier,
            binding.tvProduct,
            binding.tvDate,
            binding.titleBar.rightView
        )
    }

    override fun onClick(view: View) {
        // When ClickThrottle reports a rapid click, the tap is ignored entirely.
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tvSupplier) {
            ActivityJumper.start(this, SupplierListActivity::class.java)
        } else if (view == binding.tvProduct) {
            if (!TextUtils.isEmpty(customerId)) {
                // The event is posted 100 ms after the call and PurchasePSelectActivity is started
                // on the next line, which gives that screen time to begin observing before the
                // selection arrives.
                LiveEventBus.get(LiveEvents.OrderListEvent::class.java).postDelay(LiveEvents.OrderListEvent(selectedProducts), 100)
                ActivityJumper.start(this, PurchasePSelectActivity::class.java)
            } else {
                ToastUtils.show("请先选择供应商")
            }
        } else if (view == binding.tvDate) {
            showDatePicker()
        } else if (view == binding.titleBar.rightView) {
            hideKeyboard(view)
            // The checks run in order, products first and then the date; the first failure shows a
            // toast and stops the submit.
            if (selectedProducts == null || selectedProducts!!.isEmpty()) {
                ToastUtils.show("请选择采购产品")
                return
            }
            if (TextUtils.isEmpty(binding.tvDate.getContent())) {
                ToastUtils.show("请选择交货日期")
                return
            }
            // Each product is appended as name|unit|number|price followed by a semicolon, so two
            // items give "A|kg|2|5;B|box|1|9;", trailing semicolon included.
            var product = ""
            for (selectedProduct in selectedProducts!!) {
                val name = selectedProduct.name
                val unit = selectedProduct.unit
                val num = selectedProduct.number
                val price = selectedProduct.price
                product =
                    product + name + "|" + unit + "|" + num + "|" + price + ";"
                // Names that are not yet in the local database are inserted, and names already
                // present are skipped.
                if (!dbDao.exists(selectedProduct.name)) {
                    // 添加到数据库
                    dbDao.insert(selectedProduct.name)
                }
            }
            submitOrder(product)
        }
    }

    private fun submitOrder(product: String) {
        val par: MutableMap<String, Any?> = LinkedHashMap()
        // supplierId.toString() sends the text "null" when no supplier was picked, rather than
        // leaving the key out.
        par["id"] = supplierId.toString()
        par["productBag"] = product
        par["sendDate"] = binding.tvDate.getContent()
        par["remark"] = binding.etRemark.getInputText()
        // Only onSucceed is overridden: on success the result is tracked, a toast is shown and the
        // activity closes.
        ApiRequest(this).api("company/caigou-order/xiadan").json(par)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "add_purchase", "")
                    ToastUtils.show("提交成功")
                    finish()
                }
            })
    }

    override fun inflateBinding(): ActivityMyPurchaseBinding {
        return ActivityMyPurchaseBinding.inflate(
            layoutInflater
        )
    }
}
