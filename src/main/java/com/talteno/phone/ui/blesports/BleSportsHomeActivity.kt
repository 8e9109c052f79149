/*
 * Hosts the BLE sports home screen inside the layout and binding that the base activity provides.
 * onCreate wires the back button, the title and the time-range radio tabs. It then sends the
 * initially checked range to the total, sport, ride and walk fragments and asks the ride and walk
 * fragments to reload their data. Each later tab change sends the new range to the same four
 * fragments. The binding is set through setBinding and cleared in onDestroy.
 */
package com.talteno.phone.ui.blesports

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.ViewDataBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityBleHomeSportsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BleSportsHomeActivity : BleSportsMainActivityBase() {

    private var binding: ActivityBleHomeSportsBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ble_home_sports
    }

    override fun getContentFragment(): BaseFragment2? {
        // Returns whatever fragment the container holds. After onDestroy this is null because the
        // binding is gone.
        return binding?.fragmentContainer?.getFragment<BaseFragment2>()
    }

    override fun getTitleResId(): Int {
        return R.string.ble_sports_home_title
    }

    override fun setBinding(binding: ViewDataBinding?) {
        // The cast accepts only ActivityBleHomeSportsBinding. A null or any other binding type
        // throws.
        this.binding = binding as ActivityBleHomeSportsBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)
        binding?.titleBar?.back?.setOnClickListener { view ->
            onBackClicked(view)
        }
        binding?.titleBar?.title?.setText(R.string.ble_sports_toolbar_title)
        // Adding the listener does not fire it for the button that is already checked, so the
        // starting range is sent explicitly below.
        setupRadioGroup()
        // Each radio button carries its time range type as its tag
        refreshFragments(
            binding?.root?.findViewById<AppCompatRadioButton>(
                binding?.timeTabs?.radioGroup?.checkedRadioButtonId ?: 0
            )?.tag.toString().toInt()
        )
        // refreshData is true only here, on creation. Tab changes call only the refresh methods
        // and pass just the time type.
        refreshRideAndWalkFragments(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding stops the activity from holding its view tree after destruction.
        // All later binding?. calls then do nothing.
        binding = null
    }

    private fun setupRadioGroup() {
        binding?.timeTabs?.radioGroup?.setOnCheckedChangeListener { radioGroup, checkedId ->
            onRadioChecked(radioGroup, checkedId)
        }
    }

    private fun onRadioChecked(radioGroup: RadioGroup, checkedId: Int) {
        // Parsing the tag with toString().toInt() throws if the button has no numeric tag, or if
        // no button matches checkedId.
        val button = binding?.root?.findViewById<AppCompatRadioButton>(checkedId)
        refreshFragments(button?.tag.toString().toInt())
    }

    private fun refreshRideAndWalkFragments(refreshData: Boolean) {
        BleSportsRidingFragment.update(supportFragmentManager, refreshData)
        BleSportsWalkFragment.update(supportFragmentManager, refreshData)
    }

    private fun refreshFragments(timeType: Int) {
        // All four charts get the same time type; the total uses update, ride and walk use
        // refresh.
        BleSportsTotalFragment.update(supportFragmentManager, timeType)
        BleSportsSportFragment.setTimeDimension(supportFragmentManager, timeType)
        BleSportsRidingFragment.refresh(supportFragmentManager, timeType)
        BleSportsWalkFragment.refresh(supportFragmentManager, timeType)
    }

    private fun onBackClicked(view: View) {
        // The back button just finishes the activity and passes no result.
        finish()
    }
}
