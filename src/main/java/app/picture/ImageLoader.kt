/*
 * Implements the picture selector's ImageEngine with Glide, shared through a lazily created
 * instance. Each method first checks the context with ActivityCompatHelper.assertValidRequest and
 * does nothing if that fails, then builds a Glide request sized for its use: album covers, grid
 * cells, full images, or images limited to given bounds. pauseRequests and resumeRequests act on
 * the Glide requests tied to that context.
 */
package app.picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.pelletro.tengu.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 图片加载引擎
 *
 */
class ImageLoader : ImageEngine {
    companion object {
        private var instance: ImageLoader? = null
        /**
         * The outer null check avoids taking the lock once the instance exists; the inner check
         * stops two threads that both saw null from each creating one.
         */
        fun getInstance(): ImageLoader? {
            if (instance == null) {
                synchronized(ImageLoader::class.java) {
                    if (instance == null) {
                        instance = ImageLoader()
                    }
                }
            }
            return instance
        }
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    public override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        // Requests 180x180 and then halves it with sizeMultiplier, so a cover loads at about 90x90
        // before center-cropping and rounding its corners by 8 pixels.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        // Grid cells load at 200x200 and are center-cropped to fill the cell.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 显示图片控件
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        // With no override, Glide sizes the image to the ImageView.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Pauses the requests of this context's Glide request manager until resumeRequests is
        // called with the same context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        Glide.with(context).resumeRequests()
    }


    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        // maxWidth and maxHeight replace the view's size as the target size for decoding.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }
}
