/*
 * Creates a unit or renames an existing one through a single form. When started with a
 * JSON-encoded DepartmentVo under the "model" extra it works in edit mode and pre-fills the name.
 * Without that extra, Gson yields null and the screen adds a new unit instead. The text watcher
 * keeps unitName in step with the field, and the title bar's right button checks the name and
 * sends either the add or the update request. Either request finishes the screen once it succeeds.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import callback.HttpCallback
import selectproduct.EventTracker
import model.ApiResult
import toast.ToastUtils
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.DepartmentVo
import com.pelletro.tengu.databinding.ActivityDivisionAddBinding
import request.ApiRequest
import com.google.gson.Gson

class UnitAddActivity : BaseVbActivity<ActivityDivisionAddBinding>() {
    /**
     * Filled only by the text watcher, so it follows each edit, including setText calls made after
     * the watcher is registered; it stays null until the field first changes.
     */
    private var unitName: String? = null
    /**
     * Null selects the add request in onClick; non-null selects the update request and supplies
     * its id.
     */
    private var editModel: DepartmentVo? = null

    override fun inflateBinding(): ActivityDivisionAddBinding =
        ActivityDivisionAddBinding.inflate(layoutInflater)

    override fun initTitleBar() {
        super.initTitleBar()
        title = "添加单位"
        binding.tv1.text = "单位名称："
        binding.etName.hint = "请输入单位名称"

        setOnClickListener(
            binding.titleBar.rightView,
            binding.ivDelete)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                unitName = s.toString()
                // The clear button shows only while the field holds text; INVISIBLE keeps the
                // button's layout space so the field does not shift.
                binding.ivDelete.visibility = if (!TextUtils.isEmpty(s)) View.VISIBLE else View.INVISIBLE
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    override fun initViews() {
        // A missing extra gives a null string, which Gson turns into a null model, so the screen
        // stays in add mode.
        val model = Gson().fromJson(intent.getStringExtra("model"), DepartmentVo::class.java)
        editModel = model
        if (model != null) {
            title = "修改单位"
            binding.etName.setText(model.fullName)
        }
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        if (v === binding.titleBar.rightView) {
            // A null or empty name stops here, so neither request is ever sent with a blank
            // fullName.
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.show("请输入单位名称")
                return
            }
            if (editModel == null) {
                addUnit()
            } else {
                updateUnit()
            }
        } else if (v === binding.ivDelete) {
            // Clearing the field fires the watcher, which sets unitName to an empty string and
            // hides this button.
            binding.etName.setText("")
        }
    }

    private fun addUnit() {
        val params = LinkedHashMap<String, String>()
        params["fullName"] = unitName.toString()
        ApiRequest(this).api("company/unit/add").params(params).request(object : HttpCallback<ApiResult<String?>>(this) {
            override fun onSucceed(result: ApiResult<String?>) {
                // Passes the add_success key, the same key the list screens observe through
                // LiveEventBus to reload.
                EventTracker.postEvent(result, "result", "add_success", "")
                ToastUtils.show("添加成功")
                finish()
            }
        })
    }

    private fun updateUnit() {
        val params = LinkedHashMap<String, String>()
        // The id comes from the model decoded in initViews; this path runs only when editModel is
        // non-null.
        params["id"] = editModel?.id.toString()
        params["fullName"] = unitName.toString()
        ApiRequest(this).api("company/unit/modiy").params(params).request(object : HttpCallback<ApiResult<String?>>(this) {
            override fun onSucceed(result: ApiResult<String?>) {
                EventTracker.postEvent(result, "result", "add_success", "")
                ToastUtils.show("修改成功")
                finish()
            }
        })
    }

    companion object {
        /**
         * Serialises the model into the "model" extra that initViews reads back; the plain
         * startActivity path used for adding sends no extra.
         */
        fun start(context: Context, model: DepartmentVo) {
            val intent = Intent(context, UnitAddActivity::class.java)
            intent.putExtra("model", Gson().toJson(model))
            context.startActivity(intent)
        }
    }
}
