package com.talteno.phone.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button for "get verification code": startCountDown disables it and shows the seconds left,
 * then gives back its label.
 */
class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {
    private var timer: CountDownTimer? = null
    private var label: CharSequence? = null

    fun startCountDown(seconds: Int = 60) {
        timer?.cancel()
        if (timer == null) label = text
        isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = label
                isEnabled = true
                timer = null
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
