package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Time spent on all sports (minutes) per day/week/month/year. */
@AndroidEntryPoint
class BleSportsTotalFragment : BleSportsStatFragment<SportsData.TotalData>() {

    private val viewModel: SportsTotalViewModel by viewModels()

    override val barColor: Int = Color.parseColor("#9B59B6")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observe(viewLifecycleOwner, state = { render(it.data) }, sideEffect = ::handleSideEffect)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun request(timeDimension: Int, startTime: Long, endTime: Long) {
        when (timeDimension) {
            1 -> viewModel.getWeekTotalList(startTime, endTime)
            2 -> viewModel.getMonthTotalList(startTime, endTime)
            3 -> viewModel.getYearTotalList(startTime, endTime)
            else -> viewModel.getDayTotalList(startTime, endTime)
        }
    }

    override fun toChartData(item: SportsData.TotalData) =
        SportsChartData(item.startTime, item.endTime, item.duration / 60f)

    companion object {
        fun setTimeDimension(fm: FragmentManager, timeDimension: Int) =
            setTimeDimension<BleSportsTotalFragment>(fm, timeDimension)

        fun update(fm: FragmentManager, timeType: Int) = setTimeDimension(fm, timeType)
    }
}
