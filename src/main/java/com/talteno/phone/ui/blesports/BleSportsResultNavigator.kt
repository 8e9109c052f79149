/*
 * Starts the sports result activity by class name and passes the record's id, start time, mode and
 * isLocal value as bundle extras.
 */
package com.talteno.phone.ui.blesports

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

class BleSportsResultNavigator {
    companion object Launcher {
        /**
         * startTime and isLocal default to 0. sportId may be null and is put into the bundle as it
         * is.
         */
        fun launch(context: Context, sportId: String?, startTime: Long = 0, sportMod: String, isLocal: Int = 0) {
            val intent = Intent()
            // The target is given as a string, so renaming that activity would not cause a compile
            // error here.
            intent.setClassName(
                context,
                "com.talteno.phone.ui.blesports.BleSportsResultActivity"
            )
            intent.putExtras(
                bundleOf(
                    "sport_id" to sportId,
                    "start_time" to startTime,
                    "sport_mode" to sportMod,
                    "is_local" to isLocal
                )
            )
            context.startActivity(intent)
        }
    }

}
