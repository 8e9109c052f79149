/*
 * Gates app start behind a one-time privacy consent sheet, then hands control to subclasses
 * through onProceed. On create, the activity subscribes to LaunchViewModel's state and side
 * effects, then reads a stored consent flag. If the flag is set or BaseLibManager reports oversea,
 * it proceeds at once. Otherwise it shows a bottom sheet whose agree button stores the flag and
 * proceeds. Link taps in the sheet call viewModel.openPage, and OpenWeb side effects are handled
 * by starting WebActivity. Page start and end analytics are reported on resume and pause.
 */
package com.talteno.phone.ui

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talteno.base.BaseLibManager
import com.talteno.base.analytics.AnalyticsManager
import com.talteno.base.web.WebActivity
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityLaunchBinding
import com.talteno.phone.databinding.DialogPrivacyBinding
import com.talteno.phone.utils.info
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
open class LauncherActivityBase : InjectableLauncherActivity() {

    /**
     * Guard that limits onProceed to one call per activity instance, whichever path reaches
     * proceed first.
     */
    private var proceeded = false
    private lateinit var binding: ActivityLaunchBinding

    private val viewModel: LaunchViewModel by viewModels()

    @Inject
    lateinit var preferences: SharedPreferences

    override fun getLayoutId(): Int = R.layout.activity_launch
    override fun getContentFragment(): BaseFragment2? = null
    override fun getTitleResId(): Int = R.string.launch_page_title

    override fun setBinding(binding: ViewDataBinding?) {
        // A null or differently typed binding makes this cast throw, so the layout from
        // getLayoutId must produce ActivityLaunchBinding.
        this.binding = binding as ActivityLaunchBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed before the consent check, so side effects raised while the sheet is open,
        // such as link taps, are already handled.
        viewModel.observe(this, ::render, ::handleSideEffect)

        setAppEdgeToEdge(this)
        // Defaults to false, so a first run with no stored value shows the sheet unless the
        // oversea check passes.
        val hasRead = preferences.getBoolean("is_agree_protocol", false)
        // Ask for consent unless it was already given or is not required
        if (BaseLibManager.instance.isOversea() || hasRead) {
            proceed()
        } else {
            showPrivacyDialog()
        }
    }

    override fun onPause() {
        // The page name comes from the title resource, so the onPageStart and onPageEnd calls use
        // the same string.
        info("onPause >>> 页面：${getString(getTitleResId())}")
        AnalyticsManager.api.onPageEnd(this, getString(getTitleResId()))
        super.onPause()
    }

    override fun onResume() {
        info("onResume >>> 页面：${getString(getTitleResId())}")
        AnalyticsManager.api.onPageStart(this, getString(getTitleResId()))
        super.onResume()
    }

    private fun render(state: LaunchActivityState) {
    }

    private fun handleSideEffect(sideEffect: LaunchActivitySideEffect) {
        when (sideEffect) {
            is LaunchActivitySideEffect.ShowToast -> {
                Toast.makeText(this, sideEffect.message, Toast.LENGTH_SHORT)
                    .show()
            }
            is LaunchActivitySideEffect.OpenWeb -> {
                WebActivity.start(this, sideEffect.url, sideEffect.title)
            }
            else -> {}
        }
    }

    private fun proceed() {
        // Repeated agree taps or a second route into proceed return here without calling onProceed
        // again.
        if (proceeded) return
        proceeded = true
        onProceed()
    }

    /**
     * No-op by default; subclasses continue startup here after consent is settled.
     */
    open fun onProceed() {}

    private fun showPrivacyDialog() {
        val bindingPrivacy = DialogPrivacyBinding.inflate(layoutInflater, null, false)
        setupPrivacyText(bindingPrivacy)
        val dialog = BottomSheetDialog(this, R.style.PrivacyBottomSheetDialog)
        val view = bindingPrivacy.root
        bindingPrivacy.exitButton.setOnClickListener {
            // Ends the process with status 0 without storing consent, so the sheet appears again
            // at the next launch.
            exitProcess(0)
        }
        bindingPrivacy.agreeButton.setOnClickListener {
            // Stored, so the sheet is not shown again at the next start.
            preferences.edit().putBoolean("is_agree_protocol", true).apply()
            dialog.dismiss()
            proceed()
        }
        dialog.setContentView(view)
        // Together with the next line, this leaves the two buttons as the only way out of the
        // sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setupPrivacyText(privacyBinding: DialogPrivacyBinding) {
        val infoStr = getString(R.string.privacy_dialog_content)
        // The final text is this content, the privacy link, the conjunction, the agreement link
        // and the ending, appended in that order below.
        privacyBinding.privacyText.text = infoStr

        val privacy = SpannableString(getString(R.string.privacy_policy))
        val userAgreement = SpannableString(getString(R.string.user_agreement))

        // The span covers the whole link string, from 0 to its length, so any tap on it opens the
        // page.
        privacy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.openPage(getString(R.string.privacy_policy_url), getString(R.string.privacy_policy))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Overrides the default link color and drops the underline after the base style is
                // applied.
                ds.color = resources.getColor(R.color.privacy_link, null)
                ds.isUnderlineText = false
            }
        }, 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        userAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.openPage(
                    getString(
                        R.string.user_agreement_url
                    ), getString(R.string.user_agreement)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.privacy_link, null)
                ds.isUnderlineText = false
            }
        }, 0, userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyBinding.privacyText.append(privacy)
        privacyBinding.privacyText.append(getString(R.string.privacy_dialog_conjunction))
        privacyBinding.privacyText.append(userAgreement)
        privacyBinding.privacyText.append(getString(R.string.privacy_dialog_end))
        // Transparent so that tapping a link leaves no colored highlight box behind.
        privacyBinding.privacyText.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        privacyBinding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        // Lets the text wrap within the view instead of scrolling sideways.
        privacyBinding.privacyText.setHorizontallyScrolling(false)
    }
}
