/*
 * Lists MaterialVo items by name, one row each. onCreateViewHolder inflates an ItemDivisionBinding
 * row into a ViewHolder, and bind sets its only text, fullNameValue, from the item at the given
 * position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.MaterialVo
import com.pelletro.tengu.databinding.ItemDivisionBinding

//产品分成 adapter
class DivisionAdapter2(context: Context) : BaseAdapter<MaterialVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDivisionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDivisionBinding) : BaseAdapter<MaterialVo>.BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.fullNameValue
        }
    }
}
