/*
 * Each bind hands the cell's string to Glide and reads the adapter's child-listener map for the
 * delete icon; registering or removing the R.id.ivDelete listener rebinds all cells, so every icon
 * follows at once.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import com.bumptech.glide.Glide
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemImageGridBinding

/**
 * A grid of images, one URL or file path per cell. The delete icon of a cell shows only when a
 * screen listens to it (a child click on R.id.ivDelete), so the same grid serves the editing
 * screens and the read-only ones.
 */
class ImageAdapter(context: Context) : BaseAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemImageGridBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            Glide.with(context).load(getItem(position)).into(binding.ivImg)
            // Decided on every bind, because a recycled cell still carries the visibility it had
            // for its earlier image.
            binding.ivDelete.visibility = if (hasChildClickListener(R.id.ivDelete)) View.VISIBLE else View.GONE
        }
    }
}
