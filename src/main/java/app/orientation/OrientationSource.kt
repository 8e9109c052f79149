package app.orientation

/** Where the screen's current orientation is read from. */
interface OrientationSource {
    fun currentOrientation(): ScreenOrientation
}

enum class ScreenOrientation { PORTRAIT, LANDSCAPE }
