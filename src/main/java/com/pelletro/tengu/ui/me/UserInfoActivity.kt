/*
 * Profile screen that shows the stored avatar and user name and lets the user replace either one.
 * Tapping the avatar checks camera and storage permissions, shows an explanation dialog if either
 * is missing, then opens a styled single-image picker with cropping; the chosen file is uploaded
 * as multipart form data, and the returned URL is saved in MMKV and loaded into the avatar view.
 * Tapping the name opens an input popup whose result is posted to the server and, on success,
 * written to MMKV and shown. Click listeners are bound in initTitleBar, and every tap is
 * throttled.
 */
package com.pelletro.tengu.ui.me

import android.Manifest
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import model.ApiResult
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityUserInfoBinding
import com.pelletro.tengu.ui.dialog.InputPopupWindow
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.mmkv.MMKV
import androidx.core.content.ContextCompat
import app.glide.GlideApp
import helper.ClickHelper
import java.io.File
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.permission.PermissionRequest as PermissionHelper
import app.picture.CropFileEngineImpl
import app.picture.ImageLoader
import popup.Popup
import request.ApiRequest
import request.RequestBuilder
import app.util.AppConfig
import app.util.ClickThrottle
import app.util.DensityUtils
import app.vo.SingleVo

class UserInfoActivity : BaseVbActivity<ActivityUserInfoBinding>() {

    override fun createBinding(): ActivityUserInfoBinding = ActivityUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        // override(150) has Glide load the avatar at 150 pixels; the same size is used again after
        // an upload so both loads match.
        GlideApp.with(this).load(AppConfig.head).override(150).into(binding.ivHead)
        binding.tvName.text = AppConfig.userName
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ClickHelper.bind(this, binding.ivHead, binding.tv2)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.ivHead -> checkPermissionsAndPickImage()
            binding.tv2 -> showNameInput(binding.tvName.text.toString())
        }
    }

    private fun checkPermissionsAndPickImage() {
        // The dialog is skipped only when both permissions are already granted; otherwise its
        // confirm callback is what opens the picker.
        if (!PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val builder = Popup.DialogBuilder(this)
            builder.config.isDarkTheme = true
            builder.setupPermission(
                "获取存储和相机权限",
                "允许应用使用相机和存储，应用于头像上传功能", { openPictureSelector() }
            )
                .show()
        } else {
            openPictureSelector()
        }
    }

    private fun openPictureSelector() {

        // The picker's look is built from three parts: a white title bar without a divider line, a
        // white status bar with dark icons and a white list, and up-in/down-out window animations,
        // all attached to selectorStyle before the picker is created.
        val selectorStyle = PictureSelectorStyle()
        //标题样式
        val titleBarStyle = TitleBarStyle()
        //主样式
        val selectMainStyle = SelectMainStyle()

        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        titleBarStyle.isDisplayTitleBarLine = false
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.picture_arrow_down_ico)
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.color333))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        selectMainStyle.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        // Grid spacing of 2 dp converted to pixels for the screen density, e.g. 6 px at density 3.
        selectMainStyle.adapterItemSpacingSize = DensityUtils.dp2px(this, 2f)

        //动画
        val windowAnimationStyle = PictureWindowAnimationStyle(
            R.anim.ps_anim_up_in,
            R.anim.ps_anim_down_out
        )
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle)
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.selectMainStyle = selectMainStyle

        // isDirectReturnSingle makes the picker return as soon as one image is chosen, and the
        // crop engine can hand back a cropped copy instead of the original.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(ImageLoader.getInstance())
            .setCropEngine(CropFileEngineImpl(this))
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first item of the selection is used.
                    val media = result[0]
                    // A cropped image is read from cutPath; otherwise the file's real path is
                    // uploaded.
                    val imagePath = if (media.isCut) media.cutPath else media.realPath
                    uploadHeadImage(imagePath)
                }

                // Cancelling the picker does nothing, so the current avatar stays as it is.
                override fun onCancel() {

                }

            })
    }

    private fun showNameInput(currentName: String?) {
        val popup = InputPopupWindow(this, currentName)
        popup.setListener(object : InputPopupWindow.InputListener {
            override fun onInput(name: String?) {
                saveFullName(name)
            }
        })

        // A dialog builder is created only to get its configuration object; the theme, the
        // scroll-and-fade-from-bottom animation and dismiss-on-outside-touch are then handed to
        // the input popup as its popupInfo.
        val dialogConfig = Popup.DialogBuilder(this).config

        dialogConfig.isDarkTheme = true
        dialogConfig.animationStyle = PopupAnimation.ScrollAlphaFromBottom
        dialogConfig.isDismissOnTouchOutside = true

        popup.popupInfo = dialogConfig
        popup.show()
    }

    private fun uploadHeadImage(filePath: String) {
        val file = File(filePath)
        // The part is sent under the form field name file, with the file's own name as its
        // filename.
        val fileBody = file.asRequestBody("file/*".toMediaType())
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .build()
        val request = ApiRequest(this).url("my/save-headimage") as RequestBuilder
        // The multipart form is set as the request body directly; no params map is used for this
        // request.
        request.body = multipartBody
        request.execute(object : HttpCallback<ApiResult<SingleVo>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // Shows a loading indicator with an uploading message as soon as the request
                    // starts.
                    this@UserInfoActivity.showLoading("正在上传……")
                }

                override fun onSuccess(result: ApiResult<SingleVo>) {
                    result.data?.let { singleVo ->
                        MMKV.defaultMMKV().encode("head", singleVo.logoValue)
                        GlideApp.with(this@UserInfoActivity).load(singleVo.logoValue)
                            .override(150).into(binding.ivHead)
                    }
                }
            })
    }

    private fun saveFullName(fullName: String?) {
        val params = mutableMapOf<String, Any>()
        // A null name is sent as the text null, because Kotlin's toString on a null receiver
        // returns that string.
        params["fullName"] = fullName.toString()
        (ApiRequest(this).url("my/save-myinfo") as RequestBuilder)
            .params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    // Local storage and the label change only after the server accepts the name.
                    MMKV.defaultMMKV().encode("userName", fullName)
                    binding.tvName.text = fullName
                }
            })
    }
}
