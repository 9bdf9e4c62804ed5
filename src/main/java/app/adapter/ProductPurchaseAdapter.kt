/*
 * Shows editable purchase rows (name, number, price, unit) and copies each user edit straight into
 * the AddPurchase item at that position. Each field's watcher acts only while that field has focus
 * and its tag equals the bound position, so text set during bind does not write back. The unit
 * last typed is saved in MMKV and filled into blank rows. Name edits query searchHelper and show a
 * suggestion popup under the field.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.filter.ProductNameFilter
import db.DbDao as SearchHelper
import app.ui.base.BaseAdapter
import app.vo.AddPurchase
import com.pelletro.tengu.databinding.ItemProductPurchaseBinding
import com.pelletro.tengu.ui.dialog.SearchWindow
import com.tencent.mmkv.MMKV
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class ProductPurchaseAdapter(context: Context) :
	BaseAdapter<AddPurchase>(context) {

	/**
	 * Applied to the price field on every bind; defaults to one ProductNameFilter.
	 */
	var filters: Array<InputFilter> = arrayOf(ProductNameFilter())

	private val searchHelper = SearchHelper(context)

	/**
	 * Holds the last typed unit under the key "unit", shared by all rows.
	 */
	private val store: MMKV = MMKV.mmkvWithID("common_param")
	/**
	 * One popup body shared by all rows; every showSearchPopup call replaces its data and
	 * listener.
	 */
	private val searchWindow = SearchWindow(context)

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ProductPurchaseViewHolder {
		val from = LayoutInflater.from(parent.context)
		val binding = ItemProductPurchaseBinding.inflate(from, parent, false)
		return ProductPurchaseViewHolder(binding)
	}

	inner class ProductPurchaseViewHolder(private val binding: ItemProductPurchaseBinding) :
		BaseViewHolder(binding.root) {

		init {
			// Stops RecyclerView reusing this holder, so the position captured by the listeners
			// below stays with it.
			setIsRecyclable(false)
		}

		override fun bind(position: Int) {
			val item = getItem(position)

			binding.etName.setText(item.name)
			binding.etNumber.setText(item.number)
			binding.etPrice.setText(item.price)
			// A row with no name and no unit counts as new and takes the stored unit; if "kg" was
			// typed last, both the field and item.unit become "kg".
			if (TextUtils.isEmpty(item.name) && TextUtils.isEmpty(item.unit)) {
				item.unit = store.decodeString("unit", "").toString()
				binding.etUnit.setText(store.decodeString("unit"))
			} else {
				binding.etUnit.setText(item.unit)
			}

			binding.etName.tag = position
			binding.etName.clearFocus()
			binding.etName.onFocusChangeListener =
				View.OnFocusChangeListener { v, hasFocus ->
					if (hasFocus) {
						showSearchPopup(item.name, binding.etName)
					}
				}
			binding.etName.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
				}

				override fun afterTextChanged(s: Editable?) {
					// Focus plus matching tag means a user edit on this row; every keystroke
					// re-runs the search.
					if (binding.etName.hasFocus() && binding.etName.tag == position) {
						item.name = s.toString()
						showSearchPopup(s.toString(), binding.etName)
					}
				}
			})

			binding.etUnit.tag = position
			binding.etUnit.clearFocus()
			binding.etUnit.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
					// Unit is saved on each change, so it becomes the default for the next new
					// row.
					if (binding.etUnit.hasFocus() && binding.etUnit.tag == position) {
						item.unit = s.toString()
						store.encode("unit", s.toString())
					}
				}

				override fun afterTextChanged(s: Editable?) {
				}
			})

			binding.etNumber.tag = position
			binding.etNumber.clearFocus()
			binding.etNumber.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
				}

				override fun afterTextChanged(s: Editable?) {

					if (binding.etNumber.hasFocus() && binding.etNumber.tag == position) {

						// One leading "0" or "." is removed per pass, and replace re-triggers this
						// watcher: "007" becomes "07", then "7"; ".5" becomes "5".
						val number = s.toString()
						// 限制输入规则
						if ((!TextUtils.isEmpty(number) && ((number.length >= 1 && number.startsWith(
								"0"
							)) || (number.startsWith("."))))
						) {
							s?.replace(0, 1, "")
						}
						item.number = s.toString()
					}
				}
			})

			binding.etPrice.tag = position
			binding.etPrice.clearFocus()
			// Raw input type only changes the keyboard shown, not the accepted characters.
			binding.etPrice.setRawInputType(InputType.TYPE_CLASS_PHONE)
			binding.etPrice.filters = filters
			binding.etPrice.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {

				}

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int
				) {
					if (binding.etPrice.hasFocus() && binding.etPrice.tag == position) {
						item.price = s.toString()
					}
				}

				override fun afterTextChanged(s: Editable?) {
				}
			})

		}
	}

	/**
	 * Builds a new non-modal popup below f that does not take focus and lets touches through, so
	 * typing continues while it is open.
	 */
	private fun showSearchPopup(s: String?, f: EditText) {

		val builder = XPopup.Builder(context)
		builder.atView(f)
		builder.isViewMode(true)
		builder.isRequestFocus(false)
		builder.isClickThrough(true)
		builder.isTouchThrough(true)
		val popup = builder.isDestroyOnDismiss(true)
			.hasShadowBg(false)
			.moveUpToKeyboard(true)
			.popupPosition(PopupPosition.Bottom).asCustom(searchWindow)
		val search = searchHelper.search(s)
		// No matches dismisses the popup instead of showing an empty list.
		if (search.isEmpty()) {
			popup.dismiss()
			return
		}
		if (popup.isDismiss()) {
			popup.show()
		}
		searchWindow.setDataDelayed(searchHelper.search(s))
		searchWindow.setListener(object : SearchWindow.SearchListener {
			override fun onSearchSelected(value: String) {
				// f still has focus here, so the name watcher copies value into item.name;
				// clearing focus then stops further watcher updates.
				f.setText(value)
				f.clearFocus()
				popup.dismiss()
			}

		})
	}
}
