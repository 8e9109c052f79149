package com.talteno.phone.data.model.response.roadbook

/** A recommended route ("road book"). */
data class RoadBook(val id: String? = null, val name: String? = null)
