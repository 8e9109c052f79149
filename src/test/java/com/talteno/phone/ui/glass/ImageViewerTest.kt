package com.talteno.phone.ui.glass

import android.net.Uri
import com.github.piasy.biv.view.BigImageView
import com.obraria.mobile_oversea.FlutterPageHarness
import com.talteno.phone.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image viewer opened by its URI draws the image file it is given (BigImageViewer through Glide). */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    @Test
    fun theImageOfTheUriIsDrawn() {
        val flutter = FlutterPageHarness()
        val file = File(flutter.app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        val viewer = flutter.open("ainex://image?url=${Uri.fromFile(file)}")
        val view = viewer.findViewById<BigImageView>(R.id.big_image_view)
        flutter.idleUntil { view.ssiv?.isImageLoaded == true }
        assertEquals(40, view.ssiv.sWidth)
    }
}
