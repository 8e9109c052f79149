package com.talteno.phone.ui.blesports

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Starts the city-walk result screen. The extra keys match those read in
 * BleSportsResultActivity.onCreate. Pass local = 1 to mark a stored local record.
 */
class BleCityWalkLauncher {
    companion object {
        fun launch(context: Context, sportsId: String?, cityWalkAddr: String?, sportMod: String, local: Int = 0) {
            val intent = Intent()
            // The target is named by a string, so renaming that activity class fails only at
            // runtime. A city walk's result is the sports result screen, whose keys these are.
            intent.setClassName(context, "com.talteno.phone.ui.blesports.BleSportsResultActivity")
            intent.putExtras(
                bundleOf(
                    "sport_id" to sportsId,
                    "city_walk_addr" to cityWalkAddr,
                    "sport_mode" to sportMod,//sport mode
                    "is_local" to local, //is local sport record
                )
            )
            context.startActivity(intent)
        }

    }
}
