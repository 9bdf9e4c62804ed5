/*
 * Lists the products picked for a purchase, with one line for the name and one for details built
 * from the item's fields. With mode 1 the details start with the spec; any other mode, including
 * the default 0, shows only quantity, unit and unit price.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.AddPurchase
import com.pelletro.tengu.databinding.ItemSelectedProductBinding

class SelectedProductAdapter2(context: Context, private val mode: Int = 0) :
    BaseAdapter<AddPurchase>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedProductHolder {
        val binding =
            ItemSelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedProductHolder(binding)
    }

    inner class SelectedProductHolder(val binding: ItemSelectedProductBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.tvName.text = item.name
            // mode is fixed at construction, so every row of one adapter lays out its text the
            // same way.
            if (mode == 1) {
                binding.tvSpec.text =
                    "规格：" + item.spec + "    数量：" + item.number + "    单位：" + item.unit + "     单价：￥" + item.price
            } else {
                binding.tvSpec.text = "数量：" + item.number + "    单位：" + item.unit + "     单价：￥" + item.price
            }
        }

    }
}
