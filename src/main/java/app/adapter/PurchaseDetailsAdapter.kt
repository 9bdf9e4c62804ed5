/*
 * Shows the products of a purchase as read-only rows with name, quantity and unit, an optional
 * spec, and unit and total price. The mode passed at construction is read only by bind: mode 2
 * hides the price line, and any other value shows it.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemMaterialPurchaseDetailsBinding

class PurchaseDetailsAdapter(context: Context, private val mode: Int = 0) :
    BaseAdapter<ProductBags>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseDetailsHolder {
        val binding = ItemMaterialPurchaseDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PurchaseDetailsHolder(binding)
    }

    inner class PurchaseDetailsHolder(val binding: ItemMaterialPurchaseDetailsBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.tvName.text = item.fetchProductName()
            // TextUtils.isEmpty is true for null or empty text, so such items leave the spec part
            // out of the quantity line.
            if (TextUtils.isEmpty(item.fetchProductSpec())) {
                binding.tvNumber.text = "数量：" + item.fetchTotalNumber() + " " + item.fetchProductUnit()
            } else {
                binding.tvNumber.text =
                    "数量：" + item.fetchTotalNumber() + " " + item.fetchProductUnit() + "     规格：" + item.fetchProductSpec()
            }
            binding.tvPrice.visibility = if (mode == 2) View.GONE else View.VISIBLE
            // The total is trade price times total number, so a price of 2.5 and a number of 4
            // give 10. The text is set even when mode 2 has hidden the view.
            binding.tvPrice.text =
                "单价：￥${item.fetchTradePrice()} / ${item.fetchProductUnit()}     总价：￥${item.fetchTradePrice() * item.fetchTotalNumber()}"
        }

    }
}
