package com.obraria.mobile_oversea

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obraria.mobile_oversea.ui.FlutterPageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.standin.AppServerStandIn

/**
 * The start, as Android makes it: the Application that the manifest names, the activity that the
 * MAIN/LAUNCHER intent resolves to, then each activity the app starts. It prints the screen it
 * reaches and saves it as target/start-screen.png (README: the start command). It starts the app server's
 * stand-in first, which the sports pages opened from there read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun theLauncherIntentReachesTheFlutterPage() {
        val app = RuntimeEnvironment.getApplication()
        println("app server stand-in: ${AppServerStandIn.serveTheApp()}")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(screen).nextStartedActivity
        }
        val root = screen!!.window.decorView
        val channels = (screen as FlutterPageActivity).flutterEngine!!.dartExecutor.channels
        println("application: ${app.javaClass.name}")
        println("screen: ${screen.javaClass.name}, route ${screen.initialRoute}")
        println("texts: ${texts(root)}")
        println("channels on the Flutter engine (${channels.size}): $channels")
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(app is LawkApplication)
        assertEquals("oversea:oversea", screen.initialRoute)
        assertTrue(channels.isNotEmpty())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
