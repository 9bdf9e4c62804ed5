/*
 * Lists customers, one row each, showing the full name and a red marker that appears only when the
 * customer's hasPush flag is 1.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.CustomerVo
import com.pelletro.tengu.databinding.ItemCustomerBinding

class CustomerAdapter(context: Context) : BaseAdapter<CustomerVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerHolder {
        return CustomerHolder(
            ItemCustomerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class CustomerHolder(val binding: ItemCustomerBinding) : BaseViewHolder(binding.root) {
        override fun onBindView(adapterPosition: Int) {
            val item = getItem(adapterPosition) as CustomerVo
            // INVISIBLE keeps the marker's space, so the names line up whether or not the marker
            // shows.
            binding.viewRed.visibility = if (item.hasPush == 1) View.VISIBLE else View.INVISIBLE
            binding.tvName.text = item.fullName
        }
    }
}
