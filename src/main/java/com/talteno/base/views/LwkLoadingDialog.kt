/*
 * Shows a loading dialog with a fixed 100 dp square window that can close itself after a set time.
 * Builder stores the options, and build creates the dialog, inflates the LwkLoadingBinding layout,
 * applies the cancel flags and message visibility, and sets the layout as content. show then sizes
 * the window and, if a duration was given, schedules the dismiss.
 */
package com.talteno.base.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talteno.base.utils.DensityUtil
import ya.AppResources
import za.LwkLoadingBinding

class LwkLoadingDialog (context: Context, themeResId: Int, private val duration: Long) :
  Dialog(context, themeResId) {

  /**
   * A duration of 0 means show never schedules a dismiss.
   */
  constructor(context: Context) : this(context, AppResources.DialogStyle.LoadingDialog, 0)

  constructor(context: Context, duration: Long) : this(context, AppResources.DialogStyle.LoadingDialog, duration)

  private fun dismissDelayed(dialog: LwkLoadingDialog) {
    dialog.dismiss()
  }

  override fun show() {
    super.show()
    val lp = window?.attributes
    if (null != lp){
      // The size is set after super.show and then assigned back through window.attributes, so the
      // shown window takes the change.
      lp.width = DensityUtil.dpToPx(context, 100f)
      lp.height = DensityUtil.dpToPx(context, 100f)
      window?.attributes = lp
    }
    if (duration > 0){
      // Each call to show posts its own delayed dismiss; with a duration of 3000 the dialog closes
      // about three seconds after it appears.
      this.window?.decorView?.postDelayed({ dismissDelayed(this) }, duration)
    }
  }

  class Builder(val context: Context) {
    private var message: String? = null
    private var showMessage: Boolean = false
    private var cancelable: Boolean = false
    private var canceledOnTouchOutside: Boolean = false
    private var timeout: Long = 0
    private var binding:LwkLoadingBinding? = null

    fun setCancelable(cancelable: Boolean): Builder {
      this.cancelable = cancelable
      return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
      this.canceledOnTouchOutside = canceledOnTouchOutside
      return this
    }

    fun setShowMessage(showMessage: Boolean): Builder {
      this.showMessage = showMessage
      // binding is set only by build, so before build this call just stores the flag; after build
      // it changes the view of the most recently built dialog.
      this.binding?.tvMessage?.visibility = if (showMessage)
        View.VISIBLE
      else
        View.GONE
      this.binding?.root?.invalidate()
      return this
    }

    fun setTimeout(times:Long):Builder{
      this.timeout = times
      return this
    }

    fun setMessage(message: String): Builder {
      this.message = message
      binding?.tvMessage?.text = message
      this.binding?.root?.invalidate()
      return this
    }

    fun build(): LwkLoadingDialog {
      val dialog = LwkLoadingDialog(
        context
        , AppResources.DialogStyle.LoadingDialog
        , timeout
      )
      val inflater = LayoutInflater.from(context)
      // Each build makes a new dialog and a new binding. The decor view is passed as parent only
      // to resolve layout params, and the view is not attached to it.
      binding = LwkLoadingBinding.inflate(inflater, dialog.window?.decorView as ViewGroup?, false)
      dialog.setCancelable(cancelable)
      dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

      if (showMessage) {
        binding?.tvMessage?.visibility = View.VISIBLE
        binding?.tvMessage?.text = message
      } else {
        binding?.tvMessage?.visibility = View.GONE
      }
      if(binding?.root != null){
        dialog.setContentView(binding!!.root)
      }
      dialog.window?.attributes?.gravity = Gravity.CENTER
      dialog.window?.attributes?.dimAmount = 0.5F
      return dialog
    }
  }

}
