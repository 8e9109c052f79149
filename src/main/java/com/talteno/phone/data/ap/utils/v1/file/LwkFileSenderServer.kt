/*
 * Serves a list of files to one receiver over TCP. run binds a server socket on the given port,
 * waits up to 30 seconds for a single client, sends each file in turn, and closes streams and
 * sockets in a finally block. For each file it writes a framed JSON header, then reads a reply
 * line giving the resume position. It then streams the file from that position in 512 KB chunks
 * and reads a result line. Progress, success and errors go out through reportProgress,
 * reportSuccess and reportError, and stop sets a volatile flag that the send loop checks before
 * each chunk.
 */
package com.talteno.phone.data.ap.utils.v1.file

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import com.talteno.phone.data.ap.utils.v1.protocol.ByteConverter
import com.talteno.phone.data.ap.utils.v1.protocol.ProtocolBodyType
import org.json.JSONObject
import reader.LineReader
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.PushbackInputStream
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer

class LwkFileSenderServer(
    private val port: Int,
    private val fileList: List<LwkFileInfo>
) : RouteInfoBinding() {

    private fun logDebug(msg: String) {
        LogUtils.d("${this::class.java.simpleName},$msg")
    }

    private fun logInfo(msg: String) {
        LogUtils.i("${this::class.java.simpleName},$msg")
    }

    private var serverSocket: ServerSocket? = null
    private var clientSocket: Socket? = null
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null

    /**
     * Each close is skipped while its field is still null, so close also works after a failed or
     * skipped accept.
     */
    override fun close() {
        outputStream?.close()
        inputStream?.close()
        serverSocket?.close()
        clientSocket?.close()
        LogUtils.i("FileSender finish,this= $this")
    }

    override fun acceptConnection() {
        //创建服务并绑定端口，等待接收方连接
        serverSocket = ServerSocket()
        // reuseAddress is set before bind so the port can be bound again while an earlier socket
        // on it is still in TIME_WAIT.
        serverSocket?.reuseAddress = true
        serverSocket!!.bind(InetSocketAddress(port))
        // With this timeout, accept throws SocketTimeoutException after 30 s with no receiver; run
        // turns that into a TRANSFER_EXCEPTION report.
        serverSocket?.soTimeout = 30000
        clientSocket = serverSocket?.accept()
        outputStream = clientSocket?.getOutputStream()
        inputStream = clientSocket?.getInputStream()
    }

    override fun sendFiles() {
        var pbis: PushbackInputStream? = null
        var raf: RandomAccessFile? = null
        try {
            fileList.forEachIndexed { index, it ->
                val file = File(it.filePath)
                val fileSize = file.length()
                //将需要传递的文件信息打成一个JSON字符串
                val fileJsonObj = JSONObject()
                //文件序号
                fileJsonObj.put("index", index)
                //文件总数
                fileJsonObj.put("total", fileList.size)
                //文件名称
                fileJsonObj.put("fileName", file.name)
                //文件大小
                fileJsonObj.put("fileSize", fileSize)
                //文件类型
                fileJsonObj.put("fileType", it.fileType)
                LogUtils.i("fileJsonObj:${fileJsonObj}")
                val fileJsonStr = fileJsonObj.toString()
                val fileJsonBytes = fileJsonStr.toByteArray()
                // jsonSize counts the UTF-8 bytes of the JSON, not its characters, because the
                // receiver reads exactly this many bytes after the length field.
                val jsonSize = fileJsonBytes.size
                LogUtils.i("file:${file.absolutePath}")
                LogUtils.i("port:${port}")
                //需要将JSON字符串一同发送，所以需要进行拼接
                val contentStr = ByteBuffer.allocate(1 + 1 + 1 + 4 + jsonSize)
                //start
                contentStr.put(1.toByte())
                contentStr.put(2.toByte())
                //协议body
                contentStr.put(ProtocolBodyType.JSON.value.toByte())
                //json字符串长度
                contentStr.put(ByteConverter.intToBytes(jsonSize))
                //json字符串
                contentStr.put(fileJsonBytes)
                // The frame is 7 fixed bytes plus the JSON; for a 60-byte JSON it is 1+1+1+4+60 =
                // 67 bytes.
                outputStream?.write(contentStr.array())
                outputStream?.flush()
                var line: String?
                pbis = PushbackInputStream(inputStream)
                // The receiver answers with one JSON line holding "position". A null line (stream
                // ended) leaves position at 0, so the whole file is sent.
                line = LineReader.readLine(pbis!!)
                LogUtils.i("response=$line")
                var position = 0L
                if (line != null) {
                    var resObj = JSONObject(line)
                    position = resObj.getLong("position")
                    it.position = position
                }
                //文件传输
                raf?.close()
                // The previous file's RandomAccessFile was closed just above, so only one file
                // handle is open at a time.
                raf = RandomAccessFile(file, "r")
                //读取上次传输的位置
                raf!!.seek(position)
                val bytes = ByteArray(512 * 1024)
                // sending is reset for every file because the loop below sets it to false at end
                // of file.
                sending = true
                var lastTime = System.currentTimeMillis()
                while (true) {
                    // The loop ends either when read returns -1 or when stop has been called.
                    if (sending && !stoppedInner) {
                        val len: Int
                        len = raf!!.read(bytes)
                        if (len == -1) {
                            sending = false
                        } else {
                            try {
                                // A failed write is retried once while the socket still reports
                                // connected; if the retry throws too, the exception escapes to
                                // run.
                                outputStream?.write(bytes, 0, len)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val socket = clientSocket
                                if (socket != null && socket.isConnected) {
                                    outputStream?.write(bytes, 0, len)
                                }
                            }
                            position += len
                        }
                        val nowTime = System.currentTimeMillis()
                        // Progress is reported at most about every 500 ms; the final report after
                        // the loop covers the remainder.
                        if (nowTime - lastTime > 500) {
                            reportProgress(it, position, fileSize)
                            lastTime = nowTime
                        }
                    } else {
                        break
                    }
                }
                // After stop, neither a final report nor the result line is handled; the finally
                // block closes the readers and run closes the sockets.
                if (stoppedInner) return
                //进度报告
                outputStream?.flush()
                reportProgress(it, position, fileSize)
                // Example: resuming at 100 of a 1000-byte file and sending 900 bytes gives
                // position 1000, which counts as complete.
                if (position == file.length()) {
                    LogUtils.i("缓冲完成")
                } else {
                    reportError(FileTransferError.TRANSFER_SIZE_ERROR.code, FileTransferError.TRANSFER_SIZE_ERROR.msg, it)
                    LogUtils.i("上传断开，已上传 $position, 剩余 ${fileSize - position}")
                }
                // The second reply line carries "result". 0 means success; any other code is
                // passed on with the receiver's "msg".
                line = LineReader.readLine(pbis!!)
                LogUtils.i("result=$line")
                if (line != null) {
                    val res = JSONObject(line)
                    val resultCode = res.getInt("result")
                    it.result = resultCode
                    if (resultCode == 0) {
                        LogUtils.i("上传完成")
                        reportSuccess(it)
                    } else {
                        reportError(resultCode, res.getString("msg"), it)
                    }
                }
            }
        } finally {
            pbis?.apply { close() }
            raf?.apply { close() }
        }
    }

    /**
     * Shared only between the send loop and its end-of-file check.
     */
    private var sending = true

    /**
     * Returns the same list, whose entries hold position and result once sendFiles has run.
     */
    fun getFileList(): List<LwkFileInfo> = fileList

    fun onBeforeSend() {}

    fun onAfterSend() {}

    /**
     * Volatile so that a write from stop on another thread is seen by the send loop.
     */
    @Volatile
    private var stoppedInner = false

    fun stop() {
        stoppedInner = true
    }

    override fun run() {
        logInfo("发送文件开始执行")
        // Checked before binding, so calling stop before run starts skips the whole transfer.
        if (stoppedInner) {
            return
        }
        try {
            prepare()
            acceptConnection()
            sendFiles()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("FileSender ------->>> occur exception")
            // The file argument is null because the failure may happen before or outside any
            // single file.
            reportError(FileTransferError.TRANSFER_EXCEPTION.code, e.toString(), null)
        } finally {
            close()
        }
    }
}
