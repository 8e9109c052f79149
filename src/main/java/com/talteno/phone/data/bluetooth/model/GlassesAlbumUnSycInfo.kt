package com.talteno.phone.data.bluetooth.model

/** The glasses' album: how many photos and videos are not yet synced to the phone. */
class GlassesAlbumUnSycInfo(val photoCount: Int = 0, val videoCount: Int = 0)
