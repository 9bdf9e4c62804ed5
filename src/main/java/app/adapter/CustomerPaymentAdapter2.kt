/*
 * Lists customer payment records as rows built from PaymentList items. Each bind sets the red dot,
 * the edit button, the time, the amount, the payment method with optional remarks, and a stacked
 * list of order numbers. The public mode field is read on every bind to decide whether the edit
 * button shows.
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

class CustomerPaymentAdapter2(context: Context) : BaseAdapter<PaymentList>(context) {
    // 非0时隐藏"修改信息"按钮
    var mode = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCustomerPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCustomerPaymentBinding) : BaseAdapter<PaymentList>.BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)

            // The red dot shows only when readPushStateValue is exactly 1.
            binding.viewRed.visibility = if (item.readPushStateValue==1) View.VISIBLE else View.INVISIBLE
            binding.tvConfirm.visibility = if (mode!=0) View.INVISIBLE else View.VISIBLE
            binding.tvConfirm.text = "修改信息"
            binding.tvTime.text = "付款时间：" + item.paymentTimeValue
            binding.tvMoney.text = "金额：￥" + item.amountPaidValue
            // With remarks present, method and remarks share one line; otherwise
            // TextBinder.bindLabel fills the method line alone.
            if (!TextUtils.isEmpty(item.remarksValue)) {
                binding.tvWay.text = "付款方式：" + item.paymentWayValue + "   备注：" + item.remarksValue
            } else {
                TextBinder.bindLabel("付款方式：", item.paymentWayValue, binding.tvWay)
            }
            // Builds one "订单号：" line per entry, so ["A","B"] gives "订单号：A\n订单号：B".
            var str = ""
            for (i in item.orderNoList) {
                // 最后一个订单号之后不换行
                str += if (i == item.orderNoList[item.orderNoList.size - 1]) {
                    "订单号：" + i
                } else {
                    "订单号：" + i + "\n"
                }
                binding.tvSn.text = str
            }
        }
    }
}
