package app.sports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteno.phone.R
import com.talteno.phone.ui.blesports.data.BleSportsHomeData

/** The sports home list: a row per item, by its viewType (1 last record, 2 banner, 3 action entry, else empty). */
class SportsHomeAdapter : RecyclerView.Adapter<BaseSportsViewHolder>() {
    var items: List<BleSportsHomeData> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            if (value === field) return
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: BaseSportsViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSportsViewHolder {
        fun row(layout: Int) = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (viewType) {
            1 -> TodaySportsViewHolder(row(R.layout.item_sports_today))
            2 -> BannerViewHolder(row(R.layout.item_sports_banner))
            3 -> ActionItemViewHolder(row(R.layout.item_sports_action))
            else -> EmptyViewHolder(View(parent.context))
        }
    }
}
