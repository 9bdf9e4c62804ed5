/*
 * Shows three contact categories, and each text view opens ContactsActivity with its own type
 * code, 1, 2 or 3, which the server receives as "type".
 */
package com.pelletro.tengu.ui.message

import android.view.View
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityContactsTypeBinding

/**
 * 联系人
 */
class ContactsTypeActivity : BaseVbActivity<ActivityContactsTypeBinding>() {

    override fun initData() {
        bindClick(binding.tv1, binding.tv2, binding.tv3)
    }

    override fun onClick(v: View) {
        // Taps that come too quickly are dropped, so only one list screen opens.
        if (ClickThrottle.isRapidClick()) return
        if (v == binding.tv1) {
            ContactsActivity.start(this, 1)
        } else if (v == binding.tv2) {
            ContactsActivity.start(this, 2)
        } else if (v == binding.tv3) {
            ContactsActivity.start(this, 3)
        }
    }

    override fun inflateBinding(): ActivityContactsTypeBinding {
        return ActivityContactsTypeBinding.inflate(layoutInflater)
    }

}
