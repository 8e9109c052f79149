package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Ride distance (km) per day/week/month/year. */
@AndroidEntryPoint
class BleSportsRidingFragment : BleSportsStatFragment<SportsData.RideData>() {

    private val viewModel: SportsRideViewModel by viewModels()

    override val barColor: Int = Color.parseColor("#70C670")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observe(viewLifecycleOwner, state = { render(it.data) }, sideEffect = ::handleSideEffect)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun request(timeDimension: Int, startTime: Long, endTime: Long) {
        when (timeDimension) {
            1 -> viewModel.fetchWeekRideList(startTime, endTime)
            2 -> viewModel.fetchMonthRideList(startTime, endTime)
            3 -> viewModel.fetchYearRideList(startTime, endTime)
            else -> viewModel.fetchDayRideList(startTime, endTime)
        }
    }

    override fun toChartData(item: SportsData.RideData) =
        SportsChartData(item.startTime, item.endTime, item.distance / 1000f)

    companion object {
        fun setTimeDimension(fm: FragmentManager, timeDimension: Int) =
            setTimeDimension<BleSportsRidingFragment>(fm, timeDimension)

        fun refresh(fm: FragmentManager, timeType: Int) = setTimeDimension(fm, timeType)

        fun update(fm: FragmentManager, refreshData: Boolean) {
            if (refreshData) BleSportsStatFragment.reload<BleSportsRidingFragment>(fm)
        }
    }
}
