/*
 * Lists employees who can be made drivers and adds the one the user confirms. It reuses the shared
 * add-list layout and DivisionAdapter, and initTitleBar retitles the screen, changes the empty
 * text and hides the add button. loadDrivers fetches the candidates on start, on pull-to-refresh
 * and on each "add_success" event. A tap asks for confirmation, then addDriver sends the employee
 * id, posts "add_success" through EventTracker, shows a toast and closes the screen.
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
import selectproduct.EventTracker
import app.ui.base.BaseAdapter
import model.ApiResult
import okhttp3.Call
import request.ApiRequest
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.DepartmentVo
import java.util.LinkedHashMap

class DriverAddActivity : BaseVbActivity<ActivityAddListBinding>() {
    lateinit var adapter: DivisionAdapter;

    override fun createBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater);
    }

    override fun initView() {
        adapter = DivisionAdapter(this, 1).apply {
            setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView?, view: View?, pos: Int) {
                    if (ClickThrottle.isRapidClick()) return;
                    // Each confirmation names the employee in the prompt, using the tapped item's
                    // fullName.
                    XPopup.Builder(this@DriverAddActivity).apply {
                        isDestroyOnDismiss(true);
                        dismissOnTouchOutside(true);
                        dismissOnBackPressed(true);
                        asConfirm("提示",
                            "是否添加 “${(getItem(pos) as DepartmentVo).fullName}”为司机",
                            "取消", "确认", {
                                // The item is read again inside the callback, so the id comes from
                                // whatever row is at pos when the user confirms.
                                addDriver((getItem(pos) as DepartmentVo).id);
                            }, null, false).show()
                    }
                }
            });

        };
        binding.recyclerView.adapter = adapter;

        loadDrivers();
    }

    override fun initTitleBar() {
        super.initTitleBar();
        title = "添加司机";
        binding.tvEmpty.text = "没有可添加为司机的人员";
        // With the add button hidden, the listener below and onClick take effect only if the
        // button is shown again.
        binding.tvAdd.visibility = View.GONE;
        setOnClickListener(binding.tvAdd);

        binding.refreshLayout.setOnRefreshListener { loadDrivers(); }

        // Any post under this key reloads the candidates, including posts from other screens.
        LiveEventBus.get("add_success", String::class.java).observe(this) { key ->
            loadDrivers();
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return;
        if (view == binding.tvAdd) {
            // Opens StaffAddActivity with no extras.
            startActivity(StaffAddActivity::class.java);
        }
    }

    private fun loadDrivers() {
        ApiRequest(this)
            .url("company/driver/get-employlist")
            .request(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<DepartmentVo>>) {
                    // Null data keeps the current rows. An empty list clears them and shows
                    // tvEmpty.
                    val divisions = result.data ?: return;
                    if (divisions.isEmpty()) {
                        adapter.clearData();
                        binding.tvEmpty.visibility = View.VISIBLE;
                    } else {
                        binding.tvEmpty.visibility = View.GONE;
                        adapter.setData(divisions)
                    }
                }

                // Stopping the refresh here rather than in onSucceed keeps it independent of the
                // early return on null data.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh();
                }
            });
    }

    private fun addDriver(id: String?) {
        ApiRequest(this).url("company/driver/add")
            .json(LinkedHashMap<String, String>().apply {
                // Each candidate row carries the employee's id in DepartmentVo.id, which is sent
                // here as employeeId.
                put("employeeId", id.toString());
            })
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.post(result, "result", "add_success", "");
                    ToastUtils.show("添加成功");
                    // Finishing after one add means each visit to this screen adds at most one
                    // driver.
                    finish();
                }
            });
    }
}
