package com.talteno.phone.data.ap.utils.v1.file

/** The phone's own errors of a file transfer (the glasses report theirs as a non-zero result). */
enum class FileTransferError(val code: Int, val msg: String) {
    /** The bytes sent differ from the file's size. */
    TRANSFER_SIZE_ERROR(3000, "transfer size error"),

    /** The connection or a file failed. */
    TRANSFER_EXCEPTION(3001, "transfer failed"),
}
