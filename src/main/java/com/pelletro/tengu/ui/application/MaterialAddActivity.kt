/*
 * Provides one form for both adding and editing a raw material, with name, modulus and unit
 * fields. When started through start, the material arrives as JSON in the "model" extra; its
 * values prefill the form and saving sends a modify request with its id. Without that extra,
 * saving sends an add request instead. Both paths require a non-empty name, call
 * EventTracker.trackEvent on success, show a toast and close the screen.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityMaterialAddBinding
import app.vo.MaterialVo
import selectproduct.EventTracker
import com.google.gson.Gson
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils
import java.util.LinkedHashMap

class MaterialAddActivity : BaseVbActivity<ActivityMaterialAddBinding>() {
    override fun inflateBinding(): ActivityMaterialAddBinding = ActivityMaterialAddBinding.inflate(layoutInflater)
    /**
     * Non-null means edit mode; it is set once in initViews and picks submitModify over submitAdd.
     */
    private var model: MaterialVo? = null
    /**
     * Only used for the empty-name check; both submit methods read the field text again.
     */
    private var name: String? = null
    override fun initTitleBar() {
        super.initTitleBar()
        setOnClickListener(binding.titleBar.rightView)
    }
    override fun initViews() {
        // Gson returns null for a null JSON string, so launching without the "model" extra leaves
        // the screen in add mode.
        model = Gson().fromJson(intent.getStringExtra("model"), MaterialVo::class.java)
        if (model != null) {
            setTitle("修改原料")
            binding.et1.setContentText(model?.fullNameValue)
            binding.et2.setContentText(model?.modulusValue)
            binding.et3.setContentText(model?.unitNameValue)
        }
    }
    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.titleBar.rightView) {
            name = binding.et1.getTrimmedText()
            // isEmpty treats null and "" alike; modulus and unit are not checked and may be sent
            // blank.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入原料名称")
                return
            }
            if (model == null) submitAdd() else submitModify()
        }
    }
    private fun submitAdd() {
        // LinkedHashMap keeps the body keys in the order they are put.
        val map = LinkedHashMap<String, String>()
        map["fullName"] = binding.et1.getTrimmedText()
        map["modulus"] = binding.et2.getTrimmedText()
        map["unitName"] = binding.et3.getTrimmedText()
        ApiRequest(this).path("company/raw/add").setBody(map).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(t: ApiResult<String>) {
                EventTracker.trackEvent(t, "result", "add_success", "")
                ToastUtils.showShort("添加成功"); finish()
            }
        })
    }
    private fun submitModify() {
        val map = LinkedHashMap<String, String>()
        // id is the only key missing from the add body; the other three match it.
        map["id"] = model?.idValue.toString()
        map["fullName"] = binding.et1.getTrimmedText()
        map["modulus"] = binding.et2.getTrimmedText()
        map["unitName"] = binding.et3.getTrimmedText()
        ApiRequest(this).path("company/raw/modify").setBody(map).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(t: ApiResult<String>) {
                // Passes the same arguments as the add path, so both flows are tracked under
                // "add_success".
                EventTracker.trackEvent(t, "result", "add_success", "")
                ToastUtils.showShort("修改成功"); finish()
            }
        })
    }
    companion object {
        /**
         * Serializes the material under "model", the key initViews parses back, which opens the
         * screen in edit mode.
         */
        fun start(context: Context, model: MaterialVo) {
            val intent = Intent(context, MaterialAddActivity::class.java)
            intent.putExtra("model", Gson().toJson(model))
            context.startActivity(intent)
        }
    }
}
