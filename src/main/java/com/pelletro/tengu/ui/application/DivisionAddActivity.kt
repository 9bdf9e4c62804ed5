/*
 * Creates a new department or renames an existing one, depending on whether a DepartmentVo arrived
 * as JSON in the intent. The text watcher keeps divisionName in step with the name field and
 * toggles the clear icon. The title bar's right view checks the name and sends either the add or
 * the modify request. On success, both requests post through EventTracker with the "add_success"
 * key that the list screens observe on LiveEventBus, then show a toast and close the screen.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityDivisionAddBinding
import selectproduct.EventTracker
import com.google.gson.Gson
import model.ApiResult
import request.ApiRequest
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.DepartmentVo
import java.util.LinkedHashMap

class DivisionAddActivity : BaseVbActivity<ActivityDivisionAddBinding>() {
    private var divisionName: String? = null;
    /**
     * Null means add mode; when set, the screen is in edit mode and its id is sent with the
     * rename.
     */
    private var division: DepartmentVo? = null;

    override fun createBinding(): ActivityDivisionAddBinding {
        return ActivityDivisionAddBinding.inflate(layoutInflater);
    }

    override fun initView() {
        val json = intent.getStringExtra("model");
        // When the activity is started without the "model" extra, as the management screen's add
        // button does, json is null, Gson returns null and the screen stays in add mode.
        division = Gson().fromJson(json, DepartmentVo::class.java);
        if (division != null) {
            title = "修改部门";
            // Prefills the field with the current name, and the changed title marks edit mode.
            binding.etName.setText(division!!.fullName);
        }
    }

    override fun initTitleBar() {
        super.initTitleBar();
        setOnClickListener(binding.titleBar.rightView, binding.ivDelete);
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is the only place divisionName is updated, so the save check in onClick
                // sees exactly what the watcher last reported.
                divisionName = s.toString();
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.visibility = View.VISIBLE;
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift when the text empties.
                    binding.ivDelete.visibility = View.INVISIBLE;
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onClick(view: View) {
        // Taps that ClickThrottle reports as rapid are dropped, which avoids sending the same
        // request twice.
        if (ClickThrottle.isRapidClick()) return;
        if (view == binding.titleBar.rightView) {
            // An empty or null name stops here with a prompt, so both requests below always carry
            // a non-empty fullName.
            if (TextUtils.isEmpty(divisionName)) {
                ToastUtils.show("请输入部门名称");
                return;
            }
            if (division == null) {
                addDivision();
            } else {
                modifyDivision();
            }
        } else if (view == binding.ivDelete) {
            // Clearing the text fires onTextChanged, which empties divisionName and hides this
            // icon.
            binding.etName.setText("");
        }
    }

    private fun addDivision() {
        ApiRequest(this).url("company/org/add")
            .json(LinkedHashMap<String, String>().apply {
                put("fullName", divisionName.toString());
            })
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.post(result, "result", "add_success", "");
                    ToastUtils.show("添加成功");
                    finish();
                }
            });
    }

    private fun modifyDivision() {
        ApiRequest(this).url("company/org/modiy")
            .json(LinkedHashMap<String, String>().apply {
                put("id", division?.id.toString())
                put("fullName", divisionName.toString());
            })
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    // Edits post the same key as adds, so observers reload in both cases.
                    EventTracker.post(result, "result", "add_success", "");
                    ToastUtils.show("修改成功");
                    finish();
                }
            });
    }

    class Launcher {
        /**
         * The model is serialized to JSON under "model", the extra that initView parses back.
         */
        fun start(context: Context, model: DepartmentVo) {
            val intent = Intent(context, DivisionAddActivity::class.java);
            intent.putExtra("model", Gson().toJson(model));
            context.startActivity(intent);
        }
    }

    companion object {
        val launcher = Launcher();
    }
}
