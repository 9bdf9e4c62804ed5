/*
 * Shows one resume's content, received as JSON in the "model" extra that start() writes with Gson.
 * The chat button passes the resume's user fields to PromptUtils.showComingSoon.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.util.PromptUtils
import app.vo.ResumeVo
import com.pelletro.tengu.databinding.ActivityResumeDetailsBinding
import com.google.gson.Gson
import helper.ClickHelper

class ResumeDetailsActivity : BaseVbActivity<ActivityResumeDetailsBinding>() {
    private var resume: ResumeVo? = null
    private var chatName: String? = null
    private var chatId: String? = null

    override fun createBinding(): ActivityResumeDetailsBinding {
        return ActivityResumeDetailsBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        // Gson returns null when the extra is missing, and start() serialises a null resume as
        // "null", which also parses back to null. In both cases resume stays null and the screen
        // stays blank.
        resume = Gson().fromJson(
            intent.getStringExtra("model"),
            ResumeVo::class.java
        )

        if (resume != null) {
            // chatName takes userId and chatId takes chatUserName. Both stay null when there is no
            // resume and are passed as-is on a click.
            chatName = resume!!.userId
            chatId = resume!!.chatUserName
            binding.tv1.text = resume!!.content
        }
    }

    override fun initView() {
        super.initView()
        ClickHelper.click(this, binding.tvIm)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return

        if (view == binding.tvIm) {
            PromptUtils.showComingSoon(this, chatName, chatId)
        }
    }

    companion object {
        /**
         * The resume travels as a JSON string, so this screen gets its own copy and does not share
         * the caller's object.
         */
        fun start(context: Context, resume: ResumeVo?) {
            val intent = Intent(context, ResumeDetailsActivity::class.java)
            intent.putExtra(
                "model",
                Gson().toJson(resume)
            )
            context.startActivity(intent)
        }
    }
}
