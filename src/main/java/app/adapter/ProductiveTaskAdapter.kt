/*
 * Lists production tasks, showing the destination name, order number, completion percentage and a
 * red unread marker when readPushState is 1. For states 1000 to 1002 the task state picks a state
 * label and an action button. The button's background turns accent only when AppConfig grants a
 * permission with the same name as the button's text; otherwise it stays grey.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseAdapter
import app.util.AppConfig
import app.vo.TaskListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemProductiveTaskBinding
import app.util.AppConfig.hasPermission

class ProductiveTaskAdapter(context: Context) : BaseAdapter<TaskListVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductiveTaskHolder {
        return ProductiveTaskHolder(
            ItemProductiveTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ProductiveTaskHolder(val binding: ItemProductiveTaskBinding) :
        BaseViewHolder(binding.root) {
        override fun onBindView(position: Int) {
            val item = getItem(position) as TaskListVo
            binding.tvName.text = item.destName
            binding.tvSN.text = "订单号：" + item.orderNo
            // completeNumber is shown as it is with a percent sign added, so a value of 40 ends in
            // "40%".
            binding.tvProgress.text = "已完成进度" + item.completeNumber + "%"
            binding.viewRed.visibility = if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE
            // The button is reset to hidden and grey on every bind because holders are reused.
            // Each state branch below then shows it or changes its colour.
            binding.tvUpdate.visibility = View.INVISIBLE
            binding.tvUpdate.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color999)).intoBackground()

            when (item.state) {
                1000 -> {
                    binding.tvState.text = "待生产"
                    binding.tvUpdate.text = "开始生产"
                    binding.tvUpdate.visibility = View.VISIBLE
                    // Without the permission the button is still visible, only left grey.
                    if (AppConfig.hasPermission("开始生产")) {
                        binding.tvUpdate.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.colorAccent)).intoBackground()
                    }
                }
                1001 -> {
                    binding.tvState.text = "生产中"
                    binding.tvUpdate.text = "更新进度"
                    binding.tvUpdate.visibility = View.VISIBLE
                    if (AppConfig.hasPermission("更新进度")) {
                        binding.tvUpdate.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.colorAccent)).intoBackground()
                    }
                }
                1002 -> {
                    binding.tvState.text = "待审核"
                    binding.tvUpdate.text = "审核进度"
                    binding.tvUpdate.visibility = View.VISIBLE
                    if (AppConfig.hasPermission("审核进度")) {
                        binding.tvUpdate.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.colorAccent)).intoBackground()
                    }
                }
                // The completed state and unknown states keep the button hidden from the reset
                // above. Unknown states also blank the state label.
                1099 -> binding.tvState.text = "已完成"
                else -> binding.tvState.text = ""
            }
        }
    }
}
