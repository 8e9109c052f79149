/*
 * Reads the EXIF rotation in degrees from an image file or from an in-memory byte array through
 * ExifInterface, and returns 0 whenever reading throws.
 */
package media.exif

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException

object ExifOrientationReader {
    fun readOrientation(file: File): Int {
        return try {
            ExifInterface(file.absolutePath)
                .rotationDegrees
        } catch (e: Exception) {
            0
        }
    }

    fun readOrientationFromBytes(_bytes: ByteArray): Int {
        return try {
            parseExif(_bytes)
        } catch (e: Exception) {
            0
        }
    }

    @Throws(IOException::class)
    private fun parseExif(bytes: ByteArray): Int {
        val inputStream = ByteArrayInputStream(bytes)
        return ExifInterface(inputStream)
            .rotationDegrees
    }
}
