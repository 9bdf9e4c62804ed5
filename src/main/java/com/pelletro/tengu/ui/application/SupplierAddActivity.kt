/*
 * Lets the user either pick a supplier from a paged server search and add it with a contact name
 * and phone, or edit the contact details of a supplier passed in as a serialized CustomerVo. Text
 * typed in the search field is copied into keyword as it changes. triggerSearch resets page to 1
 * before search fetches 50 rows at a time, and load-more reuses the page that the previous full
 * result advanced. Picking a row stores its id, copies it into the form through fillForm and hides
 * the result list, and onClick treats that hidden list as the sign that a choice was made. In edit
 * mode the search views are hidden and the update is sent by the model's id instead.
 */
package com.pelletro.tengu.ui.application

import app.adapter.CustomerAdapter2
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityCustomerAddBinding
import app.vo.CustomerVo
import model.ApiResult
import com.google.gson.Gson
import request.ApiRequest
import callback.HttpCallback
import okhttp3.Call
import toast.ToastUtils
import app.ui.base.BaseAdapter
import selectproduct.EventTracker.track
import app.util.ClickThrottle
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SupplierAddActivity : BaseVbActivity<ActivityCustomerAddBinding>() {

    companion object {
        fun start(context: Context, model: CustomerVo) {
            val intent = Intent(context, SupplierAddActivity::class.java)
            // The model travels as a string extra under "model", which initData reads back with
            // Gson under the same key.
            intent.putExtra("model", Gson().toJson(model))
            context.startActivity(intent)
        }
    }

    /**
     * Non-null only in edit mode; onClick uses it to choose between the add and update requests.
     */
    private var editModel: CustomerVo? = null
    private lateinit var adapter: CustomerAdapter2
    private var contactName: String? = null
    private var contactPhone: String? = null

    /**
     * Id of the row picked from the search results; in add mode, submitting is refused while it is
     * empty.
     */
    private var supplierId: String? = null
    private var keyword = ""
    /**
     * Page to request next: 1 for a new search, then raised by one after each full page of 50.
     */
    private var page = 1

    override fun inflateBinding(): ActivityCustomerAddBinding {
        return ActivityCustomerAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // When the activity is opened without the extra, getStringExtra returns null, Gson returns
        // null and the screen stays in add mode.
        val model = Gson().fromJson(intent.getStringExtra("model"), CustomerVo::class.java)
        editModel = model
        if (model != null) {
            setTitle("修改供应商资料")
            binding.clSearch.visibility = View.GONE
            binding.refreshLayout.visibility = View.GONE
            fillForm(model)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("添加供应商")
        addClickListener(binding.titleBar.rightView, binding.tvSearch)

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Load more calls search without resetting page, so it fetches the page after the last
        // full one.
        binding.refreshLayout.setOnLoadMoreListener { onRefresh(it) }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // keyword mirrors the field, so a search button tap or an IME search uses the
                // current text.
                keyword = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }

        adapter = CustomerAdapter2(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                supplierId = adapter.getItem(position).id
                fillForm(adapter.getItem(position))
                // Hiding the list is what lets the visibility check in onClick pass on submit.
                binding.refreshLayout.visibility = View.GONE
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun onRefresh(refresh: RefreshLayout) {
        search()
    }

    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            triggerSearch()
        }
        // Returns true for every action, so the editor action is consumed even when it is not a
        // search.
        return true
    }

    /**
     * Used both for the edit model and for a picked search row, so the contact and phone fields
     * start from the stored values and the user may change them before submitting.
     */
    private fun fillForm(model: CustomerVo) {
        binding.tvName.clear()
        binding.tvAddress.clear()
        binding.tvBusiness.clear()
        binding.tvName.setContent(model.fullName)
        binding.tvAddress.setContent(model.myAdress)
        binding.tvBusiness.setContent(model.scope)
        binding.etContacts.setInputText(model.contactName)
        binding.etPhone.setInputText(model.contactPhone)
    }

    override fun onClick(view: View) {
        // Taps that ClickThrottle reports as too rapid are dropped before any check or request.
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.titleBar.rightView) {
            // The search results are still shown, so no supplier has been picked yet
            if (binding.refreshLayout.isVisible) {
                ToastUtils.show("请先搜索选择供应商")
                return
            }
            contactName = binding.etContacts.getInputText()
            contactPhone = binding.etPhone.getInputText()
            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.show("请输入联系人")
                return
            }
            if (TextUtils.isEmpty(contactPhone)) {
                ToastUtils.show("请输入联系电话")
                return
            }
            // Edit mode needs no picked row because the update is keyed by editModel's id.
            if (editModel == null) {
                if (TextUtils.isEmpty(supplierId)) {
                    ToastUtils.show("请先搜索选择供应商")
                } else {
                    addSupplier()
                }
            } else {
                updateSupplier()
            }
        } else if (view === binding.tvSearch) {
            triggerSearch()
        }
    }

    private fun triggerSearch() {
        if (!TextUtils.isEmpty(keyword)) {
            page = 1
            search()
        } else {
            ToastUtils.show("请输入关键字")
        }
        // The keyboard is hidden even when the keyword is empty and no search is sent.
        hideKeyboard(binding.etSearch)
    }

    private fun search() {
        val params = mutableMapOf<String, Any>(
            "fullName" to keyword,
            "page" to page,
            "pageSize" to 50
        )
        ApiRequest(this)
            .api("company/supplier/search")
            .params(params)
            .request(object : HttpCallback<ApiResult<List<CustomerVo>>>(this) {
                // Both the refresh and the load-more indicators are finished here, whichever of
                // them started the request.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<CustomerVo>>) {
                    // Every successful response shows the result list, which blocks submission
                    // again until a row is picked.
                    binding.refreshLayout.visibility = View.VISIBLE
                    val list = result.getData()
                    if (list.isNullOrEmpty()) {
                        // Page 1 with no rows clears the old results and shows the empty text; a
                        // later page with no rows only marks the end of loading.
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // A full page means more results may follow
                        if (list.size == 50) {
                            // Example: 50 rows on page 1 set page to 2 for the next load-more; 37
                            // rows leave page at 1 and disable further loading.
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(list)
                    }
                }
            })
    }

    private fun addSupplier() {
        // supplierId is sent under the key customerId. It and both contact values were checked
        // non-empty in onClick, so toString does not yield "null" here.
        val params = mutableMapOf<String, Any>(
            "customerId" to supplierId.toString(),
            "contact_name" to contactName.toString(),
            "contact_phone" to contactPhone.toString()
        )
        ApiRequest(this)
            .api("company/supplier/add")
            .params(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    // track is given the same "add_success" key that SupplierListActivity observes
                    // on LiveEventBus to reload its list.
                    track(result, "result", "add_success", "")
                    ToastUtils.show("添加成功")
                    finish()
                }
            })
    }

    private fun updateSupplier() {
        // editModel is non-null on this path, so the id sent is that of the supplier being edited.
        val params = mutableMapOf<String, Any>(
            "id" to editModel?.id.toString(),
            "contact_name" to contactName.toString(),
            "contact_phone" to contactPhone.toString()
        )
        ApiRequest(this)
            .api("company/supplier/modfiy")
            .params(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    track(result, "result", "add_success", "")
                    ToastUtils.show("修改成功")
                    finish()
                }
            })
    }

}
