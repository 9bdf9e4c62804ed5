/*
 * Full-screen text editor for either work experience (type 0) or job requirements (type 1); start
 * passes the initial text and the type in Intent extras. When the title bar's right button is
 * tapped, the trimmed text is validated, posted on the LiveEventBus channel workContent, and the
 * screen closes, so callers get the result from that bus rather than from an activity result.
 */
package com.pelletro.tengu.ui.me

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.annotations.ApiLevelAnnotation
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityWorkExperienceBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ClickHelper
import toast.ToastUtils
import app.util.ClickThrottle

class WorkExperienceActivity : BaseVbActivity<ActivityWorkExperienceBinding>() {

    companion object {
        /**
         * 启动页面
         *
         * @param context  activity
         * @param content  输入框内容
         * @param type 0: 工作经验  1: 岗位要求
         */
        fun start(context: Context, content: String?, type: Int = 0) {
            val intent = Intent(context, WorkExperienceActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the Intent in initTitleBar; initView sees 1 only if initTitleBar has already run,
     * and otherwise the default 0 is kept.
     */
    private var type = 0
    private var content: String? = ""

    override fun createBinding(): ActivityWorkExperienceBinding = ActivityWorkExperienceBinding.inflate(layoutInflater)


    override fun initView() {
        binding.et1.setText(intent.getStringExtra("content"))
        if (type == 1) {
            setTitle("岗位要求")
            binding.et1.hint = "1、填写岗位内容\n2、技能要求\n3、经验要求\n4、福利待遇等"
        }
    }

    @ApiLevelAnnotation(value = Build.VERSION_CODES.O)
    override fun initTitleBar() {
        super.initTitleBar()

        type = intent.getIntExtra("type", 0)

        ClickHelper.bind(this, binding.titleBar.rightView)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.titleBar.rightView) {
            // Whitespace-only input trims to empty and is rejected with a warning that matches the
            // current type.
            content = binding.et1.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showWarning(if (type == 1) "请填写岗位要求" else "请填写工作经验")
                return
            }

            LiveEventBus.get<String?>("workContent").post(content)
            finish()
        }
    }
}
