package com.talteno.phone.data.model.response

data class SportsPoint(val lat: Double, val lng: Double)
