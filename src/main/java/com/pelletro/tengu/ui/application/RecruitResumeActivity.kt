/*
 * Pages through a server list of resumes, 20 per request, filtered by the search box text, and
 * shows them in a RecyclerView with pull-to-refresh and user-triggered load-more. initData builds
 * the adapter and starts the first load, and initView wires up the refresh layout, the search
 * field and the title-bar button. The `page` and `keywords` fields hold the state that all these
 * entry points share. Refresh and search reset `page` to 1 before calling loadResumes, and a full
 * page moves it forward so the next load-more asks for the following page. Tapping a row opens
 * ResumeDetailsActivity with that row's resume.
 */
package com.pelletro.tengu.ui.application

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecruitResumeAdapter
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.ResumeVo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityRecruitResumeBinding
import model.ApiResult
import okhttp3.Call
import helper.ClickHelper
import callback.HttpCallback
import request.ApiRequest
import toast.ToastUtils
import java.util.LinkedHashMap

class RecruitResumeActivity : BaseVbActivity<ActivityRecruitResumeBinding>() {
    private lateinit var adapter: RecruitResumeAdapter
    /**
     * This is the 1-based page index sent with the next request. It only moves forward after a
     * full page of 20 arrives, so a short page leaves it unchanged.
     */
    private var page = 1
    /**
     * This copies the search field text on every keystroke. It is sent with every load, including
     * refresh and load-more, not only when the user searches.
     */
    private var keywords: String = ""
    override fun createBinding(): ActivityRecruitResumeBinding {
        return ActivityRecruitResumeBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        adapter = RecruitResumeAdapter(this)
        adapter.setOnItemClickListener { recyclerView: RecyclerView?, itemView: View?, position: Int ->
            if (ClickThrottle.isRapidClick()) return@setOnItemClickListener
            ResumeDetailsActivity.start(
                this@RecruitResumeActivity,
                adapter.getItem(position)
            )
        }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        loadResumes()
    }

    override fun initView() {
        super.initView()
        ClickHelper.click(this, binding.titleBar.rightView)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        // With auto load-more off, later pages are fetched only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { loadResumes() }
        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes onSucceed clear the adapter, so refreshed results replace
            // the list instead of being appended.
            page = 1
            loadResumes()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning true consumes every editor action, not just the search action.
            true
        }
    }

    private fun loadResumes() {
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        params["keywords"] = keywords

        ApiRequest(this).api("company/fabu-job/qiuzhi-jianli-list")
            .params(params)
            .request(object : HttpCallback<ApiResult<List<ResumeVo>>>(this) {
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // onEnd stops both the refresh and load-more indicators, whichever one started
                    // this request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<ResumeVo>>) {
                    val resumes = result.data
                    // An empty page 1 means there are no matches at all, so the list is cleared
                    // and the empty view shown. An empty later page means the previous page held
                    // exactly 20 items and nothing follows.
                    if (resumes == null || result.data.isEmpty()) {
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return
                    }
                    if (page == 1) {
                        adapter.clearData()
                    }
                    // Only a full page suggests more data exists. For example, 20 items on page 1
                    // set page to 2 for the next pull, while 7 items keep page at 1 and disable
                    // further loading.
                    if (resumes.size == 20) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    // This appends the new items, after the adapter was cleared above when this
                    // was page 1.
                    adapter.addData(resumes)
                }
            })
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.titleBar.rightView) {
            search()
        }
    }


    private fun search() {
        // An empty keyword only shows a toast and loads nothing. The keyboard is hidden in both
        // cases.
        if (!TextUtils.isEmpty(keywords)) {
            page = 1
            loadResumes()
        } else {
            ToastUtils.show("请输入关键字")
        }
        hideKeyboard(binding.etSearch)
    }
}
