/*
 * Runs the app-upgrade bottom dialog. showWithState sets up the dialog and registers this
 * controller for its lifecycle callbacks. When onViewCreated fires, the stored state picks a
 * download or install child fragment, which is placed in the dialog's fragmentContainer. When the
 * download finishes, the install fragment replaces the download fragment. An install action stores
 * the file path, hands the APK to the system installer through a FileProvider URI, and dismisses
 * the dialog. Both child fragments are built from upgradeData, so when it is null the container
 * stays empty.
 */
package com.talteno.phone.ui.upgrade

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.view.BottomCommonDialog
import java.io.File

class AppUpgradeController(
    val fragment: Fragment,
    private val upgradeData: AppUpgradeData? = null,
    private val silent: Boolean = false,
) : BottomCommonDialog.LifecycleCallback,
    DownloadDialog.DownloadDialogListener,
    InstallDialog.InstallDialogListener {

    //<editor-fold desc="States">

    companion object {
        const val STATE_NONE = 0

        const val STATE_PROMPT = 1

        const val STATE_DOWNLOADED = 2
    }

    private var container: FrameLayout? = null

    var dialog: BottomCommonDialog = BottomCommonDialog()

    /**
     * Read only in onViewCreated, so changing it after the dialog view exists does not swap the
     * fragment already shown.
     */
    var state = STATE_PROMPT

    //</editor-fold>

    //<editor-fold desc="Methods and Actions">

    private fun logEvent(event: String) {
        LogUtils.log("${javaClass.simpleName},$event")
    }

    /**
     * Returns null when upgradeData is null. The listener routes onDownloadComplete, onClose and
     * onCancel back to this controller.
     */
    private fun createDownloadDialog(): DownloadDialog? {
        val dialog = upgradeData?.let {
            DownloadDialog.newInstance(it).apply {
                setListener(this@AppUpgradeController)
            }
        }
        return dialog
    }

    /**
     * Each call records a popup through updatePopupRecord, unless the controller is silent. Both
     * the STATE_DOWNLOADED path and onDownloadComplete therefore count a popup.
     */
    private fun createInstallDialog(): InstallDialog? {
        val dialog = upgradeData?.let {
            AppUpgradeDataStore.updatePopupRecord(it, silent)
            InstallDialog.newInstance(it, silent).apply {
                setListener(this@AppUpgradeController)
            }
        }
        return dialog
    }

    /**
     * Uses the dialog's childFragmentManager and the container in the dialog layout, so it only
     * works after the dialog view is created. Adding each replacement to the back stack keeps the
     * download fragment under the install fragment.
     */
    private fun showFragment(fragment: Fragment?) {
        fragment ?: return

        dialog.childFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The authority is the package name plus ".fileprovider"; for example, package "a.b" gives
     * "a.b.fileprovider". getUriForFile throws IllegalArgumentException if the file is not under a
     * path that provider exposes. The read-permission flag lets the installer open the content
     * URI.
     */
    private fun installApk(activity: Activity, path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                file,
            ),
            "application/vnd.android.package-archive"
        )
        activity.startActivity(intent)
    }

    fun showWithState(state: Int) {
        // Stored so that onViewCreated can choose which fragment to show once the dialog view
        // exists.
        this.state = state

        dialog.apply {
            setDialogLayoutId(R.layout.dialogLayout)
            setOutCancel(false)
            setLifecycleCallback(this@AppUpgradeController)
            setShowBottomEnable(true)
            setAnimStyle(R.style.animStyle)
        }
        dialog.showDialog(fragment.parentFragmentManager)
    }

    //</editor-fold>

    //<editor-fold desc="Callbacks">

    override fun onDownloadComplete() {
        showFragment(createInstallDialog())
    }

    override fun onInstallFile(filePath: String) {
        upgradeData?.filePath = filePath

        val activity = fragment.requireActivity()
        installApk(activity, filePath)

        // The state-loss variant does not throw if the host's state has already been saved.
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose() {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Unlike onInstallFile, a null path does nothing and leaves the dialog open.
     */
    override fun onInstallClick(filePath: String?) {
        if (null == filePath) return

        upgradeData?.filePath = filePath
        val activity = fragment.requireActivity()
        installApk(activity, filePath)

        dialog.dismissAllowingStateLoss()
    }

    override fun onCancel() {
        dialog.dismissAllowingStateLoss()
    }

    //</editor-fold>

    //<editor-fold desc="LifecycleCallback">

    override fun onBind(holder: BottomCommonDialog.DialogViewHolder, dialog: BottomCommonDialog) {
        container = holder.findView(R.id.fragmentContainer)
    }

    override fun onStart() {
    }

    override fun onViewCreated() {
        logEvent("onShow")
        // STATE_PROMPT and STATE_DOWNLOADED show content, and any other state leaves the container empty.
        val fragment = when (state) {
            STATE_PROMPT -> createDownloadDialog()
            STATE_DOWNLOADED -> createInstallDialog()
            else -> null
        }
        showFragment(fragment)
    }

    override fun onDismiss() {
    }

    //</editor-fold>

}
