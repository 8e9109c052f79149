package com.talteno.phone.data.model.response.roadbook

data class RoadBookList(val list: List<RoadBook>? = null)
