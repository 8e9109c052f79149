package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.BarChart
import com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Altitude over the session of the record on the result screen, from the activity's chart view model. */
@AndroidEntryPoint
class BleSportsResultSeaLevelFragment : BleSportsResultSeaLevelFragmentBase() {

    private val chartViewModel: BleSportsResultChartViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BleSportsResultChart.create(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartViewModel.observe(viewLifecycleOwner, state = {
            BleSportsResultChart.show(view as BarChart, it.altitudeList, Color.parseColor("#8E6E53"))
        })
    }
}
