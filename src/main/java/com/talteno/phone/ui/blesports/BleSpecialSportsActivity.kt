/*
 * Shows sport statistics for one sport mode, with a day/week/month/year selector. Values come from
 * start() extras, or from a deep link's query copied into the extras, and onCreate reads them into
 * sportMode and timeDimension. Those pick the fragment to attach and the radio button to check,
 * and updateFragmentsTimeDimension passes the dimension to four fragment classes through their
 * static setTimeDimension. Order matters in onCreate: the fragment is committed before the first
 * update, and the radio listener is set only after the initial check so that the check does not
 * fire it.
 */
package com.talteno.phone.ui.blesports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityBleSpecialSportsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BleSpecialSportsActivity : BleSpecialSportsActivityBase() {
    companion object {
        /**
         * Of the extras packed here, this class reads only "sport_mode" and "time_dimension".
         * "is_set_fragment_result" is always true.
         */
        fun start(
            context: Context,
            startTime: Long? = null,
            endTime: Long? = null,
            pageSize: Int? = 5,
            sportMode: String = "RIDE",
            timeDimension: Int = 0,
        ) {
            val intent = Intent(context, BleSpecialSportsActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "start_time" to startTime, "end_time" to endTime,
                        "page_size" to pageSize, "is_set_fragment_result" to true,
                        "sport_mode" to sportMode,
                        "time_dimension" to timeDimension
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_ble_special_sports
    }

    private lateinit var binding:ActivityBleSpecialSportsBinding
    /**
     * These defaults match start()'s defaults and stay in effect when no extras arrive.
     */
    private var timeDimension = 0
    private var sportMode = "RIDE"

    override fun getContentFragment(): BaseFragment2? {
        return binding.fragmentContainer.getFragment()
    }

    override fun getTitleResId(): Int {
        // getTitleResId has its own case for "HEART_RATE" and a general fallback for any other
        // mode.
        return when (sportMode) {
            "RIDE" -> ResourceIds.StringIds.ble_sports_ride_title
            "WALK" -> ResourceIds.StringIds.ble_sports_walk_title
            "STEP" -> ResourceIds.StringIds.ble_sports_step_title
            "HEART_RATE"-> ResourceIds.StringIds.ble_sports_heart_rate_title
            else -> ResourceIds.StringIds.ble_sports_title
        }
    }
    override fun setBinding(viewDataBinding: ViewDataBinding?) {
        this.binding = viewDataBinding as ActivityBleSpecialSportsBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)

        // 获取传递的参数 (a deep link gives them in its query)
        intent?.data?.let { uri ->
            intent.putExtras(bundleOf("sport_mode" to uri.getQueryParameter("sport_mode"),
                "time_dimension" to (uri.getQueryParameter("time_dimension")?.toIntOrNull() ?: 0)))
        }
        // putExtras overwrites same-named extras, so deep-link values win. Bundle.getString with a
        // default returns "RIDE" both when the key is absent and when the link stored null, so a
        // link without sport_mode shows the ride view. A non-numeric time_dimension such as "abc"
        // becomes 0 through toIntOrNull.
        intent?.extras?.let { bundle ->
            sportMode = bundle.getString("sport_mode", "RIDE")
            timeDimension = bundle.getInt("time_dimension", 0)
        }

        // 根据 sport_mode 自定义展示内容
        when (sportMode) {
            "RIDE" -> {
                // For a mode other than these three, this when sets no label and attaches no
                // fragment.
                binding.titleBar.tvTitle.setText(ResourceIds.StringIds.ble_sports_ride_label)
                val fragment = BleSportsRidingFragment()
                showFragment(fragment)
            }

            "WALK" -> {
                binding.titleBar.tvTitle.setText(ResourceIds.StringIds.ble_sports_walk_label)
                val fragment  = BleSportsWalkFragment()
                showFragment(fragment)
            }

            "STEP" -> {
                binding.titleBar.tvTitle.setText(ResourceIds.StringIds.ble_sports_step_label)
                val fragment  = BleSportsSportFragment.newInstance()
                showFragment(fragment)
            }
        }

        // 根据 time_dimension 选中对应的 RadioButton
        when (timeDimension) {
            // A value outside 0..3 checks no button but is still passed on to the fragments below.
            // Checking a button here does not trigger the listener, because it is registered
            // later.
            0 -> binding.timeDimensionBar.rbDay.isChecked = true
            1 -> binding.timeDimensionBar.rbWeek.isChecked = true
            2 -> binding.timeDimensionBar.rbMonth.isChecked = true
            3 -> binding.timeDimensionBar.rbYear.isChecked = true
        }

        // 初始化 Fragment 的时间维度
        updateFragmentsTimeDimension(timeDimension)

        // 返回按钮点击事件
        binding.titleBar.ivBack.setOnClickListener { finish() }

        // 设置时间维度切换监听
        setupTimeDimensionListener()
    }

    /**
     * The dimension comes from the checked button's tag, not its id. Each button needs an integer
     * string tag, for example "2" gives 2, or toInt() throws NumberFormatException.
     */
    private fun setupTimeDimensionListener() {
        binding.timeDimensionBar.rgTimeDimension.setOnCheckedChangeListener { _, checkedId ->
            val time =
                binding.root.findViewById<AppCompatRadioButton>(checkedId).tag.toString().toInt()
            updateFragmentsTimeDimension(time)
        }
    }

    /**
     * The same manager and value go to all four fragment classes, whichever one is actually shown.
     */
    private fun updateFragmentsTimeDimension(timeDimension: Int) {
        val fragmentManager = supportFragmentManager
        BleSportsTotalFragment.setTimeDimension(fragmentManager, timeDimension)
        BleSportsRidingFragment.setTimeDimension(fragmentManager, timeDimension)
        BleSportsWalkFragment.setTimeDimension(fragmentManager, timeDimension)
        BleSportsSportFragment.setTimeDimension(fragmentManager, timeDimension)
    }

    private fun showFragment(containerFragment: Fragment) {
        // replace() keeps a single fragment in the container. commitNow() attaches it before onCreate
        // goes on, so updateFragmentsTimeDimension finds it.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(ResourceIds.IntegerIds.fragment_container, containerFragment)
            .commitNow()
    }
}
