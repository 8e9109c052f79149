/*
 * Returns a File at a new random UUID name under the app cache directory. Nothing is created on
 * disk.
 */
package app.temp

import android.content.Context
import java.io.File
import java.util.UUID

object CacheFileFactory {
    fun newCacheFile(context: Context): File {
        val dir = File(context.cacheDir, UUID.randomUUID().toString())
        return dir
    }
}
