/*
 * Shows a guide that helps the user keep the app running in the background. It offers a button
 * that asks the system to stop applying battery optimizations to the app, buttons that open vendor
 * or general settings screens, and numbered steps illustrated with images. The helper is created
 * in onCreate and released in onDestroy. onResume re-reads the battery optimization state each
 * time the screen returns, and the helper's callback updates the same button. onViewCreated picks
 * one of five guide variants from RomChecker and fills the image containers through addImageRow.
 */
package com.talteno.phone.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.alive.AliveSettingsOpener
import com.talteno.phone.alive.BatteryOptimizationHelper
import com.talteno.phone.alive.RomChecker
import com.talteno.phone.base.BaseFragment
import com.talteno.phone.databinding.KeepAliveSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import state.RequestState

@AndroidEntryPoint
class KeepAliveSettingsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it is only safe to use from onCreateView onward, which covers
     * onViewCreated, onResume and the click callbacks.
     */
    private lateinit var binding: KeepAliveSettingsBinding
    /**
     * Built from the activity in onCreate, so it lives for the whole fragment lifetime rather than
     * the view lifetime. It is released only in onDestroy.
     */
    private lateinit var batteryOptimizationHelper: BatteryOptimizationHelper
    private val logTag = "KeepAliveSettingsFragment"
    private var sessionId = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        showActionBar(true, R.string.P6)
        super.onCreate(savedInstanceState)
        // requireActivity is valid here because the fragment is already attached when onCreate
        // runs.
        batteryOptimizationHelper = BatteryOptimizationHelper(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = KeepAliveSettingsBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            // The navigation icon finishes the whole host activity instead of popping this
            // fragment.
            it.finishActivity()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        batteryOptimizationHelper.release()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the button reflects changes the user made outside the
        // app, such as in the system dialog opened by the button. Once optimizations are ignored,
        // the button is disabled and drawn at half opacity.
        if (batteryOptimizationHelper.isIgnoringBatteryOptimizations()) {
            LogUtils.info(logTag, "电池优化已关闭 >>>")
            binding.btnBatteryOptimization.alpha = 0.5f
            binding.btnBatteryOptimization.isEnabled = false
        } else {
            LogUtils.error(logTag, "电池优化未关闭 >>>")
            binding.btnBatteryOptimization.alpha = 1f
            binding.btnBatteryOptimization.isEnabled = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBatteryOptimization.setOnClickListener { toggleBatteryOptimization() }
        binding.btnAliveSettings.setText(R.string.n3)
        binding.btnAliveSettings.setOnClickListener { openAliveSettings() }
        // Each ROM variant gets its own step-by-step guide.
        if (RomChecker.useCompactGuide()) {
            binding.layoutImg1.addImageRow(R.drawable.a5)

            binding.tvTitle2.setText(R.string.s3)

            binding.tvDesc2.setText(R.string.f3)
            binding.layoutImg2.addImageRow(R.drawable.k5)
            // An index of 1 places this image after the first child and gives it an 18dp top gap.
            // The default index of 0 inserts at the front with no gap.
            binding.layoutImg2.addImageRow(R.drawable.o5, index = 1)
            // This variant has no system settings button.
            binding.btnSystemSettings.isGone = true

            binding.tvTitle3.setText(R.string.s3)
            binding.layoutImg3.addImageRow(R.drawable.p1)

            binding.tvDesc3.setText(R.string.o3)
        } else if (RomChecker.useDetailedGuide()) {
            binding.layoutImg1.addImageRow(R.drawable.d5)

            binding.tvDesc2.setText(R.string.i3)
            binding.layoutImg2.addImageRow(R.drawable.m5)
            binding.layoutImg2.addImageRow(R.drawable.q5, index = 1)
            binding.layoutImg2.addImageRow(R.drawable.r5, index = 2)
            binding.layoutImg3.addImageRow(R.drawable.s5)
            binding.layoutImg3.addImageRow(R.drawable.t5, index = 1)
            binding.layoutImg3.addImageRow(R.drawable.u5, index = 2)

            binding.tvTitle3.setText(R.string.v3)

            // The title is the literal "4." followed by the resource text. The step 4 views start
            // hidden and are made visible only in the variants that use them.
            binding.tvTitle4.setText("4.${getString(R.string.p3)}")
            binding.tvDesc4.setText(R.string.o3)
            binding.tvTitle4.isVisible = true
            binding.tvDesc4.isVisible = true
            binding.layoutImg4.isVisible = true
            binding.layoutImg4.addImageRow(R.drawable.s1)
        } else if (RomChecker.useSettingsLinkGuide()) {
            binding.layoutImg1.addImageRow(R.drawable.e5)
            binding.tvDesc2.setText(R.string.j3)
            binding.layoutImg2.addImageRow(R.drawable.n5)
            // Step 3 has no images here; its guidance comes from the system settings button wired
            // below.
            binding.layoutImg3.isGone = true
            binding.btnSystemSettings.setText(R.string.l3)
            binding.btnSystemSettings.setOnClickListener {
                onSystemSettingsRowClicked()
            }

            binding.tvTitle3.setText(R.string.w3)
            binding.tvTitle4.setText("4.${getString(R.string.p3)}")
            binding.tvDesc4.setText(R.string.o3)
            binding.tvTitle4.isVisible = true
            binding.tvDesc4.isVisible = true
            binding.layoutImg4.isVisible = true
            binding.layoutImg4.addImageRow(R.drawable.t1)
        } else if (RomChecker.useSettingsButtonGuide()) {
            binding.layoutImg1.addImageRow(R.drawable.b5)

            binding.tvTitle2.setText(R.string.t3)
            binding.tvDesc2.setText(R.string.g3)
            binding.btnAliveSettings.setText(R.string.l3)
            binding.btnAliveSettings.setOnClickListener {
                it.onSystemSettingsButtonClicked()
            }

            binding.btnSystemSettings.isGone = true
            // This variant ends at step 3, so the final instruction is numbered 3 and the step 4
            // views stay hidden.
            binding.tvTitle3.setText("3.${getString(R.string.p3)}")
            binding.layoutImg3.addImageRow(R.drawable.q1)
        } else {
            binding.layoutImg1.addImageRow(R.drawable.c5)
            binding.tvDesc2.setText(R.string.h3)
            binding.layoutImg2.addImageRow(R.drawable.l5)
            binding.layoutImg2.addImageRow(R.drawable.p5, 1)
            binding.layoutImg3.isGone = true
            binding.btnSystemSettings.setText(R.string.l3)
            binding.btnSystemSettings.setOnClickListener {
                it.onSystemSettingsLinkClicked()
            }
            binding.tvTitle3.setText(R.string.u3)

            binding.tvTitle4.setText("4.${getString(R.string.p3)}")
            binding.tvDesc4.setText(R.string.o3)
            binding.tvTitle4.isVisible = true
            binding.tvDesc4.isVisible = true
            binding.layoutImg4.isVisible = true
            binding.layoutImg4.addImageRow(R.drawable.r1)
        }
    }

    /**
     * Adds a full-width image whose height follows the drawable's aspect ratio, because
     * adjustViewBounds is set with wrap_content height. For any index above 0, an 18dp top margin
     * is converted to pixels using the display density and truncated; for example, at density 2.0
     * that gives 36px. The index is the insertion position among the container's current children,
     * and Glide loads the drawable into the view.
     */
    private fun LinearLayoutCompat.addImageRow(@DrawableRes resId: Int, index: Int = 0) {
        val imageView = AppCompatImageView(requireContext())
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        if (index > 0) {
            val marginTop18 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                18f,
                resources.displayMetrics
            ).toInt()
            lp.setMargins(0, marginTop18, 0, 0)
        }
        imageView.layoutParams = lp
        Glide.with(requireContext())
            .load(resId)
            .into(imageView)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(imageView, index)
    }

    /**
     * Ignores its View receiver and finishes the fragment's activity. It does nothing when the
     * fragment is detached and activity is null.
     */
    private fun View.finishActivity() {
        activity?.finish()
    }

    private fun toggleBatteryOptimization() {
        // The helper reports the outcome through the callback, which updates the button the same
        // way onResume does.
        batteryOptimizationHelper.requestIgnoreBatteryOptimizations {
            onBatteryOptimizationStateChanged(it)
        }
    }

    private fun onBatteryOptimizationStateChanged(isIgnoring: Boolean) {
        if (isIgnoring) {
            LogUtils.info(logTag, "电池优化已关闭 >>>")
            binding.btnBatteryOptimization.alpha = 0.5f
        } else {
            LogUtils.error(logTag, "电池优化未关闭 >>>")
            binding.btnBatteryOptimization.alpha = 1f
        }
        // The button stays enabled only while optimizations still apply, so a second request is
        // blocked once the user has granted it.
        binding.btnBatteryOptimization.isEnabled = !isIgnoring
    }

    private fun openAliveSettings() {
        // Delegates the choice of vendor-specific screen to AliveSettingsOpener.
        AliveSettingsOpener.open(requireContext())
    }

    private fun handleState(state: RequestState) {
    }

    /**
     * This handler and the two View extensions below all lead to the same openSystemSettings call;
     * they differ only in which variant wires them.
     */
    private fun onSystemSettingsRowClicked() {
        requireContext().openSystemSettings()
    }

    private fun View.onSystemSettingsButtonClicked() {
        requireContext().openSystemSettings()
    }

    private fun View.onSystemSettingsLinkClicked() {
        requireContext().openSystemSettings()
    }

    /**
     * Opens the general Settings screen. Any exception from startActivity, for example when no
     * activity handles the intent, is printed and turned into a false result; otherwise the method
     * returns true.
     */
    private fun Context.openSystemSettings(): Boolean {
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            // The flag starts Settings in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun showToast(message: String) {
        // Uses the nullable context, so this relies on the fragment being attached when it is
        // called.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
