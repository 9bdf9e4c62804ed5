/*
 * Edits a company profile by loading its current text fields and two image grids (banner and
 * detail) from the server, then letting the user delete or add images and submit the result. Each
 * grid keeps two parallel lists: display paths handed to its adapter and server image ids sent on
 * submit, where index i of both means the same image. New images go through the picture selector,
 * are uploaded together in one multipart request, and `isBannerMode` decides which grid receives
 * the upload result. Submitting checks address, contact name and contact number, then posts
 * everything including both id lists.
 */
package com.pelletro.tengu.ui.me

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityCompanyInfoBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import adapter.ImageAdapter
import app.ui.base.BaseAdapter as ClickableAdapter
import request.ApiRequest
import model.ApiResult
import callback.HttpCallback
import app.picture.ImageLoader as PictureImageEngine
import app.ui.base.BaseVbActivity
import helper.ClickHelper
import app.util.ClickThrottle
import app.util.DensityUtils
import toast.ToastUtils as ToastHelper
import app.vo.ImagesVo
import app.vo.LoginInfo
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CompanyInfoActivity : BaseVbActivity<ActivityCompanyInfoBinding>() {
    private var companyAddress = ""
    private var contactName = ""
    private var contactNumber = ""
    private var companyIntro = ""
    /**
     * Set by the click that opens the picker and read again when the upload succeeds, so a single
     * picker or upload flow serves both grids.
     */
    private var isBannerMode = true
    /**
     * Cap passed to the picker, 20 minus the images already in the chosen grid; with 5 banners it
     * becomes 15.
     */
    private var remainingSelectNum = 20
    private lateinit var bannerAdapter:ImageAdapter
    private lateinit var detailsAdapter:ImageAdapter
    /**
     * What the banner adapter displays: server paths after loading, local `realPath`s after an
     * upload.
     */
    private val bannerPaths = mutableListOf<String>()
    /**
     * Banner image ids sent as `company_banner_path`; deletion by index assumes this list lines up
     * with `bannerPaths`.
     */
    private val bannerUrls = mutableListOf<String>()
    private val detailPaths = mutableListOf<String>()
    private val detailUrls = mutableListOf<String>()

    override fun createBinding(): ActivityCompanyInfoBinding = ActivityCompanyInfoBinding.inflate(
        layoutInflater
    )

    override fun initView() {
        bannerAdapter = ImageAdapter(this)
        detailsAdapter = ImageAdapter(this)

        bannerAdapter.setChildClickListener(R.id.ivDelete, object : ClickableAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                parent: RecyclerView?,
                view: View?,
                position: Int
            ) {
                // The same position is removed from the adapter and both lists so the path and id
                // lists stay index-aligned.
                bannerAdapter.removeAt(position)
                bannerUrls.removeAt(position)
                bannerPaths.removeAt(position)
            }
        })

        detailsAdapter.setChildClickListener(R.id.ivDelete, object :ClickableAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                parent: RecyclerView?,
                view: View?,
                position: Int
            ) {
                detailsAdapter.removeAt(position)
                detailUrls.removeAt(position)
                detailPaths.removeAt(position)
            }
        })

        // Both grids use four columns with a 10dp gap converted to pixels.
        binding.rvBanner.layoutManager=GridLayoutManager(this,4)
        binding.rvBanner.addItemDecoration(GridSpacingItemDecoration(4,DensityUtils.dp2px(this,10f),false))
        binding.rvBanner.adapter=bannerAdapter

        binding.rvDetails.layoutManager=GridLayoutManager(this,4)
        binding.rvDetails.addItemDecoration(GridSpacingItemDecoration(4,DensityUtils.dp2px(this,10f),false))
        binding.rvDetails.adapter=detailsAdapter

        // Runs after the adapters exist, because the load callback calls `setData` on them.
        loadCompanyInfo()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The company name is shown read-only and is not part of the submitted map.
        binding.etName.setEditable(false)
        ClickHelper.bind(this,binding.titleBar.rightView,binding.tvAddBanner,binding.tvDetails)

    }

    override fun onClick(view: View) {
        // Taps arriving too quickly after the previous one are ignored.
        if (ClickThrottle.isRapidClick()){
            return
        }
        when (view){
            binding.titleBar.rightView->checkAndSubmit()
            binding.tvAddBanner->{
                isBannerMode=true
                // Chooses the banner grid and limits selection to the slots left under 20.
                remainingSelectNum = 20 - bannerPaths.size
                openImagePicker()
            }
            binding.tvDetails->{
                isBannerMode = false
                remainingSelectNum = 20 - detailPaths.size
                openImagePicker()
            }

            else -> {}
        }
    }

    /**
     * 检查输入是否有效并提交信息
     */
    private fun checkAndSubmit() {
        // Current field text is copied into the fields here, because `submitModifyInfo` reads
        // those fields rather than the views.
        companyIntro = binding.etIntro.text
        companyAddress = binding.etAddress.text
        contactName = binding.etContacts.text
        contactNumber = binding.etContactsNum.text
        // Checks run in order: address, contact name, then number. The first empty one shows its
        // toast and stops the submit, while the intro may be empty.
        if (TextUtils.isEmpty(companyAddress)){
            ToastHelper.show("请输入公司地址")
            return
        }
        if (TextUtils.isEmpty(contactName)){
            ToastHelper.show("请输入联系人")
            return
        }
        if (TextUtils.isEmpty(contactNumber)){
            ToastHelper.show("请输入联系人电话")
            return
        }
        submitModifyInfo()
    }

    private fun submitModifyInfo() {
        // The id lists go into the map as lists; only ids are sent, never the display paths.
        val map = mutableMapOf<String,Any>()
        map["contact_name"]=contactName
        map["contact_number"]=contactNumber
        map["myAddress"]=companyAddress
        map["company_intro"]=companyIntro
        map["company_banner_path"]=bannerUrls
        map["companydetail_image_path"]=detailUrls
        ApiRequest(this).url("company/modify-info").params(map)
            .request(object:HttpCallback<ApiResult<String>>(this){
                override fun onSuccess(result: ApiResult<String>) {
                    ToastHelper.show("保存成功")
                    // The screen closes only after the server reports success.
                    finish()
                }
            })
    }

    /**
     * 加载公司信息
     */
    private fun loadCompanyInfo() {
        ApiRequest(this).url("my/get-myinfo").request(object :HttpCallback<ApiResult<LoginInfo>>(this){
            override fun onSuccess(result: ApiResult<LoginInfo>) {
                // If `data` is null, every field and both grids stay as they are.
                result.data?.run {
                    binding.etName.setText(companyValue)
                    binding.etIntro.setText(companyIntroValue)
                    binding.etAddress.setText(myAddress)
                    binding.etContacts.setText(contactName)
                    binding.etContactsNum.setText(contactNumber)
                    this.companyBannerPathValue?.run {
                        bannerPaths.addAll(this)
                    }
                    this.companydetailImagePathValue?.run {
                        detailPaths.addAll(this)
                    }
                    // The grids show path lists, while the ids come from
                    // `dcitCompanyBanner`/`dcitCompanyDetail`. Deletion by position relies on the
                    // server returning both in the same order and count.
                    bannerAdapter.setData(bannerPaths)
                    detailsAdapter.setData(detailPaths)
                    dcitCompanyBanner?.run {
                        for (img in this){
                            bannerUrls.add(img.imageId)
                        }
                    }
                    dcitCompanyDetail?.run {
                        for (img in this){
                            detailUrls.add(img.imageId)
                        }
                    }
                }
            }

        })
    }

    /**
     * Builds a white-themed selector style, then opens a multi-select image gallery with a camera
     * entry, capped at `remainingSelectNum`.
     */
    private fun openImagePicker(){
        val mSelectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        val selectMainStyle = SelectMainStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        titleBarStyle.titleDrawableRightResource = R.mipmap.picture_arrow_down_ico
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(this, R.color.color333)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(this, R.color.colorAccent)
        titleBarStyle.isDisplayTitleBarLine = false

        selectMainStyle.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(this, R.color.colorWhite)
        selectMainStyle.adapterItemSpacingSize = DensityUtils.dp2px(this@CompanyInfoActivity, 2f)
        mSelectorStyle.windowAnimationStyle = PictureWindowAnimationStyle(
            R.anim.ps_anim_up_in,
            R.anim.ps_anim_down_out
        )
        mSelectorStyle.titleBarStyle = titleBarStyle
        mSelectorStyle.selectMainStyle = selectMainStyle

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(mSelectorStyle)
            .setImageEngine(PictureImageEngine.getInstance())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .setMaxSelectNum(remainingSelectNum)
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    uploadImages(result)
                }

                // Cancelling adds nothing; `isBannerMode` keeps its value until the next add
                // click.
                override fun onCancel() {
                }

            })
    }

    /**
     *  批量上传
     */
    private fun uploadImages(selected: java.util.ArrayList<LocalMedia>) {
        // Every selected image becomes a form part named "file" with the file's own name, so all
        // are uploaded in one request.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        selected.forEach { media->
            val file= File(media.realPath)
            val fb= file.asRequestBody("file/*".toMediaType())
            builder.addFormDataPart("file",file.name,fb)
        }
        ApiRequest(this).url("company/upload-image2").apply { body = builder.build() }
            .request(object :HttpCallback<ApiResult<ImagesVo>>(this){
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showLoading("正在上传……")
                }
                override fun onSuccess(result: ApiResult<ImagesVo>) {
                    // On success with non-null data, local paths are appended to the chosen grid's
                    // display list and the returned `imageId` list to its id list. This assumes
                    // the server returns ids in the same order as the parts were added.
                    result.data?.run {
                        selected.forEach {media->
                            if (isBannerMode){
                                bannerPaths.add(media.realPath)
                            }else{
                                detailPaths.add(media.realPath)
                            }
                        }
                        if (isBannerMode){
                            bannerAdapter.setData(bannerPaths)
                        }else{
                            detailsAdapter.setData(detailPaths)
                        }
                        imageId?.run {
                            if (isBannerMode){
                                bannerUrls.addAll(this)
                            }else{
                                detailUrls.addAll(this)
                            }
                        }
                    }
                }
            })
    }
}
