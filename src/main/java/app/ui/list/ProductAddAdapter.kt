/*
 * Editable list of AddProduct items in which the user enters a number and a price for each row.
 * bind shows the name, spec and current values, tags both EditTexts with the position and attaches
 * watchers that write typed text back into the item's number and price. The price field also gets
 * the adapter's shared filters array.
 */
package app.ui.list

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.filter.ProductNameFilter
import app.ui.base.BaseAdapter
import app.vo.AddProduct
import com.pelletro.tengu.databinding.ItemProductAddBinding

class ProductAddAdapter(context: Context) : BaseAdapter<AddProduct>(context) {
    /**
     * The same array instance is assigned to every price field during bind; replacing it only
     * affects rows bound afterwards.
     */
    var filters: Array<InputFilter> = arrayOf(ProductNameFilter())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAddHolder {
        return ProductAddHolder(ItemProductAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ProductAddHolder(val binding: ItemProductAddBinding) : BaseViewHolder(binding.root) {
        init {
            // Keeps this holder out of the recycled view pool, so its EditTexts and the watchers
            // added in bind are not handed to another row.
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {
            getItem(position).run {
                binding.tvName.text = name
                binding.tvSpec.text = spec
                binding.etNumber.setText(number)
                binding.etPrice.setText(price)
                binding.etNumber.run {
                    tag = position
                    // Clearing focus before the watcher is attached means the focus check below
                    // stays false until the user taps the field again.
                    clearFocus()
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                            // Writes back only while this field has focus and its tag still equals
                            // the captured position, so text set programmatically in an unfocused
                            // field is not copied into the item.
                            if (binding.etNumber.hasFocus() && binding.etNumber.tag == position) {
                                // Assigns to the object that getItem returned, so the adapter's
                                // data holds what the user typed.
                                number = charSequence.toString()
                            }
                        }

                        override fun afterTextChanged(editable: Editable?) {}
                    })
                }
                binding.etPrice.run {
                    tag = position
                    clearFocus()
                    setRawInputType(Configuration.KEYBOARD_12KEY)
                    // The qualifier is needed because inside run, plain filters refers to the
                    // EditText's own filters property.
                    filters = this@ProductAddAdapter.filters
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                            if (binding.etPrice.hasFocus() && binding.etPrice.tag == position) {
                                // Same focus and tag rule as the number field; price is stored as
                                // the raw typed text.
                                price = charSequence.toString()
                            }
                        }

                        override fun afterTextChanged(editable: Editable?) {}
                    })
                }
            }
        }
    }
}
