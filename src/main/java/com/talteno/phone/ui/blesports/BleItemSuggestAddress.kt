/*
 * Renders one point-of-interest suggestion as a Groupie row with its name, city, optional address
 * and distance from the current location. The distance uses metric or imperial units based on the
 * isMetric flag given at construction. A tap passes the PoiInfo to the view model, and rows are
 * matched by poiId.
 */
package com.talteno.phone.ui.blesports

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModel
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.databinding.BleItemSuggestAddressBinding
import com.talteno.phone.navi.GeoPoint
import com.talteno.phone.utils.PoiInfo
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.roundToInt
import units.DistanceUtils

data class BleItemSuggestAddress (
    private val context: Context,
    private val data: PoiInfo,
    private val viewModel: PoiSearchViewModel,
    private val currentLat: Location?,
    private val isMetric: Boolean
) : BindableItem<BleItemSuggestAddressBinding>() {

    override fun bind(viewBinding: BleItemSuggestAddressBinding, position: Int) {
        // Only rows after the first show a divider above them.
        viewBinding.divider.visibility = if (position > 0) View.VISIBLE else View.GONE
        viewBinding.name.text = data.name
        viewBinding.city.text = data.city
        // TextUtils.isEmpty treats both null and "" as empty. The text is also cleared, so a
        // recycled view shows no old address.
        if (TextUtils.isEmpty(data.address)) {
            viewBinding.address.text = ""
            viewBinding.address.visibility = View.GONE
        } else {
            viewBinding.address.text = data.address
            viewBinding.address.visibility = View.VISIBLE
        }
        // currentLat holds a full Location. When it is null there is no position to measure from,
        // so the distance view is hidden.
        if (currentLat == null) {
            viewBinding.distance.visibility = View.GONE
        } else {
            if (isMetric) {
                // Both points use the "wgs84" tag. The result is in meters: 850 shows as "850"
                // plus the meter unit, and 1500 goes through the kilometer formatter.
                val distance = GeoPoint.distanceBetween(
                    GeoPoint(currentLat.latitude, currentLat.longitude,"wgs84"),
                    GeoPoint(data.latitude, data.longitude,"wgs84"))
                if (distance >= 1000) {
                    viewBinding.distance.text = NumberFormatUtils.formatKilometersFromMeters(distance.toString()) + context.getString(R.string.unit_kilometer)
                } else {
                    viewBinding.distance.text = NumberFormatUtils.formatInteger(distance.toString()) + context.getString(R.string.unit_meter)
                }
            } else {
                val distance = GeoPoint.distanceBetween(
                    GeoPoint(currentLat.latitude, currentLat.longitude,"wgs84"),
                    GeoPoint(data.latitude, data.longitude,"wgs84"))
                // The imperial threshold is checked on the distance converted to the short
                // imperial unit and rounded, not on meters. Values of 1000 or more switch to miles
                // with two decimals.
                if (DistanceUtils.toImperialShortDistance(distance.toString()).toDouble().roundToInt() >= 1000) {
                    viewBinding.distance.text = DistanceUtils.formatMiles(distance.toString(), 2) + context.getString(R.string.unit_mile)
                } else {
                    // Short distances are rounded to a whole number of the short imperial unit
                    // before the unit label is added.
                    viewBinding.distance.text = DistanceUtils.formatImperialShortDistance(distance.toString(), 2).toDouble().roundToInt().toString() + context.getString(R.string.unit_imperial_short_distance)
                }
            }
            // The view is made visible again here because an earlier bind with no location may
            // have hidden it.
            viewBinding.distance.visibility = View.VISIBLE
        }
        viewBinding.root.setOnClickListener {
            onItemClick(it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.ble_item_suggest_address
    }

    private fun onItemClick(view: View) {
        // The row does not handle the selection itself. The view model receives the whole PoiInfo.
        viewModel.onItemClick(data)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity rests on poiId alone. The distance and unit settings don't affect whether two
        // rows match.
        return (other is BleItemSuggestAddress && data.poiId == other.data.poiId)
    }

    override fun initializeViewBinding(view: View): BleItemSuggestAddressBinding {
        return BleItemSuggestAddressBinding.bind(view)
    }
}
