package com.talteno.phone.data.model.response

/**
 * One server-driven content item: viewType TEXT or IMAGE; colours as #RRGGBB; aspectRatio and
 * width -1/-2 for match/wrap; gravity and textStyle by name.
 */
data class CustomViewData(
    val viewType: String? = null,
    val text: String? = null,
    val textColor: String? = null,
    val textSize: Float = 14f,
    val textLineSpacing: Float = 0f,
    val textStyle: String? = null,
    val aspectRatio: Float = -2f,
    val width: Int = -1,
    val gravity: String? = null,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val backgroundColor: String? = null,
    val backgroundUrl: String? = null,
    val imageUrl: String? = null,
)
