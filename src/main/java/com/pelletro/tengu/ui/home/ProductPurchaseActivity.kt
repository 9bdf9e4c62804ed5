package com.pelletro.tengu.ui.home

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import app.ui.list.SelectedProductAdapter
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityProdectPurchaseBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents.GoodsListEvent
import app.shared.LiveEvents.SimpleListEvent
import app.vo.AddProduct
import model.ApiResult
import request.ApiRequest
import toast.ToastUtils
import app.util.AppConfig
import app.util.ClickThrottle

/**
 * A screen where users can fill out details to purchase one or more products.
 */
class ProductPurchaseActivity : BaseVbActivity<ActivityProdectPurchaseBinding>() {

    lateinit var adapter: SelectedProductAdapter
    private var productList: List<AddProduct>? = null
    private var companyId: String? = null
    private var companyName: String? = null
    private var address: String? = null
    private var productId: String? = null
    private var year = 0
    private var month = 0
    private var day = 0

    override fun initView() {
        // Listen for the selected product list
        LiveEventBus.get(GoodsListEvent::class.java)
            .observe(this) { event: GoodsListEvent ->
                // When a product list is received, save it and update the display
                productList = event.vo
                adapter.setData(productList)
            }

        adapter = SelectedProductAdapter(this)
        binding.recyclerView.adapter = adapter

        // Display the supplier's name
        binding.tvSupplier.setEditable(false)
        binding.tvSupplier.setInputText(companyName)

        // Display the default shipping address
        binding.etAddress.setInputText(address)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Get the initial information passed to this screen
        companyId = intent.getStringExtra("comId")
        companyName = intent.getStringExtra("name")
        productId = intent.getStringExtra("pId")
        // The prefilled address comes from AppConfig. The user can edit it before submitting.
        address = AppConfig.companyAddress

        bind(binding.tvProduct, binding.tvDate, binding.titleBar.rightView)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick())
            return
        if (view == binding.tvProduct) {
            // Send the current list of products to the selection screen
            LiveEventBus.get(SimpleListEvent::class.java)
                .postDelay(SimpleListEvent(productList), 100)
            // Open the product selection screen
            ProductSelectActivity.start(this,companyId, productId)
        } else if (view == binding.tvDate) {
            // Show a date picker to select the delivery date
            showDatePicker()
        } else if (view == binding.titleBar.rightView) {
            // When the "submit" button is clicked, hide the keyboard first
            hideKeyboard(view)
            // Checks run in order: products, date, address. The first failure shows its prompt and
            // aborts the submit.
            if (productList.isNullOrEmpty()) {
                ToastUtils.show("请选择采购产品")
                return
            }
            // Check if a date is selected
            if (TextUtils.isEmpty(binding.tvDate.getContent())) {
                ToastUtils.show("请选择交货日期")
                return
            }
            // Check if a shipping address is entered
            if (TextUtils.isEmpty(binding.etAddress.getInputText())) {
                ToastUtils.show("请输入收货地址")
                return
            }
            // Format all selected products into a special text string for the API
            var productBag = ""
            // The emptiness check above guarantees productList is non-null here.
            for (product in productList!!) {
                val productId: String? = product.id
                val attrName: String? = product.spec
                val productNum: String? = product.number
                val buyPrice: String? = product.price
                // Each item becomes id|spec|number|price followed by ";". For example, two items
                // give "P1|red|2|9.9;P2|blue|1|5;", with a trailing separator.
                productBag = (productBag + productId + "|" + attrName + "|"
                        + productNum + "|" + buyPrice + ";")
            }
            // Send the order to the server
            submitOrder(productBag)
        }
    }

    // Helps to display the layout of this screen
    override fun inflateBinding(): ActivityProdectPurchaseBinding {
        return ActivityProdectPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * Shows a date picker dialog so the user can select a delivery date.
     */
    private fun showDatePicker() {
        val picker = DatePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        wheelLayout.setDateFormatter(UnitDateFormatter())
        // Allow dates from today up to three months ahead
        wheelLayout.setRange(DateEntity.today(), DateEntity.monthOnFuture(3))
        // A year of 0 means no date has been picked yet. Otherwise the picker reopens at the
        // previous choice.
        if (year != 0) {
            wheelLayout.setDefaultValue(DateEntity.target(year, month, day))
        }
        wheelLayout.setSelectedTextBold(true)
        picker.setOnDatePickedListener { y, m, d -> // When a date is picked, save and display it
            onDateSelected(y, m, d)
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    // Saves the selected date and formats it for display
    private fun onDateSelected(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        val date: String
        // Month and day are zero-padded to two digits. Month 3 and day 7 give "<year>-03-07", and
        // month 11 and day 5 give "<year>-11-05".
        if (month < 10 && day < 10) {
            date = "$year-0$month-0$day"
        } else if (month < 10) {
            date = "$year-0$month-$day"
        } else if (day < 10) {
            date = "$year-$month-0$day"
        } else {
            date = "$year-$month-$day"
        }
        // This text is what submitOrder sends as sendDate.
        binding.tvDate.setContent(date)
    }

    /**
     * Sends the order to the server.
     */
    private fun submitOrder(productBag: String?) {
        val params = mutableMapOf<String, Any?>()
        // A null companyId is sent as the text "null".
        params["comId"] = companyId.toString()
        params["productBag"] = productBag
        params["sendDate"] = binding.tvDate.getContent()
        params["dest_address"] = binding.etAddress.getInputText()
        params["remark"] = binding.etRemark.getInputText()

        ApiRequest(this)
            .api("company/caigou-order/xiadan2")
            .params(params)
            .request(object : HttpCallback<ApiResult<String?>>(this) {

                // The returned data is not read. Success only shows a prompt and closes the
                // screen.
                override fun onSucceed(result: ApiResult<String?>) {
                    ToastUtils.show("提交成功")
                    finish()
                }
            })
    }

    // Makes it easy to start this activity with the necessary initial data
    companion object {
        /**
         * The extra keys must match the ones initTitleBar reads.
         */
        fun start(context: Context, comId: String?, name: String?, pId: String?) {
            val intent = Intent(context, ProductPurchaseActivity::class.java)
            intent.putExtra("comId", comId)
            intent.putExtra("name", name)
            intent.putExtra("pId", pId)
            context.startActivity(intent)
        }
    }
}
