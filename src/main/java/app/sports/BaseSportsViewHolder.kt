/*
 * Common parent of the sports row holders, each filling its views in bind.
 */
package app.sports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talteno.phone.ui.blesports.data.BleSportsHomeData

abstract class BaseSportsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: BleSportsHomeData)

}
