/*
 * Lists ProductVo items. Each row inflates ItemCompanyProductBinding, and bind shows the cover
 * image, the product name and a price line built from the minimum price and the unit.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.ProductVo
import com.pelletro.tengu.databinding.ItemCompanyProductBinding

class CompanyProductAdapter(context: Context) : BaseAdapter<ProductVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyProductHolder {
        return CompanyProductHolder(ItemCompanyProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CompanyProductHolder(val binding: ItemCompanyProductBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // override(150) makes Glide decode the cover at 150 by 150 pixels instead of at the
            // target view's size.
            GlideApp.with(context)
                .load(item.productCoverimg)
                .override(150)
                .into(binding.ivImg)
            binding.tvCompanyName.text = item.productName
            // String.format uses the default locale, so the decimal separator follows the device;
            // for example 12.5 and kg give ￥12.50/kg.
            binding.tvPrice.text = String.format("￥%.2f/", item.productPriceMin) + item.productUnit
        }
    }


}
