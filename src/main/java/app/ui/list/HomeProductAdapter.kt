/*
 * Lists IndexVo product items with a follow button on each row. bind fills the cover, title,
 * company and price, then picks the button's text and colors from isGuanzhu together with the
 * adapter-wide level. level is a public var that is read at bind time, so changing it only affects
 * rows that are bound afterwards.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.glide.GlideApp
import app.ui.base.BaseAdapter
import app.vo.IndexVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemHomeProductBinding

class HomeProductAdapter(context: Context, var level: Int = 1) : BaseAdapter<IndexVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProductHolder {
        return HomeProductHolder(ItemHomeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class HomeProductHolder(val binding: ItemHomeProductBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            getItem(position).run {
                GlideApp.with(context).load(productCoverimg).into(binding.ivImg)
                binding.tvCompanyName.text = productTuiguangTitle
                binding.tvName.text = company
                // The price part is formatted to two decimals and the unit is appended after the
                // slash, for example 3 and 吨 give ￥3.00/吨.
                binding.tvPrice.text = String.format("￥%.2f/", productPriceMin) + productUnit
                // Every branch sets the text, the text color and the stroke color, so a reused row
                // never keeps the button state of the item it showed before.
                if (isGuanzhu == 1) {
                    // With isGuanzhu equal to 1, level 0 offers 取消关注 (unfollow), while any other
                    // level only shows 已关注 (followed). Both cases use the grey color999.
                    if (level == 0) {
                        binding.tvAttention.text = "取消关注"
                        binding.tvAttention.setTextColor(ContextCompat.getColor(context, R.color.color999))
                        binding.tvAttention.shapeDrawableBuilder
                            .setStrokeColor(ContextCompat.getColor(context, R.color.color999))
                            .intoBackground()
                    } else {
                        binding.tvAttention.text = "已关注"
                        binding.tvAttention.setTextColor(ContextCompat.getColor(context, R.color.color999))
                        binding.tvAttention.shapeDrawableBuilder
                            .setStrokeColor(ContextCompat.getColor(context, R.color.color999))
                            .intoBackground()
                    }

                } else {
                    // Any isGuanzhu value other than 1 counts as not followed and shows 关注 in
                    // colorAccent.
                    binding.tvAttention.text = "关注"
                    binding.tvAttention.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    binding.tvAttention.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .intoBackground()
                }
            }

        }
    }
}
