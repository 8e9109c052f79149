package com.talteno.phone.ui.blesports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import state.SportsTodayState

/** Today's sports on the sports home: distance, calories, time and steps of today's records (the server's /data/index). */
@AndroidEntryPoint
class BleSportsTodayFragment : BaseFragment2() {

    private val viewModel: SportsTodayViewModel by activityViewModels()
    private val values = mutableListOf<TextView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = getString(R.string.titleFormat, getString(R.string.sportDefault))
            })
            repeat(4) { addView(TextView(context).also(values::add)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render)
        viewModel.getSportsHomeData()
    }

    override fun onDestroyView() {
        values.clear()
        super.onDestroyView()
    }

    private fun render(state: SportsTodayState) {
        val data = state.homeData ?: return
        values[0].text = getString(R.string.ble_sports_walk_distance_metric, NumberFormatUtils.formatKilometersFromMeters(data.distance.toString()))
        values[1].text = "${NumberFormatUtils.formatRoundedNumber(data.calorie.toString())} kcal"
        values[2].text = getString(R.string.ble_sports_duration_format, DateFormatUtils.formatDuration(data.duration))
        values[3].text = getString(R.string.ble_sports_steps_format, data.stepNumber.toString())
    }
}
