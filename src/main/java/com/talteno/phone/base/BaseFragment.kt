package com.talteno.phone.base

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils

/** Base of the app's plain fragments: toasts, the host's action bar and logging. */
abstract class BaseFragment : Fragment() {
    /** Shows [msg] briefly; nothing while detached or for empty text. */
    fun showToast(msg: CharSequence?) {
        val ctx = context ?: return
        if (!msg.isNullOrEmpty()) Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }

    /** Shows the host's action bar with [titleRes] as title, or hides it. */
    fun showActionBar(show: Boolean, @StringRes titleRes: Int) {
        val bar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        if (show) {
            bar.setTitle(titleRes)
            bar.show()
        } else {
            bar.hide()
        }
    }

    fun log(msg: String) = LogUtils.log(javaClass.simpleName, msg)
}
