/*
 * Wraps an Android Dialog around an inflated layout with a title, a message and two buttons.
 * Callers set texts and listeners, then call show(). A click on either button first dismisses the
 * dialog and then forwards the same view to the stored listener, if one exists. Listeners are read
 * at click time, so they can be set before or after show().
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import common.AppResources
import databinding.DialogBinding

class ActionDialog(val activity: Activity) {
    private val dialog = Dialog(activity, AppResources.Styles.dialogStyle)
    private val binding = DialogBinding.inflate(activity.layoutInflater)

    /**
     * Null until a setter runs. A click with no listener only dismisses.
     */
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        binding.negativeButton.setOnClickListener { onNegativeClick(it) }
        binding.positiveButton.setOnClickListener { onPositiveClick(it) }
    }

    private fun onNegativeClick(view: View) {
        dialog.dismiss()
        negativeListener?.onClick(view)
    }

    private fun onPositiveClick(view: View) {
        dialog.dismiss()
        positiveListener?.onClick(view)
    }

    fun dismiss() = dialog.dismiss()

    fun setNegativeText(text: String?) {
        binding.negativeButton.text = text
    }

    fun setPositiveText(text: String?) {
        binding.positiveButton.text = text
    }

    fun setMessageText(text: String?) {
        binding.messageText.text = text
    }

    fun setNegativeListener(listener: View.OnClickListener) {
        negativeListener = listener
    }

    fun setPositiveListener(listener: View.OnClickListener) {
        positiveListener = listener
    }

    fun setTitleText(text: String?) {
        binding.titleText.text = text
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun show() {
        // Taps outside are ignored, but setCancelable(true) from init still lets the back key
        // close the dialog without calling either listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Sized to the content rather than the theme's default width, and applied just before the
        // dialog is shown.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
