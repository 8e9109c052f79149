package com.talteno.phone.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talteno.base.web.WebActivity
import com.talteno.music.qq.MusicLoginActivity
import com.talteno.phone.R
import com.talteno.phone.utils.openThirdPartyList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user screens as the app opens them: real-name form, keep-alive guide, QQ Music return, web page. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    @Test
    fun theRealNameFormRejectsABadIdNumberAndStoresAValidForm() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserRealNameActivity.start(from)
        val screen = open(shadowOf(from).nextStartedActivity)
        fun field(id: Int) = screen.findViewById<View>(id).findViewById<EditText>(R.id.et_value)
        field(R.id.item_name).setText("张三")
        field(R.id.item_certificate_number).setText("110105194912310021")
        field(R.id.item_mobile).setText("13812345678")
        screen.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("身份证号码不合法，请检查", ShadowToast.getTextOfLatestToast())

        field(R.id.item_certificate_number).setText("11010519491231002X")
        screen.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = app.getSharedPreferences("relname_config", Context.MODE_PRIVATE)
        assertEquals(listOf("张三", "11010519491231002X", "13812345678"),
            listOf("realname_name", "realname_certificate_number", "realname_mobile").map { saved.getString(it, null) })
    }

    @Test
    fun theBatteryButtonAsksForTheExemptionAndDimsOnceGranted() {
        val activity = host(KeepAliveSettingsFragment())
        val button = activity.findViewById<View>(R.id.btn_battery_optimization)
        button.performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.intent.action)
        assertEquals("package:${app.packageName}", asked.intent.dataString)

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertFalse(button.isEnabled)
        assertEquals(0.5f, button.alpha)
    }

    @Test
    fun aFailedQqMusicVerificationReturnShowsItsToast() {
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("qqmusicapi_lawk://xxx?cmd=verify&ret=-1"))
        val target = app.packageManager.resolveActivity(back, 0)!!.activityInfo
        assertEquals(MusicLoginActivity::class.java.name, target.name)
        open(back.setClassName(app, target.name))
        assertEquals("授权失败，请检查网络", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theThirdPartyListOpensItsUrlInTheWebPage() {
        val fragment = Fragment()
        val activity = host(fragment)
        fragment.openThirdPartyList()
        val page = open(shadowOf(activity).nextStartedActivity) as WebActivity
        val web = webView(page.window.decorView)!!
        // The list is part of the privacy policy page
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)
        assertEquals(app.getString(R.string.title_third_party_list), page.title.toString())
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
