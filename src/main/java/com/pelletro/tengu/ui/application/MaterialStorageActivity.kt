/*
 * A form for entering a single raw-material stock-in by hand. Tapping the name field fetches the
 * raw-material list on first use, caches it, and opens a selection dialog. Choosing an entry
 * stores its id and shows its full name. Saving copies the trimmed field texts into fields, checks
 * the material, quantity and price in that order, and posts them. The activity finishes after a
 * successful save.
 */
package com.pelletro.tengu.ui.application

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.DepartmentVo
import model.ApiResult
import com.pelletro.tengu.databinding.ActivityMaterialStorageBinding
import com.pelletro.tengu.ui.dialog.SelectDivisionDialog
import popup.Popup
import callback.HttpCallback
import request.ApiRequest
import helper.ClickHelper
import toast.ToastUtils
import app.filter.ProductNameFilter

class MaterialStorageActivity : BaseVbActivity<ActivityMaterialStorageBinding>() {
    /**
     * Cached after the first successful fetch and reused by every later dialog.
     */
    private var rawList: List<DepartmentVo>? = null
    private var selectedRawId: String? = null
    /**
     * Set only inside the success callback, so a failed fetch is retried on the next tap.
     */
    private var rawLoaded: Boolean = false
    /**
     * Snapshots of the form taken at save time; `productName` is read but not sent in the request.
     */
    private var productName: String = ""
    private var quantity: String = ""
    private var spec: String = ""
    private var price: String = ""
    private var remark: String = ""

    override fun createBinding(): ActivityMaterialStorageBinding {
        return ActivityMaterialStorageBinding.inflate(layoutInflater)
    }


    override fun initView() {
        ClickHelper.setOnClick(this, binding.titleBar.rightView, binding.tvName)
        // The raw input type brings up a phone-style keypad, and `ProductNameFilter` then limits
        // which characters the price field accepts.
        binding.etPrice.editText.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.etPrice.editText.filters = arrayOf<InputFilter>(ProductNameFilter())

    }


    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.titleBar.rightView) {
            this.validateAndSave()
        } else if (view === binding.tvName) {
            // The first tap loads the list, and the dialog opens from the load callback; later
            // taps open the dialog from the cache.
            if (!rawLoaded) {
                this.loadRawList()
            } else {
                this.showRawListDialog()
            }
        }
    }



    private fun validateAndSave() {
        productName = binding.tvName.fetchTrimmedText()
        quantity = binding.etNumber.fetchTrimmedText()
        spec = binding.etSpec.fetchTrimmedText()
        price = binding.etPrice.fetchTrimmedText()
        remark = binding.etRemark.fetchTrimmedText()

        // Spec and remark are optional; only the first missing required value is reported.
        if (TextUtils.isEmpty(selectedRawId)) {
            ToastUtils.show("请选择原料")
        } else if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show("请输入数量")
        } else if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请填写价格")
        } else {
            this.submitStockIn()
        }
    }

    private fun submitStockIn() {
        val params: MutableMap<String, String?> = LinkedHashMap()
        // The check above guarantees a non-empty id here.
        params["rawId"] = selectedRawId.toString()
        params["specName"] = spec
        params["number"] = quantity
        params["price"] = price
        params["remark"] = remark



        ApiRequest(this).setUrl("company/caiku/raw-ruku-handinput").setParams(params).
            execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(data: ApiResult<String>) {
                    ToastUtils.show("保存成功")
                    finish()
                }
            })
    }

    private fun loadRawList() {
        ApiRequest(this).setUrl("company/caiku/get-raw-list").
        execute(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {
            override fun onSuccess(data: ApiResult<List<DepartmentVo>>) {
                // Any successful response marks the list as loaded, so a null or empty result
                // shows the no-data toast now and is never refetched while this screen lives.
                rawLoaded = true
                rawList = data.data
                this@MaterialStorageActivity.showRawListDialog()
            }
        })
    }

    private fun showRawListDialog() {
        // A null or empty cache shows a toast instead of the dialog.
        if (rawList != null && rawList!!.size != 0) {
            val dialog = SelectDivisionDialog(
                this, rawList, 2
            )

            dialog.setListener(object : SelectDivisionDialog.SelectListener {
                override fun onSelected(i: Int) {
                    // The index given by the dialog is used to read `rawList`. Its id is what gets
                    // submitted, and its full name only fills the display field.
                    selectedRawId = rawList!![i].id
                    binding.tvName.setContentText(rawList!![i].fullName)
                }
            })


            // The dialog dims the background and can be dismissed by back or by touching outside,
            // with no selection made.
            val config = Popup.DialogBuilder(this).config
            config.dimmed = true
            config.cancelable = true
            config.canceledOnTouchOutside = true
            dialog.popupInfo = config
            dialog.show()
        } else {
            ToastUtils.show("没有原料数据可选")
        }
    }
}
