/*
 * Edits the user's job-seeking resume. On start it fetches the saved resume from "my/get-jianli"
 * and fills seven text fields, the work-experience label and the work-state switch. The experience
 * text is edited in WorkExperienceActivity and comes back through the "workContent" bus channel,
 * so it is held in workExperience rather than read from a field. The title bar's right view
 * triggers saveResume. saveResume copies the fields into the member strings, checks them in order,
 * and calls submitResume to post them to "my/jianli-submit", closing the screen on success.
 */
package com.pelletro.tengu.ui.me

import android.text.TextUtils
import android.view.View
import model.ApiResult
import app.ui.base.BaseVbActivity
import callback.HttpCallback as ResultCallback
import com.pelletro.tengu.databinding.ActivityMyResumeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ClickHelper
import app.vo.ResumeVo
import request.ApiRequest
import toast.ToastUtils as ToastHelper
import app.util.ClickThrottle

/**
 * 我的 -> 我的简历
 */
class MyResumeActivity : BaseVbActivity<ActivityMyResumeBinding>() {
    /**
     * Holds 1 when the switch is on and 0 otherwise, and is sent as workState. It is changed only
     * by the switch listener.
     */
    private var workState = 0
    private var jobName = ""
    private var workCity = ""
    private var salary = ""
    private var contactName = ""
    private var contactPhone = ""
    private var age = ""
    private var workYears = ""
    /**
     * Nullable and set both by loadResume and by the "workContent" event. TextUtils.isEmpty treats
     * null as empty, so saveResume rejects a null value.
     */
    private var workExperience: String? = ""

    override fun initView() {
        loadResume()

        // Each text posted on "workContent" replaces both workExperience and the tv1 label, so
        // what gets submitted matches what is shown.
        LiveEventBus.get("workContent", String::class.java).observe(this) {
            workExperience = it
            binding.tv1.text = it
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Routes taps on the title bar's right view and on tv1 to this activity's onClick.
        ClickHelper.setClickListeners(this, binding.titleBar.getRightView(), binding.tv1)
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked ->
            workState = if (isChecked) 1 else 0
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        when (view) {
            binding.titleBar.getRightView() -> {
                saveResume()
            }
            binding.tv1 -> {
                WorkExperienceActivity.start(this, workExperience)
            }
        }
    }

    /**
     * 保存我的简历
     */
    private fun saveResume() {
        // The fields are read into members only at save time, so the values submitted are the last
        // ones typed, not those loaded by loadResume.
        jobName = binding.et1.getValue()
        workCity = binding.et2.getValue()
        salary = binding.et3.getValue()
        contactName = binding.et4.getValue()
        contactPhone = binding.et5.getValue()
        age = binding.et6.getValue()
        workYears = binding.et7.getValue()
        // Checks run in field order and stop at the first empty value, so only one toast shows.
        // For example, a blank city and a blank phone report only the city.
        when {
            TextUtils.isEmpty(jobName) -> {
                ToastHelper.show("请输入求职岗位")
                return
            }
            TextUtils.isEmpty(workCity) -> {
                ToastHelper.show("请输入工作城市")
                return
            }
            TextUtils.isEmpty(salary) -> {
                ToastHelper.show("请输入期望薪资")
                return
            }
            TextUtils.isEmpty(contactName) -> {
                ToastHelper.show("请输入姓名")
                return
            }
            TextUtils.isEmpty(contactPhone) -> {
                ToastHelper.show("请输入联系电话")
                return
            }
            TextUtils.isEmpty(age) -> {
                ToastHelper.show("请输入年龄")
                return
            }
            TextUtils.isEmpty(workYears) -> {
                ToastHelper.show("请输入工作年限")
                return
            }
            TextUtils.isEmpty(workExperience) -> {
                ToastHelper.show("请填写工作经验")
                return
            }
        }
        // Reached only when all eight values are non-empty.
        submitResume()
    }

    private fun submitResume() {
        // Keys mix camelCase and snake_case, and workYears is sent as "workAge". The linked map
        // keeps insertion order.
        val hashMap = linkedMapOf<String, Any>(
            "workState" to workState,
            "jobName" to jobName,
            "workCity" to workCity,
            "salary" to salary,
            "contact_name" to contactName,
            "contact_phone" to contactPhone,
            "age" to age,
            "workAge" to workYears,
            "content" to workExperience.toString()
        )
        ApiRequest(this)
            .url("my/jianli-submit")
            .params(hashMap)
            .execute(object : ResultCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    ToastHelper.show("保存成功")
                    finish()
                }
            })
    }

    /**
     * 获取简历信息
     */
    private fun loadResume() {
        ApiRequest(this)
            .url("my/get-jianli")
            .execute(object : ResultCallback<ApiResult<ResumeVo>>(this) {
                override fun onSuccess(result: ApiResult<ResumeVo>) {
                    val vo = result.data
                    // A null data leaves the form blank and workExperience at its initial empty
                    // string.
                    if (vo != null) {
                        binding.run {
                            workExperience = vo.content
                            et1.setValue(vo.jobName)
                            et2.setValue(vo.workCity)
                            et3.setValue(vo.salary)
                            et4.setValue(vo.contactName)
                            et5.setValue(vo.contactPhone)
                            et6.setValue(vo.age)
                            et7.setValue(vo.workAge)
                            tv1.text = vo.content
                            // The switch state comes from getIsWorkStateActive on the loaded
                            // resume.
                            mSwitch.isChecked = vo.getIsWorkStateActive()
                        }
                    }
                }
            })
    }

    override fun inflateBinding(): ActivityMyResumeBinding = ActivityMyResumeBinding.inflate(layoutInflater)
}
