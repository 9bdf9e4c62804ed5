/*
 * Lists the material lines of a purchase detail, one BagsVo per row, with the layout chosen by the
 * mode given to the constructor. Mode 2 or 3 shows the output quantity and any other mode shows
 * the input quantity. Only mode 3 reveals the price line.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.BagsVo
import com.pelletro.tengu.databinding.ItemMaterialPurchaseDetailsBinding

class MaterialDetailAdapter(context: Context, private var mode: Int) :
    BaseAdapter<BagsVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialDetailHolder {
        return MaterialDetailHolder(
            ItemMaterialPurchaseDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MaterialDetailHolder(val binding: ItemMaterialPurchaseDetailsBinding) :
        BaseViewHolder(binding.root) {
        override fun onBindView(adapterPosition: Int) {
            val item = getItem(adapterPosition) as BagsVo
            // Prefers the raw material name. When that is null or empty, the product name is shown
            // instead.
            if (!TextUtils.isEmpty(item.getRawNameValue())) {
                binding.tvName.text = item.getRawNameValue()
            } else {
                binding.tvName.text = item.getProductNameValue()
            }
            if (mode == 2 || mode == 3) {
                binding.tvNumber.text = ("数量：" + item.getOutputNumberValue() + " "
                        + item.getUnitNameValue()) + "     系列：" + item.getSpecNameValue()
            } else {
                binding.tvNumber.text = ("数量：" + item.getInputNumberValue() + " "
                        + item.getUnitNameValue()) + "     系列：" + item.getSpecNameValue()
            }
            // The price text is filled in for every mode. Outside mode 3 it is only hidden, and
            // GONE means it takes no space.
            binding.tvPrice.visibility = if (mode == 3) View.VISIBLE else View.GONE
            binding.tvPrice.text = ("单价：￥" + item.getPriceValue() + " / "
                    + item.getUnitNameValue()) + "     总价：￥" + item.getAmountValue()
        }
    }
}
