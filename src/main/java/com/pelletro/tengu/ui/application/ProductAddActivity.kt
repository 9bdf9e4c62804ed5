/*
 * Edits a product form (name, promotion title, unit, specs, cover images, rich-text detail and
 * remark) for either a new product or an existing one. The unit, the specs, the detail text and a
 * complete existing product arrive as LiveEventBus events registered in initTitleBar, and a
 * non-empty productId marks edit mode. Images live in the images list, where an empty imageId
 * means a local file that has not been uploaded. On submit the form is checked first. Then either
 * modifyProduct is called at once with the known image ids, or uploadImagesAndSave uploads the
 * local files and passes the returned ids to modifyProduct or addProduct.
 */
package com.pelletro.tengu.ui.application

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picture.ImageLoader
import app.shared.AppConfig
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.util.DensityUtils
import app.vo.AddSpec
import app.vo.ImagesVo
import app.vo.ImgVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityProductAddBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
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
import java.io.File
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.base.BaseAdapter
import helper.ActivityJumper
import helper.ClickHelper
import toast.ToastUtils
import selectproduct.EventTracker
import image.ImageAdapter
import model.ApiResult

class ProductAddActivity : BaseVbActivity<ActivityProductAddBinding>() {
    private lateinit var imageAdapter: ImageAdapter
    private var detailContent: String? = null

    //最多20张图
    private var maxImageCount = 20

    /**
     * The list itself is forwarded to SelectSpecActivity, while the server only receives the text
     * summary shown in tvSpec.
     */
    private var specs: MutableList<AddSpec> = ArrayList<AddSpec>()
    /**
     * Holds the ids of already-uploaded images. It is rebuilt on each submit, and in edit mode it
     * is then extended with newly uploaded ids.
     */
    private var imageUrls: MutableList<String> = ArrayList<String>()
    /**
     * An ImgVo with an empty imageId is a local file that still has to be uploaded; one with an id
     * is already on the server.
     */
    private var images: MutableList<ImgVo> = ArrayList<ImgVo>()
    private var unitId: String? = ""
    /**
     * This stays empty for a new product. It is set from ModelDetailEvent, and once set it routes
     * the submit through modifyProduct.
     */
    private var productId: String? = ""
    /**
     * Holds one name|price; entry per spec, so two specs give "Small|10;Large|15;".
     */
    private var specSummary: String = ""

    private fun onUnitSelected(event: LiveEvents.IdNameEvent) {
        unitId = event.id
        binding.tvUnit.setContent(event.name)
    }

    /**
     * Replaces the spec list and rebuilds the summary from scratch, unlike onProductDetailLoaded,
     * which appends to both.
     */
    private fun onSpecsSelected(event: LiveEvents.CategoryListEvent) {
        specs = event.vo.toMutableList()
        specSummary = ""
        for (spec in specs) {
            specSummary = specSummary + (spec.specName + "|" + spec.specPrice + ";")
        }
        binding.tvSpec.setContent(specSummary)
    }

    private fun onDetailContentChanged(content: String) {
        detailContent = content
    }

    /**
     * Fills the form for editing. It appends to specs, specSummary and images rather than
     * replacing them, so those hold only this product's data only if they were empty when the
     * event arrived.
     */
    private fun onProductDetailLoaded(event: LiveEvents.ModelDetailEvent) {
        productId = event.vo.id
        unitId = event.vo.unitId
        detailContent = event.vo.detailContent
        binding.etName.setInputText(event.vo.fullName)
        binding.etIntro.setInputText(event.vo.promotionTitle)
        binding.tvUnit.setContent(event.vo.unitName)
        binding.etRemark.setInputText(event.vo.remark)
        val specItems = event.vo.specItems
        if (specItems != null) {
            specs.addAll(specItems)
            for (spec in specs) {
                specSummary = specSummary + (spec.specName + "|" + spec.specPrice + ";")
            }
            binding.tvSpec.setContent(specSummary)
        }
        val imageList = event.vo.images
        if (imageList != null) {
            images.addAll(imageList)
        }
        // The adapter is refreshed even when the product has no images, so it always shows the
        // current list.
        imageAdapter.setData(images)
    }

    override fun initData() {
        // Lays the images out in four columns with 10 dp of spacing between cells.
        val gridLayoutManager = GridLayoutManager(this, 4)
        val space = DensityUtils.dp2px(this, 10f)
        val decoration = GridSpacingItemDecoration(4, space, false)
        binding.rvImg.layoutManager = gridLayoutManager
        binding.rvImg.addItemDecoration(decoration)
        imageAdapter = ImageAdapter(this)
        imageAdapter.setOnChildClickListener(R.id.ivDelete,
            object : BaseAdapter.OnChildClickListener {
                override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                    // The position indexes images directly, so the adapter has to show the list in
                    // the same order; the shortened list is then handed back to it.
                    images.removeAt(position)
                    imageAdapter.setData(images)
                }
            })
        binding.rvImg.adapter = imageAdapter
    }

    override fun inflateBinding(): ActivityProductAddBinding {
        return ActivityProductAddBinding.inflate(getLayoutInflater())
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ClickHelper.setOnClickListener(
            this,
            binding.tvSpec,
            binding.tvUnit,
            binding.tvAdd,
            binding.tvDetails,
            binding.titleBar.rightView
        )
        LiveEventBus.get(LiveEvents.IdNameEvent::class.java).observe(this, { event: LiveEvents.IdNameEvent ->
            onUnitSelected(event)
        })
        LiveEventBus.get(LiveEvents.CategoryListEvent::class.java).observe(this, { event: LiveEvents.CategoryListEvent ->
            onSpecsSelected(
                event
            )
        })
        // The detail editor's content arrives under the string key "product_detail" rather than as
        // a typed event.
        LiveEventBus.get("product_detail", String::class.java).observe(this, { event: String ->
            onDetailContentChanged(
                event
            )
        })
        LiveEventBus.get(LiveEvents.ModelDetailEvent::class.java).observe(this, { event: LiveEvents.ModelDetailEvent ->
            onProductDetailLoaded(
                event
            )
        })
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        // The keyboard is hidden on every accepted click, before any branch is chosen.
        hideKeyboard(view)
        if (view == binding.tvSpec) {
            // The current specs are posted 100 ms after the call, and the spec screen is started
            // on the next line, so that screen can be observing by the time they arrive.
            LiveEventBus.get(LiveEvents.ProductEvent::class.java).postDelay(LiveEvents.ProductEvent(specs), 100)
            ActivityJumper.start(this, SelectSpecActivity::class.java)
        } else if (view == binding.tvUnit) {
            UnitManagementActivity.start(this, true)
        } else if (view == binding.tvAdd) {
            pickImages()
        } else if (view == binding.tvDetails) {
            // Opens the web page at baseUrl plus "Content/Product" and passes the current detail
            // content to it.
            AgentWebActivity.start(this, "${AppConfig.baseUrl}Content/Product", "图文详情", content = detailContent)
        } else if (view == binding.titleBar.rightView) {
            // The checks run in form order, and the first missing field shows a toast and stops
            // the submit. Unit and remark are not checked.
            if (TextUtils.isEmpty(binding.etName.getInputText())) {
                ToastUtils.show("请填写产品名称")
                return
            }
            if (TextUtils.isEmpty(binding.etIntro.getInputText())) {
                ToastUtils.show("请填写推广标题")
                return
            }
            if (TextUtils.isEmpty(binding.tvSpec.getContent())) {
                ToastUtils.show("请添加产品规格")
                return
            }
            if (images.isEmpty()) {
                ToastUtils.show("请上传封面图片")
                return
            }
            if (TextUtils.isEmpty(detailContent)) {
                ToastUtils.show("请编辑图文详情")
                return
            }
            // The list is cleared first so that each submit starts only from the ids of the
            // current images.
            imageUrls.clear()
            for (img in images) {
                if (!TextUtils.isEmpty(img.imageId)) {
                    imageUrls.add(img.imageId)
                }
            }
            // 编辑时图片均已上传，直接保存
            if (imageUrls.size == images.size && !TextUtils.isEmpty(productId)) {
                modifyProduct(imageUrls)
            } else {
                uploadImagesAndSave()
            }
        }
    }

    private fun uploadImagesAndSave() {
        // Only images without an imageId are added, each as a form part named "file"; images that
        // already have ids are left out of the request.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (img in images) {
            // 只上传尚未上传的本地图片
            if (TextUtils.isEmpty(img.imageId)) {
                val file = File(img.path)
                val body: RequestBody = file.asRequestBody("file/*".toMediaType())
                builder.addFormDataPart("file", file.name, body)
            }
        }
        val request = ApiRequest(this).api("company/product/upload-image")
        request.requestBody = builder.build()
        request.request(object : HttpCallback<ApiResult<ImagesVo>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showLoading("正在上传……")
                }

                // In edit mode the new ids are appended after the kept ids that onClick collected,
                // so newly uploaded images follow the existing ones. For a new product, only the
                // returned ids are sent.
                override fun onSucceed(result: ApiResult<ImagesVo>) {
                    val vo = result.data
                    // When the response has no data or no id list, nothing is saved and no message
                    // is shown here.
                    if (vo != null) {
                        if (!TextUtils.isEmpty(productId)) {
                            val uploaded = vo.imageId
                            if (uploaded != null) {
                                imageUrls.addAll(uploaded)
                                modifyProduct(imageUrls)
                            }
                        } else {
                            val uploaded = vo.imageId
                            if (uploaded != null) {
                                addProduct(uploaded)
                            }
                        }
                    }
                }
            })
    }

    private fun pickImages() {
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        val selectMainStyle = SelectMainStyle()
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, com.pelletro.tengu.R.color.colorWhite))
        titleBarStyle.setTitleDrawableRightResource(com.pelletro.tengu.R.mipmap.picture_arrow_down_ico)
        titleBarStyle.setTitleLeftBackResource(com.pelletro.tengu.R.drawable.ps_ic_black_back)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, com.pelletro.tengu.R.color.color333))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, com.pelletro.tengu.R.color.colorAccent))
        titleBarStyle.setDisplayTitleBarLine(false)
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, com.pelletro.tengu.R.color.colorWhite))
        selectMainStyle.setDarkStatusBarBlack(true)
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, com.pelletro.tengu.R.color.colorWhite))
        selectMainStyle.setAdapterItemSpacingSize(DensityUtils.dp2px(this, 2f))
        selectorStyle.setWindowAnimationStyle(
            PictureWindowAnimationStyle(
                com.pelletro.tengu.R.anim.ps_anim_up_in,
                com.pelletro.tengu.R.anim.ps_anim_down_out
            )
        )
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(ImageLoader.getInstance())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxImageCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each picked file is added as an ImgVo with an empty id and its real path, which
                // marks it for upload on submit.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        val path = media.realPath
                        images.add(ImgVo("", path))
                    }
                    imageAdapter.setData(images)
                }

                // Cancelling the picker leaves images unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Sends the whole form to the modify endpoint, where content is the image-id list and
     * specItems is the summary text. toString() turns a null unitId or detailContent into the text
     * "null".
     */
    private fun modifyProduct(content: List<String>) {
        val par: MutableMap<String, Any?> = LinkedHashMap()
        par.put("id", productId.toString())
        par.put("fullName", binding.etName.getInputText())
        par.put("promotionTitle", binding.etIntro.getInputText())
        par.put("unitId", unitId.toString())
        par.put("content", content)
        par.put("specItems", binding.tvSpec.getContent())
        par.put("detail_content", detailContent.toString())
        par.put("remark", binding.etRemark.getInputText())
        ApiRequest(this).api("company/product/modiy").json(par).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSucceed(result: ApiResult<String>) {
                EventTracker.track(result, "result", "add_product", "")
                ToastUtils.show("产品保存成功")
                finish()
            }
        })
    }

    /**
     * Sends the same fields as modifyProduct without id. It is reached only for a new product,
     * after its images have been uploaded.
     */
    private fun addProduct(content: List<String>) {
        val par: MutableMap<String, Any?> = LinkedHashMap()
        par.put("fullName", binding.etName.getInputText())
        par.put("promotionTitle", binding.etIntro.getInputText())
        par.put("unitId", unitId.toString())
        par.put("content", content)
        par.put("specItems", binding.tvSpec.getContent())
        par.put("detail_content", detailContent.toString())
        par.put("remark", binding.etRemark.getInputText())
        ApiRequest(this).api("company/product/add").json(par).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSucceed(result: ApiResult<String>) {
                EventTracker.track(result, "result", "add_product", "")
                ToastUtils.show("产品添加成功")
                finish()
            }
        })
    }
}
