/*
 * Shows the account screen: a login label, rows tv1 to tv8 that open other screens, and red count
 * badges. The AppConfig role checks choose which label and target tv2 gets and which counts fill
 * the badges. Each onResume refreshes the label and, when logged in, requests "my/get-push-count".
 * The response sets the badges here and pushes counts to the host MainActivity's navigation
 * badges. A "login_success" event refreshes only the label; badges wait for the next onResume.
 */
package com.pelletro.tengu.ui.mian

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.ui.base.BaseBindingFragment
import app.vo.RedNumVo
import app.util.AppConfig
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.FragmentMineBinding
import com.pelletro.tengu.ui.me.ChangePasswordActivity
import com.pelletro.tengu.ui.me.CompanyInfoActivity
import com.pelletro.tengu.ui.me.DeliveryOrderActivity
import com.pelletro.tengu.ui.me.MyAttentionActivity
import com.pelletro.tengu.ui.me.MyBlacklistActivity
import com.pelletro.tengu.ui.me.MyOrderActivity
import com.pelletro.tengu.ui.me.MyResumeActivity
import com.pelletro.tengu.ui.me.SettingActivity
import com.pelletro.tengu.ui.me.UserInfoActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import model.ApiResult
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {


    override fun setupContent() {
        updateAccountInfo()
    }

    companion object {
        fun newInstance() = MineFragment()
    }


    @SuppressLint("SetTextI18n")
    private fun updateAccountInfo() {
        binding.tvAccount.text = "登录账号："
        binding.tvAccount.append(AppConfig.getUserName().toString())
        // Driver is tested before user type 2001; when neither applies, tv2 is hidden and its tap
        // branch in onClick is never reached.
        if (AppConfig.isDriver()) {
            binding.tv2.text = "送货订单"
            binding.tv2.visibility = View.VISIBLE
        } else if (AppConfig.isUserType2001()) {
            binding.tv2.text = "我的订单"
            binding.tv2.visibility = View.VISIBLE
        } else binding.tv2.visibility = View.GONE
    }


    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tv1) {
            openActivity(CompanyInfoActivity::class.java)
        } else if (view == binding.tv2) {
            // Here user type 2001 is tested before driver, the same order the badge branches in
            // fetchPushCount use.
            if (AppConfig.isUserType2001()) {
                openActivity(MyOrderActivity::class.java)
            } else if (AppConfig.isDriver()) {
                openActivity(DeliveryOrderActivity::class.java)
            }
        } else if (view == binding.tv3) {
            openActivity(MyResumeActivity::class.java)
        } else if (view == binding.tv4) {
            openActivity(ChangePasswordActivity::class.java)
        } else if (view == binding.tv5) {
            openActivity(SettingActivity::class.java)
        } else if (view == binding.tv6) {
            // tv6 and tv7 open the same activity and differ only in the second argument.
            MyAttentionActivity.start(context, 1001)
        } else if (view == binding.tv7) {
            MyAttentionActivity.start(context, 1002)
        } else if (view == binding.tv8) {
            openActivity(MyBlacklistActivity::class.java)
        } else if (view == binding.tvAccount) {
            // User type 1001 gets a web page at the default contact URL titled "公司信息"; every other
            // role opens UserInfoActivity.
            if (AppConfig.isUserType1001()) AgentWebActivity.Launcher.run {
                start(
                    context,
                    AppConfig.getDefaultContactUrl(),
                    "公司信息"
                )
            } else openActivity(UserInfoActivity::class.java)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, null, false)
    }

    override fun onResume() {
        super.onResume()
        updateAccountInfo()
        // When logged out, both badges are hidden without a request; the label is still refreshed
        // above.
        if (AppConfig.isLoggedIn()) fetchPushCount()
        else {
            binding.tvRed.visibility = View.GONE
            binding.tvRed7.visibility = View.GONE
        }

    }

    private fun fetchPushCount() {
        ApiRequest(this)
            .url("my/get-push-count")
            .call(object : HttpCallback<ApiResult<RedNumVo>>(this) {
                override fun onSuccess(result: ApiResult<RedNumVo>) {
                    // A response with null data changes nothing, so the badges keep whatever state
                    // they had before.
                    result.data?.let { data ->
                        val totalPushCount = data.taskCount +
                                data.saleCount +
                                data.purCount +
                                data.auditCount +
                                data.toDoSendCount +
                                data.customerPushCount +
                                data.supplierPushCount
                        // For 2001 users tvRed shows purCount and hides at 0 even though its text
                        // is set to "0"; nav item 3 gets purCount alone.
                        if (AppConfig.isUserType2001()) {
                            binding.tvRed.setText(data.purCount.toString())
                            binding.tvRed7.setText(data.fansCount.toString())
                            binding.tvRed.setVisibility(if (data.purCount > 0) View.VISIBLE else View.GONE)
                            binding.tvRed7.setVisibility(if (data.fansCount > 0) View.VISIBLE else View.GONE)
                            (activity as MainActivity).updateNavItem3Badge(data.purCount)
                        } else if (AppConfig.isDriver()) {
                            // For drivers tvRed shows sentCount; nav item 3 gets fansCount plus
                            // sentCount, e.g. 2 and 3 give 5, and the app module badge gets the
                            // seven-counter total.
                            binding.tvRed.setText(data.sentCount.toString())
                            binding.tvRed7.setText(data.fansCount.toString())
                            binding.tvRed.setVisibility(if (data.sentCount > 0) View.VISIBLE else View.GONE)
                            binding.tvRed7.setVisibility(if (data.fansCount > 0) View.VISIBLE else View.GONE)
                            (activity as MainActivity).updateAppModuleBadge(
                                totalPushCount
                            )
                            (activity as MainActivity).updateNavItem3Badge(data.fansCount + data.sentCount)
                        } else {
                            // Other roles only update tvRed7 and nav item 3 from fansCount; tvRed
                            // is left as it was.
                            binding.tvRed7.setText(data.fansCount.toString())
                            binding.tvRed7.setVisibility(if (data.fansCount > 0) View.VISIBLE else View.GONE)
                            (activity as MainActivity).updateNavItem3Badge(data.fansCount)
                        }
                    }
                }

                // Overridden with an empty body, so nothing extra runs when the request starts.
                override fun onStart(call: Call?) {}
            })
    }

    override fun setupListeners() {
        // Observed with this fragment as lifecycle owner, so the update only reaches the fragment
        // while it is active; the event's string payload is ignored.
        LiveEventBus.get("login_success", String::class.java)
            .observe(this) { vo ->
                updateAccountInfo()
            }
        // All nine views route their taps to onClick, which tells them apart by reference.
        setOnClickListeners(
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.tv5,
            binding.tv6,
            binding.tv7,
            binding.tv8,
            binding.tvAccount
        )
    }

}
