/*
 * Maps the application's current Android configuration orientation onto the two-valued
 * ScreenOrientation, reading it again on each call rather than caching it.
 */
package app.orientation

import android.app.Application
import android.content.res.Configuration

class AppOrientationSource(
    private val application: Application
) : OrientationSource {

    override fun currentOrientation(): ScreenOrientation {
        val androidOrientation = application.resources.configuration.orientation

        return when(androidOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                ScreenOrientation.LANDSCAPE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                ScreenOrientation.PORTRAIT
            }
            else -> {
                // Any other code, such as ORIENTATION_UNDEFINED, throws instead of guessing a
                // value, so callers must handle this exception.
                throw IllegalStateException("Unknown android orientation code (= $androidOrientation)")
            }
        }
    }
}
