/*
 * Shows one row's title and, on tap, opens FlutterPageActivity with the item's action path.
 */
package app.sports

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obraria.phone.flutter.FlutterPageActivity
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.blesports.data.BleSportsHomeData

class ActionItemViewHolder(itemView: View) : BaseSportsViewHolder(itemView){
    var textView: TextView = itemView.findViewById(ResourceIds.IntegerIds.titleText)

    private fun onActionClick(item: BleSportsHomeData, view: View) {
        val context = itemView.context
        val intent = Intent(context, FlutterPageActivity::class.java)
        // action must be non-null when the row is tapped. Its path reaches the Flutter page under
        // "_uri".
        intent.putExtra("_uri", item.action!!.path)
        context.startActivity(intent)
    }

    override fun bind(item: BleSportsHomeData) {
        textView.text = item.title
        // The listener is replaced on every bind, so a recycled view opens the path of the item it
        // was last bound to.
        itemView.setOnClickListener { onActionClick(item, it) }
    }
}
