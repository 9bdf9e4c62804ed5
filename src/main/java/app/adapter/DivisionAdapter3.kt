/*
 * Displays ProductManageVo items as rows inflated from ItemDivisionBinding, and each row shows
 * only the item's full name. BaseAdapter supplies the items, and each holder reads its own item by
 * position when it is bound.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductManageVo
import com.pelletro.tengu.databinding.ItemDivisionBinding

class DivisionAdapter3(context: Context) : BaseAdapter<ProductManageVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        return DivisionViewHolder(
            ItemDivisionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class DivisionViewHolder(val binding: ItemDivisionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Resource id 0 in every slot removes any compound drawable, so the name appears
            // without icons whatever the view held before.
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvName.text = item.fullName
        }
    }
}
