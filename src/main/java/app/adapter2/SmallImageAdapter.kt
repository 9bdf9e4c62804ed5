/*
 * Shows product bags as small cover images, one per ProductBags, with no text.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemSmallImageBinding

/**
 * 商品小图
 */
class SmallImageAdapter(context: Context) : BaseAdapter<ProductBags>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSmallImageBinding = ItemSmallImageBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemSmallImageBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // The cover image from fetchProductCoverimg() is resized to 100 by 100 pixels, without
            // the circle crop that the attention adapters use for avatars.
            GlideApp.with(context).load(item.fetchProductCoverimg()).override(100, 100)
                .into(binding.ivImg)
        }
    }
}
