/*
 * Lets the user edit a list of AddPurchase rows whose product name must come from a stock list
 * fetched when the adapter is constructed. Each row has five text fields. Their watchers copy
 * typed text into the row's AddPurchase only while that field has focus and its tag still equals
 * the bound position. Focusing or typing in the name field opens a popup under it that lists
 * matching stock items through the shared InventoryWindow. A pick goes through
 * ProductSelectCallback, which fills in name, number and unit. The IME done action rejects any
 * name that does not exactly match a fetched product.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.filter.ProductNameFilter
import model.ApiResult
import app.ui.base.BaseAdapter
import app.vo.AddPurchase
import app.vo.InventoryItem
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemProductListBinding
import com.pelletro.tengu.ui.dialog.InventoryWindow
import request.ApiRequest
import java.util.ArrayList
import java.util.Locale
import okhttp3.Call
import callback.HttpCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import toast.ToastUtils

class ProductListAdapter(private val activity: Activity) :
    BaseAdapter<AddPurchase>(activity) {

    /**
     * Input filters given to every row's price field; all rows share this one array instance.
     */
    var filters: Array<InputFilter>
    /**
     * Stock items from the server; this stays empty until loadSelectList succeeds, and the picker
     * refuses to open while it is empty.
     */
    var products: List<InventoryItem> = ArrayList()
    /**
     * Scratch list rebuilt on each picker call and handed to the inventory window, so it reflects
     * the latest search text.
     */
    var filteredProducts: MutableList<InventoryItem> = ArrayList()
    /**
     * One window instance reused by every row; each picker call rewires its data and selection
     * listener to the row being edited.
     */
    private var inventoryWindow: InventoryWindow = InventoryWindow(activity)

    init {
        this.filters = arrayOf(ProductNameFilter())

        // The request starts as soon as the adapter is created, so rows that are edited before it
        // answers see an empty list.
        loadSelectList()
    }

    /**
     * Replaces products only when the response carries non-null data; a failure or a null payload
     * leaves the previous list in place, and there is no retry.
     */
    fun loadSelectList() {
        ApiRequest(activity).url("company/caiku/get-select-list")
            .execute(object : HttpCallback<ApiResult<List<InventoryItem>>>(null) {
                override fun onFail(e: Exception?) {}
                override fun onEnd(call: Call) {}
                override fun onAfter(call: Call) {}
                override fun onSucceed(result: ApiResult<List<InventoryItem>>) {
                    if (result.data != null) {
                        products = result.data
                    }
                }
            })
    }

    /**
     * Accepts null so callers can pass a view that may be missing; nothing happens in that case.
     */
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemProductListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ProductViewHolder(val binding: ItemProductListBinding) :
        BaseViewHolder(binding.root) {
        init {
            // Marks the holder as not recyclable, so its listeners and position tags stay with the
            // row they were bound for.
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.etName.setText(item.name)
            binding.etSpec.setText(item.spec)
            binding.etNumber.setText(item.number)
            binding.etPrice.setText(item.price)
            binding.etUnit.setText(item.unit)
            // Shows the stock count through the formatted product_num string; a null or empty
            // cNumber is shown as 0.
            if (TextUtils.isEmpty(item.cNumber)) {
                binding.tv7.text = Html.fromHtml(
                    String.format(
                        Locale.CHINA,
                        activity.getString(R.string.product_num),
                        "0"
                    )
                )
            } else {
                binding.tv7.text = Html.fromHtml(
                    String.format(
                        Locale.CHINA,
                        activity.getString(R.string.product_num),
                        "${item.cNumber}"
                    )
                )
            }

            // Gaining focus opens the picker, filtered by whatever name is already in the field.
            binding.etName.onFocusChangeListener =
                View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        showProductPicker(
                            item,
                            binding.etName,
                            "${binding.etName.text}",
                            binding.etNumber,
                            binding.etUnit
                        )
                    }
                }
            // Only IME_ACTION_DONE is handled, but the lambda returns true for every action, so
            // other editor actions are consumed too. The typed name must equal some product's
            // readProductName exactly, and only then is it stored in the row. Otherwise the field
            // is cleared and unfocused, and a toast is shown. An empty name shows a different
            // toast.
            binding.etName.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView?, id: Int, event1: KeyEvent? ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(binding.etName)
                    if (!TextUtils.isEmpty("${binding.etName.text}")) {
                        inventoryWindow.dismiss()
                        var isHavingProduct = false
                        for (product: InventoryItem in products) {
                            if ("${binding.etName.text}" == product.readProductName) {
                                isHavingProduct = true
                                item.name = "${binding.etName.text}"
                                break
                            }
                        }
                        if (!isHavingProduct) {
                            binding.etName.setText("")
                            binding.etName.clearFocus()
                            ToastUtils.show("没有对应的产品")
                        }

                    } else {
                        ToastUtils.show("请填选产品")
                    }
                }
                true
            })

            // 名称
            binding.etName.tag = position
            // Dropping focus keeps the watchers added next inert until the user focuses the field
            // again.
            binding.etName.clearFocus()
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Typing a name does not write item.name; it only refilters the picker. The name
                // reaches the row through a pick in ProductSelectCallback or through an exact
                // match on the done action.
                override fun afterTextChanged(s: Editable?) {
                    val tag = binding.etName.tag
                    if (binding.etName.hasFocus() && tag == position) {
                        showProductPicker(
                            item,
                            binding.etName,
                            "${s}",
                            binding.etNumber,
                            binding.etUnit
                        )
                    }
                }
            })

            // 规格
            binding.etSpec.tag = position
            binding.etSpec.clearFocus()
            binding.etSpec.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val tag = binding.etSpec.tag
                    if (binding.etSpec.hasFocus() && tag == position) {
                        // Spec text is copied to the row as typed, without validation.
                        item.spec = "${p0}"
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // 数量
            binding.etNumber.tag = position
            binding.etNumber.clearFocus()
            binding.etNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val tag = binding.etNumber.tag
                    val sNum: String = "${s}"
                    if (binding.etNumber.hasFocus() && tag == position) {
                        // Strips one leading zero. Changing the Editable runs this watcher again,
                        // so repeated zeros go too: "007" becomes "07" and then "7", and
                        // item.number ends as "7". A lone "0" becomes empty.
                        if (!TextUtils.isEmpty(sNum) && sNum.length >= 1 && sNum.startsWith("0")) {
                            s?.replace(0, 1, "")
                        }
                        item.number = "${s}"
                    }
                }
            })

            // 价格
            binding.etPrice.tag = position
            binding.etPrice.clearFocus()
            binding.etPrice.setRawInputType(3)
            binding.etPrice.filters = filters
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val tag = binding.etPrice.tag
                    if (binding.etPrice.hasFocus() && tag == position) {
                        // Price is stored as raw text; any restriction comes only from the filters
                        // set above.
                        item.price = "${p0}"
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // 单位
            binding.etUnit.tag = position
            binding.etUnit.clearFocus()
            binding.etUnit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val tag = binding.etUnit.tag
                    if (binding.etUnit.hasFocus() && tag == position) {
                        // Unit text typed by hand goes to the row; a picked product later
                        // overwrites it through ProductSelectCallback.
                        item.unit = "${p0}"
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Needs a non-empty products list; otherwise it shows a toast and returns. Matching is a
     * case-sensitive substring test on readProductName, and products without a name are skipped.
     * An empty search lists everything. For example, searching "ab" keeps "cab" and "abc" but
     * drops "Ab".
     */
    private fun showProductPicker(
        item: AddPurchase,
        etName: EditText,
        searchName: String,
        etNumber: EditText,
        etUnit: EditText
    ) {
        if (products.isEmpty()) {
            ToastUtils.show("暂无有库存产品")
            return
        }

        // A new popup view is built around the shared inventoryWindow on every call. It takes no
        // focus and lets touches through, so the user can keep typing in etName while the list is
        // open. It is destroyed on dismiss.
        val popupWindow = XPopup.Builder(context).let {
            it.atView(etName)
            it.isViewMode(true)
            it.isRequestFocus(false)
            it.isClickThrough(true)
            it.isTouchThrough(true)
            it.isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(inventoryWindow)
        }

        filteredProducts.clear()
        if (TextUtils.isEmpty(searchName)) {
            filteredProducts.addAll(products)
        } else {
            for (vo: InventoryItem in products) {
                if (!TextUtils.isEmpty(vo.readProductName)
                    && vo.readProductName!!.contains(searchName)
                ) {
                    filteredProducts.add(vo)
                }
            }
        }

        // Shows the popup only when it is not already visible; the data and listener are set after
        // this, so the window's contents are replaced either way.
        if (popupWindow.isDismiss()) {
            popupWindow.show()
        }
        inventoryWindow.setDataDelayed(filteredProducts)
        // The listener captures this call's row, fields and popup, so a pick fills the row that
        // last opened the picker.
        inventoryWindow.setListener(ProductSelectCallback(item, etName, etNumber, etUnit, popupWindow))
    }

}
