/*
 * Backs an editable purchase list in which each row edits one AddPurchase's name, unit, quantity
 * and price in place. A text watcher writes into the bound item only while its field has focus and
 * its tag still equals the bound position. Typing in the name field asks the server for matching
 * product names. The results appear in a shared SearchWindow popup anchored below that field, and
 * picking one fills the field and closes the popup.
 */
package app.adapter

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import app.filter.ProductNameFilter
import model.ApiResult
import app.ui.base.BaseAdapter
import app.vo.AddPurchase
import com.pelletro.tengu.databinding.ItemProductPurchaseBinding
import com.pelletro.tengu.ui.dialog.SearchWindow
import request.ApiRequest
import callback.HttpCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import okhttp3.Call
import java.util.LinkedHashMap

class ProductPurchaseAdapter2(private val activity: Activity) :
    BaseAdapter<AddPurchase>(activity) {

    /**
     * Public so that callers can swap the filters given to each price field bound afterwards.
     */
    var filters = arrayOf<InputFilter>(ProductNameFilter())
    private val searchWindow: SearchWindow
    /**
     * True only while a picked suggestion is being written into the name field. It tells the name
     * watcher not to start another search for the text it just received.
     */
    private var applyingSelection = false

    init {
        searchWindow = SearchWindow(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPurchaseHolder {
        return ProductPurchaseHolder(
            ItemProductPurchaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Posts the typed text as product_name. A successful reply with a non-null list opens or
     * refreshes the popup. Failures and null data are ignored with no message.
     */
    private fun fetchProductNames(str: String, b: EditText) {
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        hashMap["product_name"] = str
        ApiRequest(activity)
            .url("company/xiaoshou-order/search-product")
            .params(hashMap)
            .execute(object : HttpCallback<ApiResult<List<String>>>(null) {
                override fun onEnd(okHttpCall: Call) {}
                override fun onSucceed(result: ApiResult<List<String>>) {
                    val items = result.data
                    if (items != null) {
                        showSuggestionPopup(items, b)
                    }
                }
                override fun onFail(e: Exception?) {}
                override fun onAfter(okHttpCall: Call) {}
            })
    }

    private fun showSuggestionPopup(list: List<String>, f: EditText) {
        val builder = XPopup.Builder(context)
        builder.atView(f)
        builder.isViewMode(true)
        builder.isRequestFocus(false)
        builder.isClickThrough(true)
        builder.isTouchThrough(true)
        val showDialog = builder
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .popupPosition(PopupPosition.Bottom).asCustom(searchWindow)
        // An empty result dismisses the popup instead of showing an empty suggestion list.
        if (list.isEmpty()) {
            showDialog.dismiss()
            return
        }
        // Shows the popup only when it is not already open, so each keystroke refreshes an open
        // popup's list instead of reopening it.
        if (showDialog.isDismiss()) {
            showDialog.show()
        }
        searchWindow.setDataDelayed(list)
        searchWindow.setListener(object : SearchWindow.SearchListener {
            override fun onSearchSelected(product: String) {
                // setText fires the name watcher synchronously. With this flag set, the watcher
                // may still store the name in the item but skips the search.
                applyingSelection = true
                f.setText(product)
                applyingSelection = false
                f.clearFocus()
                showDialog.dismiss()
            }
        })
    }

    inner class ProductPurchaseHolder(val binding: ItemProductPurchaseBinding) :
        BaseViewHolder(binding.root) {
        init {
            // Marked not recyclable, so the RecyclerView keeps this holder out of the pool used
            // for other positions.
            setIsRecyclable(false)
        }

        override fun onBindView(adapterPosition: Int) {
            val item = getItem(adapterPosition) as AddPurchase

            binding.etName.setText(item.name)
            binding.etUnit.setText(item.unit)
            binding.etNumber.setText(item.number)
            binding.etPrice.setText(item.price)

            // The tag records which position the watcher below belongs to. Edits are stored only
            // while the tag still matches.
            binding.etName.tag = adapterPosition
            binding.etName.clearFocus()
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (binding.etName.hasFocus() && binding.etName.tag == adapterPosition) {
                        item.name = s.toString()
                        if (!applyingSelection) {
                            fetchProductNames(s.toString(), binding.etName)
                        }
                    }
                }
            })

            binding.etUnit.tag = adapterPosition
            binding.etUnit.clearFocus()
            binding.etUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Unit and price are copied on every change in onTextChanged, because their
                    // watchers never edit the text.
                    if (binding.etUnit.hasFocus() && binding.etUnit.tag == adapterPosition) {
                        item.unit = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.etNumber.tag = adapterPosition
            binding.etNumber.clearFocus()
            binding.etNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (binding.etNumber.hasFocus() && binding.etNumber.tag == adapterPosition) {
                        val trim = s.toString()
                        // Drop a leading zero from the quantity
                        if (!TextUtils.isEmpty(trim) && trim.length >= 1 && trim.startsWith("0")) {
                            // Editing s inside afterTextChanged calls this watcher again, so
                            // leading zeros are removed one at a time. For example, "007" becomes
                            // "07" and then "7", and a lone "0" becomes empty.
                            s?.replace(0, 1, "")
                        }
                        // Stored after the trim, so the item holds the text without its leading
                        // zero.
                        item.number = s.toString()
                    }
                }
            })

            binding.etPrice.tag = adapterPosition
            binding.etPrice.clearFocus()
            // The raw input type only switches the soft keyboard to a phone pad. Which characters
            // are accepted is governed by the filters set next.
            binding.etPrice.setRawInputType(InputType.TYPE_CLASS_PHONE)
            binding.etPrice.filters = filters
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.etPrice.hasFocus() && binding.etPrice.tag == adapterPosition) {
                        item.price = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }
}
