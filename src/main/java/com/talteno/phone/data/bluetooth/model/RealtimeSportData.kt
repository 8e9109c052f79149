package com.talteno.phone.data.bluetooth.model

/** Live sports data of the glasses; LatLng marks a route's start and end. */
class RealtimeSportData {
    data class LatLng(val latitude: Double, val longitude: Double)
}
