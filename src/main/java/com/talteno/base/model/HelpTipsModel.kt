package com.talteno.base.model

/** A help tip from remote config: icon name, text and the page it links to. */
data class HelpTipsModel(val icon: String?, val text: String?, val url: String?)
