package com.talteno.base.utils

import com.talteno.phone.navi.GeoPoint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import units.DistanceUtils

@RunWith(RobolectricTestRunner::class)
class UtilsConversionsTest {
    @Test
    fun metricValuesBecomeImperialText() {
        assertEquals("6.21", DistanceUtils.kmToMiles("10", 2))
        assertEquals("1", DistanceUtils.formatMiles("1609.344", 2))
        assertEquals("328.08", DistanceUtils.toImperialShortDistance("100"))
        assertEquals("18.6", DistanceUtils.toImperialSpeed("30", 1))
        assertEquals("0", DistanceUtils.toImperialDistance("not a number", 2))
        // NumberFormatUtils splits these inches into 6ft 3in.
        assertEquals(75, DistanceUtils.cmToInches(190))
        assertEquals(154, DistanceUtils.kgToLbs(70.0))
        assertEquals(483, DistanceUtils.toImperialPace(300))
    }

    @Test
    fun durationsAndPacesAreClockText() {
        assertEquals("01:02:05", DateFormatUtils.formatDuration(3725))
        assertEquals("5'30\"", DateFormatUtils.formatPace(330.7))
    }

    @Test
    fun bytesAreDumpedAsHexAndPcmIsLittleEndian() {
        assertEquals("0A,FF,00", ByteUtils.bytesToHexCsv(byteArrayOf(0x0A, -1, 0)))
        assertArrayEquals(byteArrayOf(0x34, 0x12, -1, -1), ByteUtils.shortsToBytes(shortArrayOf(0x1234, -1)))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun pointsPixelsAndPhoneNumbers() {
        assertEquals(111195.0, GeoPoint.distanceBetween(GeoPoint(0.0, 0.0), GeoPoint(1.0, 0.0, "wgs84")), 1.0)
        assertEquals(20, DensityUtil.dpToPx(RuntimeEnvironment.getApplication(), 10f))
        assertTrue(PhoneValidator.isValid("13812345678"))
        assertFalse(PhoneValidator.isValid("12812345678"))
        assertFalse(PhoneValidator.isValid("1381234567"))
    }
}
