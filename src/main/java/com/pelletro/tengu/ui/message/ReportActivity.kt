/*
 * Files a report against one user. The target id comes in the "user_id" extra. The title bar's
 * right button checks the text box and then posts the id and the text to "my/report". On success
 * the screen shows a confirmation toast and closes.
 */
package com.pelletro.tengu.ui.message

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityReportBinding
import com.hjq.bar.TitleBar
import callback.HttpCallback
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils

/**
 * 举报
 */
class ReportActivity : BaseVbActivity<ActivityReportBinding>() {

    private var userId: String? = null

    companion object Launcher {
        /**
         * Unlike the other launchers here, it needs a non-null context, and it stores the id under
         * the key initData reads.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("user_id", id)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        this.userId = getIntent().getStringExtra("user_id")
    }

    override fun onRightClick(v: TitleBar?) {
        if (ClickThrottle.isRapidClick()) return
        // Text that is blank or only whitespace stops the request and shows a prompt.
        if (TextUtils.isEmpty(binding.et1.getText().toString().trim())) {
            ToastUtils.show("请填写举报内容")
            return
        }
        submitReport()
    }

    /**
     * 【举报信息】
     */
    private fun submitReport() {
        val p = mutableMapOf<String?, Any?>()
        p["jubao_userId"] = userId.toString()
        // The content is trimmed again here, the same way as the check in onRightClick.
        p["jubao_content"] = binding.et1.getText().toString().trim()
        ApiRequest(this)
            .api("my/report")
            .params(p)
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSucceed(result: ApiResult<String?>) {
                    ToastUtils.show("提交成功，请等待核实")
                    finish()
                }
            })
    }

    override fun inflateBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }
}
