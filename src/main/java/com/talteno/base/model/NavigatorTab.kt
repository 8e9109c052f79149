package com.talteno.base.model

/** A navigator tab from remote config: its image and voice role. */
data class NavigatorTab(val imageUrl: String?, val role: String)
