/*
 * Pauses Glide image requests while the list is being dragged or is settling after a fling, and
 * resumes them once scrolling is idle. The listener is added in init, which runs after whichever
 * of the three constructors is used, so every instance gets it.
 */
package com.talteno.phone.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class GlideRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addGlideScrollListener()
    }

    private fun addGlideScrollListener() {
        addOnScrollListener(GlideScrollListener())
    }

    class GlideScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView:RecyclerView, newState:Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    try{
                        // Any exception from Glide.with or the request calls is printed and
                        // swallowed, so the scroll callback still returns normally.
                        recyclerView.context?.let { Glide.with(it).resumeRequests() }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    try{
                        recyclerView.context?.let { Glide.with(it).pauseRequests() }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
