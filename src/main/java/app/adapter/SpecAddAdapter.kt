/*
 * Edits a list of custom specs, each row holding a name field and a price field that write typed
 * text back into the row's AddSpec item. Holders are marked non-recyclable. Each bind fills both
 * fields from the item, tags them with the position, clears their focus and attaches one
 * TextWatcher per field. The watchers write only while their field has focus and its tag still
 * matches, so text set by code does not overwrite the item.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.filter.ProductNameFilter
import app.ui.base.BaseAdapter
import app.vo.AddSpec
import com.pelletro.tengu.databinding.ItemSpecAddBinding

//定制规格 添加adapter
class SpecAddAdapter(context: Context) : BaseAdapter<AddSpec>(context) {
    /**
     * Shared by every price field; holds the one ProductNameFilter set in init.
     */
    var filters: Array<InputFilter>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSpecAddBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSpecAddBinding) :
        BaseAdapter<AddSpec>.BaseViewHolder(
            binding.getRoot()
        ) {
        init {
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.etName.setText(item.specName)
            binding.etPrice.setText(item.specPrice)
            binding.etName.setTag(position)
            binding.etName.clearFocus()
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Tag check: if a holder first bound at position 1 is rebound to position 2,
                    // the old watcher sees tag 2 and skips, so input lands only in the item for
                    // the current position.
                    if (binding.etName.hasFocus() && binding.etName.getTag() == position) {
                        item.specName = s.toString()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            binding.etPrice.setTag(position)
            binding.etPrice.clearFocus()
            // Requests a phone-style keypad for price entry.
            binding.etPrice.setRawInputType(InputType.TYPE_CLASS_PHONE)
            binding.etPrice.filters=filters
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etPrice.hasFocus() && binding.etPrice.getTag() == position) {
                        item.specPrice = s.toString()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    init {
        filters = arrayOf<InputFilter>(ProductNameFilter())
    }
}
