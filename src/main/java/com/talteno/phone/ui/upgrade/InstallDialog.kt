package com.talteno.phone.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.talteno.phone.data.model.response.AppUpgradeData

/** Offers to install the downloaded APK, or to cancel. */
class InstallDialog : Fragment() {

    interface InstallDialogListener {
        fun onInstallClick(filePath: String?)
        fun onCancel()
    }

    private var listener: InstallDialogListener? = null

    fun setListener(listener: InstallDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = Gson().fromJson(requireArguments().getString(KEY_DATA), AppUpgradeData::class.java)
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(requireContext()).apply { text = data.description ?: data.versionName })
        layout.addView(Button(requireContext()).apply {
            setText(android.R.string.ok)
            setOnClickListener { listener?.onInstallClick(data.filePath) }
        })
        layout.addView(Button(requireContext()).apply {
            setText(android.R.string.cancel)
            setOnClickListener { listener?.onCancel() }
        })
        return layout
    }

    companion object {
        private const val KEY_DATA = "upgrade_data"

        /** [silent] only decides, in AppUpgradeDataStore, whether the prompt counts; the dialog is the same. */
        fun newInstance(data: AppUpgradeData, silent: Boolean) = InstallDialog().apply {
            arguments = bundleOf(KEY_DATA to Gson().toJson(data))
        }
    }
}
