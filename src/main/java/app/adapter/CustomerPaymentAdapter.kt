/*
 * Renders payment rows showing the payment time, the amount, the payment way with an optional
 * remark, and the order numbers one per line. A single adapter-wide status flag decides whether
 * the red marker and the confirm label appear on every row.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.PaymentList
import com.pelletro.tengu.databinding.ItemCustomerPaymentBinding

class CustomerPaymentAdapter(context: Context) : BaseAdapter<PaymentList>(context) {

    /**
     * Shared by all rows and read during bind. 0 shows viewRed and tvConfirm, and any other value
     * hides them with INVISIBLE so they keep their layout space. Rows already bound keep their old
     * state until they are bound again.
     */
    var status = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerPaymentViewHolder {
        val binding = ItemCustomerPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomerPaymentViewHolder(binding)
    }

    inner class CustomerPaymentViewHolder(val binding: ItemCustomerPaymentBinding) : BaseAdapter<PaymentList>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.apply {
                viewRed.visibility = if (status == 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                tvConfirm.visibility = if (status == 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                tvTime.text = "付款时间：${item.paymentTimeValue}"
                tvMoney.text = "金额：￥${item.amountPaidValue}"

                // The remark is appended after three spaces only when it is non-empty, so a
                // missing remark leaves no dangling remark label.
                if (!TextUtils.isEmpty(item.remarksValue)) {
                    tvWay.text = "付款方式：${item.paymentWayValue}   备注：${item.remarksValue}"
                }else{
                    tvWay.text = "付款方式：${item.paymentWayValue}"
                }

                // Builds the order-number block by appending one labeled entry per order number. A
                // newline follows each entry that is not equal to the list's last element, so
                // ["A","B"] gives two lines with no trailing newline.
                var sn = ""
                item.orderNoList.forEach {
                    val text = if (it == item.orderNoList[item.orderNoList.size - 1]) {
                        "订单号：$it"
                    } else {
                        "订单号：$it\n"
                    }
                    sn += text
                    binding.tvSn.text = sn
                }
            }
        }
    }
}
