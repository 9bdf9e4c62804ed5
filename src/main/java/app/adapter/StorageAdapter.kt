/*
 * Shows products being stocked in as editable rows and writes the user's edits of name, spec and
 * price straight back into each ProductBags item. bind fills all five fields, disables number and
 * unit, and then attaches text watchers that copy text into the item only while that field has
 * focus. Holders are made non-recyclable so that each one stays with a single item and its
 * watchers keep pointing at it. Every holder shares the one filters array, which bind sets on the
 * price field.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.filter.ProductNameFilter
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemMaterialStorageNewBinding

class StorageAdapter(context: Context) : BaseAdapter<ProductBags>(context) {
    /**
     * Assigning a new array here changes the price filters only for rows bound afterwards.
     */
    var filters: Array<InputFilter> = arrayOf(ProductNameFilter())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageHolder {
        val binding =
            ItemMaterialStorageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StorageHolder(binding)
    }

    inner class StorageHolder(val binding: ItemMaterialStorageNewBinding) :
        BaseViewHolder(binding.root) {

        init {
            // Without this, a holder could be rebound to another position while the watchers added
            // for its earlier item still sit on the same EditText views.
            setIsRecyclable(false)
        }

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.etName.setText(item.fetchProductName())
            binding.etSpec.setText(item.fetchProductSpec())
            binding.etNumber.setText(item.fetchTotalNumber().toString())
            binding.etPrice.setText(item.fetchTradePrice().toString())
            binding.etUnit.setText(item.fetchProductUnit())

            // Number and unit can't be edited here and get no watcher, so the item keeps their
            // loaded values.
            binding.etNumber.isEnabled = false
            binding.etUnit.isEnabled = false

            binding.etName.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(editable: Editable?) {
                    // The focus check skips changes the user did not make in this field, such as a
                    // setText while the field is unfocused.
                    if (!binding.etName.hasFocus()) return
                    item.productName = editable.toString()
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            binding.etSpec.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (!binding.etSpec.hasFocus()) return
                    item.productSpec = sequence.toString()
                }

                override fun afterTextChanged(editable: Editable?) {

                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })

            // This changes only the keyboard type requested, to the phone keypad, without changing
            // any other state of the field.
            binding.etPrice.setRawInputType(InputType.TYPE_CLASS_PHONE)
            binding.etPrice.filters = filters
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (!binding.etPrice.hasFocus()) return
                    // An empty field stores 0f, and so does text that is no number yet, such as a
                    // lone "." typed on the phone keypad.
                    if (TextUtils.isEmpty(sequence)) {
                        item.tradePrice = 0f
                    } else {
                        // For example, typing 12.5 stores 12.5f.
                        item.tradePrice = sequence.toString().toFloatOrNull() ?: 0f
                    }
                }
            })
        }

    }
}
