package com.talteno.phone.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.talteno.phone.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every binding class of the first commit inflates its layout from src/main/res and finds all the
 * views it binds (bind throws on a missing view; every public view field must be filled).
 * The classes are reached by name, so this file compiles while some of them are still left out.
 * SingleFragmentBinding is not here: no data binder mapper names a class for single_fragment.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    private val plain = listOf(
        "app.databinding.ItemBinding", "app.databinding.PageReaderBinding", "app.databinding.SearchBinding",
        "app.maneuver.binding.ConstraintLayoutBinding", "app.maneuver.binding.LaneGuidanceBinding",
        "app.maneuver.binding.ManeuversListBinding",
        "com.talteno.phone.databinding.BleSportChartBinding", "com.talteno.phone.databinding.ButtonListItemBinding",
        "com.talteno.phone.databinding.ButtonPairBinding", "com.talteno.phone.databinding.EditFormBinding",
        "com.talteno.phone.databinding.FrameImageBinding", "com.talteno.phone.databinding.RecyclerToolbarBinding",
        "com.talteno.phone.databinding.RelativeTextPairBinding", "com.talteno.phone.databinding.SimpleViewBinding",
        "com.obraria.mobile_oversea.databinding.NavigationActionBinding",
        "com.obraria.mobile_oversea.databinding.NavigationOverlayBinding",
        "com.obraria.mobile_oversea.databinding.RouteDetailsBinding",
    )

    /** Layouts with a merge root, inflated into a parent the caller gives. */
    private val merged = listOf(
        "app.ui.databinding.OverlayLayoutBinding", "app.maneuver.binding.ManeuverViewBinding",
        "app.maneuver.binding.SubManeuverBinding", "app.speedlimit.binding.SpeedLimitBinding",
    )

    /** Data binding layouts and the class the phone module's mapper makes for each. */
    private val dataBound = mapOf(
        R.layout.activity_ble_home_sports to "com.talteno.phone.databinding.FragmentPagerBinding",
        R.layout.activity_navigator_choice to "com.talteno.phone.databinding.FragmentContainerBinding",
    )

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for (name in plain) {
            val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
            assertAllViews(name, inflate.invoke(null, inflater))
        }
        for (name in merged) {
            val inflate = Class.forName(name)
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            assertAllViews(name, inflate.invoke(null, inflater, ConstraintLayout(context)))
        }
        val mapper = Class.forName("com.talteno.phone.DataBinderMapperImpl").getConstructor().newInstance()
        val getDataBinder = mapper.javaClass.getMethod(
            "getDataBinder", Class.forName("androidx.databinding.DataBindingComponent"), View::class.java,
            Int::class.javaPrimitiveType,
        )
        // The home layout names its fragments, so it inflates in a fragment host (created, not started).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val hostInflater = LayoutInflater.from(ContextThemeWrapper(host, R.style.AppTheme))
        for ((layout, name) in dataBound) {
            val binding = getDataBinder.invoke(mapper, null, hostInflater.inflate(layout, null), layout)
            assertTrue(name, Class.forName(name).isInstance(binding))
            assertAllViews(name, binding)
        }
    }

    private fun assertAllViews(name: String, binding: Any?) {
        assertNotNull(name, binding)
        assertNotNull(name, binding!!.javaClass.getMethod("getRoot").invoke(binding))
        var type: Class<*>? = binding.javaClass
        while (type != null && type.name.startsWith("androidx.").not()) {
            for (field in type.declaredFields) {
                if (!Modifier.isPublic(field.modifiers) || Modifier.isStatic(field.modifiers)) continue
                val value = field.get(binding)
                assertNotNull("$name.${field.name}", value)
                if (value !is View) assertAllViews("$name.${field.name}", value)
            }
            type = type.superclass
        }
    }
}
