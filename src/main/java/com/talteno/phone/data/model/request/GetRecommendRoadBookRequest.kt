package com.talteno.phone.data.model.request

/** Body of /api/sport/book/recommend: road books near a position. */
data class GetRecommendRoadBookRequest(val latitude: Double, val longitude: Double)
