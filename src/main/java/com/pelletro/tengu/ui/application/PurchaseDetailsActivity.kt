/*
 * Shows a purchase order for approval and submits the approval with a handwritten signature. Order
 * data arrives as a ModelEvent on the LiveEventBus and fills the fields and the product list. The
 * signature arrives as a BitmapEvent from the signing screen that tvSign opens. The title bar's
 * right view starts a chain of two requests: the bitmap is uploaded as a multipart file, and the
 * value in the upload result is sent with orderNo to the pass endpoint, after which the screen
 * closes. The adapter has to exist before a ModelEvent is handled, because that observer writes to
 * it.
 */
package com.pelletro.tengu.ui.application

import android.graphics.Bitmap
import android.view.View
import app.adapter.SelectedProductAdapter
import app.ui.base.BaseVbActivity
import selectproduct.EventTracker
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityPurchaseDetailsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import request.ApiRequest
import app.glide.GlideApp
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import model.ApiResult
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.SingleVo
import java.io.ByteArrayOutputStream

class PurchaseDetailsActivity : BaseVbActivity<ActivityPurchaseDetailsBinding>() {

    private lateinit var adapter: SelectedProductAdapter

    /**
     * Stays null until a BitmapEvent arrives, and submission will not start while it is null.
     */
    private var signBitmap: Bitmap? = null
    /**
     * Holds the order number from the latest ModelEvent and is empty until one arrives.
     */
    private var orderNo: String? = ""
    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.tvSign) {
            startActivity(PurchaseApprovalSignActivity::class.java)
        } else if (view === binding.titleBar.getRightView()) {
            // Without a signature, a toast is shown and no request is made.
            if (signBitmap != null) {
                uploadSignature(signBitmap!!)
            } else ToastUtils.show("请先手写签名")
        }
    }

    override fun inflateBinding() = ActivityPurchaseDetailsBinding.inflate(layoutInflater)

    override fun initListeners() {
        LiveEventBus.get(LiveEvents.ModelEvent::class.java).observe(this) {
            orderNo = it.vo.orderNo
            binding.tvSN.setContent(it.vo.orderNo)
            // Product names are joined with "、", so bags named A and B show "A、B". A missing name
            // becomes an empty part, and a null bag list gives null content.
            binding.tvProduct.setContent(it.vo.product_bags?.joinToString("、") { bag -> bag.product_name.orEmpty() })
            binding.tvSupplier.setContent(it.vo.src_name)
            binding.tvDate.setContent(it.vo.sendDate)
            binding.tvMoney.setContent("￥${it.vo.trade_amount}")
            binding.etRemark.setContent(it.vo.remark)
            adapter.setData(it.vo.product_bags)
        }

        LiveEventBus.get(LiveEvents.BitmapEvent::class.java).observe(this) {
            signBitmap = it.bitmap
            // Shows the received signature in ivSign as a preview.
            GlideApp.with(this).load(it.bitmap).into(binding.ivSign)
        }
    }

    override fun initView() {
        super.initView()
        setOnClickListener(binding.tvSign, binding.titleBar.getRightView())
        adapter = SelectedProductAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    // Uploads the signature image; the value it returns is then sent with the approval
    private fun uploadSignature(bitmap: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        val requestBody = bytes.toRequestBody("file/*".toMediaType())

        // A single form part named "file" carries the bytes, and the current time in milliseconds
        // is put into its file name.
        val requestBody1 = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "qm-${System.currentTimeMillis()}.jpg", requestBody)
            .build()

        val request = ApiRequest(this).api("company/caigou-shenhe/upload-sigin")
        request.requestBody = requestBody1
        request.request(object : HttpCallback<ApiResult<SingleVo>>(this) {
                override fun onSucceed(result: ApiResult<SingleVo>) {
                    // If the upload result has no data, submitApproval is not called and the
                    // approval is not sent.
                    result.data?.run {
                        submitApproval(imageIdValue)
                    }
                }

                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showLoading("正在上传……")
                }
            })
    }

    private fun submitApproval(s: String?) {
        val map = mutableMapOf<String, String>()
        map["orderNo"] = orderNo.toString()
        map["signing"] = s.toString()
        ApiRequest(this).api("company/caigou-shenhe/pass").params(map).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSucceed(result: ApiResult<String>) {
                // Records the result with EventTracker, confirms with a toast and closes the
                // screen.
                EventTracker.post(result, "result", "add_success", "")
                ToastUtils.show("提交成功")
                finish()
            }
        })
    }
}
