/*
 * Fills a row with one sport record's title, date, distance and calories, and sets up two tap
 * targets. A tap on the inner entry view goes to the local record list, or to the sports home or
 * login depending on record state and login. Any other tap on the row opens the result page for
 * that record. bind replaces both listeners each time, so a recycled row acts on the item it was
 * last bound to.
 */
package app.sports

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.talteno.base.account.AccountManager
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.blesports.BleSportsHomeActivity
import com.talteno.phone.ui.blesports.BleSportsRecordListActivity
import com.talteno.phone.ui.blesports.BleSportsResultNavigator
import com.talteno.phone.ui.blesports.data.BleSportsHomeData
import com.talteno.phone.ui.user.UserLoginActivity
import units.DistanceUtils
import sport.SportType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodaySportsViewHolder(itemView: View) : BaseSportsViewHolder(itemView){
    var titleView: TextView = itemView.findViewById(ResourceIds.IntegerIds.titleText)
    var dateView: TextView = itemView.findViewById(ResourceIds.IntegerIds.dateText)
    var distanceView: TextView = itemView.findViewById(ResourceIds.IntegerIds.distanceText)
    var calorieView: TextView = itemView.findViewById(ResourceIds.IntegerIds.calorieText)
    var container: View = itemView.findViewById(ResourceIds.IntegerIds.entryView)

    private fun onTodayClick(item: BleSportsHomeData, view: View) {
        // Only recordState 1 opens the local list. Otherwise logged-in users reach the sports
        // home, and others go to login tagged "home_todaySports".
        if (item.recordState == 1) {
            BleSportsRecordListActivity.start(view.context, isLocal = 1)
        } else {
            if (AccountManager.isLoggedIn()) {
                view.context.startActivity(Intent(view.context, BleSportsHomeActivity::class.java))
            } else {
                UserLoginActivity.start(view.context, "home_todaySports")
            }
        }
    }

    private fun onRecordClick(item: BleSportsHomeData, view: View) {
        // sportsType must be non-null here or !! throws. The record id is passed as a string.
        BleSportsResultNavigator
            .launch(itemView.context, "${item.record.id}", 0L, item.record.sportsType!!, 1)
    }

    override fun bind(item: BleSportsHomeData) {
        var sportName = itemView.context.getString(ResourceIds.StringIds.sportDefault)
        // The match ignores case, so "Ride" or "RIDE" both pick the ride name. A null sportsType
        // matches neither check and keeps the default.
        if (SportType.RIDE.toString().lowercase() == item.record.sportsType?.lowercase(Locale.ROOT)) {
            sportName = itemView.context.getString(ResourceIds.StringIds.sportRide)
        } else if (SportType.WALK.toString().lowercase() == item.record.sportsType?.lowercase(Locale.ROOT)) {
            sportName = itemView.context.getString(ResourceIds.StringIds.sportWalk)
        }

        titleView.text = String.format(itemView.context.getString(ResourceIds.StringIds.titleFormat), sportName)
        // Date reads startTime as milliseconds since the epoch.
        val date = Date(item.record.startTime)
        // Formats in the device's default time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd")

        dateView.text = dateFormat.format(date)
        if (item.record.isMetric) {
            // Divides by 1000, so 5230 becomes "5.23 km". String.format uses the default locale,
            // so the decimal separator may be a comma.
            distanceView.text = String.format("%.2f km", item.record.distance / 1000.0f)
        } else {
            // The kilometre value is passed to kmToMiles as text, along with 2.
            distanceView.text = String.format("%s mi", DistanceUtils.kmToMiles("${ (item.record.distance / 1000.0f)}", 2))
        }
        calorieView.text = String.format("%s kcal", NumberFormatUtils.formatRoundedNumber("${item.record.cal}"))

        // Taps on the container go to this listener, not the row listener below.
        container.setOnClickListener { onTodayClick(item, it) }
        itemView.setOnClickListener { onRecordClick(item, it) }
    }
}
