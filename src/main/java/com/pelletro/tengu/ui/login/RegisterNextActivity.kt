/*
 * Runs the second step of company registration: it receives the phone, code and password from the
 * first step, lets the user upload a logo and a business-license image, then submits everything to
 * the signup endpoint. Tapping an image view sets pickingLogo, opens the gallery picker, and
 * uploadImage sends the chosen file to the server. The returned image id goes into logoPath or
 * licensePath, depending on that flag. Tapping the title bar's right view runs validateInputs,
 * which calls submitRegister only when every required field and both image ids are present.
 */
package com.pelletro.tengu.ui.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.base.AppManager as ActivityManager
import app.ui.base.BaseVbActivity
import app.vo.SingleVo
import callback.HttpCallback
import helper.ClickHelper
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityRegisterNextBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.picture.ImageLoader
import app.glide.GlideApp
import java.io.File
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils
import app.util.ClickThrottle
import app.util.DensityUtils

class RegisterNextActivity : BaseVbActivity<ActivityRegisterNextBinding>() {
    /**
     * Filled from the launching Intent in initView and forwarded unchanged in the signup request.
     */
    private var phone = ""
    private var code = ""
    private var pwd = ""
    /**
     * The company and contact fields are copied from the EditTexts each time validateInputs runs,
     * so they always reflect the latest form text before submitRegister reads them.
     */
    private var companyName = ""
    private var companyIntro = ""
    private var address = ""
    private var contactName = ""
    private var contactPhone = ""
    /**
     * Server-side image ids from a successful upload. They stay null until then, and
     * validateInputs refuses to submit while either is null or empty.
     */
    private var logoPath: String? = null
    private var licensePath: String? = null

    // true when the picked image is the logo, false when it is the business license
    private var pickingLogo = true

    override fun createBinding(): ActivityRegisterNextBinding =
        ActivityRegisterNextBinding.inflate(layoutInflater)

    override fun initView() {
        phone = intent.getStringExtra(EXTRA_PHONE).toString()
        code = intent.getStringExtra(EXTRA_CODE).toString()
        pwd = intent.getStringExtra(EXTRA_PWD).toString()

        // Routes taps on the license image, the logo image and the title bar's right view to
        // onClick.
        ClickHelper.setOnClickListeners(this, binding.ivLicense, binding.ivLogo, binding.titleBar.rightView)
    }

    override fun onClick(view: View) {
        // Drops taps that ClickThrottle reports as too quick, so a double tap cannot open two
        // pickers or send two signups.
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.ivLogo -> {
                // The flag must be set before the picker opens, because the asynchronous upload
                // callback reads it later to decide which slot receives the image id.
                pickingLogo = true
                openImagePicker()
            }
            binding.ivLicense -> {
                pickingLogo = false
                openImagePicker()
            }
            binding.titleBar.rightView -> validateInputs()
        }
    }

    /**
     * Builds a white-themed selector style, then opens an image-only gallery with a camera entry.
     */
    private fun openImagePicker() {
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        val mainStyle = SelectMainStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        titleBarStyle.titleDrawableRightResource = R.mipmap.picture_arrow_down_ico
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(this, R.color.color333)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(this, R.color.colorAccent)
        titleBarStyle.isDisplayTitleBarLine = false
        mainStyle.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        mainStyle.isDarkStatusBarBlack = true
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        mainStyle.adapterItemSpacingSize = DensityUtils.dp2px(this, 2f)
        selectorStyle.windowAnimationStyle = PictureWindowAnimationStyle(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out)
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.selectMainStyle = mainStyle

        // Single selection with isDirectReturnSingle makes the picker return as soon as one image
        // is tapped, so onResult receives one item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(ImageLoader.getInstance())
            .isDisplayCamera(true)
            .setLanguage(-1)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Takes the first item, since single-selection mode returns only one.
                    val media = result[0]
                    uploadImage(media.realPath)
                }
                // Cancelling leaves the current image and its id untouched.
                override fun onCancel() {}
            })
    }

    /**
     * Wraps the file as a multipart form part named "file" and posts it. On success, the local
     * file is shown in the tapped view, and the server id is stored for the signup request.
     */
    private fun uploadImage(filePath: String) {
        val file = File(filePath)
        val requestBody = file.asRequestBody("file/*".toMediaType())
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, requestBody)
            .build()
        val uploadRequest = ApiRequest(this).api("company/upload-image")
        uploadRequest.body = multipartBody
        uploadRequest.request(object : HttpCallback<ApiResult<SingleVo?>>(this) {
            override fun onStart(call: Call?) {
                super.onStart(call)
                showLoading("正在上传……")
            }
            override fun onSucceed(result: ApiResult<SingleVo?>) {
                val data = result.data
                // With no data in the response, nothing is stored, so validation keeps blocking
                // submission until a retry succeeds.
                if (data != null) {
                    if (pickingLogo) {
                        logoPath = data.imageIdValue
                        // Hides the "add" hint overlay so the loaded picture is visible in its
                        // place.
                        binding.tvAdd1.visibility = View.INVISIBLE
                        GlideApp.with(this@RegisterNextActivity).load(filePath).into(binding.ivLogo)
                    } else {
                        licensePath = data.imageIdValue
                        binding.tvAdd2.visibility = View.INVISIBLE
                        GlideApp.with(this@RegisterNextActivity).load(filePath).into(binding.ivLicense)
                    }
                }
            }
        })
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first missing one. For
     * example, with both name and address empty, only the name message appears. The company intro
     * is never checked, so it may be sent empty.
     */
    private fun validateInputs() {
        companyName = binding.etName.text.toString().trim()
        companyIntro = binding.etIntro.text.toString().trim()
        address = binding.etAddress.text.toString().trim()
        contactName = binding.etContacts.text.toString().trim()
        contactPhone = binding.etContactNumber.text.toString().trim()
        when {
            TextUtils.isEmpty(companyName) -> ToastUtils.show("请输入公司名称")
            TextUtils.isEmpty(address) -> ToastUtils.show("请输入公司地址")
            TextUtils.isEmpty(contactName) -> ToastUtils.show("请输入联系人")
            TextUtils.isEmpty(contactPhone) -> ToastUtils.show("请输入联系人电话")
            // TextUtils.isEmpty treats null as empty, so an image that was never uploaded fails
            // here.
            TextUtils.isEmpty(logoPath) -> ToastUtils.show("请上传LOGO")
            TextUtils.isEmpty(licensePath) -> ToastUtils.show("请上传营业执照")
            else -> submitRegister()
        }
    }

    /**
     * Only reached from validateInputs, so logoPath and licensePath are non-null here and toString
     * yields the stored ids.
     */
    private fun submitRegister() {
        val body = linkedMapOf(
            "phone" to phone,
            "msgCode" to code,
            "passWrod" to pwd,
            "fullName" to companyName,
            "contact_name" to contactName,
            "contact_number" to contactPhone,
            "myAddress" to address,
            "company_intro" to companyIntro,
            "logo" to logoPath.toString(),
            "license" to licensePath.toString()
        )
        ApiRequest(this).api("company/signup")
            .params(body)
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSucceed(result: ApiResult<String?>) {
                    ToastUtils.show("注册成功，请先登录")
                    // Also closes the first registration screen through the app's activity
                    // manager, so finishing this one does not return the user to it.
                    ActivityManager.getInstance().finishActivity(RegisterActivity::class.java)
                    finish()
                }
            })
    }

    companion object {
        const val EXTRA_PHONE = "phone"
        const val EXTRA_CODE = "code"
        const val EXTRA_PWD = "pwd"

        /**
         * Entry point for the first step: packs the three values under the EXTRA_ keys that
         * initView reads back.
         */
        fun start(context: Context, phone: String, code: String, pwd: String) {
            val intent = Intent(context, RegisterNextActivity::class.java)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_CODE, code)
            intent.putExtra(EXTRA_PWD, pwd)
            context.startActivity(intent)
        }
    }
}
