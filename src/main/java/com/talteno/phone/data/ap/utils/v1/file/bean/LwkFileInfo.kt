package com.talteno.phone.data.ap.utils.v1.file.bean

/** A file to send to the glasses; position (bytes the glasses already hold) and result (0 done) come back from them. */
data class LwkFileInfo(
    val filePath: String,
    val fileType: Int = 0,
    var position: Long = 0,
    var result: Int = -1,
)
