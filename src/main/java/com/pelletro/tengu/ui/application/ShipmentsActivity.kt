/*
 * Builds and sends a shipment form for one order. A SingleModelEvent fills the order number, the
 * sender and receiver fields, the price and the starting product list. Tapping tv1 hands the
 * current products to ProductListActivity; a later ProductListEvent replaces the list and the
 * shown price. The driver list is fetched on the first tap and then reused. submitShipment checks
 * the fields, packs the products into one string and records product names in dbDao, then either
 * saves a preview (title bar right view) or posts the shipment (confirm button).
 */
package com.pelletro.tengu.ui.application

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import app.adapter.SelectedProductAdapter2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityShipmentsBinding
import com.pelletro.tengu.ui.dialog.SelectDivisionDialog
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import db.DbDao
import app.shared.LiveEvents.OrderListEvent
import app.shared.LiveEvents.ProductListEvent
import app.shared.LiveEvents.SingleModelEvent
import helper.ActivityJumper
import helper.ClickHelper
import model.ApiResult
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import popup.Popup
import request.ApiRequest
import helper.ImmersiveBarHelper
import toast.ToastUtils as ToastHelper
import selectproduct.EventTracker
import app.util.CalendarUtil
import app.util.ClickThrottle
import app.vo.AddPurchase
import app.vo.DepartmentVo
import app.vo.SingleVo
import app.vo.Waybill
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class ShipmentsActivity : BaseVbActivity<ActivityShipmentsBinding>() {
    /**
     * Created in initTitleBar; submitShipment uses it to store each product name that is not
     * already stored.
     */
    private lateinit var dbDao: DbDao
    private lateinit var adapter: SelectedProductAdapter2
    /**
     * Set only by a SingleModelEvent and sent as "orderNo" by both requests; without that event,
     * toString() sends the text "null".
     */
    private var orderNo: String? = null
    /**
     * Filled only by the driver dialog; submitShipment stops while it is null or empty.
     */
    private var driverId: String? = null
    private var driverList: List<DepartmentVo>? = null
    /**
     * Only the success callback sets this, so a failed fetch is retried on the next tap, while a
     * loaded but empty list is not fetched again.
     */
    private var driversLoaded = false

    /**
     * Last date picked in the wheel picker; year 0 means no pick yet, so the picker opens on its
     * own default.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Starts empty, is appended to by a SingleModelEvent and is replaced as a whole by a
     * ProductListEvent.
     */
    private var products: MutableList<AddPurchase> = ArrayList()

    override fun inflateBinding(): ActivityShipmentsBinding {
        return ActivityShipmentsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The driver dialog opens straight from the callback, so the first tap both loads the list and
     * shows it.
     */
    private fun loadDrivers() {
        ApiRequest(this@ShipmentsActivity)
            .path("company/caiku/get-driver-list")
            .request(object : HttpCallback<ApiResult<List<DepartmentVo>?>>(this@ShipmentsActivity) {
                override fun onSuccess(result: ApiResult<List<DepartmentVo>?>) {
                    driversLoaded = true
                    driverList = result.data
                    showDriverDialog()
                }
            })
    }

    private fun onShipmentInfoReceived(event: SingleModelEvent) {
        val vo = event.vo
        orderNo = vo.orderNo
        // Each line's not-yet-sent quantity becomes the AddPurchase number, so the starting
        // shipment covers what is still outstanding.
        if (vo.productList != null) vo.productList!!.forEach {
            products.add(
                AddPurchase(
                    it.fetchProductName().toString(), it.fetchProductUnit().toString(), it.fetchTradePrice().toString(),
                    it.fetchNotsentNumber().toString(), it.fetchProductSpec().toString(),
                )
            )
        }
        binding.tvSN.setContentText(orderNo.toString())
        binding.tvRName.setContentText(vo.destName)
        binding.tvRAddress.setContentText(vo.destAddress)
        binding.etRPhone.setText(vo.destContactPhone)

        binding.tvDName.setContentText(vo.srcName)
        binding.tvDAddress.setContentText(vo.srcAddress)
        binding.etDContact.setText(vo.srcContactName)
        binding.etDPhone.setText(vo.srcContactPhone)

        // Shows the order's own total until a ProductListEvent recomputes it from the products.
        binding.tvPrice.setContentText("￥${vo.totalPrice}")
        // The date field starts at today, but year stays 0, so the picker is not preset to it.
        binding.tvDate.setContentText(CalendarUtil.format(System.currentTimeMillis()))
    }

    private fun onProductsReceived(event: ProductListEvent) {
        products = event.vo.toMutableList()
        binding.tv1.setText("")
        adapter.setData(products)
        // Float sum of price times integer quantity; for example, price "2.5" and number "4" add
        // 10.0, shown as "￥10.0".
        var sum = 0f
        products.forEach {
            sum += (it.price.toFloat() * it.number.toInt())
        }
        binding.tvPrice.setContentText("￥$sum")
    }

    override fun observeEvents() {
        binding.tvPrice.setContentColorRed()
        // Both observers are bound to this activity's lifecycle, so events stop arriving once it
        // is destroyed.
        LiveEventBus.get(SingleModelEvent::class.java)
            .observe(this) { onShipmentInfoReceived(it) }
        LiveEventBus.get(ProductListEvent::class.java)
            .observe(this) { onProductsReceived(it) }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        dbDao = DbDao(this)
        // Clicks on these five views are sent to onClick.
        ClickHelper.bind(
            this, binding.tvDriver.contentView, binding.tvDate.contentView,
            binding.tv1, binding.tvConfirm, binding.titleBar.getRightView()
        )
        adapter = SelectedProductAdapter2(this, 1)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onClick(view: View) {
        // Drops taps that come too quickly after the last one, so a double tap does not send two
        // requests.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (view == binding.titleBar.getRightView()) {
            // The title bar's right view asks for a preview (type 1); the confirm button below
            // uses the default type 0 and posts the shipment.
            submitShipment(1)
        } else if (view == binding.tvDate.contentView) {
            showDatePicker()
        } else if (view == binding.tv1) {
            // The current list is posted with a 100 ms delay, after the jump below has started
            // ProductListActivity.
            LiveEventBus.get(OrderListEvent::class.java)
                .postDelay(OrderListEvent(products), 100L)
            ActivityJumper.jump(
                this@ShipmentsActivity,
                ProductListActivity::class.java
            )
        } else if (view == binding.tvDriver.contentView) {
            // Fetches only until one fetch has succeeded; after that the cached list is shown.
            if (!driversLoaded) {
                loadDrivers()
            } else {
                showDriverDialog()
            }
        } else if (view == binding.tvConfirm) {
            submitShipment()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ImmersiveBarHelper.setup(this)
    }

    private fun showDriverDialog() {
        // A null or empty list shows a toast and opens no dialog.
        if (driverList == null || driverList!!.size == 0) {
            ToastHelper.show("没有设置司机,请先去司机管理配置")
            return
        }
        val dialog = SelectDivisionDialog(this, driverList!!, 1)
        dialog.setListener(object : SelectDivisionDialog.SelectListener {
            override fun onSelected(code: Int) {
                // The selected code is used as an index into driverList; the id is kept for
                // submission and the full name is shown.
                driverId = driverList!![code].id
                binding.tvDriver.setContentText(driverList!![code].fullName.toString())
            }
        })
        // Popup closes on back press or outside touch and is released after dismissal
        val popupConfig = Popup.Builder(this).popupConfig
        popupConfig.destroyOnDismiss = true
        popupConfig.dismissOnBackPressed = true
        popupConfig.dismissOnTouchOutside = true
        dialog.popupInfo = popupConfig
        dialog.show()
    }

    private fun showDatePicker() {
        val datePicker = DatePicker(this)
        val wheelLayout = datePicker.wheelLayout
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        wheelLayout.setDateFormatter(UnitDateFormatter())
        // Dates can be picked only from today up to three months ahead.
        wheelLayout.setRange(DateEntity.today(), DateEntity.monthOnFuture(3))
        // Presets the wheel to the previous pick once a date has been chosen.
        if (year != 0) {
            val target = DateEntity.target(year, month, day)
            wheelLayout.setDefaultValue(target)
        }
        wheelLayout.setSelectedTextBold(true)
        datePicker.setOnDatePickedListener { year, month, day ->
            this.year = year
            this.month = month
            this.day = day
            // Zero-pads month and day; for example, month 3 and day 7 give "year-03-07", and month
            // 11 and day 7 give "year-11-07".
            if (month < 10 && day < 10) {
                binding.tvDate.setContentText("$year-0$month-0$day")
            } else if (month < 10) {
                binding.tvDate.setContentText("$year-0$month-$day")
            } else if (day < 10) {
                binding.tvDate.setContentText("$year-$month-0$day")
            } else {
                binding.tvDate.setContentText("$year-$month-$day")
            }
        }
        wheelLayout.setResetWhenLinkage(false)
        datePicker.show()
    }

    /**
     * Puts the form fields and the product string into a Waybill, posts it as JSON under "data"
     * with the preview key, and opens the returned URL in the web activity.
     */
    private fun savePreview(productBag: String) {
        val waybill = Waybill()
        waybill.src_name = binding.tvDName.getTrimmedText()
        waybill.src_address = binding.tvDAddress.getTrimmedText()
        waybill.src_contact_phone = binding.etDPhone.getText().toString()
        waybill.src_contact_name = binding.etDContact.getText().toString()
        waybill.dest_name = binding.tvRName.getTrimmedText()
        waybill.dest_address = binding.tvRAddress.getTrimmedText()
        waybill.dest_contact_phone = binding.etRPhone.getText().toString()
        waybill.sendDate = binding.tvDate.getTrimmedText()
        waybill.driverId = binding.tvDriver.getTrimmedText()
        waybill.productBag = productBag
        // LinkedHashMap keeps the parameters in the order they are put.
        val data: MutableMap<String?, String?> = LinkedHashMap()
        data.put("orderNo", orderNo.toString())
        data.put("key", "song-huo")
        val dataJson = Gson().toJson(waybill)
        data.put("data", dataJson)
        ApiRequest(this@ShipmentsActivity)
            .path("company/preview/save")
            .params(data)
            .request(object : HttpCallback<ApiResult<SingleVo?>>(this@ShipmentsActivity) {
                override fun onSuccess(singleVo: ApiResult<SingleVo?>) {
                    val vo = singleVo.data
                    // If data is null, the request succeeds but nothing opens.
                    if (vo != null) {
                        AgentWebActivity.Launcher.start(
                            this@ShipmentsActivity, vo.urlValue, "送货单预览"
                        )
                    }
                }
            })
    }

    /**
     * Checks run in this order; the first empty field shows its toast and stops, so no request is
     * made.
     */
    private fun submitShipment(type: Int = 0) {
        if (TextUtils.isEmpty(binding.tvRName.getTrimmedText())) {
            ToastHelper.show("请输入收货单位")
            return
        }
        if (TextUtils.isEmpty(binding.tvRAddress.getTrimmedText())) {
            ToastHelper.show("请输入收货地址")
            return
        }
        // The phone and contact edits are trimmed only for this check; the values are sent
        // untrimmed.
        if (TextUtils.isEmpty(binding.etRPhone.getText().toString().trim())) {
            ToastHelper.show("请输入收货联系电话")
            return
        }
        if (TextUtils.isEmpty(binding.tvDName.getTrimmedText())) {
            ToastHelper.show("请输入送货单位")
            return
        }
        if (TextUtils.isEmpty(binding.tvDAddress.getTrimmedText())) {
            ToastHelper.show("请输入送货地址")
            return
        }
        if (TextUtils.isEmpty(binding.etDContact.getText().toString().trim())) {
            ToastHelper.show("请输入送货联系人")
            return
        }
        if (TextUtils.isEmpty(binding.etDPhone.getText().toString().trim())) {
            ToastHelper.show("请输入送货联系人电话")
            return
        }
        // TextUtils.isEmpty treats null as empty, so an unselected driver is caught here.
        if (TextUtils.isEmpty(driverId)) {
            ToastHelper.show("请先选择司机")
            return
        }
        if (products.isEmpty()) {
            ToastHelper.show("请先填写产品清单")
            return
        }
        // Each product becomes "name|spec|number|unit|price;" joined with no separator; for
        // example, two lines give "A|s|2|kg|3.0;B|t|1|box|5;", ending with a semicolon.
        var productBag = ""
        for (product in products) {
            productBag += "${product.name}|${product.spec}|${product.number}|${product.unit}|${product.price};"
            // Names are stored here before either request is sent, so they are kept even if the
            // request then fails.
            if (!dbDao.contains(product.name)) {
                dbDao.insert(product.name)
            }
        }
        // Both paths get the same productBag; only type 1 goes to the preview.
        if (type == 1) {
            savePreview(productBag)
        } else {
            submitShipmentToServer(productBag)
        }
    }

    /**
     * Sends the fields as flat form parameters; on success it records the result with
     * EventTracker, shows a toast and closes the activity.
     */
    private fun submitShipmentToServer(productBag: String) {
        val data: MutableMap<String?, String?> = LinkedHashMap()
        data.put("orderNo", orderNo.toString())
        data.put("src_name", binding.tvDName.getTrimmedText().toString())
        data.put("src_address", binding.tvDAddress.getTrimmedText().toString())
        data.put("src_contact_name", binding.etDContact.getText().toString())
        data.put("src_contact_phone", binding.etDPhone.getText().toString())
        data.put("dest_name", binding.tvRName.getTrimmedText().toString())
        data.put("dest_address", binding.tvRAddress.getTrimmedText().toString())
        data.put("dest_contact_phone", binding.etRPhone.getText().toString())
        data.put("sendDate", binding.tvDate.getTrimmedText())
        // Not null here, because submitShipment has already required a non-empty driverId.
        data.put("driverId", driverId.toString())
        data.put("productBag", productBag)
        ApiRequest(this@ShipmentsActivity)
            .path("company/caiku/fahuo-v11")
            .params(data)
            .request(object : HttpCallback<ApiResult<String?>>(this@ShipmentsActivity) {
                override fun onSuccess(result: ApiResult<String?>) {
                    EventTracker.post(result, "result", "add_success", "")
                    ToastHelper.show("已发货")
                    finish()
                }
            })
    }
}
