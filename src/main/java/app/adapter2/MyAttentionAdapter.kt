/*
 * Lists followed or following accounts from Attention items, each with avatar, name, follow label
 * and unread dot. The private mode, fixed at construction, drives bind: 1002 shows the more icon,
 * 1001 labels items as followed, and any other mode offers a follow back.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.Attention
import com.pelletro.tengu.databinding.ItemMyAttentionBinding

/**
 * 我的关注
 */
class MyAttentionAdapter(context: Context, private var mode: Int) :
    BaseAdapter<Attention>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMyAttentionBinding = ItemMyAttentionBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMyAttentionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // ivMore is set on every bind and becomes GONE outside mode 1002, so a reused row does
            // not keep the icon.
            binding.ivMore.setVisibility(if (mode == 1002) View.VISIBLE else View.GONE)
            GlideApp.with(context).load(item.logo).circleCrop().override(100, 100)
                .into(binding.ivImg)
            binding.tvName.setText(item.fullName)
            // isHuanxiangGuanzhu equal to 1 shows 互相关注 in both branches. Any other value,
            // including 0, shows 已关注 in mode 1001 and 回关 in every other mode.
            if (mode == 1001) {
                binding.tvAttention.setText(if (item.isHuanxiangGuanzhu != 1) "已关注" else "互相关注")
            } else {
                binding.tvAttention.setText(if (item.isHuanxiangGuanzhu != 1) "回关" else "互相关注")
            }
            binding.viewRed.setVisibility(if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE)
        }
    }
}
