/*
 * Stores a single recommendation on/off switch in the default MMKV store under "is_recommend". It
 * reads true when the key was never set, and every toggle is written immediately.
 */
package com.pelletro.tengu.ui.me

import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityRecommendManageBinding
import com.tencent.mmkv.MMKV

class RecommendManageActivity : BaseVbActivity<ActivityRecommendManageBinding>() {

    override fun initView() {
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write back.
        binding.mSwitch.isChecked = MMKV.defaultMMKV().decodeBool("is_recommend", true)
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("is_recommend", isChecked)
        }
    }

    override fun inflateBinding(): ActivityRecommendManageBinding = ActivityRecommendManageBinding.inflate(layoutInflater)
}
