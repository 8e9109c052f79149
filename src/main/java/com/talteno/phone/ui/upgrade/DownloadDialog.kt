package com.talteno.phone.ui.upgrade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Downloads the new APK with a progress line; when it is saved the listener installs it. Close stops waiting. */
class DownloadDialog : Fragment() {

    interface DownloadDialogListener {
        fun onStart()
        fun onDownloadComplete()
        fun onInstallFile(filePath: String)
        fun onClose()
    }

    private var listener: DownloadDialogListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private var progressView: TextView? = null

    fun setListener(listener: DownloadDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = Gson().fromJson(requireArguments().getString(KEY_DATA), AppUpgradeData::class.java)
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(requireContext()).apply { text = data.versionName })
        progressView = TextView(requireContext()).also { layout.addView(it) }
        layout.addView(Button(requireContext()).apply {
            setText(android.R.string.cancel)
            setOnClickListener { listener?.onClose() }
        })
        download(data)
        return layout
    }

    override fun onDestroyView() {
        progressView = null
        super.onDestroyView()
    }

    private fun download(data: AppUpgradeData) {
        val url = data.fileUrl ?: return
        val target = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, "upgrade_${data.fileId}.apk")
        listener?.onStart()
        thread {
            var part: File? = null
            val ok = runCatching {
                val tmp = File.createTempFile("upgrade_", ".part", target.parentFile).also { part = it }
                val connection = URL(url).openConnection()
                val total = connection.contentLengthLong
                connection.getInputStream().use { input ->
                    tmp.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) handler.post { progressView?.text = "${done * 100 / total}%" }
                        }
                    }
                }
                check(tmp.renameTo(target))
            }.isSuccess
            if (!ok) part?.delete()
            handler.post {
                if (ok) listener?.onInstallFile(target.absolutePath) else progressView?.text = "-"
            }
        }
    }

    companion object {
        private const val KEY_DATA = "upgrade_data"

        fun newInstance(data: AppUpgradeData) = DownloadDialog().apply {
            arguments = bundleOf(KEY_DATA to Gson().toJson(data))
        }
    }
}
