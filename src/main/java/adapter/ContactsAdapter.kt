/*
 * Each row is inflated unattached and then filled from getItem(position) on every bind, so a
 * recycled row is overwritten with the new contact's avatar, name and hidden extras.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ContactsVo
import com.bumptech.glide.Glide
import com.pelletro.tengu.databinding.ItemMyAttentionBinding

/**
 * The contact list: each row shows the contact's round avatar and name, with the department
 * after it when known ("张三（生产部）"). The follow button, menu icon and unread dot of the
 * shared row layout stay hidden.
 */
class ContactsAdapter(context: Context) : BaseAdapter<ContactsVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyAttentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMyAttentionBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Glide decodes the avatar at 100 by 100 pixels and crops it to a circle; into()
            // replaces any load still pending on this reused view.
            Glide.with(context).load(item.headImage).circleCrop().override(100, 100).into(binding.ivImg)
            // A null or empty orgName shows fullName alone; otherwise a missing fullName becomes
            // empty, e.g. orgName "生产部" with no name gives "（生产部）".
            binding.tvName.text =
                if (item.orgName.isNullOrEmpty()) item.fullName else "${item.fullName.orEmpty()}（${item.orgName}）"
            binding.tvAttention.visibility = View.GONE
            binding.ivMore.visibility = View.GONE
            binding.viewRed.visibility = View.GONE
        }
    }
}
