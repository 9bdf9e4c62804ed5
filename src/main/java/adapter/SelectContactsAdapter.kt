/*
 * Each row's check box mirrors its ContactsVo's isCheck flag, so the adapter's own list records
 * the selection and a screen reads the chosen contacts from it; the optional onSelectionChanged
 * hook lets that screen react to each tick.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ContactsVo
import com.pelletro.tengu.databinding.ItemContactsBinding

/**
 * The contacts to send a message to: one check box per contact, labelled with the name. Ticking a
 * box marks the contact in the list itself and then tells [onSelectionChanged].
 */
class SelectContactsAdapter(context: Context) : BaseAdapter<ContactsVo>(context) {

    fun interface OnSelectionChanged {
        fun onChanged()
    }

    /**
     * Null means a tick only updates the list; it is read when the tick happens, so it may be set
     * before or after the data.
     */
    var onSelectionChanged: OnSelectionChanged? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemContactsBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.checkBox.text = item.fullName
            // Cleared first, so restoring the state does not report a change the user never made.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isCheck
            // The flag is written before the hook runs, so the listener already sees the new state
            // in the list.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.isCheck = isChecked
                onSelectionChanged?.onChanged()
            }
        }
    }
}
