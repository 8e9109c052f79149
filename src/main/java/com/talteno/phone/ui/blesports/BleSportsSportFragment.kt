package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Steps per day/week/month/year (the STEP page of the single-sport statistics). */
@AndroidEntryPoint
class BleSportsSportFragment : BleSportsStatFragment<SportsData.StepData>() {

    private val viewModel: SportsStepViewModel by viewModels()

    override val barColor: Int = Color.parseColor("#F5A623")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observe(viewLifecycleOwner, state = { render(it.data) }, sideEffect = ::handleSideEffect)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun request(timeDimension: Int, startTime: Long, endTime: Long) {
        when (timeDimension) {
            1 -> viewModel.getWeekStepList(startTime, endTime)
            2 -> viewModel.getMonthStepList(startTime, endTime)
            3 -> viewModel.getYearStepList(startTime, endTime)
            else -> viewModel.getDayStepList(startTime, endTime)
        }
    }

    override fun toChartData(item: SportsData.StepData) =
        SportsChartData(item.startTime, item.endTime, item.stepNumber.toFloat())

    companion object {
        fun newInstance() = BleSportsSportFragment()

        fun setTimeDimension(fm: FragmentManager, timeDimension: Int) =
            setTimeDimension<BleSportsSportFragment>(fm, timeDimension)
    }
}
