/*
 * Shows two feed pages under a tab strip in a ViewPager2, with a search box above them. Typing
 * keeps searchKeyword in step with the box and writes it to the default MMKV under "searchStr";
 * the keyword itself is never passed to a page. A search starts from the keyboard's search action
 * or from tapping tvSearch. It checks the keyword, then calls resetAndLoad on the page at
 * currentTab, which only the tab listener sets.
 */
package com.pelletro.tengu.ui.mian

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.recommend.RecommendFragment
import app.recommend.RecommendFragment2
import app.recommend.RecordFragment
import app.ui.base.BaseBindingFragment
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.FragmentHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.mmkv.MMKV
import core.FragmentPageAdapter
import toast.ToastUtils

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    lateinit var fragment1: RecommendFragment
    lateinit var fragment2: RecommendFragment2
    lateinit var fragment3: RecordFragment
    /**
     * fragments and tabTitles are parallel lists: index 0 in both is the "关注" page and its title,
     * and index 1 is "推荐", which configureTab relies on.
     */
    val fragments = ArrayList<Fragment>()
    val tabTitles = ArrayList<String>()
    private var searchKeyword: String = ""
    /**
     * Index of the selected tab; performSearch maps 0, 1 and 2 to the matching fragment field.
     */
    var currentTab = 0


    override fun setupContent() {
        fragment1 = RecommendFragment()
        fragment2 = RecommendFragment2()
        // Clearing first means a second setupContent call still leaves two pages and two titles
        // rather than four of each.
        fragments.clear()
        tabTitles.clear()
        fragments.add(fragment1)
        fragments.add(fragment2)
        tabTitles.add("关注")
        tabTitles.add("推荐")
        // The adapter is set before the mediator below is attached, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        binding.viewpager.adapter = FragmentPageAdapter(requireActivity(), fragments)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewpager, true) { tab, position -> configureTab(tab, position) }.attach()
        // Without smooth scrolling: a smooth scroll asked for before the pager's first layout never ends.
        // The mediator then selects tab 1 and the listener above sets currentTab to 1, so "推荐" is the starting tab.
        binding.viewpager.setCurrentItem(1, false)
    }

    // --- 配置 Tab ---
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // position comes from the adapter's page count, so it stays within the two titles added
        // above.
        tab.setText(tabTitles.get(position))
    }

    companion object {
        fun newInstance() = HomeFragment()
    }


    override fun setupListeners() {
        setOnClickListeners(binding.tvSearch)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchKeyword = s.toString()
                // Every keystroke overwrites the stored value, so it always matches the current
                // text, including after the box is cleared.
                MMKV.defaultMMKV().encode("searchStr", searchKeyword)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            return@OnEditorActionListener onSearchEditorAction(
                v,
                actionId,
                event
            )
        })
    }

    private fun onSearchEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Any other editor action is also reported as handled, so the framework does nothing
        // further for it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return true
    }

    fun performSearch() {
        // TextUtils.isEmpty only checks for no characters, so a keyword of spaces still triggers a
        // reload.
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (currentTab == 0) {
                fragment1.resetAndLoad()
            } else if (currentTab == 1) {
                fragment2.resetAndLoad()
            } else if (currentTab == 2) {
                fragment3.resetAndLoad()
            }
        } else {
            ToastUtils.show("请输入关键字")
        }
        // The keyboard is hidden in both branches, also after the empty-keyword toast.
        hideKeyboard(binding.etSearch)
    }

    override fun onClick(v: View) {
        // Taps that ClickThrottle flags as rapid are dropped before any search runs.
        if (ClickThrottle.isRapidClick()) return
        performSearch()
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, null, false)
    }
}
