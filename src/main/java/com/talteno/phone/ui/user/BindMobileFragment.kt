/*
 * Binds a phone number by SMS code, then uses that number to finish a pending third-party login
 * and closes the activity. Get-code checks the agreement and phone format, records curMobile and
 * asks the view model to send a code; bind checks phone, agreement and code and submits them. The
 * view model answers through side effects: a successful bind parses the third-party parameters
 * held from the navigation arguments, puts curMobile into them and starts thirdPartyLogin, whose
 * LoginResult records a tracking event and finishes the activity. The loading dialog is shown
 * before each request and closed in handleSideEffect, and binding is only set between onCreateView
 * and onDestroyView.
 */
package com.talteno.phone.ui.user

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.talteno.base.account.AccountManager
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.PhoneValidator
import com.talteno.base.views.LwkLoadingDialog
import com.talteno.base.web.WebActivity
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.databinding.BindMobileBinding
import com.talteno.phone.ui.main.viewmodel.MyFragmentState
import com.talteno.phone.ui.user.viewmodle.BindMobileSideEffect
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel
import com.talteno.phone.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import tracker.EventTracker

@AndroidEntryPoint
class BindMobileFragment : BaseFragment() {

    companion object {
        /**
         * Page id used by both the page-show event and the login-result event.
         */
        const val BIND_MOBILE_PAGE = "bind_mobile"
    }

    private var binding: BindMobileBinding? = null
    private val viewModel by viewModels<BindMobileViewModel>()
    private var loadingDialog: LwkLoadingDialog? = null
    /**
     * JSON of the third-party login parameters from the navigation arguments; null when the
     * fragment has no arguments, and only parsed after a successful bind.
     */
    private var thirdLoginParamsStr: String? = null
    /**
     * Phone number that later overwrites AuthParams.mobile; onNextClick sets it only after
     * validation passes, while onBindClick sets it on every tap before validating.
     */
    private var curMobile: String? = null

    /**
     * 校验手机号
     */
    private fun validatePhone(phoneNumber: String?): Boolean {
        // Emptiness is tested first so the user gets a distinct message, and PhoneValidator only
        // ever sees a non-empty string.
        return if (phoneNumber.isNullOrEmpty()) {
            showToast(getString(R.string.phone_empty))
            false
        } else if (!PhoneValidator.isValid(phoneNumber)) {
            showToast(getString(R.string.phone_format_error))
            false
        } else {
            true
        }
    }

    /**
     * 是否同意了协议
     */
    private fun checkAgreementChecked(): Boolean {
        // Comparing with true makes a missing binding or checkbox count as unchecked.
        if (binding?.cbAgreement?.isChecked == true) {
            return true
        }
        showToast(getString(R.string.agreement_unchecked))
        return false
    }

    /**
     * 验证码校验
     */
    private fun validateVCode(vCode: String?): Boolean {
        // Only emptiness is checked here; the etCode watcher already caps the length at 6.
        return if (vCode.isNullOrEmpty()) {
            showToast(getString(R.string.verify_code_empty))
            false
        } else {
            true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log("onCreateView")
        // Tied to viewLifecycleOwner, so state reaches render and one-off events reach
        // handleSideEffect only while this view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        binding = BindMobileBinding.inflate(inflater, container, false)
        thirdLoginParamsStr = arguments?.let {
            BindMobileFragmentArgs.fromBundle(it).thirdLoginParams
        }
        // Stays null without a context, and every later use is null-safe, so requests then run
        // without a spinner.
        loadingDialog = context?.let {
            LwkLoadingDialog.Builder(it)
                .setCancelable(true)
                .setMessage("loading...")
                .setShowMessage(false)
                .setTimeout(0L)
                .build()
        }

        binding?.toolbar?.setNavigationOnClickListener {
            onBackClick(it)
        }

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    /**
     * 返回键点击
     */
    private fun onBackClick(view: View?) {
        // Back finishes the whole host activity instead of popping this fragment.
        activity?.finish()
    }

    private fun handleSideEffect(sideEffect: BindMobileSideEffect) {
        log("handleSideEffect")
        when (sideEffect) {
            is BindMobileSideEffect.ShowMessageRes -> {
                showToast(getString(sideEffect.messageRes))
            }

            is BindMobileSideEffect.CodeSent -> {
                // The countdown starts only for code 0, but the message is shown for success and
                // failure alike.
                if (sideEffect.code == 0) {
                    binding?.btnGetCode?.startCountDown()
                }
                showToast(sideEffect.message)
            }

            is BindMobileSideEffect.BindResult -> {
                // Closes the spinner from the bind request; it is shown again below if the
                // third-party login starts.
                loadingDialog?.dismiss()
                if (sideEffect.code == 0) {
                    if (thirdLoginParamsStr.isNullOrEmpty()) {
                        showToast("三方数据错误，请稍后重试")
                    } else {
                        if (curMobile.isNullOrEmpty()) {
                            showToast("手机号不能为空")
                            return
                        } else {
                            thirdLoginParamsStr?.let {
                                // The stored JSON becomes an AuthParams whose mobile field is
                                // replaced by the number the user just bound.
                                val authParams =
                                    JsonUtils.fromJson(it, AuthParams::class.java)
                                curMobile?.let { mobile -> authParams.mobile = mobile }
                                loadingDialog?.show()
                                // Returning here skips the trailing dismiss, so the spinner stays
                                // up until LoginResult arrives.
                                viewModel.thirdPartyLogin(authParams, false)
                                return
                            }
                        }
                    }
                } else {
                    showToast(sideEffect.message)
                }
            }

            is BindMobileSideEffect.LoginResult -> {
                if (sideEffect.code == 0) {
                    showToast(getString(R.string.login_success))
                    loadingDialog?.dismiss()
                    // Bound-glasses status comes from AccountManager here, while render state 1
                    // reads it from state.userInfo.
                    val hasBindGlasses = AccountManager.getBoundGlasses() != null
                    trackLoginResult(
                        "0",
                        hasBindGlasses,
                        "register" == AccountManager.getUserInfo()?.loginType
                    )
                    activity?.finish()
                } else {
                    showToast(sideEffect.message)
                    loadingDialog?.dismiss()
                    // A failure reports the server code as the result, e.g. code 1001 becomes
                    // "1001", with is_bound and is_register both "0".
                    trackLoginResult("${sideEffect.code}", false, false)
                }
            }
        }
        // Every branch ends here except the empty-mobile return and the started third-party login
        // above, which skip this dismiss.
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
        // Listeners are attached here because binding exists only after onCreateView.
        binding?.tvUserAgreement?.setOnClickListener { openUserAgreement(it) }
        binding?.tvPrivacyPolicy?.setOnClickListener { openPrivacyPolicy(it) }
        bindListeners()
    }

    /**
     * 隐私政策点击
     */
    private fun openPrivacyPolicy(view: View?) {
        WebActivity.start(
            requireContext(),
            getString(R.string.privacy_policy_url),
            getString(R.string.privacy_policy_title)
        )
    }

    /**
     * 用户协议点击
     */
    private fun openUserAgreement(view: View?) {
        WebActivity.start(
            requireContext(),
            getString(R.string.user_agreement_url),
            getString(R.string.user_agreement_title)
        )
    }

    private fun render(state: MyFragmentState) {
        // stateType 1 only records a login-success event; 2 logs in with the token and the typed
        // phone number; any other value is ignored.
        when (state.stateType) {
            1 -> {
                val hasBindGlasses = !state.userInfo?.boundedGlasses.isNullOrEmpty()
                trackLoginResult(
                    "0",
                    hasBindGlasses,
                    "register" == state.userInfo?.loginType
                )
            }

            2 -> {
                val phoneNumber = binding?.etPhone?.text?.toString()?.trim()
                if (validatePhone(phoneNumber)) {
                    // validatePhone returned true only for a non-empty string, so phoneNumber is
                    // non-null; nothing happens when umengToken is null.
                    state.umengToken?.let { viewModel.loginWithUmengToken(it, phoneNumber!!) }
                }
            }
        }
    }

    /**
     * 清空输入的手机号
     */
    private fun clearPhoneInput(v: View) {
        // Clearing the text fires the etPhone watcher, which hides the clear button.
        binding?.etPhone?.setText(null)
    }

    /**
     * 点击获取验证码，校验手机号合法性后发送请求
     */
    private fun onNextClick(v: View) {
        // 关闭软键盘
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((binding?.etPhone)?.windowToken, 0)
        imm.hideSoftInputFromWindow((binding?.etCode)?.windowToken, 0)
        val phoneNumber = binding?.etPhone?.text?.toString()?.trim()
        // The && chain stops at the first failing check, so at most one toast is shown; agreement
        // is checked before the phone here but after it in onBindClick.
        if (checkAgreementChecked() && validatePhone(phoneNumber)) {
            // The CodeSent or ShowMessageRes reply closes this spinner through the trailing
            // dismiss in handleSideEffect.
            loadingDialog?.show()
            phoneNumber?.let {
                curMobile = phoneNumber
                viewModel.sendVerifyCode(it)
            }
        }
    }

    /**
     * 点击绑定按钮，校验合法性后提交手机号与验证码
     */
    private fun onBindClick(view: View?) {
        context?.let { ctx ->
            // 关闭软键盘
            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((binding?.etPhone)?.windowToken, 0)
            imm.hideSoftInputFromWindow((binding?.etCode)?.windowToken, 0)
            val phoneNumber = binding?.etPhone?.text?.toString()?.trim()
            val vCode = binding?.etCode?.text?.toString()?.trim()
            curMobile = phoneNumber
            // Order is phone, then agreement, then code, and only the first failure shows a toast;
            // the non-null assertions below rely on these checks passing.
            if (validatePhone(phoneNumber) && checkAgreementChecked() && validateVCode(vCode)) {
                viewModel.bindMobile(phoneNumber!!, vCode!!)
                loadingDialog?.show()
            }
        }

    }

    private fun bindListeners() {
        binding?.btnGetCode?.setOnClickListener { onNextClick(it) }
        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE keeps the clear button's layout space, so the field does not shift as
                // text appears.
                if (!s.isNullOrEmpty()) {
                    binding?.btnClearPhone?.visibility = View.VISIBLE
                } else {
                    binding?.btnClearPhone?.visibility = View.INVISIBLE
                }
                // 手机号最多 11 位
                if (s != null && s.length > 11) {
                    binding?.etPhone?.setText(s.subSequence(0, 11))
                    binding?.etPhone?.setSelection(binding?.etPhone?.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 验证码最多 6 位
                if (s != null && s.length > 6) {
                    binding?.etCode?.setText(s.subSequence(0, 6))
                    binding?.etCode?.setSelection(binding?.etCode?.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding?.btnClearPhone?.setOnClickListener { clearPhoneInput(it) }
        binding?.btnBind?.setOnClickListener { onBindClick(it) }
    }

    override fun onStart() {
        super.onStart()
        val fromPage = activity?.intent?.getStringExtra("from_page")
        log("onStart > $fromPage")
        // from_page comes from the host activity's intent; when it is missing or empty, an error
        // is logged and no page-show event is sent.
        if (fromPage != null && fromPage.isNotEmpty()) {
            trackPageShow(activity, fromPage)
        } else {
            LogUtils.error("Send page show event error,from page param is null")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The action bar title is set before super.onCreate runs.
        showActionBar(true, R.string.bind_mobile_title)
        super.onCreate(savedInstanceState)
    }

    /**
     * 页面展示埋点
     */
    private fun trackPageShow(context: Context?, fromPage: String) {
        context?.let {
            // The event carries only the source page under the key "from".
            val params = mutableMapOf<String, Any?>()
            params["from"] = fromPage
            EventTracker.onPageShow(it, BIND_MOBILE_PAGE, params)
        }
    }

    /**
     * 登录结果埋点
     */
    private fun trackLoginResult(result: String, isBound: Boolean, isRegister: Boolean) {
        context?.let {
            val params = mutableMapOf<String, Any?>()
            params["result"] = result
            // Booleans are sent as the strings "1" and "0", not as boolean values.
            params["is_bound"] = if (isBound) "1" else "0"
            params["is_register"] = if (isRegister) "1" else "0"
            EventTracker.onEvent(
                it,
                "user_lwk_login",
                BIND_MOBILE_PAGE,
                params
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; every later access is null-safe, so late
        // callbacks do nothing.
        binding = null
    }
}
