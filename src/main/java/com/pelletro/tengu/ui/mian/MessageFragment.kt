/*
 * Shows the message screen, whose content setup does nothing. Its one wired control is the title
 * bar's right view: tapping it shows the toast "敬请期待", and ClickThrottle drops rapid repeat taps.
 */
package com.pelletro.tengu.ui.mian

import android.view.LayoutInflater
import android.view.View
import app.ui.base.BaseBindingFragment
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.FragmentMessageBinding
import toast.ToastUtils

class MessageFragment : BaseBindingFragment<FragmentMessageBinding>() {

    override fun setupContent() {

    }

    companion object {
        fun newInstance() = MessageFragment()
    }


    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        // Compared by reference with the same view registered in setupListeners.
        if (v == binding.titleBar.getRightView()) {
            ToastUtils.show("敬请期待")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, null, false)
    }

    override fun setupListeners() {
        setOnClickListeners(
            binding.titleBar.getRightView(),
        )
    }


}
