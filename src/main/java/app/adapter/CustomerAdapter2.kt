/*
 * Lists customers, one row per CustomerVo: onCreateViewHolder inflates an ItemCustomerBinding row
 * into a ViewHolder, and bind fills it from the item at the given position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.CustomerVo
import com.pelletro.tengu.databinding.ItemCustomerBinding

//客户 列表
class CustomerAdapter2(context: Context) : BaseAdapter<CustomerVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCustomerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCustomerBinding) : BaseAdapter<CustomerVo>.BaseViewHolder(
        binding.root
    ) {
        override fun bind(position: Int) {
            val item = getItem(position)

            // INVISIBLE hides the record label but keeps its space, so every row keeps the same
            // layout.
            binding.tvRecord.visibility= View.INVISIBLE
            binding.tvName.text = item.fullName
        }
    }
}
