/*
 * Renders the product lines of one sales order, one text view per row: the product name, five
 * spaces, then the quantity label. SalesOrderAdapter creates one for each order row's nested list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemSalesChildBinding

class SalesChildAdapter(context: Context) : BaseAdapter<ProductBags>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesChildViewHolder {
        val binding = ItemSalesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesChildViewHolder(binding)
    }

    inner class SalesChildViewHolder(val binding: ItemSalesChildBinding) : BaseAdapter<ProductBags>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val bean = getItem(position)
            // No unit or price is shown here, unlike the trading-record and selected-product rows.
            binding.tv1.text = "${bean.fetchProductName()}     数量：${bean.fetchTotalNumber()}"
        }
    }
}
