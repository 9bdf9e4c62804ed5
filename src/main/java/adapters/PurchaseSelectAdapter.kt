/*
 * Each row of the shared ItemDivisionBinding layout shows one ProductPurchaseVo's fullName,
 * refreshed on every bind; choosing a row goes through the base adapter's item click listener.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductPurchaseVo
import com.pelletro.tengu.databinding.ItemDivisionBinding

/**
 * The purchasable products of a selection dialog, one name per row.
 */
class PurchaseSelectAdapter(context: Context) : BaseAdapter<ProductPurchaseVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDivisionBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            // A null fullName leaves the row blank rather than showing stale text.
            binding.tvName.text = getItem(position).fullName
        }
    }
}
