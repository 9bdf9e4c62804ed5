/*
 * Binds each ImgVo to a grid cell by loading its path into the cell's image view with Glide. Each
 * holder reads the item at its position when bound. The delete icon's visibility follows whether a
 * child click listener for it is registered at that moment.
 */
package image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ImgVo
import com.bumptech.glide.Glide
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemImageGridBinding

/**
 * The image grid of the product form: one image per cell, shown from its path (an uploaded
 * image's URL, or a picked file not uploaded yet). The delete icon of a cell shows only when the
 * screen listens to it (a child click on R.id.ivDelete).
 */
class ImageAdapter(context: Context) : BaseAdapter<ImgVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemImageGridBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            Glide.with(context).load(getItem(position).path).into(binding.ivImg)
            // Visibility is decided at every bind, so a listener registered after cells are bound
            // shows the icon on those cells only once they are bound again.
            binding.ivDelete.visibility = if (hasChildClickListener(R.id.ivDelete)) View.VISIBLE else View.GONE
        }
    }
}
