/*
 * In onProceed, starts FlutterPageActivity with the _uri extra "oversea" and finishes, so back
 * navigation skips the launcher.
 */
package com.obraria.mobile_oversea.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.talteno.phone.ui.LauncherActivityBase
import kotlinx.coroutines.launch

class LauncherActivity : LauncherActivityBase() {
    override fun onProceed() {
        lifecycleScope.launch {
            startActivity(Intent(this@LauncherActivity, FlutterPageActivity::class.java).apply {
                putExtra("_uri", "oversea")
            })
            finish()
        }
    }
}
