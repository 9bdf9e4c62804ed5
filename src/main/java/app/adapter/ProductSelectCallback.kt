/*
 * Handles a pick from the inventory window. It copies the chosen product's name, number and unit
 * into the row's AddPurchase and its edit fields, then dismisses the popup that showed the list.
 */
package app.adapter

import android.widget.EditText
import app.vo.AddPurchase
import app.vo.InventoryItem
import com.pelletro.tengu.ui.dialog.InventoryWindow
import com.lxj.xpopup.core.BasePopupView

class ProductSelectCallback(
    private val item: AddPurchase,
    private val nameEdit: EditText,
    private val numberEdit: EditText,
    private val unitEdit: EditText,
    private val popup: BasePopupView
) : InventoryWindow.ItemSelectListener {

    /**
     * Writes the model directly because the row's watchers only copy text while their field has
     * focus, so setText alone may not update it.
     */
    override fun onItemSelected(vo: InventoryItem) {
        // 名称
        item.name = "${vo.readProductName}"
        nameEdit.setText(vo.readProductName)

        // 数量
        item.number = "${vo.readNumber}"
        numberEdit.setText("${vo.readNumber}")

        // 单位
        item.unit = "${vo.readUnitName}"
        unitEdit.setText(vo.readUnitName)
        popup.dismiss()
    }
}
