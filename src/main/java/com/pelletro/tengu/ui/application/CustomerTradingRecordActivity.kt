/*
 * Shows one customer's trading records as three swipeable tabs, each backed by a fragment built
 * for the customer id passed in the launching intent. initView reads the extras, builds the
 * fragments and titles in matching order, and attaches them to the ViewPager through
 * TabLayoutMediator. recordType, read from the intent, decides whether the second tab shows a
 * badge. An "add_success" event on LiveEventBus resets recordType to 0 and clears that badge.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityCustomerTradingRecordBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.customer.CustomerNonpayFragment
import app.ui.customer.CustomerPaymentFragment2
import app.ui.customer.CustomerSigninFragment
import androidx.core.content.ContextCompat
import core.FragmentPageAdapter

class CustomerTradingRecordActivity : BaseVbActivity<ActivityCustomerTradingRecordBinding>() {
    var customerId: String? = null;
    var customerName: String? = null;
    var recordType: Int = 0;
    private val fragments: MutableList<Fragment> = mutableListOf();
    /**
     * Titles are looked up by pager position, so their order and count must match the fragments
     * list built in initView.
     */
    private val tabTitles: MutableList<String> = mutableListOf("他未付款", "他已付款", "他已签收");

    override fun createBinding(): ActivityCustomerTradingRecordBinding {
        return ActivityCustomerTradingRecordBinding.inflate(layoutInflater);
    }

    override fun initView() {
        customerId = intent.getStringExtra("id");
        customerName = intent.getStringExtra("name");
        recordType = intent.getIntExtra("type", 0);
        title = customerName;
        fragments.add(CustomerNonpayFragment.newInstance(customerId));
        // Only the second fragment also receives recordType.
        fragments.add(CustomerPaymentFragment2.newInstance(customerId, recordType));
        fragments.add(CustomerSigninFragment.newInstance(customerId));
        binding.run {
            viewpager.adapter = FragmentPageAdapter(this@CustomerTradingRecordActivity, fragments);
            TabLayoutMediator(tabLayout, viewpager, true) { tab, position ->
                tab.text = tabTitles[position];
            }.attach();
        }
        // This must run after attach, because the badge logic works on the tabs the mediator has
        // just created.
        updateTabColor();
    }

    override fun initTitleBar() {
        super.initTitleBar()

        LiveEventBus.get("add_success", String::class.java).observe(this) { key ->
            recordType = 0;
            updateTabColor()
        }
    }

    // The second tab carries a badge while the record type is 1
    private fun updateTabColor() {
        // Returns without change when the tab layout has fewer than two tabs.
        val tab = binding.tabLayout.getTabAt(1) ?: return;
        if (recordType == 1) {
            tab.orCreateBadge.apply {
                setBackgroundColor(ContextCompat.getColor(this@CustomerTradingRecordActivity, R.color.red))
                setBadgeTextColor(ContextCompat.getColor(this@CustomerTradingRecordActivity, R.color.colorWhite))
            }
        } else {
            tab.removeBadge();
        }
    }

    /**
     * Puts the three extras under the same keys initView reads back; for example, type 1 opens the
     * screen with the second tab badged.
     */
    class Launcher {
        fun start(context: Context, id: String?, name: String?, type: Int) {
            val intent = Intent(context, CustomerTradingRecordActivity::class.java);
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    companion object {
        val launcher: Launcher = Launcher();
    }
}
