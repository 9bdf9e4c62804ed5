/*
 * Lists the bags of a record as single text lines, each naming the goods and giving the quantity
 * with its unit. The mode passed in picks which name is shown.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.BagsVo
import com.pelletro.tengu.databinding.ItemSalesChildBinding

//销售记录 子集
class SalesChildAdapter2(context: Context, var mode: Int = 0) : BaseAdapter<BagsVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSalesChildBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSalesChildBinding) : BaseAdapter<BagsVo>.BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // mode 1 uses productNameValue; other modes use rawNameValue and add the unit price
            // only when priceValue is above 0, so a price of 12.5 appends "单价：￥12.5", while 0 or
            // less leaves it off.
            if(mode==1){
                binding.tv1.text = item.productNameValue+"     数量："+item.inputNumberValue+item.unitNameValue
            }else{
                if(item.priceValue>0){
                    binding.tv1.text = item.rawNameValue+"     数量："+item.inputNumberValue+item.unitNameValue+"      单价：￥"+item.priceValue
                }else{
                    binding.tv1.text = item.rawNameValue+"     数量："+item.inputNumberValue+item.unitNameValue
                }
            }
        }
    }
}
