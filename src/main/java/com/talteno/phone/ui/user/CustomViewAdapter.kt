/*
 * Shows a list of CustomViewData in a RecyclerView as text items or image items, chosen by each
 * entry's viewType string. onCreateViewHolder picks a holder class from the code returned by
 * getItemViewType. onBindViewHolder passes the entry to that holder's bind, which turns dp sizes,
 * margins, gravity, color and style strings into layout params and view properties, then starts an
 * image load through one Glide request manager that all holders share. Clicks go from a holder to
 * the adapter, which implements OnItemClickListener itself, and from there to whatever listener
 * setListener last stored.
 */
package com.talteno.phone.ui.user

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talteno.base.utils.DensityUtil
import com.talteno.base.utils.LogUtils
import com.talteno.phone.LawkApplicationBase
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.data.model.response.CustomViewData
import com.talteno.phone.databinding.ContentItemBinding
import com.talteno.phone.databinding.ImageItemBinding

class CustomViewAdapter(
    listData: List<CustomViewData>,
    private val fragment: BaseFragment2
) :
    RecyclerView.Adapter<CustomViewAdapter.BaseViewHolder>(), OnItemClickListener {

    /**
     * Outer click target, replaced by setListener; while it is null, clicks are dropped.
     */
    private var listener: OnItemClickListener? = null

    /**
     * One Glide request manager bound to the fragment's lifecycle and shared by all holders, so
     * their loads pause and are cleared along with the fragment.
     */
    private val requestManager = Glide.with(fragment)

    /**
     * The click handler is registered once, when the holder is created; subclasses only fill in
     * content in bind.
     */
    abstract class BaseViewHolder(itemView: View, val listener: OnItemClickListener?) :
        RecyclerView.ViewHolder(itemView) {

        init {
            // adapterPosition is read at click time, so the position stays current after items
            // move. It can be RecyclerView.NO_POSITION (-1) while the holder's position is
            // unknown, and that value is passed on unchanged.
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition) }
        }

        abstract fun bind(data: CustomViewData)

    }

    class ContentViewHolder(
        private val binding: ContentItemBinding,
        private val requestManager: RequestManager,
        listener: OnItemClickListener?
    ) :
        BaseViewHolder(binding.root, listener) {

        private fun loadImage(url: String?) {
            if (!url.isNullOrEmpty()) {
                // Both callbacks return false, which keeps Glide's default handling: on success
                // the drawable is set on b, and on failure the target gets Glide's usual failure
                // path. The callbacks only add a log line with the position and url.
                requestManager.load(url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtils.e("图片加载失败 $adapterPosition ：${url}")
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(binding.b)
            } else {
                // Clearing cancels any request still running for a recycled view, which could
                // otherwise finish later and put an earlier item's image on b; resource 0 then
                // leaves b without an image.
                requestManager.clear(binding.b)
                binding.b.setImageResource(0)
            }
        }

        override fun bind(data: CustomViewData) {
            // The params read from c are edited below and assigned to the root at the end, so the
            // margins apply to the item as a RecyclerView child.
            val config = binding.c.layoutParams as RecyclerView.LayoutParams
            val viewParams = binding.d.layoutParams as ConstraintLayout.LayoutParams
            with(binding.d) {
                this.text = data.text
                // A null color falls back to white, while a string Color.parseColor cannot parse
                // throws IllegalArgumentException.
                setTextColor(Color.parseColor(data.textColor ?: "#ffffff"))
                this.textSize = data.textSize
                setLineSpacing(data.textLineSpacing, 1.0f)
                // Any style other than exactly bold or italic, null included, resets the typeface
                // to normal, which also clears a style left by a recycled view.
                when (data.textStyle) {
                    "bold" -> setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    "italic" -> setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))
                    else -> setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                // -1f and -2f equal MATCH_PARENT and WRAP_CONTENT: for them the ratio is set to 0f
                // and the value becomes the height, e.g. -2f gives height -2, wrap content. Any
                // other value goes to setAspectRatio and the height is left as it is.
                if (data.aspectRatio != -1f && data.aspectRatio != -2f) {
                    setAspectRatio(data.aspectRatio)
                } else {
                    setAspectRatio(0f)
                    viewParams.height = data.aspectRatio.toInt()
                }
                // -1 and -2 pass through as match or wrap; any other width is dp converted by
                // DensityUtil.dpToPx, e.g. 120 becomes the pixel size of 120 dp on this device.
                viewParams.width =
                    if (data.width == -1 || data.width == -2) {
                        data.width
                    } else {
                        DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.width)
                    }
                // Null or unknown gravity strings fall back to CENTER; the two-part names combine
                // flags, e.g. center_end is END or CENTER_VERTICAL.
                this.gravity = when (data.gravity) {
                    "bottom" -> Gravity.BOTTOM
                    "center" -> Gravity.CENTER
                    "center_vertical" -> Gravity.CENTER_VERTICAL
                    "end" -> Gravity.END
                    "top" -> Gravity.TOP
                    "center_bottom" -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    "start" -> Gravity.START
                    "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                    "center_end" -> Gravity.END or Gravity.CENTER_VERTICAL
                    else -> Gravity.CENTER
                }
                // All four margins are dp values converted to pixels and set on the item's own
                // RecyclerView params, not on d.
                config.marginStart =
                    DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginStart)
                config.marginEnd = DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginEnd)
                config.topMargin = DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginTop)
                config.bottomMargin =
                    DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginBottom)

                // The params are assigned back after editing because setting layoutParams requests
                // a new layout; changing the object alone does not.
                this.layoutParams = viewParams
            }
            binding.root.layoutParams = config

            // A null background color falls back to fully transparent.
            binding.root.setBackgroundColor(Color.parseColor(data.backgroundColor ?: "#00000000"))
            loadImage(data.backgroundUrl)
        }

        fun getBinding(): ContentItemBinding {
            return binding
        }
    }

    class ImageViewHolder(
        private val binding: ImageItemBinding,
        private val requestManager: RequestManager,
        listener: OnItemClickListener?
    ) :
        BaseViewHolder(binding.root, listener) {
        /**
         * Unlike the content holder, this one shows the default banner while loading, on failure
         * and for a null or empty url.
         */
        private fun loadImage(url: String?) {
            if (!url.isNullOrEmpty()) {
                requestManager.load(url).error(R.drawable.yyx_item_default_banner)
                    .placeholder(R.drawable.yyx_item_default_banner).listener(object :
                        RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            LogUtils.e("图片加载失败 $adapterPosition ：${url}")
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).into(binding.b)
            } else {
                // Clearing first stops a recycled view's pending request from later replacing the
                // banner with an earlier item's image.
                requestManager.clear(binding.b)
                binding.b.setImageResource(R.drawable.yyx_item_default_banner)
            }
        }

        override fun bind(data: CustomViewData) {
            // These are LinearLayout params, so the gravity below positions b within its parent,
            // and the margins sit on b rather than on the item root.
            val viewParams = binding.b.layoutParams as LinearLayout.LayoutParams
            viewParams.gravity = when (data.gravity) {
                "bottom" -> Gravity.BOTTOM
                "center" -> Gravity.CENTER
                "center_vertical" -> Gravity.CENTER_VERTICAL
                "end" -> Gravity.END
                "top" -> Gravity.TOP
                "center_bottom" -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                "start" -> Gravity.START
                "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                "center_end" -> Gravity.END or Gravity.CENTER_VERTICAL
                else -> Gravity.CENTER
            }

            // Same sentinel rule as the content holder: -1f or -2f become the height, and any
            // other ratio goes to setAspectRatio.
            if (data.aspectRatio != -1f && data.aspectRatio != -2f) {
                binding.b.setAspectRatio(data.aspectRatio)
            } else {
                binding.b.setAspectRatio(0f)
                viewParams.height = data.aspectRatio.toInt()
            }
            viewParams.width =
                if (data.width == -1 || data.width == -2)
                    data.width
                else
                    DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.width)
            viewParams.marginStart =
                DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginStart)
            viewParams.marginEnd = DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginEnd)
            viewParams.topMargin = DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginTop)
            viewParams.bottomMargin =
                DensityUtil.dpToPx(LawkApplicationBase.getInstance(), data.marginBottom)

            // Reassigning the params makes b lay out again with the new gravity, size and margins
            // before the image load starts.
            binding.b.layoutParams = viewParams
            loadImage(data.imageUrl)
        }

        fun getBinding(): ImageItemBinding {
            return binding
        }
    }

    private var items: List<CustomViewData> = listData

    /**
     * Runs when the adapter is set on a RecyclerView. Only a GridLayoutManager already present at
     * that moment gets the span lookup; other managers, or one set later, are left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == 2) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    /**
     * The holder was created for the code getItemViewType returned at this position, so bind
     * receives an entry of the kind its layout expects.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every holder gets the adapter itself as its click listener, not the outer one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            VIEW_TYPE_IMAGE -> ImageViewHolder(
                ImageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), requestManager, this
            )

            else -> ContentViewHolder(
                ContentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), requestManager, this
            )
        }

    override fun getItemCount(): Int = items.size

    /**
     * Matching is case-sensitive: only exactly IMAGE gives the image holder, and every other
     * value, null included, gives a text item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            "TEXT" -> VIEW_TYPE_TEXT
            "IMAGE" -> VIEW_TYPE_IMAGE
            else -> VIEW_TYPE_TEXT
        }
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Forwarding at click time lets setListener swap or clear the listener without rebinding any
     * holder.
     */
    override fun onItemClick(position: Int) {
        listener?.onItemClick(position)
    }

    /**
     * Codes returned by getItemViewType and read by onCreateViewHolder, which treats any code
     * other than VIEW_TYPE_IMAGE as text.
     */
    companion object {
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_IMAGE = 1
    }

    /**
     * Returns the fragment passed at construction, the same one the Glide request manager is bound
     * to.
     */
    fun getFragment(): BaseFragment2 {
        return fragment
    }

}
