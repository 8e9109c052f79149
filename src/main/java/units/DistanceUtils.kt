package units

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Metric to imperial (US) conversions for display. Text inputs are decimal numbers; unparsable
 * text counts as 0. Results are rounded half-up to the given decimals, trailing zeros dropped.
 */
object DistanceUtils {
    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_FOOT = 0.3048
    private const val KM_PER_MILE = 1.609344
    private const val LBS_PER_KG = 2.20462262

    private fun num(s: String?): Double = s?.trim()?.toDoubleOrNull() ?: 0.0

    private fun fmt(v: Double, decimals: Int): String =
        BigDecimal(v).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** Whole inches in [cm] centimetres, rounded. */
    @JvmStatic fun cmToInches(cm: Int): Int = (cm / 2.54).roundToInt()

    /** Whole pounds in [kg] kilograms, rounded. */
    @JvmStatic fun kgToLbs(kg: Double): Int = (kg * LBS_PER_KG).roundToInt()

    @JvmStatic fun kmToMiles(km: String?, decimals: Int): String = fmt(num(km) / KM_PER_MILE, decimals)

    /** Metres as miles. */
    @JvmStatic fun formatMiles(meters: String?, decimals: Int): String = fmt(num(meters) / METERS_PER_MILE, decimals)

    @JvmStatic fun toImperialDistance(meters: String?, decimals: Int): String = formatMiles(meters, decimals)

    /** Metres as feet, 2 decimals. */
    @JvmStatic fun toImperialShortDistance(meters: String?): String = formatImperialShortDistance(meters, 2)

    @JvmStatic fun formatImperialShortDistance(meters: String?, decimals: Int): String = fmt(num(meters) / METERS_PER_FOOT, decimals)

    /** Metres of altitude as feet. */
    @JvmStatic fun toImperialAltitude(meters: String?, decimals: Int): String = formatImperialShortDistance(meters, decimals)

    /** km/h as mph. */
    @JvmStatic fun toImperialSpeed(kmh: String?, decimals: Int): String = fmt(num(kmh) / KM_PER_MILE, decimals)

    @JvmStatic fun formatImperialSpeed(kmh: String?, decimals: Int): String = toImperialSpeed(kmh, decimals)

    /** Pace in seconds per kilometre as seconds per mile. */
    @JvmStatic fun toImperialPace(secondsPerKm: Int): Int = (secondsPerKm * KM_PER_MILE).roundToInt()
}
