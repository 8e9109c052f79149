package reader

import java.io.ByteArrayOutputStream
import java.io.PushbackInputStream

/** Reads the glasses' text replies of a file transfer (stubs/reader holds the firmware SDK's unrelated reader). */
object LineReader {
    /** One line ended by "\n" (a "\r" before it is dropped); null at the end of the stream. */
    @JvmStatic
    fun readLine(input: PushbackInputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1 && line.size() == 0) return null
            if (b == -1 || b == '\n'.code) return line.toString(Charsets.UTF_8.name()).removeSuffix("\r")
            line.write(b)
        }
    }
}
