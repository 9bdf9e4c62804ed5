/*
 * Lets the user either edit an existing customer's contact details or pick a customer from a paged
 * server search and attach contact details to it. If start() passed a JSON-encoded CustomerVo,
 * initData decodes it into customer, hides the search area and fills the form. Otherwise the
 * search box drives searchCustomers, whose results fill the list, and tapping a row stores
 * customerId, fills the form and hides the list. The title bar's right view checks the name and
 * phone, then calls updateCustomer when customer is set or addCustomer when only customerId is
 * set. Each request calls EventTracker.post with "add_success" and closes the screen when it
 * succeeds.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomerAdapter2
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.CustomerVo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityCustomerAddBinding
import selectproduct.EventTracker
import request.ApiRequest
import callback.HttpCallback
import com.google.gson.Gson
import model.ApiResult
import okhttp3.Call
import toast.ToastUtils
import app.ui.base.BaseAdapter

class CustomerAddActivity : BaseVbActivity<ActivityCustomerAddBinding>() {
    /**
     * Read from the two input fields only when the user saves, so edits made after showCustomer
     * are what get sent.
     */
    private var contactName: String? = null
    private var contactPhone: String? = null
    /**
     * Set only by a tap on a search result; the add path refuses to submit while it is empty.
     */
    private var customerId: String? = null

    /**
     * Non-null marks edit mode; it comes only from the intent extra decoded in initData.
     */
    private var customer: CustomerVo? = null

    private lateinit var adapter: CustomerAdapter2

    /**
     * Mirrors the search box text on every change, so both the keyboard action and the search
     * button search with the current text.
     */
    private var searchKeyword: String = ""
    /**
     * Next page to request: performSearch resets it to 1, and it advances only after a full page
     * of 50 results.
     */
    private var page: Int = 1

    override fun createBinding(): ActivityCustomerAddBinding {
        return ActivityCustomerAddBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * 启动 [CustomerAddActivity] 用于编辑客户信息
         * @param context Context 上下文
         * @param model 客户数据模型，包含客户的基本信息
         */
        fun start(context: Context, model: CustomerVo) {
            val intent = Intent(context, CustomerAddActivity::class.java)
            // The whole model travels as a JSON string under "model" and is decoded again in
            // initData.
            intent.putExtra("model", Gson().toJson(model))
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Without a "model" extra the string is null, Gson returns null, and the screen stays in
        // add mode with the search area visible.
        val model = Gson().fromJson(
            intent.getStringExtra("model"), CustomerVo::class.java
        )
        customer = model
        // 如果客户信息不为空，则说明是编辑客户信息的页面
        model?.let {
            setTitle("修改客户资料")
            // In edit mode the customer is fixed, so searching is hidden and only the contact
            // fields can be changed.
            mVBinding.clSearch.setVisibility(View.GONE)
            // 隐藏搜索结果列表
            mVBinding.refreshLayout.setVisibility(View.GONE)
            showCustomer(it)
        }
    }

    /**
     * 初始化标题栏，设置右侧视图和点击事件
     */
    override fun initTitleBar() {
        super.initTitleBar()
        // 设置右侧视图和搜索按钮的点击事件
        setOnClickListener(mVBinding.titleBar.rightView, mVBinding.tvSearch)
        // Load more is on but auto load is off, so the next page is fetched only when the user
        // pulls up.
        mVBinding.refreshLayout.setEnableLoadMore(true)
        // 设置刷新头
        mVBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        mVBinding.refreshLayout.setEnableAutoLoadMore(false)
        // 设置加载更多的监听器
        mVBinding.refreshLayout.setOnLoadMoreListener { searchCustomers() }

        // 搜索框内容变化监听
        mVBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
                searchKeyword = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // 键盘搜索监听
        mVBinding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            true
        }

        adapter = CustomerAdapter2(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                // Storing the id enables the add path, and hiding the list below also unblocks
                // saving, because onClick refuses to save while the list is visible.
                customerId = adapter.getItem(position).id
                showCustomer(adapter.getItem(position))
                // 隐藏搜索结果列表
                mVBinding.refreshLayout.setVisibility(View.GONE)
            }
        })
        val recyclerView = mVBinding.recyclerView
        recyclerView.adapter = adapter
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (view == mVBinding.titleBar.rightView) {
            // Saving is blocked while search results are shown; a row must be picked first, and
            // picking it hides the list.
            if (mVBinding.refreshLayout.visibility == View.VISIBLE) {
                // 搜索结果列表显示时，提示先搜索选择客户
                ToastUtils.show("请先搜索选择客户")
                return
            }
            contactName = mVBinding.etContacts.getInputText()
            contactPhone = mVBinding.etPhone.getInputText()
            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.show("请输入联系人")
                return
            } else if (TextUtils.isEmpty(contactPhone)) {
                ToastUtils.show("请输入联系电话")
                return
            }
            // Example: a search followed by a tapped row leaves customer null and customerId set,
            // so addCustomer runs; opening via start() sets customer, so updateCustomer runs
            // whatever customerId holds.
            if(customer == null){
                if(TextUtils.isEmpty(customerId)){
                    ToastUtils.show("请先搜索选择客户")
                }else{
                    addCustomer()
                }
            }else{
                updateCustomer()
            }
        } else if (view == mVBinding.tvSearch) {
            performSearch()
        }
    }

    /**
     * 添加客户信息
     * 该方法使用 HTTP 请求将客户信息添加到系统中
     */
    private fun addCustomer() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Not null here, because onClick calls this method only after checking that customerId is
        // not empty.
        params["customerId"] = customerId.toString()
        params["contact_name"] = contactName.toString()
        params["contact_phone"] = contactPhone.toString()
        ApiRequest(this).api("company/customer/add")
            .params(params).request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.post(result, "result", "add_success", "")
                    ToastUtils.show("添加成功")
                    finish()
                }

            })
    }

    /**
     * 修改客户信息
     * 该方法使用 HTTP 请求将修改后的客户联系人信息提交到系统中
     */
    private fun updateCustomer() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Uses the id of the customer decoded from the intent, not customerId, which stays unset
        // in edit mode.
        params["id"] = customer?.id.toString()
        params["contact_name"] = contactName.toString()
        params["contact_phone"] = contactPhone.toString()
        ApiRequest(this).api("company/customer/modfiy")
            .params(params).request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.post(result, "result", "add_success", "")
                    ToastUtils.show("修改成功")
                    finish()
                }
            })
    }

    /**
     * 搜索客户信息
     * 该方法使用 HTTP 请求搜索客户信息，并将结果展示在列表中
     *
     */
    private fun searchCustomers() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["fullName"] = searchKeyword
        params["page"] = page
        params["pageSize"] = 50
        ApiRequest(this).api("company/customer/search")
            .params(params).request(object : HttpCallback<ApiResult<List<CustomerVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<CustomerVo>>) {
                    // Any successful response, even an empty one, shows the list, which blocks
                    // saving until a row is chosen.
                    mVBinding.refreshLayout.setVisibility(View.VISIBLE)
                    val customerList = result.data
                    if (customerList != null && customerList.isNotEmpty()) {
                        // A first page replaces earlier results; later pages are appended.
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // Example: 50 results move page from 1 to 2, so the next pull asks for
                        // page 2; 37 results mark no more data and leave page unchanged.
                        if (customerList.size == 50) {
                            page++
                            mVBinding.refreshLayout.finishLoadMore()
                        } else {
                            mVBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        mVBinding.tvEmpty.setVisibility(View.GONE)
                        adapter.addData(customerList)
                    } else {
                        // An empty first page clears the list and shows the empty text; an empty
                        // later page only stops further loading.
                        if (page == 1) {
                            adapter.clearData()
                            mVBinding.tvEmpty.setVisibility(View.VISIBLE)
                        } else {
                            mVBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // Stops both the refresh and load-more indicators once the request ends.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    mVBinding.refreshLayout.finishRefresh()
                    mVBinding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * 执行搜索操作
     */
    private fun performSearch() {
        // 检查是否输入了关键字
        if (!TextUtils.isEmpty(searchKeyword)) {
            // A new search always starts from page 1, so the success handler clears the previous
            // results.
            page = 1
            // 搜索客户
            searchCustomers()
        } else {
            // 显示提示信息
            ToastUtils.show("请输入关键字")
        }
        // 隐藏键盘
        hideKeyboard(mVBinding.etSearch)
    }

    /**
     * 显示客户详细信息
     * 该方法将客户信息展示在页面上
     *
     * @param model 客户信息实体对象
     */
    fun showCustomer(model: CustomerVo){
        // Each field is reset before it is filled, so values from a previously shown customer do
        // not remain.
        mVBinding.tvName.reset()
        mVBinding.tvAddress.reset()
        mVBinding.tvBusiness.reset()
        mVBinding.tvName.setContent(model.fullName)
        mVBinding.tvAddress.setContent(model.myAdress)
        mVBinding.tvBusiness.setContent(model.scope)
        mVBinding.etContacts.setInputText(model.contactName)
        mVBinding.etPhone.setInputText(model.contactPhone)
    }
}
