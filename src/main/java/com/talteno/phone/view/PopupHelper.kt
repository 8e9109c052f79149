/*
 * Builds a bottom-anchored PopupWindow from an activity and a layout id, and fades the activity
 * window's alpha while the popup is shown. Builder collects the activity, the layout, an optional
 * PopupListener and a cancelable flag, and build passes it to the private constructor. The
 * constructor inflates the view, configures the window and calls onCreated at once. After that,
 * show and dismiss drive the popup, and onShow and onDismiss are reported to the listener.
 */
package com.talteno.phone.view

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.talteno.phone.ResourceIds

class PopupHelper private constructor(private val builder: Builder) {

    private var contentView: View? = null
    private var popupWindow: PopupWindow? = null

    init {
        // Inflated without a parent, so the popup gets its size from here: full width and content
        // height.
        val view = LayoutInflater.from(builder.context).inflate(builder.layoutResId, null)
        contentView = view
        if (view != null) {
            popupWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            popupWindow?.setOnDismissListener { builder.callback?.onDismiss(view) }
            if (builder.cancelable){
                popupWindow?.isFocusable = true
                popupWindow?.isOutsideTouchable = builder.cancelable
            }else{
                popupWindow?.isFocusable = false
                popupWindow?.isOutsideTouchable = builder.cancelable
                popupWindow?.isTouchable = true
            }
            builder.callback?.onCreated(view)

            onViewInflated(view)
        }

        popupWindow?.let {
            it.animationStyle = ResourceIds.StyleIds.BottomAnimation// 设置弹出和消失的动画效果
            // These lines apply cancelable again after the branch above; when cancelable is false,
            // the earlier isTouchable = true still holds.
            it.isFocusable = builder.cancelable // 设置可获得焦点
            it.isOutsideTouchable = builder.cancelable // 设置点击外部可取消
            // This listener replaces the one set earlier in the constructor, so each dismissal
            // restores the activity alpha and calls onDismiss once.
            it.setOnDismissListener {
                // 在PopupWindow消失时调用
                animateWindowAlpha(false)
                contentView?.let { v -> builder.callback?.onDismiss(v) }
            }
        }
    }

    private fun onViewInflated(view: View) {
        // 在这里可以对填充的视图进行处理
        // 例如，设置视图属性、添加监听器等
    }

    /**
     * 弹窗显示或消失时渐变调整背景窗口透明度
     * */
    private fun animateWindowAlpha(isShow: Boolean) {
        val window = builder.context.window ?: return
        val param = window.attributes
        // FLAG_DIM_BEHIND is set on the activity's own window on every call, for both the show and
        // the dismiss fade.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // On show the alpha fades from 1.0 to 0.5, and on dismissal from 0.5 back to 1.0, over 400
        // ms, with each frame's value written into the activity window's attributes.
        val animator = if (isShow) ValueAnimator.ofFloat(1.0F, 0.5F) else ValueAnimator.ofFloat(0.5F, 1.0F)
        animator.duration = 400L
        animator.addUpdateListener {
            param.alpha = it.animatedValue as Float
            window.attributes = param
        }
        animator.start()
    }


    fun dismiss() {
        // Does nothing when the popup is not showing, so a second call does not fire onDismiss
        // again.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    fun show() {
        val contentView = contentView ?: return
        // The popup is shown at the bottom with zero offsets only if it is not already showing,
        // but the fade and onShow still run on every call.
        popupWindow?.takeIf { !it.isShowing }?.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        animateWindowAlpha(true)
        builder.callback?.onShow(contentView)
    }

    class Builder(val context: Activity,@LayoutRes val layoutResId: Int) {
        var callback: PopupListener? = null
        /**
         * Defaults to true, which makes the popup focusable and lets an outside touch dismiss it.
         */
        var cancelable: Boolean = true

        fun withCallback(callback: PopupListener): Builder {
            this.callback = callback
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): PopupHelper {
            return PopupHelper(this)
        }
    }

    interface PopupListener {
        fun onCreated(view: View)
        fun onShow(view: View)
        fun onDismiss(view: View)
    }
}
