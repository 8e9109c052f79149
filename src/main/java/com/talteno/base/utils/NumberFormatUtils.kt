/*
 * Turns raw numbers and numeric strings into display text. Most formatters return "--" for null,
 * unparsable or out-of-range input instead of throwing. They parse with BigDecimal and format with
 * DecimalFormat under English symbols, so the decimal separator is always a dot. Height and weight
 * switch between metric and imperial units according to SharedPrefs.isMetric().
 */
package com.talteno.base.utils

import android.text.TextUtils
import units.DistanceUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.round

object NumberFormatUtils {

    /**
     * 保留2即内的小数
     */
    fun formatDecimal(bdc: BigDecimal, pattern: String = "0.##"): String {
        // An empty pattern falls back to "0.##". An invalid pattern makes DecimalFormat throw,
        // which yields "0".
        val pt = if (TextUtils.isEmpty(pattern)) "0.##" else pattern
        return try {
            DecimalFormat(pt, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bdc)
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 整数显示
     */
    fun formatInteger(s: String?): String {
        if (s == null) {
            return "--"
        }
        return try {
            val bdc = BigDecimal(s)
            // The "0" pattern rounds half-even, so "12.5" gives "12" and "13.5" gives "14".
            DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bdc)
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 保留两位小数
     */
    fun formatOneDecimal(s: String?): String {
        if (s == null) {
            return "--"
        }
        return try {
            val bd = BigDecimal(s)
            DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bd)
        } catch (e: Exception) {
            e.printStackTrace()
            "--"
        }
    }

    /**
     * 保留两位小数
     */
    fun formatKilometers(kilometersStr: String, decimals: Int = 2): String {
        // Unparsable text becomes 0.0 rather than "--". Unlike the other formatters, this one uses
        // the default locale's symbols.
        val kilometers = kilometersStr.toDoubleOrNull() ?: 0.0
        val dp = DecimalFormat("#.##")
        // decimals overrides the pattern's two-digit limit, e.g. "3.14159" with decimals 3 gives
        // "3.142".
        dp.maximumFractionDigits = decimals

        return dp.format(kilometers)
    }

    /**
     * 米转公里，最多2位小数
     */
    fun formatKilometersFromMeters(s: String?): String {
        if (s == null) {
            return "--"
        }
        return try {
            // Dividing by 1000 always terminates, so the exact divide cannot throw. For example,
            // "1534" gives 1.534, which formats as "1.53".
            val kmBd = BigDecimal(s).divide(BigDecimal(1000))
            DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(kmBd)
        } catch (e: Exception) {
            e.printStackTrace()
            "--"
        }
    }

    /**
     * 整数范围显示，返回：10-15
     */
    fun formatRange(v1: Int?, v2: Int?): String {
        // Zero and negative bounds count as missing, e.g. (10, 15) gives "10-15" but (0, 15) gives
        // "--".
        if (v1 == null || v2 == null || v1 <= 0 || v2 <= 0) {
            return "--"
        }
        return try {
            String.format("%s-%s", v1, v2)
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 身高显示，返回：186 CM  or  6Ft 3in
     */
    fun formatHeight(cmHeight: Int): String {
        if (SharedPrefs.isMetric()) {
            return "${cmHeight}cm"
        } else {
            val inchts = DistanceUtils.cmToInches(cmHeight)
            // With an integer inch count, division and remainder by 12 split it into feet and
            // inches, e.g. 75 gives "6ft 3in".
            return "${inchts / 12}ft ${inchts % 12}in"
        }
    }

    /**
     * 四舍五入取整, 返回：200
     */
    fun formatRoundedNumber(s: String?): String {
        if (s == null) {
            return "--"
        }
        return try {
            // Scale 0 with HALF_UP rounds ties away from zero: "199.5" gives 200 and "-2.5" gives
            // -3.
            val d = BigDecimal(s).divide(BigDecimal(1), 0, RoundingMode.HALF_UP)
            DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(d)
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 为null时返回--
     */
    fun orDashIfNull(s: String?): String {
        return s ?: "--"
    }

    /**
     * 体重显示，返回：50kg or 110lbs
     */
    fun formatWeight(kgWeight: Double): String {
        // kotlin.math.round sends ties to the even integer, so 50.5 kg shows as "50kg". The pound
        // value is printed exactly as kgToLbs returns it.
        return if (SharedPrefs.isMetric()) {
            "${round(kgWeight).toInt()}kg"
        } else {
            val lbsValue = DistanceUtils.kgToLbs(kgWeight)
            "${lbsValue}lbs"
        }
    }

}
