package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Walk distance (km) per day/week/month/year. */
@AndroidEntryPoint
class BleSportsWalkFragment : BleSportsStatFragment<SportsData.WalkData>() {

    private val viewModel: SportsWalkViewModel by viewModels()

    override val barColor: Int = Color.parseColor("#4A90E2")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observe(viewLifecycleOwner, state = { render(it.data) }, sideEffect = ::handleSideEffect)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun request(timeDimension: Int, startTime: Long, endTime: Long) {
        when (timeDimension) {
            1 -> viewModel.fetchWeekWalkList(startTime, endTime)
            2 -> viewModel.fetchMonthWalkList(startTime, endTime)
            3 -> viewModel.fetchYearWalkList(startTime, endTime)
            else -> viewModel.fetchDayWalkList(startTime, endTime)
        }
    }

    override fun toChartData(item: SportsData.WalkData) =
        SportsChartData(item.startTime, item.endTime, item.distance / 1000f)

    companion object {
        fun setTimeDimension(fm: FragmentManager, timeDimension: Int) =
            setTimeDimension<BleSportsWalkFragment>(fm, timeDimension)

        fun refresh(fm: FragmentManager, timeType: Int) = setTimeDimension(fm, timeType)

        fun update(fm: FragmentManager, refreshData: Boolean) {
            if (refreshData) BleSportsStatFragment.reload<BleSportsWalkFragment>(fm)
        }
    }
}
