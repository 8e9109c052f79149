package com.talteno.phone.data.ap.utils.v1.file

import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo

/**
 * A file transfer to the glasses, run on its own thread: [prepare], accept the glasses' connection, send the
 * files, close. Its progress, successes and errors go to [listener].
 */
abstract class RouteInfoBinding : Runnable {

    interface Listener {
        fun onFileProgress(info: LwkFileInfo, position: Long, size: Long)

        fun onFileSuccess(info: LwkFileInfo)

        /** [info] is null when the transfer failed outside a file. */
        fun onFileError(code: Int, msg: String, info: LwkFileInfo?)
    }

    var listener: Listener? = null

    /** Runs before the connection is accepted. */
    open fun prepare() {}

    abstract fun acceptConnection()

    abstract fun sendFiles()

    abstract fun close()

    protected fun reportProgress(info: LwkFileInfo, position: Long, size: Long) {
        listener?.onFileProgress(info, position, size)
    }

    protected fun reportSuccess(info: LwkFileInfo) {
        listener?.onFileSuccess(info)
    }

    protected fun reportError(code: Int, msg: String, info: LwkFileInfo?) {
        listener?.onFileError(code, msg, info)
    }
}
