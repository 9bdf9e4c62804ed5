/*
 * Lets the user add a company as a customer or a supplier by attaching a contact name and a phone
 * number. The launcher packs the company fields into intent extras, and initTitleBar reads them
 * back. initView then fills the read-only company rows and the editable contact fields; if it ran
 * before initTitleBar, every field would still be null. Tapping the title bar's right view checks
 * both contact inputs and posts them to home/addcustom-supplier, and the screen finishes on
 * success.
 */
package com.pelletro.tengu.ui.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import helper.ClickHelper
import com.pelletro.tengu.databinding.ActivityCustomerAddBinding
import model.ApiResult
import request.ApiRequest
import toast.ToastUtils
import app.util.ClickThrottle

class AddCSActivity : BaseVbActivity<ActivityCustomerAddBinding>() {
    /**
     * These fields are filled from intent extras in initTitleBar. contactName and contactPhone are
     * overwritten with the user's input when saving.
     */
    private var comId: String? = null
    private var title: String? = null
    private var address: String? = null
    private var content: String? = null
    private var contactName: String? = null
    private var contactPhone: String? = null
    private var type: String? = null
    override fun inflateBinding(): ActivityCustomerAddBinding {
        return ActivityCustomerAddBinding.inflate(layoutInflater)
    }


    companion object AddCSLauncher {
        /**
         * These extra keys must match the ones read in initTitleBar; "name" and "num" feed
         * contactName and contactPhone. With a null context, no activity is started.
         */
        fun start(context: Context?, comId: String?, title: String?, address: String?, content: String?, name: String?, num: String?, type: String?) {
            val intent = Intent(context, AddCSActivity::class.java)
            intent.putExtra("comId", comId)
            intent.putExtra("title", title)
            intent.putExtra("address", address)
            intent.putExtra("content", content)
            intent.putExtra("name", name)
            intent.putExtra("num", num)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        // equals on a nullable String returns false for null, so any type other than exactly
        // "1001", including a missing extra, gets the supplier title.
        setTitle(if (type.equals("1001")) "添加客户" else "添加供应商")
        binding.tvName.disableEdit()
        binding.tvAddress.disableEdit()
        binding.tvBusiness.disableEdit()
        binding.tvName.showText(title)
        binding.tvAddress.showText(address)
        binding.tvBusiness.showText(content)
        binding.etContacts.fillText(contactName)
        binding.etPhone.fillText(contactPhone)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        comId = intent.getStringExtra("comId")
        title = intent.getStringExtra("title")
        address = intent.getStringExtra("address")
        content = intent.getStringExtra("content")
        contactName = intent.getStringExtra("name")
        contactPhone = intent.getStringExtra("num")
        type = intent.getStringExtra("type")
        binding.clSearch.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        ClickHelper.setOnClickListener(this, binding.titleBar.rightView)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onClick(view: View) {
        // Returns early when ClickThrottle reports a rapid click, before any input is read or any
        // request is sent.
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.titleBar.rightView) {
            contactName = binding.etContacts.inputText()
            contactPhone = binding.etPhone.inputText()
            // TextUtils.isEmpty treats both null and "" as empty; input made only of spaces passes
            // this check.
            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.show("请输入联系人")
                return
            }
            if (TextUtils.isEmpty(contactPhone)) {
                ToastUtils.show("请输入联系电话")
                return
            }
            submitCustomer()
        }
    }

    private fun submitCustomer() {
        val params: MutableMap<String, String> = mutableMapOf()
        // Calling toString on a null String? yields the text "null", so a missing extra is sent as
        // "null" instead of being left out.
        params["id"] = comId.toString()
        params["contact_name"] = contactName.toString()
        params["contact_number"] = contactPhone.toString()
        params["type"] = type.toString()
        ApiRequest(this).api("home/addcustom-supplier").json(params).request(object : HttpCallback<ApiResult<String>>(this) {
            // Only the success path is overridden here; the screen closes only after the server
            // accepts the request.
            override fun onSucceed(apiResult: ApiResult<String>) {
                ToastUtils.show("添加成功")
                finish()
            }
        })
    }
}
