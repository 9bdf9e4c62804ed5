/*
 * Banner adapter whose items are image URL strings. onCreateHolder makes one full-size,
 * center-cropped ImageView per page, and onBindView loads the item's string into that view with
 * Glide.
 */
package app.ui.list

import android.view.ViewGroup
import android.widget.ImageView
import app.glide.GlideApp
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(dataList: List<String>?) :
    BannerAdapter<String, BannerImageHolder>(dataList) {

    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        // A null item skips the load, so a reused holder keeps whatever image it showed last.
        data?.let {
            GlideApp.with(holder.itemView)
                .load(data)
                .into(holder.imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }
}
