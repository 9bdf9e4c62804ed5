/*
 * Lists the company's departments and lets the user open, add or delete them. loadDivisions
 * fetches the list on start, on pull-to-refresh and whenever an "add_success" event arrives, so a
 * save in DivisionAddActivity shows up here on return. A tap opens DivisionAddActivity in edit
 * mode with the tapped item. The add button opens it without a model, for add mode. A long press
 * asks for confirmation before deleteDivision removes the item on the server and then from the
 * adapter.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.DivisionAdapter
import com.lxj.xpopup.XPopup
import app.ui.base.BaseAdapter
import model.ApiResult
import okhttp3.Call
import request.ApiRequest
import toast.ToastUtils
import app.util.ClickThrottle
import v4.DivisionDeleteApi
import app.vo.DepartmentVo

class DivisionManagementActivity : BaseVbActivity<ActivityAddListBinding>() {
    lateinit var adapter: DivisionAdapter;

    override fun createBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater);
    }

    override fun initView() {
        adapter = DivisionAdapter(this).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView?, view: View?, pos: Int) {
                    if (ClickThrottle.isRapidClick()) return;
                    // Passing the item puts DivisionAddActivity in edit mode, because it receives
                    // a non-null model.
                    DivisionAddActivity.launcher.start(this@DivisionManagementActivity, getItem(pos) as DepartmentVo);
                }
            })
            setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
                override fun onItemLongClick(parent: RecyclerView?, view: View?, position: Int): Boolean {
                    XPopup.Builder(this@DivisionManagementActivity).apply {
                        isDestroyOnDismiss(true);
                        dismissOnTouchOutside(true);
                        dismissOnBackPressed(true);
                        // The cancel action has no listener, so dismissing the dialog leaves the
                        // list untouched.
                        asConfirm("提示",
                            "确认要删除该部门吗？",
                            "取消", "确认", {
                                // position is the one captured at the long press, so the item
                                // deleted is whichever one sits there when the user confirms.
                                deleteDivision(position, (adapter.getItem(position) as DepartmentVo).id);
                            }, null, false).show();
                    }
                    return true;
                }

            });
        };
        binding.recyclerView.adapter = adapter;

        loadDivisions();
    }

    override fun initTitleBar() {
        super.initTitleBar();
        setOnClickListener(binding.tvAdd);

        binding.refreshLayout.setOnRefreshListener { loadDivisions(); }

        // The payload is ignored; any post under this key triggers a full reload.
        LiveEventBus.get("add_success", String::class.java).observe(this) { key ->
            loadDivisions();
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return;
        if (view == binding.tvAdd) {
            // No model extra is sent, which DivisionAddActivity treats as add mode.
            startActivity(DivisionAddActivity::class.java);
        }
    }

    private fun loadDivisions() {
        ApiRequest(this)
            .url("company/org/get-list")
            .request(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<DepartmentVo>>) {
                    // Null data leaves the current rows and tvEmpty as they are.
                    val divisions = result.data ?: return;
                    // An empty result clears the rows and shows tvEmpty.
                    if (divisions.isEmpty()) {
                        adapter.clearData();
                        binding.tvEmpty.visibility = View.VISIBLE;
                    } else {
                        binding.tvEmpty.visibility = View.GONE;
                        adapter.setData(divisions)
                    }
                }

                // finishRefresh sits here and not in onSucceed, because onSucceed returns early on
                // null data.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh();
                }
            });
    }

    private fun deleteDivision(position: Int, id: String?) {
        ApiRequest(this)
            .api(DivisionDeleteApi().apply { setId(id); })
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    // The row is removed by its stored position instead of by a reload, so that
                    // position must still match the deleted item for the right row to go.
                    adapter.removeItem(position);
                    ToastUtils.show("删除成功");
                }
            });
    }
}
