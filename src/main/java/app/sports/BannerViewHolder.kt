/*
 * Shows a banner image and, on tap, opens its action. Actions starting with "http" open in
 * WebActivity, and any other action goes to an ACTION_VIEW intent. bind turns the holder's JSON
 * into text and parses it back. A non-empty title or action from the parsed JSON overrides the
 * resource defaults.
 */
package app.sports

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talteno.base.utils.LogUtils
import com.talteno.base.web.WebActivity
import com.talteno.phone.ResourceIds
import com.talteno.phone.ui.blesports.data.BleSportsHomeData
import org.json.JSONObject

class BannerViewHolder(itemView: View) : BaseSportsViewHolder(itemView){
    val logTag = "BannerAViewHolder"

    val bannerKey = "SPORTS_HOME_BANNER"

    val requestManager: RequestManager = Glide.with(itemView.context)
    var bannerImage: ImageView = itemView.findViewById(ResourceIds.IntegerIds.bannerImage)

    /**
     * Built once per holder from string resources, with only the title and action keys.
     */
    val json : JSONObject = JSONObject().apply {
        put("title", itemView.context.getString(ResourceIds.StringIds.bannerTitle))
        put("action", itemView.context.getString(ResourceIds.StringIds.bannerAction))
    }

    private fun onBannerClicked(action: String, title: String, view: View) {
        val context = itemView.context ?: return
        if (action.startsWith("http")) {
            WebActivity.start(context, action, title)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(action))
            itemView.context.startActivity(intent)
        }
    }

    override fun bind(item: BleSportsHomeData) {
        val banner = json.toString()
        LogUtils.log(logTag, "$bannerKey:$banner")

        // Resource defaults that stay in place when parsing throws or a key is empty.
        var action = itemView.context.getString(ResourceIds.StringIds.bannerAction)
        var title = itemView.context.getString(ResourceIds.StringIds.bannerTitle)

        try {
            JSONObject(banner).let {
                // A missing "img" key gives null, which the isEmpty check below treats like an
                // empty string.
                val image = if (it.has("img")) it.getString("img") else null
                if (it.has("title") && !TextUtils.isEmpty(it.getString("title"))) {
                    title = it.getString("title")
                }
                if (it.has("action") && !TextUtils.isEmpty(it.getString("action"))) {
                    action = it.getString("action")
                }
                // Without an image the default banner and its default action are shown
                if (TextUtils.isEmpty(image)) {
                    // Resets the action to the default even if the JSON held a non-empty one. The
                    // title parsed above is kept.
                    action = itemView.context.getString(ResourceIds.StringIds.bannerAction)
                    bannerImage.setImageResource(ResourceIds.IdIds.defaultBanner)
                } else {
                    requestManager.load(image).into(bannerImage)
                }
            }
        }catch (t: Throwable) {
            t.printStackTrace()
        }

        // The lambda captures action and title as they stand after the try block.
        itemView.setOnClickListener { onBannerClicked(action, title, it) }

    }
}
