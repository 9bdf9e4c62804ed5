/*
 * Lets the user draw a signature, and the submit and clear buttons are enabled only while the pad
 * holds strokes. Submit posts the drawn bitmap on the LiveEventBus as a BitmapEvent and closes the
 * screen, so any screen observing that event receives the image. Clear empties the pad, which
 * fires onClear and turns both buttons off again.
 */
package com.pelletro.tengu.ui.application

import android.graphics.Bitmap
import android.view.View
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityPurchaseSignBinding
import com.github.gcacace.signaturepad.views.SignaturePad
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import app.util.ClickThrottle

class PurchaseApprovalSignActivity : BaseVbActivity<ActivityPurchaseSignBinding>() {

    override fun initListeners() {
        setOnClickListener(binding.tvSubmit, binding.tvClear)
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            // A signature is present: submitting and clearing become possible
            override fun onSigned() {
                binding.tvSubmit.isEnabled = true
                binding.tvClear.isEnabled = true
            }

            // The pad is empty again
            override fun onClear() {
                binding.tvSubmit.isEnabled = false
                binding.tvClear.isEnabled = false
            }

            override fun onStartSigning() {
            }

        })
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.tvSubmit) {
            val signatureBitmap: Bitmap = binding.signaturePad.signatureBitmap
            // The event is posted before finish, so the observer gets the bitmap even though this
            // screen is closing.
            LiveEventBus.get(LiveEvents.BitmapEvent::class.java).post(LiveEvents.BitmapEvent(signatureBitmap))
            finish()
        } else if (view === binding.tvClear) {
            binding.signaturePad.clear()
        }
    }

    override fun inflateBinding() = ActivityPurchaseSignBinding.inflate(layoutInflater)
}
