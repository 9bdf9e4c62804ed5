/*
 * Collects one supplier payment (date, payment method, amount, remarks, optional receipt images,
 * and order numbers) and submits it to the server. start passes the id, name and amount as extras,
 * and initTitleBar reads them into fields. initData then shows payeeName and amount, so they
 * appear only if initTitleBar has already run. Order numbers arrive through a sticky
 * StringListEvent. Submit runs through validation, a confirm dialog, an optional image upload that
 * collects image ids, and then submitPayment, which posts "submit_payment" and closes the screen
 * on success.
 */
package com.pelletro.tengu.ui.application

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import adapter.ImageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.ApiResult
import app.ui.base.BaseVbActivity
import helper.ClickHelper
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySupplierPaymentBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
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
import app.filter.ProductNameFilter
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import helper.ImmersiveBarHelper
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.picture.ImageLoader
import popup.Popup
import app.ui.base.BaseAdapter
import app.shared.LiveEvents
import toast.ToastUtils
import app.util.AppConfig
import app.util.CalendarUtil
import app.util.ClickThrottle
import app.util.DensityUtils
import app.vo.ImagesVo
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.io.File

class SupplierPaymentActivity : BaseVbActivity<ActivitySupplierPaymentBinding>() {
    /**
     * The last picked date, starting as today; showDatePicker uses it as the wheel's initial
     * selection whenever year is non-zero.
     */
    private var year = CalendarUtil.getYear(System.currentTimeMillis())
    private var month = CalendarUtil.getMonth(System.currentTimeMillis())
    private var day = CalendarUtil.getDay(System.currentTimeMillis())
    private lateinit var imgAdapter: ImageAdapter
    /**
     * Local paths of chosen images; the adapter is always handed this same list, so adapter
     * positions match list indexes.
     */
    private val imagePaths: MutableList<String> = ArrayList()
    /**
     * Recomputed before each picker launch as 8 minus the images already chosen.
     */
    private var maxSelectNum = 8
    /**
     * Order numbers from the latest StringListEvent, sent as orderNo; snText is their
     * newline-joined form for tvSn.
     */
    private var snList: List<String> = emptyList()
    private var snText: String = ""
    private var sourceId: String? = null
    private var payeeName: String? = null
    private var amount: String? = null
    /**
     * Filled from the upload response and sent as imageIds; it stays empty when no images were
     * chosen.
     */
    private val imageIds = mutableListOf<String>()

    companion object {
        // The id, name and num extras are read back in initTitleBar as sourceId, payeeName and
        // amount.
        fun start(context: Context, id: String?, name: String?, num: String?) {
            val intent = Intent(context, SupplierPaymentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("num", num)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.instance.setup(this)
    }

    override fun createBinding(): ActivitySupplierPaymentBinding {
        return ActivitySupplierPaymentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // observeSticky also delivers the last StringListEvent posted before this screen
        // subscribed, so order numbers chosen elsewhere are shown on entry.
        LiveEventBus.get(
            LiveEvents.StringListEvent::class.java
        ).observeSticky(this) { t: LiveEvents.StringListEvent -> updateSnList(t) }
        binding.tvDate.setValue(CalendarUtil.format(System.currentTimeMillis()))
        // The payer is the app's own company and the payee comes from the launch extra; both
        // fields are locked against editing.
        binding.et1.setValue(AppConfig.getCompany())
        binding.et2.setValue(payeeName)
        binding.et1.setEditable(false)
        binding.et2.setEditable(false)
        binding.etMoney.setText(amount)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        sourceId = intent.getStringExtra("id")
        payeeName = intent.getStringExtra("name")
        amount = intent.getStringExtra("num")
        binding.et4.editText.setSingleLine()
        // Taps on the date, image and submit views are routed to onClick.
        ClickHelper.setClickListeners(this, binding.tvDate, binding.tvImg, binding.tvSubmit)
        // A four-column image grid with 10dp gaps, built with the picture library's spacing
        // decoration and no edge spacing.
        val gridLayoutManager = GridLayoutManager(this, 4)
        val spacing = DensityUtils.dp2px(this@SupplierPaymentActivity, 10f)
        val decoration = GridSpacingItemDecoration(4, spacing, false)
        binding.rvImg.setLayoutManager(gridLayoutManager)
        binding.rvImg.addItemDecoration(decoration)
        imgAdapter = ImageAdapter(this)
        // Delete removes the path at the tapped position and re-sends the list, which is why the
        // adapter and imagePaths must share indexes.
        imgAdapter.setOnItemChildClickListener(
            R.id.ivDelete, object : BaseAdapter.OnItemChildClickListener {
                override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                    imagePaths.removeAt(position)
                    imgAdapter.setData(imagePaths)
                }
            }
        )
        binding.rvImg.setAdapter(imgAdapter)
        binding.etMoney.filters = arrayOf<InputFilter>(ProductNameFilter())
    }

    override fun onClick(view: View) {
        // Taps arriving in quick succession are dropped, which keeps the confirm dialog or the
        // picker from opening twice.
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tvDate) {
            this.showDatePicker()
        } else if (view == binding.tvImg) {
            // 剩余可选图片数量
            maxSelectNum = 8 - imagePaths.size
            // The picker caps the new selection at maxSelectNum; for example, 3 images already
            // listed leave room for 5 more.
            this.openImagePicker()
        } else if (view == binding.tvSubmit) {
            // Payment method is checked before amount, and either failure shows a toast and stops
            // before the dialog; remarks and images are optional.
            if (TextUtils.isEmpty(binding.et4.value)) {
                ToastUtils.show("请填写付款方式")

                return
            }
            val money = binding.etMoney
                .text.toString().trim()
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请填写付款金额")
                return
            }
            this.showConfirmDialog()
        }
    }

    /**
     * Replaces both the list and its display text with the event's contents.
     */
    private fun updateSnList(t: LiveEvents.StringListEvent) {
        // 集合
        this.snList = t.strList
        // 字符串
        // Rebuilt from this list alone: the sticky list of an earlier payment may have come first.
        snText = ""
        // Every item except the last gets a trailing newline, so ["A","B","C"] becomes "A\nB\nC".
        for (string in snList) {
            snText += if (string == snList[snList.size - 1]) string else string + "\n"
        }
        binding.tvSn.text = snText
    }

    /**
     * Stores the picked date and shows it as year-MM-DD with zero-padded month and day; for
     * example, month 3, day 7 displays as year-03-07.
     */
    private fun onDatePicked(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        if (month < 10 && day < 10) {
            binding.tvDate.setValue("$year-0$month-0$day")
        } else if (month < 10) {
            binding.tvDate.setValue("$year-0$month-$day")
        } else if (day < 10) {
            binding.tvDate.setValue("$year-$month-0$day")
        } else {
            binding.tvDate.setValue("$year-$month-$day")
        }
    }

    /**
     * Opens a year-month-day wheel limited to the range from six months ago through today.
     */
    private fun showDatePicker() {
        val picker = DatePicker(this)
        val view = picker.wheelLayout
        view.setDateMode(DateMode.YEAR_MONTH_DAY)
        // 文字格式化
        view.setDateFormatter(UnitDateFormatter())
        // 设置可选日期范围
        view.setRange(DateEntity.monthOnFuture(-6), DateEntity.today())
        if (year != 0) {
            // 设置初始选中的日期
            view.setDefaultValue(DateEntity.target(year, month, day))
        }
        view.setSelectedTextBold(true)
        // 时间拾取器
        picker.setOnDatePickedListener { year2: Int, month2: Int, day2: Int ->
            this.onDatePicked(year2, month2, day2)
        }
        // Keeps the month and day wheels from jumping back to their first item when a higher wheel
        // changes.
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Styles the gallery with white bars and slide animations, then opens it for images only with
     * a camera tile and multiple selection up to maxSelectNum.
     */
    private fun openImagePicker() {
        // 整个功能风格
        val selectorStyle = PictureSelectorStyle()

        // 标题栏
        val titleBarStyle: TitleBarStyle = TitleBarStyle()
        val selectMainStyle: SelectMainStyle = SelectMainStyle()

        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.picture_arrow_down_ico)
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.color333))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        titleBarStyle.setDisplayTitleBarLine(false)

        // 选择相关
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite))
        selectMainStyle.setDarkStatusBarBlack(true)
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        selectMainStyle.setAdapterItemSpacingSize(DensityUtils.dp2px(this, 2f))

        // 进入和退出动画
        selectorStyle.setWindowAnimationStyle(
            PictureWindowAnimationStyle(
                R.anim.ps_anim_up_in,  // 进入动画
                R.anim.ps_anim_down_out // 退出动画
            )
        )

        // 设置风格
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(ImageLoader.getInstance())
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 回调结果
                 */
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // New picks are appended after images already chosen, and a cancel leaves the
                    // list unchanged.
                    for (media in result) {
                        imagePaths.add(media.realPath)
                    }
                    imgAdapter.setData(imagePaths)
                }

                /**
                 * 取消调用
                 */
                override fun onCancel() {
                }
            })
    }

    /**
     * Back, outside touch and the cancel button all dismiss the dialog without effect; only
     * confirm goes on to submitOrUpload.
     */
    private fun showConfirmDialog() {
        val builder = Popup.DialogBuilder(this)
        builder.info.isCancelable = true
        builder.info.isTouchOutsideCancelable = true
        builder.info.isBackCancelable = true
        builder.confirm(
            "提示",
            "确认付款信息正确，提交后将通知供应商确认",
            "取消",
            "确认",
            {
                this.submitOrUpload()
            },
            null,
            false
        ).show()
    }

    /**
     * Payment is submitted directly without images; with images, the upload must finish first so
     * that imageIds is filled.
     */
    private fun submitOrUpload() {
        if (imagePaths.isEmpty()) {
            this.submitPayment()
        } else {
            this.uploadImages()
        }
    }

    private fun submitPayment() {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        // toString on a null sourceId produces the text "null" rather than omitting the field.
        params["srcId"] = sourceId.toString()
        // snList stays empty until a StringListEvent has arrived.
        params["orderNo"] = snList
        // The date, method and remarks are read from the views at submit time, so any edits made
        // before confirming are included.
        params["paymentName"] = AppConfig.getCompany().toString()
        params["paymentTime"] = binding.tvDate.value
        params["paymentWay"] = binding.et4.value
        params["remarks"] = binding.et6.value
        params["imageIds"] = imageIds

        ApiRequest(this)
            .url("company/supplier/payment-submit")
            .params(params)
            .execute(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSuccess(result: ApiResult<String?>) {
                    ToastUtils.show("已提交")
                    // SupplierTradingRecordActivity listens for this event and switches to its
                    // paid tab.
                    LiveEventBus.get("submit_payment", String::class.java).post("")
                    finish()
                }
            })
    }

    /**
     * Sends all chosen images in one multipart form, each as a "file" part carrying its own file
     * name.
     */
    private fun uploadImages() {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        for (imagePath in imagePaths) {
            val file = File(imagePath)
            val body: RequestBody =
                file.asRequestBody("file/*".toMediaType())
            builder.addFormDataPart(
                "file",
                file.name,
                body
            )
        }
        val apiRequest = ApiRequest(this)
            .url("company/upload-image2")
        apiRequest.body = builder.build()
        apiRequest.execute(object : HttpCallback<ApiResult<ImagesVo?>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // The loading indicator is shown as soon as the request starts.
                    showLoading("正在上传……")
                }

                override fun onSuccess(result: ApiResult<ImagesVo?>) {
                    // submitPayment is called only when the response carries image ids, and the
                    // new ids are appended to any already in the list.
                    if (result.data?.imageId != null) {
                        imageIds.addAll(result.data!!.imageId!!)
                        submitPayment()
                    }
                }
            })
    }
}
