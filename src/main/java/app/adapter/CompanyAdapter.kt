/*
 * Shows a list of customer records: each row inflates the company item layout and fills a name
 * line and an address line from the CustomerVo at that position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.CustomerVo
import com.pelletro.tengu.databinding.ItemCompanyBinding

class CompanyAdapter(context: Context) : BaseAdapter<CustomerVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyViewHolder(binding)
    }

    inner class CompanyViewHolder(val binding: ItemCompanyBinding) : BaseAdapter<CustomerVo>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            // Only fullName and myAdress are read from the item; no other fields of the customer
            // appear in the row.
            val bean = getItem(position)
            binding.tvName.text = bean.fullName
            binding.tvAddress.text = bean.myAdress
        }
    }
}
