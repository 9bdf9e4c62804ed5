/*
 * Shows the items of a task with name, unit and an editable quantity, and stores the typed
 * quantity back into the item as text. A quantity of "0" is shown as an empty field. Holders are
 * not recyclable. The watcher added in bind writes only while the field has focus and its tag
 * still equals the bound position.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.AddPurchase
import com.pelletro.tengu.databinding.ItemTaskUpdateBinding

class TaskUpdateAdapter(context: Context) : BaseAdapter<AddPurchase>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskUpdateHolder {
        val binding = ItemTaskUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskUpdateHolder(binding)
    }

    inner class TaskUpdateHolder(val binding: ItemTaskUpdateBinding) : BaseViewHolder(binding.root) {

        init {
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tv1.text = item.name
            binding.tv2.text = item.unit
            binding.et1.setText(if (item.number == "0") "" else item.number)
            binding.et1.tag = position
            // Dropping focus after the setText means the watcher below ignores all changes until
            // the user taps into the field.
            binding.et1.clearFocus()
            binding.et1.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(editable: Editable?) {
                    if (!binding.et1.hasFocus() || binding.et1.tag != position) return
                    val s = editable.toString()
                    // Drop a leading zero
                    if (!TextUtils.isEmpty(s) && s.length >= 1 && s.startsWith("0")) {
                        // Replacing the text re-enters this watcher, so repeated zeros are
                        // stripped one at a time. For example, "05" becomes "5", while "0" or "00"
                        // ends up empty, and the empty text is what gets stored.
                        editable?.replace(0, 1, "")
                    }
                    item.number = editable.toString()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

    }
}
