package com.talteno.phone.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talteno.base.utils.LogUtils

/**
 * Base of the app's screens: inflates [getLayoutId] through data binding, hands the binding to
 * [setBinding] and sets the title from [getTitleResId].
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    abstract fun getTitleResId(): Int

    abstract fun setBinding(viewDataBinding: ViewDataBinding?)

    /** The fragment that currently fills the screen, if any. */
    open fun getContentFragment(): BaseFragment2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(DataBindingUtil.setContentView(this, getLayoutId()))
        setTitle(getTitleResId())
    }

    /** Lets the content draw behind transparent status and navigation bars. */
    fun setAppEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.navigationBarColor = Color.TRANSPARENT
    }

    fun logMessage(msg: String) = LogUtils.log(javaClass.simpleName, msg)
}
