/*
 * Shows blacklisted Attention items in the shared my-attention row layout: onCreateViewHolder
 * inflates the binding, and ViewHolder.bind fetches the item at its position through getItem and
 * fills the avatar, the name and a fixed unblock label.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.Attention
import com.pelletro.tengu.databinding.ItemMyAttentionBinding

/**
 * 黑名单
 */
class BlacklistAdapter(context: Context) : BaseAdapter<Attention>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMyAttentionBinding = ItemMyAttentionBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMyAttentionBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Glide loads the logo, crops it to a circle and resizes it to 100 by 100 pixels, then
            // puts it into ivImg.
            GlideApp.with(context)
                .load(item.logo)
                .circleCrop()
                .override(100, 100)
                .into(binding.ivImg)
            binding.tvName.setText(item.fullName)
            // This label is fixed for every row, while MyAttentionAdapter sets the same view from
            // the follow state.
            binding.tvAttention.setText("解除拉黑")
        }
    }
}
