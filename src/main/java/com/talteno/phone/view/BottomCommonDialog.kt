/*
 * Shows a configurable dialog fragment whose content comes from a layout id, with size, dim,
 * gravity, animation and cancel behaviour set through chained setters before it is shown. The
 * setters only store values in fields. Nothing touches the window until onStart calls
 * applyWindowParams, so the setters must run before the dialog starts. onCreateView inflates the
 * layout and hands it, wrapped in a DialogViewHolder that caches child views by id, to the
 * optional LifecycleCallback. That callback is called again after onViewCreated and on dismiss.
 */
package com.talteno.phone.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talteno.phone.ResourceIds

open class BottomCommonDialog : DialogFragment() {
    /**
     * Window animation style, applied only when non-zero, so setAnimStyle(0) keeps whatever
     * animation the theme gives the window.
     */
    private var mAnimStyle: Int = ResourceIds.StyleIds.BottomAnimation
    private var mContext: Context? = null
    private var mDimAmount: Float = 0.5f
    /**
     * Zero in mWidth or mHeight means no explicit size: width then falls back to the margin rule
     * or MATCH_PARENT, and height falls back to WRAP_CONTENT.
     */
    private var mHeight: Int = 0
    @LayoutRes
    private var mLayoutResId: Int = 0
    private var mLifecycleCallback: LifecycleCallback? = null
    /**
     * Horizontal margin in pixels on each side, used only while mWidth is zero.
     */
    private var mMargin: Int = 0
    /**
     * Drives both setCancelable and setCanceledOnTouchOutside, so back-press cancelling and
     * outside-touch cancelling are switched on or off together.
     */
    private var mOutCancel: Boolean = true
    /**
     * When true the window is pinned to the bottom; otherwise gravity stays as the theme sets it.
     */
    private var mShowBottomEnable: Boolean = false
    private var mWidth: Int = 0

    /**
     * Must be set before onCreateView runs, because that inflates mLayoutResId; the default 0 is
     * passed straight to inflate.
     */
    fun setDialogLayoutId(@LayoutRes layoutId: Int = 0) {
        this.mLayoutResId = layoutId
    }

    protected fun getLayoutResId(): Int {
        return this.mLayoutResId
    }


    fun setAnimStyle(@StyleRes animStyle: Int): BottomCommonDialog? {
        this.mAnimStyle = animStyle
        return this
    }

    fun setMargin(margin: Int): BottomCommonDialog? {
        this.mMargin = margin
        return this
    }

    fun setSize(width: Int, height: Int): BottomCommonDialog? {
        this.mWidth = width
        this.mHeight = height
        return this
    }

    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BottomCommonDialog? {
        this.mDimAmount = dimAmount
        return this
    }

    fun setLifecycleCallback(callback: LifecycleCallback): BottomCommonDialog? {
        this.mLifecycleCallback = callback
        return this
    }


    protected fun setLayoutResId(layoutId: Int) {
        this.mLayoutResId = layoutId
    }

    fun setOutCancel(outCancel: Boolean): BottomCommonDialog? {
        this.mOutCancel = outCancel
        return this
    }

    fun setShowBottomEnable(showBottom: Boolean): BottomCommonDialog? {
        this.mShowBottomEnable = showBottom
        return this
    }

    /**
     * Uses the current time in milliseconds as the fragment tag, so each call gets a distinct tag.
     * Any exception thrown by show is caught and reported as a null return instead of this.
     */
    fun showDialog(manager: FragmentManager): BottomCommonDialog? {
        try {
            super.show(manager, System.currentTimeMillis().toString())
            return this
        } catch (e: Exception) {
            return null
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme comes from setDialogStyle, which with no argument returns
        // ResourceIds.StyleIds.DialogTheme.
        setStyle(1, setDialogStyle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(this.mLayoutResId, container, false)
        // onBind receives the inflated view before it is attached, and before onViewCreated runs.
        mLifecycleCallback?.onBind(DialogViewHolder.create(inflate), this)
        return inflate
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling, on every dismissal, whether the user
        // cancelled or code closed the dialog.
        mLifecycleCallback?.onDismiss()
    }

    private fun setDialogStyle(style: Int = ResourceIds.StyleIds.DialogTheme): Int {
        return style
    }

    override fun onStart() {
        // Window params are applied before super.onStart shows the dialog, and again on every
        // start, so setter changes made while hidden take effect at the next start.
        applyWindowParams()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLifecycleCallback?.onViewCreated()
    }


    private fun applyWindowParams() {
        // Returns without changing anything when the fragment has no dialog or the dialog has no
        // window.
        val window = dialog?.window ?: return
        val attributes = window.attributes
        attributes.dimAmount = this.mDimAmount
        if (this.mShowBottomEnable) {
            attributes.gravity = Gravity.BOTTOM
        }
        // An explicit width wins over the margin. For example, mWidth 0 and mMargin 24 on a
        // 1080-pixel-wide screen give 1080 - 48 = 1032 pixels; with both zero the width is
        // MATCH_PARENT.
        attributes.width = when {
            this.mWidth != 0 -> this.mWidth
            this.mMargin != 0 -> resources.displayMetrics.widthPixels - 2 * this.mMargin
            else -> WindowManager.LayoutParams.MATCH_PARENT
        }
        attributes.height =
            if (this.mHeight != 0) this.mHeight else WindowManager.LayoutParams.WRAP_CONTENT
        if (this.mAnimStyle != 0) {
            attributes.windowAnimations = this.mAnimStyle
        }
        // Assigning the edited attributes back applies them to the window.
        window.attributes = attributes
        dialog?.setCancelable(this.mOutCancel)
        dialog?.setCanceledOnTouchOutside(this.mOutCancel)
    }

    /**
     * For each view creation and dismissal the calls come in the order onBind, onViewCreated, then
     * onDismiss.
     */
    interface LifecycleCallback {
        /**
         * 相应dialog的onCreateView
         */
        fun onBind(viewHolder: DialogViewHolder, dialog: BottomCommonDialog)

        /**
         * 相应dialog的onViewCreated
         */
        fun onViewCreated()

        /**
         * 相应dialog的onDismiss
         */
        fun onDismiss()
    }


    /**
     * Wraps the inflated root and caches child views by id in a SparseArray, so repeated setter
     * calls on the same id skip the view-tree search.
     */
    class DialogViewHolder(private val mItemView: View) {
        private val mViews = SparseArray<View>()

        companion object {
            fun create(itemView: View): DialogViewHolder {
                return DialogViewHolder(itemView)
            }
        }

        fun <T : View> findView(@IdRes viewId: Int): T {
            // On a cache miss the id is searched for under the root and the result is stored, so
            // later calls for that id reuse it.
            var view: View? = this.mViews[viewId]
            if (view == null) {
                view = this.mItemView.findViewById(viewId)
                this.mViews.put(viewId, view)
            }
            @Suppress("UNCHECKED_CAST")
            return view as T
        }

        fun setBackgroundColor(viewId: Int, color: Int) {
            findView<View>(viewId).setBackgroundColor(color)
        }

        fun setBackgroundResource(viewId: Int, resId: Int) {
            findView<View>(viewId).setBackgroundResource(resId)
        }

        fun setOnClickListener(viewId: Int, onClick: () -> Unit) {
            findView<View>(viewId).setOnClickListener { onClick.invoke() }
        }

        fun setText(viewId: Int, str: String?) {
            (findView(viewId) as TextView).text = str
        }

        fun setTextColor(viewId: Int, color: Int) {
            (findView(viewId) as TextView).setTextColor(color)
        }

        fun setVisibility(@IdRes viewId: Int, visibility: Int) {
            val view = findView<View>(viewId)
            // Assigns only when the visibility actually differs.
            if (visibility != view.visibility) {
                view.visibility = visibility
            }
        }
    }
}
