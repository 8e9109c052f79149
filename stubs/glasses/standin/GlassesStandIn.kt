// Stand-in for the glasses, a device that cannot be had here: it reads the request frames the phone writes on
// the link (0xAA | 0x01 | module | child | session | length LE | payload) and answers each with a response
// frame (type 0x02) for the same module, child and session whose payload is {"code":0,"msg":"success","data":
// the request's payload}; the device-info request (module 1, child 0) is answered with the info it was given
// (model, firmware version, Bluetooth name), when given. send() writes other bytes the glasses send of their own
// (their audio packets). While mute it reads and answers nothing; powerOff() closes its end of the link.
package glasses.standin

import org.json.JSONObject
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.LinkedBlockingQueue

class GlassesStandIn(
    fromPhone: InputStream,
    private val toPhone: OutputStream,
    private val info: JSONObject? = null,
) : Thread("GlassesStandIn") {
    class Request(val module: Int, val child: Int, val session: Int, val payload: String)

    private val input = DataInputStream(fromPhone)

    /** The requests read so far, in order. */
    val requests = LinkedBlockingQueue<Request>()

    @Volatile
    var mute = false

    init {
        isDaemon = true
    }

    override fun run() {
        try {
            while (true) {
                val header = ByteArray(7)
                input.readFully(header, 0, 1)
                if (header[0].toInt() and 0xff != 0xAA) continue
                input.readFully(header, 1, 6)
                val payload = ByteArray((header[5].toInt() and 0xff) or ((header[6].toInt() and 0xff) shl 8))
                input.readFully(payload)
                if (header[1].toInt() != 0x01) continue
                val request = Request(header[2].toInt() and 0xff, header[3].toInt() and 0xff, header[4].toInt() and 0xff, String(payload))
                requests.put(request)
                if (!mute) answer(request)
            }
        } catch (_: IOException) {
        }
    }

    private fun answer(request: Request) {
        val data = if (request.module == 1 && request.child == 0 && info != null) info.toString() else request.payload
        val body = JSONObject().put("code", 0).put("msg", "success").put("data", data).toString().toByteArray()
        send(byteArrayOf(
            0xAA.toByte(), 0x02, request.module.toByte(), request.child.toByte(), request.session.toByte(),
            body.size.toByte(), (body.size shr 8).toByte()
        ) + body)
    }

    fun send(bytes: ByteArray) {
        synchronized(toPhone) {
            toPhone.write(bytes)
            toPhone.flush()
        }
    }

    fun powerOff() {
        synchronized(toPhone) { toPhone.close() }
    }
}
