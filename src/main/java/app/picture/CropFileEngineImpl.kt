/*
 * Plugs UCrop into the picture selector's crop step. onStartCrop builds fixed options from
 * createCropOptions, attaches the nested Glide-based engine and launches UCrop through the
 * caller's fragment with the given requestCode. The nested engine either loads small previews
 * straight into an ImageView or decodes a bitmap at a requested size and hands it back to UCrop
 * through a callback. Colors are read from the constructor context each time options are built.
 */
package app.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelletro.tengu.R
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CropFileEngineImpl(private val context: Context) : CropFileEngine {

    /**
     * A new Options object is built on every call, so changing the returned value does not affect
     * later crops.
     */
    fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()

        // 比例
        options.withAspectRatio(1f, 1f)
        // 是否显示裁剪框和网格
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        // 设置底部控制按钮的显示状态
        options.setHideBottomControls(true)
        // 设置拖动选图中心自动放大缩放动画
        options.isCropDragSmoothToCenter(false)
        // 设置是否禁止跳过多图裁剪
        options.isForbidSkipMultipleCrop(false)
        // 设置图片裁剪后的最大放大倍数
        options.setMaxScaleMultiplier(100f)

        // 设置状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.black))
        // 设置标题栏颜色
        options.setToolbarColor(androidx.core.content.ContextCompat.getColor(context, R.color.black))
        // 设置标题栏控件颜色
        options.setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite))

        return options
    }

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, list: ArrayList<String>?, requestCode: Int) {
        val options = createCropOptions()
        // The nullable list is passed to UCrop unchanged alongside the source and destination
        // URIs.
        val uCrop = UCrop.of(srcUri, destinationUri, list)
        // 配置中心
        uCrop.withOptions(options)
        // 设置图片加载引擎
        uCrop.setImageEngine(CropImageEngineImpl())
        // 把fragment 传递给UCrop 以便在fragment 中开启uCrop
        uCrop.start(fragment.requireActivity(), fragment, requestCode)

    }

    /**
     * 配置uCrop 的图片加载引擎
     */
    class CropImageEngineImpl : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {

            // Glide.with cannot start a request for a destroyed Activity, so the load is skipped
            // when the context's Activity is finishing or destroyed.
            if (!ContextValidator.isValid(context)) {
                return
            }

            // Previews are requested at 180x180 regardless of the view's size.
            com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .override(180, 180)
                .into(imageView)
        }

        /**
         * Decodes the URI to a bitmap of i by i1 pixels and delivers it to UCrop through call
         * rather than into a view.
         */
        override fun loadImage(context: Context, url: Uri, i: Int, i1: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) {

            com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .load(url)
                .override(i, i1)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call.onCall(resource)
                    }

                    override fun onLoadCleared(drawable: Drawable?) {
                        // Glide calls this when the target is cleared; passing null tells the
                        // listener the earlier bitmap must no longer be used.
                        call.onCall(null)
                    }
                })
        }
    }
}
