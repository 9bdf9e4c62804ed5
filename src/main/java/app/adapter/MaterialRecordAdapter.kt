/*
 * Lists raw-material stock-in records, each row holding a nested list of bags. Every ViewHolder
 * creates its own SalesChildAdapter2 once and attaches it to the row's RecyclerView; bind fills
 * the header texts, then hands the child adapter the current item's bagsValue.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.MaterialRecordVo
import com.pelletro.tengu.databinding.ItemMaterialRecordBinding

//原材料 记录
class MaterialRecordAdapter(context: Context, var mode: Int = 0) : BaseAdapter<MaterialRecordVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMaterialRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMaterialRecordBinding) : BaseAdapter<MaterialRecordVo>.BaseViewHolder(binding.getRoot()) {
        val salesAdapter: SalesChildAdapter2
        override fun bind(position: Int) {
            val item = getItem(position)
            // mode 1 shows the record title; any other value shows the supplier name.
            if(mode==1){
                binding.tvName.text = item.titleValue
            }else{
                binding.tvName.text = "供应商："+item.src_nameValue
            }
            TextBinder.bindLabel("入库日期：",item.createTimeValue,binding.tvDate)
            binding.tvNumber.text = "共"+item.inputNumberValue+item.unitName
            binding.tvOperator.text = "操作员：[" + item.optNameValue + "]"
            salesAdapter.setData(item.bagsValue)
        }

        init {
            // The child adapter copies mode as it stands when the holder is made, so a later
            // change to mode reaches only holders created afterward.
            salesAdapter = SalesChildAdapter2(context, mode)
            binding.recyclerView.setAdapter(salesAdapter)
        }
    }
}
