package com.talteno.phone.data.model.response

data class Image(val url: String?, val thumbnailUrl: String?)
