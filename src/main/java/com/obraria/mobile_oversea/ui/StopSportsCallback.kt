/*
 * Handles the reply to the Flutter stopSports method call. A success result must be a map. When
 * its sportsStage equals SportsStage.IGNORE, a non-cancelable dialog names the sport; otherwise
 * the result screen opens with the map's id and startTime. Confirming the dialog and opening
 * results both finish the activity and repost finishRunnable to run 3000 ms later. An error reply
 * only finishes the activity.
 */
package com.obraria.mobile_oversea.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.talteno.base.utils.LogUtils
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.blesports.BleSportsResultNavigator

import io.flutter.plugin.common.MethodChannel

import sport.SportType
import sportsmodel.SportsStage
import sportsutil.SportsTypeMapper

/**
 * 停止运动的结果回调：忽略本次运动时弹窗提示，否则跳转结果页。
 */
internal class StopSportsCallback(private val fragment: BleSportsFragment) : MethodChannel.Result {
    /**
     * Removing before posting leaves exactly one pending finishRunnable on mainHandler(), even if
     * one was already queued.
     */
    private fun BleSportsFragment.onStopConfirmed(
        target: BleSportsFragment,
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        dialogInterface.dismiss()
        target.requireActivity().finish()
        target.mainHandler().removeCallbacks(target.finishRunnable)
        target.mainHandler().postDelayed(target.finishRunnable, 3000L)
    }

    override fun success(result: Any?) {
        with(fragment) {
            LogUtils.info(logTag(), "stopSports success result:${result?.toString()}")
            // A null or non-Map result throws here, before any UI work.
            @Suppress("UNCHECKED_CAST") val resultMap = result as Map<String, Any?>
            val sportsStage =
                resultMap.getOrElse("sportsStage") { "" } as String
            if (sportsStage == SportsStage.IGNORE.toString()) {
                val alertDialog =
                    AlertDialog.Builder(requireContext())
                        .setTitle(resources.getString(ResourceIds.StringIds.ignore_dialog_title))
                val sportsType = resultMap["sportsType"]
                // sportsType is compared as Any?, so only a value equal to the RIDE string picks
                // the ride label. Anything else, including a missing key, uses the generic label.
                val sportsName =
                    if (sportsType == SportType.RIDE.toString()) {
                        resources.getString(ResourceIds.StringIds.sports_ride)
                    } else {
                        resources.getString(ResourceIds.StringIds.sports_other)
                    }
                // The sport name fills the format placeholder in the message resource.
                val content =
                    String.format(
                        resources.getString(ResourceIds.StringIds.ignore_dialog_message),
                        sportsName,
                    )
                // setCancelable(false) leaves the confirm button as the only way out, and that
                // button finishes the activity.
                alertDialog.setMessage(content).setCancelable(false)
                    .setPositiveButton(resources.getString(ResourceIds.StringIds.confirm)) { dialogInterface, i ->
                        onStopConfirmed(this, dialogInterface, i)
                    }.show()
            } else {
                // id and startTime default to 0 when missing. startTime's text must parse as a
                // Long: for example "123456" works, while "1.5E5" throws NumberFormatException.
                BleSportsResultNavigator.launch(
                    requireContext(),
                    resultMap.getOrElse("id") { 0 }.toString(),
                    resultMap.getOrElse("startTime") { 0 }.toString().toLong(),
                    SportsTypeMapper.map(mCurSportsType),
                    1,
                )
                requireActivity().finish()
                mainHandler().removeCallbacks(finishRunnable)
                mainHandler().postDelayed(finishRunnable, 3000L)
            }
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?,
    ) {
        with(fragment) {
            LogUtils.info(
                logTag(),
                "stopSports error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails",
            )
            // On error the activity closes at once, with no result screen and no finishRunnable
            // posted.
            requireActivity().finish()
        }
    }

    /**
     * When the Dart side has no handler, the activity stays open and nothing is logged.
     */
    override fun notImplemented() {
        // 无额外处理
    }
}
