/*
 * Shows the company's posted jobs as a full list with no paging. The list is reloaded on first
 * open, on pull-to-refresh or load-more, and whenever an "add_success" event arrives on
 * LiveEventBus. Tapping a job opens RecruitPublishActivity for that job, and a long press asks for
 * confirmation and then deletes the job on the server. The two header buttons open a blank
 * RecruitPublishActivity or the resume list.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecruitJobAdapter
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.JobVo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityRecruitmentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import model.ApiResult
import okhttp3.Call
import helper.ActivityJumper
import helper.ClickHelper
import callback.HttpCallback
import com.lxj.xpopup.XPopup
import request.ApiRequest
import toast.ToastUtils
import java.util.LinkedHashMap

class RecruitmentManageActivity : BaseVbActivity<ActivityRecruitmentBinding>() {
    private lateinit var adapter: RecruitJobAdapter

    override fun createBinding(): ActivityRecruitmentBinding {
        return ActivityRecruitmentBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        adapter = RecruitJobAdapter(this)
        adapter.setOnItemClickListener {recyclerView: RecyclerView?, item:View? ,position: Int ->
            if (ClickThrottle.isRapidClick()) return@setOnItemClickListener
            RecruitPublishActivity.launch(this@RecruitmentManageActivity, adapter.getItem(position))
        }

        adapter.setOnItemLongClickListener { recyclerView: RecyclerView?, item:View? ,position: Int ->
            XPopup.Builder(this@RecruitmentManageActivity).apply {
                isDestroyOnDismiss(true)
                dismissOnTouchOutside(true)
                dismissOnBackPressed(true)
            }.asConfirm(
                "提示",
                "是否删除该招聘岗位？", "取消", "确认", {
                    // The position and id are read when the dialog is confirmed. The row is
                    // removed locally only after the server call succeeds, not by reloading the
                    // list.
                    deleteJob(position, adapter.getItem(position).id)
                }, null, false
            ).show()
            // Returning true marks the long press as handled.
            true
        }
        binding.recyclerView.adapter = adapter
        loadJobs()
    }

    override fun initView() {
        super.initView()
        ClickHelper.click(this, binding.tv1, binding.tv2)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { loadJobs() }
        // loadJobs sends no page parameter, so both refresh and load-more fetch the whole list
        // again and replace it.
        binding.refreshLayout.setOnRefreshListener { loadJobs() }
        // The observer is bound to this activity's lifecycle. The event's string payload is
        // ignored and only triggers a full reload.
        LiveEventBus.get("add_success", String::class.java).observe(this) { msg->
            loadJobs()
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return

        if (view == binding.tv1) {
           ActivityJumper.start(this, RecruitPublishActivity::class.java)
        } else if (view == binding.tv2) {
            ActivityJumper.start(this, RecruitResumeActivity::class.java)
        }
    }

    private fun loadJobs() {
        ApiRequest(this).api("company/fabu-job/get-list")
            .request(object : HttpCallback<ApiResult<List<JobVo>>>(this) {
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<JobVo>>) {
                    val jobs = result.data
                    // An empty or missing list clears any shown jobs and shows the empty view.
                    if (jobs == null || result.data.isEmpty()) {
                        adapter.clearData()
                        binding.tvEmpty.visibility = View.VISIBLE
                        return
                    }
                    binding.tvEmpty.visibility = View.GONE
                    // setData replaces the adapter contents, unlike the append used for paged
                    // resumes.
                    adapter.setData(jobs)
                }
            })
    }

    private fun deleteJob(position: Int, id: String?) {
        val params = LinkedHashMap<String, Any>()
        params["Id"] = id.toString()

        ApiRequest(this).api("company/fabu-job/rmove")
            .params(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    adapter.removeItem(position)
                    ToastUtils.show("删除成功")
                }
            })
    }
}
