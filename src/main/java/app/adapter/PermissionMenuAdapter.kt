/*
 * Lists permission menu entries as a name plus a switch and passes switch toggles to an optional
 * listener. bind fills each row from its item and indents child entries. It wires the switch so
 * that a toggle first stores 1 or 0 in the item's checked field and then reports the parent id,
 * the menu id and the new state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.util.DensityUtils
import app.vo.PMenuVo
import com.pelletro.tengu.databinding.ItemPermissionMenuBinding

class PermissionMenuAdapter(context: Context) : BaseAdapter<PMenuVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionMenuHolder {
        val binding =
            ItemPermissionMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PermissionMenuHolder(binding)
    }

    private var listener: OnSwitchChangedListener? = null

    fun setListener(listener: OnSwitchChangedListener?) {
        this.listener = listener
    }

    interface OnSwitchChangedListener {
        fun onChanged(parentMenuId: Int, menuId: Int, isChecked: Boolean)
    }

    inner class PermissionMenuHolder(val binding: ItemPermissionMenuBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.tvName.text = item.fullName2
            // Rows with a positive parentMenuId2 are child entries and get 30dp of left padding;
            // all other rows get 15dp, converted to pixels for this context.
            binding.tvName.setPadding(
                DensityUtils.dp2px(
                    context,
                    if (item.parentMenuId2 > 0) 30f else 15f
                ), 0, 0, 0
            )
            // Clearing the old listener first stops the programmatic isChecked below from firing
            // the callback that an earlier bind attached for a different item.
            binding.sSwitch.setOnCheckedChangeListener(null)
            binding.sSwitch.isChecked = item.isChecked()
            binding.sSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.checked = if (isChecked) 1 else 0
                listener?.onChanged(item.parentMenuId2, item.menuId2, item.isChecked())
            }
        }

    }
}
