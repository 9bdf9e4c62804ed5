/*
 * Lists the products of one trading record. Each row shows the product name and a line combining
 * quantity, unit and unit price, all read through the ProductBags fetch methods.
 * TradingRecordAdapter uses it as the nested list inside its rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemCustomerRecordChildBinding

class CustomerRecordChildAdapter(context: Context) : BaseAdapter<ProductBags>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerRecordChildViewHolder {
        val binding = ItemCustomerRecordChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomerRecordChildViewHolder(binding)
    }

    inner class CustomerRecordChildViewHolder(val binding: ItemCustomerRecordChildBinding) : BaseAdapter<ProductBags>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {

            val bean = getItem(position)
            binding.tv1.text = bean.fetchProductName()
            // Quantity and unit are joined with no space between them, so a quantity of 5, unit
            // "kg" and price 3.5 give "数量：5kg      单价：￥3.5".
            binding.tv2.text = "数量：${bean.fetchTotalNumber()}${bean.fetchProductUnit()}      单价：￥${bean.fetchTradePrice()}"
        }
    }
}
