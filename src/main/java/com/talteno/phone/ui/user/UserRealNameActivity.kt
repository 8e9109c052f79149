/*
 * A form screen that collects a name, a fixed certificate type, a certificate number and a mobile
 * number, kept in a private SharedPreferences file. onCreate calls initViews, which pre-fills the
 * fields from saved values through getPreference and wires the toolbar and save button. Saving
 * runs its checks in a fixed order and stops at the first failure with a toast. Only when every
 * check passes does it write all three values through putPreference. getPreference and
 * putPreference both go through getSharedPrefs, so they share one store.
 */
package com.talteno.phone.ui.user

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseActivity
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityUserRealnameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserRealNameActivity : BaseActivity() {

    /**
     * This is assigned only in setBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUserRealnameBinding

    private fun initViews() {
        binding.itemName.tvLabel.text = "姓名"
        // getPreference returns Any?, so toString turns the stored String into field text, and the
        // empty default leaves the field blank on first use.
        binding.itemName.etValue.setText(getPreference(applicationContext, "realname_name", "").toString())
        binding.itemCertificateType.tvLabel.text = "证件类型"
        binding.itemCertificateType.etValue.setText("居民身份证")
        // The certificate type is fixed, and these three flags make the field display-only.
        binding.itemCertificateType.etValue.isFocusable = false;//不可编辑
        binding.itemCertificateType.etValue.isClickable = false;//不可点击。
        binding.itemCertificateType.etValue.isCursorVisible = false;
        binding.itemCertificateNumber.tvLabel.text = "证件号码"
        binding.itemCertificateNumber.etValue.setText(getPreference(applicationContext, "realname_certificate_number", "").toString())
        binding.itemMobile.tvLabel.text = "手机号码"
        binding.itemMobile.etValue.setText(getPreference(applicationContext, "realname_mobile", "").toString())
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Each failed check returns early, so only the first problem is shown and nothing is
        // stored unless all five checks pass.
        binding.btnSave.setOnClickListener {
            // 1. 非空校验
            if (TextUtils.isEmpty(binding.itemName.etValue.text)) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.itemCertificateNumber.etValue.text)) {
                showToast("请输入身份证号码")
                return@setOnClickListener
            }

            // 2. 格式校验
            if (!isValidIdCard(binding.itemCertificateNumber.etValue.text.toString())) {
                showToast("身份证号码不合法，请检查")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.itemMobile.etValue.text)) {
                showToast("请输入手机号码");
                return@setOnClickListener
            }
            if (!isValidPhone(binding.itemMobile.etValue.text.toString())) {
                showToast("手机号码不合法，请检查");
                return@setOnClickListener
            }

            // 3. 存储数据
            putPreference(applicationContext, "realname_name", binding.itemName.etValue.text.toString())
            putPreference(applicationContext, "realname_certificate_number", binding.itemCertificateNumber.etValue.text.toString())
            putPreference(applicationContext, "realname_mobile", binding.itemMobile.etValue.text.toString())

            showToast("保存成功");
        }
    }

    private fun showToast(message: String) {
        // runOnUiThread lets showToast be called from any thread; on the main thread it runs at
        // once.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_user_realname
    }

    override fun getContentFragment(): BaseFragment2? {
        // No content fragment is supplied for this screen.
        return null
    }

    override fun getTitleResId(): Int {
        return ResourceIds.StringIds.user_real_name
    }

    override fun setBinding(viewDataBinding: ViewDataBinding?) {
        binding = viewDataBinding as ActivityUserRealnameBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)
        initViews()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The runtime type of defaultValue picks the SharedPreferences getter, and so the stored type
     * that is read. Any other type, including null, returns null without reading. This screen
     * always passes "", so getString is used.
     */
    fun getPreference(context: Context, key: String?, defaultValue: Any?): Any? {
        val preferences = getSharedPrefs(context)
        return when (defaultValue) {
            is Int, is Short, is Byte -> preferences.getInt(key, defaultValue as Int)
            is Float, is Double -> preferences.getFloat(key, defaultValue as Float)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is String -> preferences.getString(key, defaultValue)
            else -> null
        }
    }

    /**
     * The single file "relname_config" backs both getPreference and putPreference.
     */
    fun getSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "relname_config",
            MODE_PRIVATE
        ) //如果是Activity来调用该方法,也可以使用MODE_PRIVATE
    }

    // 校验身份证号必须为 18 位（前 17 位数字 + 第 18 位数字或 X）
    fun isValidIdCard(id: String): Boolean {
        // 1. 长度 18 位
        if (!id.matches(Regex("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])\\d{3}[0-9Xx]$"))) {
            // The pattern requires 18 characters: a nonzero first digit, five digits, a year
            // starting 19 or 20, month 01–12, day 01–31, three digits, and a final digit or X/x.
            return false
        }
        // 2. 校验码校验
        val factor = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // This array is indexed by the weighted sum modulo 11 to get the expected last character.
        val parity = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        // The regex has already ensured the first 17 characters are digits, so c - '0' is the
        // digit value. Each digit is multiplied by the factor at the same position. For example,
        // if the sum is 200, then 200 % 11 = 2 and parity[2] is 'X', so the last character must be
        // X or x.
        val sum = id.substring(0, 17).mapIndexed { i, c ->
            (c - '0') * factor[i]
        }.sum()
        // Uppercasing the last character lets a lowercase x match 'X'.
        return parity[sum % 11] == id[17].uppercaseChar()
    }

    // 校验手机号必须为数字，长度 11 位，开头必须为 1，且第 2 位为 [3,9] 的数字
    fun isValidPhone(phone: String): Boolean {
        // The number must be exactly 11 digits, start with 1 and have a second digit from 3 to 9,
        // so a number starting 12 fails.
        return phone.matches(Regex("^1[3-9]\\d{9}$"))
    }

    /**
     * This mirrors getPreference: Short and Byte widen to Int, and Double narrows to Float. A
     * value of any other type, including null, adds nothing, but the editor is still committed.
     */
    fun putPreference(context: Context, key: String?, value: Any?) {
        val editor = getSharedPrefs(context).edit()
        when (value) {
            is Int -> {
                editor.putInt(key, value)
            }

            is Short -> {
                editor.putInt(key, value.toInt())
            }

            is Byte -> {
                editor.putInt(key, value.toInt())
            }

            is Float -> {
                editor.putFloat(key, value)
            }

            is Double -> {
                editor.putFloat(key, value.toFloat())
            }

            is Long -> {
                editor.putLong(key, value)
            }

            is Boolean -> {
                editor.putBoolean(key, value)
            }

            is String -> {
                editor.putString(key, value)
            }
        }

        // commit writes synchronously on the calling thread, so the values are stored before the
        // save toast is shown.
        editor.commit()
    }

    companion object {

        /**
         * This launches the screen from any Context, including the Application.
         */
        fun start(context: Context) {
            val intent = Intent(context, UserRealNameActivity::class.java).apply {
                // 如果是Application调用的则需要设置这个Flag
                if (context is Application) {
                    // An Application context has no task of its own, so launching from it needs
                    // FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its current task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }
}
