// Stand-in for the glasses' side of the file push over their hotspot (the phone serves, the glasses connect):
// it connects to the phone's file server at [port] (host: the setting -Dglasses.phoneHost, this machine by default;
// it retries while the server is not yet listening). For each file it reads the header (0x01 0x02 | body type 1 =
// JSON | JSON length, 4 bytes little-endian | JSON {index,total,fileName,fileSize,fileType}), answers the line
// {"position":n} with the bytes of the file it already holds (a shorter part resumes, else it starts again), stores
// the bytes that follow in [folder] under the file's name and answers {"result":0,"msg":"success"} when it is whole.
package glasses.standin

import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue

class GlassesFileReceiver(private val folder: File, private val port: Int) : Thread("GlassesFileReceiver") {
    /** The files stored whole, in order. */
    val received = LinkedBlockingQueue<File>()

    init {
        isDaemon = true
    }

    private fun connect(): Socket {
        val host = System.getProperty("glasses.phoneHost")?.let { InetAddress.getByName(it) } ?: InetAddress.getLoopbackAddress()
        for (attempt in 1..100) {
            try {
                return Socket(host, port)
            } catch (_: IOException) {
                sleep(100)
            }
        }
        return Socket(host, port)
    }

    override fun run() {
        try {
            connect().use { socket ->
                val input = DataInputStream(socket.getInputStream())
                val output = socket.getOutputStream()
                while (true) {
                    val header = ByteArray(7)
                    input.readFully(header)
                    if (header[0].toInt() != 1 || header[1].toInt() != 2 || header[2].toInt() != 1) return
                    val json = ByteArray(ByteBuffer.wrap(header, 3, 4).order(ByteOrder.LITTLE_ENDIAN).int)
                    input.readFully(json)
                    val info = JSONObject(String(json))
                    val size = info.getLong("fileSize")
                    val file = File(folder, File(info.getString("fileName")).name)
                    val position = file.length().takeIf { it < size } ?: 0L
                    output.write("${JSONObject().put("position", position)}\n".toByteArray())
                    RandomAccessFile(file, "rw").use { raf ->
                        raf.setLength(position)
                        raf.seek(position)
                        val buffer = ByteArray(64 * 1024)
                        var left = size - position
                        while (left > 0) {
                            val n = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                            if (n == -1) return
                            raf.write(buffer, 0, n)
                            left -= n
                        }
                    }
                    output.write("${JSONObject().put("result", 0).put("msg", "success")}\n".toByteArray())
                    received.put(file)
                }
            }
        } catch (_: IOException) {
        }
    }
}
