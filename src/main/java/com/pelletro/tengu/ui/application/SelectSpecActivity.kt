/*
 * Edits a list of product specs, each a name and price pair, and returns the list through the
 * event bus. Initial rows come from ProductEvent; an empty payload yields one blank row. The add
 * button appends blank rows and the delete icon removes a row after confirmation. The title bar's
 * right view validates every row and then posts the adapter's data and closes.
 */
package com.pelletro.tengu.ui.application

import app.adapter.SpecAddAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import helper.ClickHelper
import app.vo.AddSpec
import popup.Popup
import app.ui.base.BaseAdapter
import helper.ImmersiveBarHelper
import toast.ToastUtils
import app.util.ClickThrottle

class SelectSpecActivity : BaseVbActivity<ActivitySelectProductBinding>(),
  BaseAdapter.OnItemChildClickListener {

  private lateinit var adapter: SpecAddAdapter

  override fun createBinding() = ActivitySelectProductBinding.inflate(layoutInflater)

  override fun initView() {
    adapter = SpecAddAdapter(this)
    adapter.addOnItemChildClickListener(R.id.ivDelete, this)

    binding.recyclerView.setAdapter(adapter)

    LiveEventBus.get(LiveEvents.ProductEvent::class.java).observe(this) {
      // An empty payload appends one blank row; otherwise the received list replaces the adapter
      // data.
      if (it.vo.isEmpty()) adapter.addItem(adapter.getCount(), AddSpec("", ""))
      else adapter.setData(it.vo)
    }
  }

  override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {
    if (ClickThrottle.isRapidClick) return
    when (view?.id) {
      R.id.ivDelete -> {
        // Hides the keyboard before the confirm dialog opens.
        hideKeyboard(view)
        showDeleteDialog(position)
      }
    }
  }

  override fun initTitleBar() {
    super.initTitleBar()
    title = "产品规格"
    binding.tvAdd.text = "添加规格"

    // Sends both the add label and the right title view to onClick below.
    ClickHelper.setOnClickListener(
      this@SelectSpecActivity,
      binding.tvAdd, binding.titleBar.getRightView()
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ImmersiveBarHelper.setup(this)
  }

  override fun onClick(view: View) {
    if (ClickThrottle.isRapidClick) return
    when (view) {
      binding.tvAdd -> {
        adapter.addItem(adapter.getCount(), AddSpec("", ""))
        // After the append, the new row sits at count - 1.
        binding.recyclerView.smoothScrollToPosition(adapter.getCount() - 1)
      }
      binding.titleBar.getRightView() -> {
        hideKeyboard(view)
        adapter.data.forEach {
          // The first row with an empty name or price stops the save with a toast; nothing is
          // posted.
          if (TextUtils.isEmpty(it.specName) || TextUtils.isEmpty(it.specPrice)) {
            ToastUtils.show("输入内容不能有空")
            return
          }
        }
        // Checks every ordered pair of rows. Example: ("A","10") twice blocks the save, while
        // ("A","10") and ("A","12") pass.
        for (i in 0 until adapter.data.size) {
          for (j in 0 until adapter.data.size) {
            if (i != j && adapter.data[i].specName == adapter.data[j].specName &&
              adapter.data[i].specPrice == adapter.data[j].specPrice
            ) {
              ToastUtils.show("有相同规格名称和销售价格")
              return
            }
          }
        }
        // Posts the adapter's own data list, then closes the screen.
        LiveEventBus.get(LiveEvents.CategoryListEvent::class.java)
          .post(LiveEvents.CategoryListEvent(adapter.data))
        finish()
      }
    }
  }

  fun showDeleteDialog(position: Int) {
    val builder = Popup.DialogBuilder(this)
    val config = builder.config
    config.isDestroyOnDismiss = true
    config.isDismissOnBackPressed = true
    config.isDismissOnTouchOutside = true
    // Only the confirm action removes the row, using the position captured when the dialog was
    // built; cancel has no handler.
    builder.asConfirm(
      "提示", "确定删除吗？", "取消", "确认",
      { removeItem(position) }, null, false
    ).show()
  }

  private fun removeItem(position: Int) {
    adapter.data.removeAt(position)
    // Redraws the whole list so the rows after the removed one show their new positions.
    adapter.notifyDataSetChanged()
  }
}
