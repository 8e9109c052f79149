/*
 * Shows one image per NavigatorTab, loading each URL with Glide into a fixed layout item.
 * onCreateViewHolder reads two dimension resources into adapter fields. onBindViewHolder starts
 * the image load, then waits for the item's next layout pass to size the image from the screen
 * width and those fields. The fields are set on view creation, so they hold the resource values
 * before any bind runs.
 */
package com.talteno.phone.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talteno.base.model.NavigatorTab
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R

class NavigatorTabAdapter(private val tabInfoList: List<NavigatorTab>) :
    RecyclerView.Adapter<NavigatorTabAdapter.ImageViewHolder>() {
    /**
     * These defaults are overwritten in onCreateViewHolder before any bind uses them.
     */
    private var paddingPx = 70
    private var marginStartPx = 30

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The listener removes itself on its first call, so the resize runs once per bind rather
        // than on every later layout pass.
        holder.imageView.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.imageView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                holder.imageView.layoutParams?.run {
                    // Fill the screen width minus padding on both sides and the start margin, keeping a 620:1108 aspect ratio
                    width = holder.imageView.resources.displayMetrics.widthPixels - paddingPx* 2 - marginStartPx
                    // Integer math: a 1080px screen with 70px padding and a 30px margin gives
                    // width 910 and height 910*1108/620 = 1624 after truncation.
                    height = width * 1108 / 620
                    LogUtils.log(
                        "wgl width = ${holder.imageView.resources.displayMetrics.widthPixels}, " +
                                "marginStart = $marginStartPx, paddingPx = $paddingPx, it.width = $width,it.height = $height"
                    )
                }

                (holder.imageView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    marginStartPx
                // The params change after layout has already happened, so without this the new
                // size and margin wait for some other layout request.
                holder.imageView.requestLayout()
            }
        })
        // The image load starts right away, before the deferred resize runs.
        holder.bindImage(tabInfoList[position].imageUrl, tabInfoList[position].role)
    }

    override fun getItemCount(): Int {
        return tabInfoList.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.activity_img)
        /**
         * Each holder keeps its own Glide request manager, tied to the item view's context.
         */
        val requestManager: RequestManager = Glide.with(itemView.context)

        fun bindImage(url: String?, role: String) {
            // On error the male drawable is used only when role exactly equals x3_lwk_male; every
            // other role falls back to the female one.
            requestManager.load(url)
                .placeholder(R.drawable.show_viewpager_shadow_menu)
                .error(if ("x3_lwk_male" == role) R.drawable.x3_lwk_male
                else R.drawable.x3_lwk_female)
                .into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Both values are reread on each view creation.
        paddingPx = parent.resources.getDimensionPixelSize(R.dimen.view_padding_start)
        marginStartPx = parent.resources.getDimensionPixelSize(R.dimen.padding_m)
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.lwk_item_img_viewpager, parent, false)
        )
    }
}
