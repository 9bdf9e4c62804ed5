/*
 * Lists departments by full name, with mode deciding whether each row shows a trailing arrow icon.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.DepartmentVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemDivisionBinding

/**
 * mode defaults to 0, which keeps the arrow; only mode 1 removes it.
 */
class DivisionAdapter(context: Context,val mode:Int=0) : BaseAdapter<DepartmentVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        val binding = ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DivisionViewHolder(binding)
    }

    inner class DivisionViewHolder(val binding: ItemDivisionBinding) : BaseAdapter<DepartmentVo>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.apply {
                // The arguments are start, top, end and bottom resource ids, and 0 means no
                // drawable. Mode 1 clears all four; any other mode puts the arrow at the end side,
                // which flips under right-to-left layouts.
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if(mode==1){0}else{R.mipmap.arrow_ico}, 0)
                tvName.text = item.fullName
            }
        }
    }
}
