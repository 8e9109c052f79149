/*
 * Renders one sports record as a Groupie list row. bind fills in the date, time and duration from
 * the record, then picks an icon, a distance and a detail line by sport mode and unit system. A
 * tap opens the result screen through BleSportsResultNavigator. Groupie's diffing matches rows by
 * sportId.
 */
package com.talteno.phone.ui.blesports

import android.content.Context
import android.view.View
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsRecordData
import com.talteno.phone.databinding.BleItemSportsRecordBinding
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import units.DistanceUtils

data class BleItemSportsRecord (
    private val context: Context,
    private val data: SportsRecordData.SportsRecord,
    private val viewModel: SportsRecordListViewModel,
    private val isLocal: Int
) : BindableItem<BleItemSportsRecordBinding>() {

    override fun bind(viewBinding: BleItemSportsRecordBinding, position: Int) {
        // The date header shows on the first record of a day, and also on the row at position 0,
        // so a list that begins partway through a day still gets a date. For example, position 0
        // with isDayFirst false shows the date and hides the divider. Every other row shows a
        // divider and no date.
        if (data.isDayFirst){
            viewBinding.divider.visibility = View.GONE
            viewBinding.date.visibility = View.VISIBLE
        } else {
            if (position > 0) {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.date.visibility = View.GONE
            } else {
                viewBinding.divider.visibility = View.GONE
                viewBinding.date.visibility = View.VISIBLE
            }
        }
        // Both the date and the time come from endTime, so a session that crosses midnight is
        // filed under the day it ended.
        viewBinding.date.text = DateFormatUtils.format(data.endTime, "yyyy/MM/dd")
        viewBinding.time.text = DateFormatUtils.format(data.endTime, "HH:mm")
        val durationFormat = context.getString(R.string.ble_sports_duration_format)
        // formatDuration turns the raw duration into text, which is then placed into the localized
        // duration template.
        viewBinding.duration.text = String.format(durationFormat, DateFormatUtils.formatDuration(data.duration))
        // The mode is uppercased before matching, so "ride" and "Ride" both take the RIDE branch.
        // Any other mode sets no icon, distance or detail in this bind.
        when (data.sportMode.uppercase()) {
            "RIDE" -> {
                viewBinding.sportIcon.setImageResource(R.drawable.ic_ble_sports_ride)
                // The record's own isMetric flag picks the units. The metric branch turns meters
                // into kilometers and shows speed as stored. The imperial branch converts both
                // distance and speed to two decimals.
                if(data.isMetric) {
                    val distanceFormat = context.getString(R.string.ble_sports_ride_distance_metric)
                    viewBinding.distance.text = String.format(distanceFormat, NumberFormatUtils.formatKilometersFromMeters(data.distance))
                    val speedFormat = context.getString(R.string.ble_sports_ride_speed_metric)
                    viewBinding.detail.text = String.format(speedFormat, data.speed)
                } else {
                    val distanceFormats = context.getString(R.string.ble_sports_ride_distance_imperial)
                    viewBinding.distance.text = String.format(distanceFormats, DistanceUtils.formatMiles(data.distance, 2))
                    val speedFormat = context.getString(R.string.ble_sports_ride_speed_imperial)
                    viewBinding.detail.text = String.format(speedFormat, DistanceUtils.formatImperialSpeed(data.speed, 2))
                }
            }
            "RUN" -> {
                // RUN uses the walk icon and always shows kilometers, whatever isMetric says. Its
                // detail line is the step count.
                viewBinding.sportIcon.setImageResource(R.drawable.ic_ble_sports_walk)
                val distanceFormat = context.getString(R.string.ble_sports_run_distance)
                viewBinding.distance.text = String.format(distanceFormat, NumberFormatUtils.formatKilometersFromMeters(data.distance))
                val stepFormat = context.getString(R.string.ble_sports_steps_format)
                viewBinding.detail.text = String.format(stepFormat, data.stepNumber)
            }
            "WALK" -> {
                viewBinding.sportIcon.setImageResource(R.drawable.ic_ble_sports_walk)
                if(data.isMetric) {
                    val distanceFormat = context.getString(R.string.ble_sports_walk_distance_metric)
                    viewBinding.distance.text = String.format(distanceFormat, NumberFormatUtils.formatKilometersFromMeters(data.distance))
                } else {
                    val distanceFormats = context.getString(R.string.ble_sports_walk_distance_imperial)
                    viewBinding.distance.text = String.format(distanceFormats, DistanceUtils.formatMiles(data.distance, 2))
                }
                // Walks show the step count in both unit systems. Only the distance depends on
                // isMetric.
                val stepFormat = context.getString(R.string.ble_sports_steps_format)
                viewBinding.detail.text = String.format(stepFormat, data.stepNumber)
            }
        }
        // The listener is set on each bind, so a recycled view always opens the record bound to it
        // most recently.
        viewBinding.root.setOnClickListener { view ->
            onItemClick(view)
        }
    }

    override fun getLayout(): Int {
        return R.layout.ble_item_sports_record
    }

    private fun onItemClick(view: View) {
        LogUtils.log("data.sportMode = "+data.sportMode)
        // The start time is always passed as 0L. The result screen gets only the sport id, the
        // mode and the isLocal value to find the record.
        BleSportsResultNavigator.launch(context, data.sportId, 0L, data.sportMode, isLocal)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Two items with the same sportId count as the same row even when their other fields
        // differ.
        return (other is BleItemSportsRecord && data.sportId == other.data.sportId)
    }

    override fun initializeViewBinding(view: View): BleItemSportsRecordBinding {
        return BleItemSportsRecordBinding.bind(view)
    }
}
