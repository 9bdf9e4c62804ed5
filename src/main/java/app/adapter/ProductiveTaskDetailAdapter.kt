/*
 * Lists the products of a production task. Each row shows the product name, the ordered quantity
 * and the produced quantity with their unit, and colours the produced quantity red when nothing
 * has been produced yet.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemProductiveTaskDetailsBinding

class ProductiveTaskDetailAdapter(context: Context) : BaseAdapter<ProductBags>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductiveTaskDetailHolder {
        return ProductiveTaskDetailHolder(
            ItemProductiveTaskDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ProductiveTaskDetailHolder(val binding: ItemProductiveTaskDetailsBinding) :
        BaseViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position) as ProductBags
            binding.tv1.text = item.fetchProductName()
            binding.tv2.text = "数量：" + item.fetchProductNumber() + " " + item.fetchProductUnit()
            binding.tv3.text = "生产数量：" + item.fetchCompleteNumber() + " " + item.fetchProductUnit()
            // Compared as text against exactly "0", so values such as "0.0" or an empty string
            // keep the normal colour.
            if (item.fetchCompleteNumber() == "0") {
                binding.tv3.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                binding.tv3.setTextColor(ContextCompat.getColor(context, R.color.color333))
            }
        }
    }
}
