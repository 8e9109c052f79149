/*
 * Row holder whose bind changes nothing, so only its layout shows.
 */
package app.sports

import android.view.View
import com.talteno.phone.ui.blesports.data.BleSportsHomeData

class EmptyViewHolder(itemView: View) : BaseSportsViewHolder(itemView){
    override fun bind(item: BleSportsHomeData) {

    }
}
