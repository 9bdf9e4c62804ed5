/*
 * Previews one image whose address comes in the "url" extra. initData reads the extra, makes the
 * back button call finish, and starts a Glide load into the photo view. The request listener
 * dismisses the loading dialog on both success and failure, and on failure it also shows a toast.
 * Both listener methods return false, so Glide still does its default work: it sets the image on
 * the view, or applies its own error handling.
 */
package com.pelletro.tengu.ui.message

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import app.ui.base.BaseVbActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelletro.tengu.databinding.ActivityPreviewImgBinding
import toast.ToastUtils

/**
 * 图片预览
 */
class PreviewImgActivity : BaseVbActivity<ActivityPreviewImgBinding>() {

    private var imageUrl: String? = null

    companion object Launcher {
        /**
         * A null url is still put into the intent, and a null context starts nothing.
         */
        fun start(context: Context?, url: String?) {
            val i = Intent(context, PreviewImgActivity::class.java)
            i.putExtra("url", url)
            context?.startActivity(i)
        }
    }


    override fun initData() {
        // Null when the extra is absent.
        imageUrl = intent.getStringExtra("url")

        binding.ivBack.setOnClickListener { v -> onBackClicked(v) }

        loadImage()
    }

    private fun loadImage() {
        // Passing the activity ties the request to its lifecycle, so Glide stops the load when the
        // activity is destroyed.
        Glide.with(this)
            .load(this.imageUrl)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    drawable: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissLoading()
                    return false
                }

                // Runs instead of onResourceReady when the load fails, so the loading dialog is
                // always dismissed on one path or the other.
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissLoading()
                    ToastUtils.show("图片加载失败")
                    return false
                }
            }).into(binding.photoView)

    }

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun inflateBinding(): ActivityPreviewImgBinding {
        return ActivityPreviewImgBinding.inflate(layoutInflater)
    }
}
