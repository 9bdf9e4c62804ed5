package com.pelletro.tengu.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityJobDetailsBinding
import app.glide.GlideApp
import com.google.gson.Gson
import app.vo.JobVo
import app.util.ClickThrottle
import app.util.PromptUtils

/**
 * A screen that displays the full details of a specific job.
 */
class JobDetailsActivity : BaseVbActivity<ActivityJobDetailsBinding>() {

    var job: JobVo? = null
    var companyId: String? = null
    private var companyName: String? = null

    override fun initView() {
        // Get the job details from the intent that started this activity
        job = Gson().fromJson(
            intent.getStringExtra("model"),
            JobVo::class.java
        )

        // When job is null, no view is filled and companyId/companyName stay null. The message
        // button then passes those nulls on.
        job?.let {
            // Get the company information from the job object
            companyId = it.userId
            companyName = it.company

            // Display the job's information on the screen
            binding.tv1.text = it.jobName
            binding.tv2.text = it.salaryRange
            binding.tv3.text = it.workAdress
            binding.tv4.text = it.company
            binding.tv5.text = it.content

            // Load the company's logo into the image view
            GlideApp
                .with(this)
                .load(it.companyLogo)
                .into(binding.ivImg)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Set up the click listener for the "message" button
        bind(binding.tvIm)
    }

    override fun onClick(view: View) {
        // The throttle is checked before dispatching, so rapid taps on any bound view are dropped.
        if (ClickThrottle.isRapidClick())
            return
        if (view == binding.tvIm) {
            // Contact the company that posted the job
            PromptUtils.showComingSoon(this,companyId,companyName)
        }
    }

    // Helps to display the layout of this screen
    override fun inflateBinding(): ActivityJobDetailsBinding {
        return ActivityJobDetailsBinding.inflate(layoutInflater)
    }

    // Makes it easy to start this activity with job data
    companion object {
        fun start(context: Context, job: JobVo?) {
            val intent = Intent(context, JobDetailsActivity::class.java)

            // Convert the JobVo object to text and pass it to the next screen
            intent.putExtra("model", Gson().toJson(job))

            context.startActivity(intent)
        }
    }
}
