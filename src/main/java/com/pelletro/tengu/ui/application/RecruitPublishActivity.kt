/*
 * Publishes a new job post or edits an existing one. launch turns a JobVo, or null, into JSON in
 * the "model" extra, and initView reads it back; when a model is present, it fills the inputs and
 * keeps the id and the content. The job content is edited on WorkExperienceActivity and comes back
 * as a "workContent" string event. Submitting copies the five inputs into fields and checks them
 * and the content in order. It then calls the add endpoint when jobId is empty and the modify
 * endpoint otherwise.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import selectproduct.EventTracker
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityRecruitPublishBinding
import com.pelletro.tengu.ui.me.WorkExperienceActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import request.ApiRequest
import com.google.gson.Gson
import model.ApiResult
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.JobVo

class RecruitPublishActivity : BaseVbActivity<ActivityRecruitPublishBinding>() {

    companion object {
        fun launch(context: Context, p: JobVo?) {
            val intent = Intent(context, RecruitPublishActivity::class.java)
            // Gson writes null as the text "null", which reads back as a null model, so launching
            // with null opens an empty form for a new post.
            val json = Gson().toJson(p)
            intent.putExtra("model", json)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null for a new post, and a non-empty value selects the modify endpoint and adds the Id
     * parameter.
     */
    private var jobId: String? = null
    private var jobName: String? = ""
    private var salaryRange: String? = ""
    private var workAddress: String? = ""
    private var contactName: String? = ""
    private var contactPhone: String? = ""
    /**
     * Has no input field of its own; it is set from the model or from the "workContent" event.
     */
    private var content: String? = ""
    private var model: JobVo? = null

    override fun initListeners() {
        LiveEventBus.get("workContent", String::class.java).observe(this) {
            content = it
            // Shows the returned content text in tv1 in place of the old text.
            binding.tv1.text = it
        }
    }

    override fun initView() {
        super.initView()
        model = Gson().fromJson(intent.getStringExtra("model"), JobVo::class.java)
        setOnClickListener(binding.titleBar.getRightView(), binding.tv1)
        model?.run {
            // Inside run, unqualified names such as id, content and jobName resolve to the JobVo
            // first, so the activity's fields must be named through this@RecruitPublishActivity.
            this@RecruitPublishActivity.jobId = id
            this@RecruitPublishActivity.content = content
            binding.et1.setInputText(jobName)
            binding.et2.setInputText(salaryRange)
            binding.et3.setInputText(workAdress)
            binding.et4.setInputText(contact_name)
            binding.et5.setInputText(contact_phone)
            binding.tv1.text = content
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.titleBar.getRightView()) {
            validateInput()
        } else if(view === binding.tv1){
            // Passes the current content so the editing screen starts from it.
            WorkExperienceActivity.start(this, content, 1)
        }
    }

    override fun inflateBinding() = ActivityRecruitPublishBinding.inflate(layoutInflater)


    private fun validateInput() {
        jobName = binding.et1.getInputText()
        salaryRange = binding.et2.getInputText()
        workAddress = binding.et3.getInputText()
        contactName = binding.et4.getInputText()
        contactPhone = binding.et5.getInputText()

        // The first empty value wins: if only the work address is blank, its toast is shown and
        // nothing is sent. submitJob runs only when all six values are filled.
        when {
            TextUtils.isEmpty(jobName) -> ToastUtils.show("请填写岗位名称")
            TextUtils.isEmpty(salaryRange) -> ToastUtils.show("请填写工资范围")
            TextUtils.isEmpty(workAddress) -> ToastUtils.show("请填写工作地点")
            TextUtils.isEmpty(contactName) -> ToastUtils.show("请填写联系人")
            TextUtils.isEmpty(contactPhone) -> ToastUtils.show("请填写联系电话")
            TextUtils.isEmpty(content) -> ToastUtils.show("请填写工作内容")
            else -> submitJob()
        }
    }

    private fun submitJob() {
        val map = mutableMapOf<String, String>()
        // The Id parameter is sent only when editing an existing post.
        if(!TextUtils.isEmpty(jobId)){
            map["Id"] = jobId.toString()
        }
        map["jobName"] = jobName.toString()
        map["salaryRange"] = salaryRange.toString()
        map["workAdress"] = workAddress.toString()
        map["contact_name"] = contactName.toString()
        map["contact_phone"] = contactPhone.toString()
        map["content"] = content.toString()
        ApiRequest(this)
            .api(if(TextUtils.isEmpty(jobId)) "company/fabu-job/add" else "company/fabu-job/modify")
            .params(map)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.post(result, "result", "add_success", "")
                    // The toast says published for a new post and modified for an edit, using the
                    // same jobId test as the endpoint choice.
                    ToastUtils.show(if(TextUtils.isEmpty(jobId)) "发布成功" else "修改成功")
                    finish()
                }
            })
    }
}
