/*
 * Binds TaskNotifyVo rows into the check-box layout; it calls no hook on a tick, so a screen
 * learns the choice only by reading the isCheck flags of the adapter's list.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.TaskNotifyVo
import com.pelletro.tengu.databinding.ItemContactsBinding

/**
 * The staff a task can be pushed to: one check box per person, labelled with the name and, when
 * known, the department ("张三（生产部）"). Ticking a box marks that person in the list itself.
 */
class PushSelectAdapter(context: Context) : BaseAdapter<TaskNotifyVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemContactsBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // A null name becomes empty, so a person with only a department shows "（生产部）".
            binding.checkBox.text =
                if (item.orgName.isNullOrEmpty()) item.name.orEmpty() else "${item.name.orEmpty()}（${item.orgName}）"
            // Cleared first, so restoring the state does not report a change to the row bound before.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isCheck
            // The flag is the only record of the choice, written straight from the box.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked -> item.isCheck = isChecked }
        }
    }
}
