/*
 * Fills each outbound-record row with the destination name, the amount after a yuan sign, the
 * order number, the formatted creation date, the quantity with its unit name and the operator. The
 * isTake flag picks one of two status labels.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.MaterialRecordVo
import com.pelletro.tengu.databinding.ItemProductRecordBinding

/**
 * 产品出库记录表adapter
 */
class ProductRecordAdapter(context: Context) :
	BaseAdapter<MaterialRecordVo>(context) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ProductRecordViewHolder {
		val from = LayoutInflater.from(parent.context)
		val binding = ItemProductRecordBinding.inflate(from, parent, false)
		return ProductRecordViewHolder(binding)
	}

	inner class ProductRecordViewHolder(private val binding: ItemProductRecordBinding) :
		BaseViewHolder(binding.root) {

		@SuppressLint("SetTextI18n")
		override fun onBindView(position: Int) {
			val item = getItem(position)

			binding.tvName.text = item.dest_nameValue
			binding.tvPrice.text = "￥${item.amountValue}"
			binding.tvSN.text = "订单号：${item.orderNoValue}"
			DateFormatter.setDate(
				"出库日期：",
				item.createTimeValue,
				binding.tvDate
			)
			// A quantity of 5 with unit "kg" shows "共5kg".
			binding.tvNumber.text =
				"共${item.outputNumberValue}${item.unitName}"
			binding.tvOperator.text =
				"操作员：[${item.optNameValue}]"

			// isTake 0 shows tv1, any other value shows tv2; INVISIBLE keeps the hidden label's
			// space so the row layout stays fixed.
			if (item.isTake == 0) {
				binding.tv2.visibility = View.INVISIBLE
				binding.tv1.visibility = View.VISIBLE
			} else {
				binding.tv1.visibility = View.INVISIBLE
				binding.tv2.visibility = View.VISIBLE
			}
		}
	}
}
