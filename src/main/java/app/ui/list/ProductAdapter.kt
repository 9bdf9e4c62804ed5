/*
 * Lists IndexVo items as product rows showing the cover image, the company, the intro text and the
 * formatted price.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.IndexVo
import com.pelletro.tengu.databinding.ItemProductBinding

class ProductAdapter(context: Context) : BaseAdapter<IndexVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        return ProductHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ProductHolder(val binding: ItemProductBinding) : BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            getItem(position).run {
                GlideApp.with(context).load(productCoverimg).into(binding.ivImg)
                binding.tvCompanyName.text = company
                binding.tvName.text = intro
                // The unit is placed through %s in the same format call, for example 8.0 and 箱
                // give ￥8.00/箱; the decimal separator follows the default locale.
                binding.tvPrice.text = String.format("￥%.2f/%s", productPriceMin, productUnit)
            }
        }
    }
}
