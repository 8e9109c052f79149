package com.talteno.base.utils

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/** Two-wheel height picker: feet on the first wheel, inches on the second. */
class BritishHeightPicker(activity: Activity) : LinkagePicker(activity) {
    fun interface OnHeightPickedListener {
        fun onHeightPicked(feet: Int, inches: Int)
    }

    private var feet: List<Int> = emptyList()
    private var inches: List<Int> = emptyList()
    private var heightListener: OnHeightPickedListener? = null

    fun setOnBritishHeightPickedListener(listener: OnHeightPickedListener) {
        heightListener = listener
    }

    fun setFootRange(min: Int, max: Int, step: Int) {
        feet = (min..max step step).toList()
        setData(provider)
    }

    fun setInchRange(min: Int, max: Int, step: Int) {
        inches = (min..max step step).toList()
        setData(provider)
    }

    private val provider = object : LinkageProvider {
        override fun provideFirstData(): List<*> = feet
        override fun linkageSecondData(firstIndex: Int): List<*> = inches
        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> = emptyList<Any>()
        override fun thirdLevelVisible() = false
    }

    override fun onOk() {
        heightListener?.onHeightPicked(
            wheelLayout.firstWheelView.getCurrentItem() as Int,
            wheelLayout.secondWheelView.getCurrentItem() as Int
        )
    }
}
