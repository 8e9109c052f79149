package com.talteno.phone.ui.user

fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
