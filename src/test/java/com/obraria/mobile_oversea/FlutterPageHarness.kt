package com.obraria.mobile_oversea

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.obraria.mobile_oversea.ui.FlutterPageActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import server.standin.AppServerStandIn

/**
 * The app as a user starts it, for the tests of its jobs: the launcher intent followed to the Flutter page, Dart
 * played on the page's engine ([dart]), and native pages opened as Dart opens them (`startNativePage` with a URI).
 */
class FlutterPageHarness {
    val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    init {
        // Android starts the manifest's androidx.startup provider with the process, before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    /** The app server's stand-in (README), started before the page so that the sports pages read it. */
    val server = AppServerStandIn.serveTheApp()
    val page: FlutterPageActivity = run {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            screen = build(intent)
            idle()
            intent = shadowOf(screen).nextStartedActivity
        }
        screen as FlutterPageActivity
    }
    val dart: BinaryMessenger get() = page.flutterEngine!!.dartExecutor.dartSide

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock moving, until [done] holds (work that ends on other threads, as Glide's), 5 s at most. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 1..250) if (done()) return else Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Dart's call on [channel]: the answer, "error:<code>" or "notImplemented" ("no reply" while none came). */
    fun call(channel: String, method: String, arguments: Any? = null, messenger: BinaryMessenger = dart): Any? {
        var answer: Any? = "no reply"
        MethodChannel(messenger, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        idle()
        return answer
    }

    /** Opens the native page of [uri] as Dart does, and the activity the app starts for it ([created]: see [build]). */
    fun open(uri: String, created: (Activity) -> Unit = {}): Activity {
        call("native_page_channel", "startNativePage", mapOf("_uri" to uri))
        val started = shadowOf(page).nextStartedActivity
        return build(started, created).also { idle() }
    }

    /** Builds the activity that [intent] resolves to, as Android would start it; [created] sees it once created, before it starts. */
    fun build(intent: Intent, created: (Activity) -> Unit = {}): Activity {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).create()
        opened += controller
        created(controller.get())
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** Destroys [pages] (all that [build] opened when none are named), as leaving them does (a page may hold process-wide registrations till then). */
    fun close(vararg pages: Activity) = opened.filter { pages.isEmpty() || it.get() in pages }.asReversed()
        .forEach { opened -= it; it.pause().stop().destroy() }

    companion object {
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)
    }
}
