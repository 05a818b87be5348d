/*
 * Formats numbers as grouped decimal strings with a fixed count of fraction digits, rounding down
 * by default, and reformats numeric text the same way. Every entry point ends in a DecimalFormat
 * built by createFormat. A call that asks for exactly the defaults (configured currency decimals,
 * zero padding, FLOOR) reuses this thread's cached instance, and any other mix builds a new one
 * for that call. The receiver-style overloads and the CurrencyFormat object add only argument
 * aliases, comma stripping or a plus sign on top of formatNumber and parseAndFormat.
 */
package app.common

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

/**
 * The shared formatter is created once per thread, on first use, with createFormat's defaults: a
 * DecimalFormat isn't thread-safe, and labels are formatted on Dispatchers.Default side by side.
 */
private val lazyFormat = ThreadLocal.withInitial { defaultFormat() }

/**
 * Non-null twin of formatNumber. With 2 configured decimals, 1234.567.formatWith() gives
 * "1,234.56" because FLOOR drops the third digit, and -1.235 gives "-1.24" because FLOOR rounds
 * toward negative infinity.
 */
fun Number.formatWith(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    // The shared instance only fits the exact defaults it was built with, so any other argument
    // needs its own pattern.
    val formatter = when {
        digits == AppConfigManager.getCurrencyDecimals() &&
            zeroPad &&
            roundingMode == RoundingMode.FLOOR ->
            getSharedFormat()

        else -> createFormat(digits, zeroPad, roundingMode)
    }
    return formatter.format(this)
}

fun formatNumber(
    value: Number?,
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    val formatter = when {
        digits == AppConfigManager.getCurrencyDecimals() &&
            zeroPad &&
            roundingMode == RoundingMode.FLOOR ->
            getSharedFormat()

        else -> createFormat(digits, zeroPad, roundingMode)
    }
    // A null value formats as zero, e.g. "0.00" with two decimals.
    return formatter.format(value ?: 0)
}

fun parseAndFormat(
    raw: String?,
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String {
    // Parsing goes through the shared US-symbol format, so "1,234.5" reads as 1234.5 and then
    // becomes "1,234.50". Text that doesn't start with a number makes DecimalFormat.parse throw
    // ParseException, while anything after a leading number is ignored.
    val parsed = when {
        raw.isNullOrBlank() -> 0
        else -> getSharedFormat().parse(raw) ?: 0
    }
    return formatNumber(parsed, digits, zeroPad, roundingMode)
}

/**
 * Returns the calling thread's own instance, so changing its settings would change every later
 * default-format call on that thread.
 */
fun getSharedFormat(): DecimalFormat = lazyFormat.get()

fun createFormat(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    rm: RoundingMode = RoundingMode.FLOOR
): DecimalFormat {
    val micgap = ",##0"
    val gap = StringBuilder().apply {
        append(micgap)
        // Adds one fraction character per digit, with the point before the first. Digits 3 with
        // zeroPad gives ",##0.000", zeroPad false gives ",##0.###" (1.5 shows as "1.5"), and
        // digits 0 or less leave ",##0" with no point.
        repeat(digits) { i ->
            if (i == 0) append('.')
            append(if (zeroPad) '0' else '#')
        }
    }.toString()

    return DecimalFormat().apply {
        // US symbols fix '.' as the decimal mark and ',' as the grouping mark whatever the device
        // locale, which the comma stripping in the overloads below relies on.
        decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        roundingMode = rm
        applyPattern(gap)
    }
}

private fun defaultFormat(): DecimalFormat = createFormat()

/**
 * [formatNumber] in the receiver form: `amount.formatNumber()`. decimal is another name for digits;
 * grouping (or useGrouping) false drops the thousands separators.
 */
@JvmName("formatNumberOf")
fun Number?.formatNumber(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
    decimal: Int = digits,
    grouping: Boolean = true,
    useGrouping: Boolean = grouping
): String = formatNumber(this, decimal, zeroPad, roundingMode).let { if (useGrouping) it else it.replace(",", "") }

/**
 * [parseAndFormat] in the receiver form: `text.parseAndFormat()`. isRound false leaves the decimals
 * unpadded; grouping false drops the thousands separators; showSign puts "+" before a positive amount.
 */
@JvmName("parseAndFormatOf")
fun String?.parseAndFormat(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
    isRound: Boolean = zeroPad,
    grouping: Boolean = true,
    showSign: Boolean = false
): String {
    val text = parseAndFormat(this, digits, isRound, roundingMode).let { if (grouping) it else it.replace(",", "") }
    return if (showSign && !text.startsWith("-") && text.any { it in '1'..'9' }) "+$text" else text
}

/** The formatting functions above, as callers reach them: `CurrencyFormat.parseAndFormat(...)`. */
object CurrencyFormat {
    /**
     * Calls the top-level function by its full name, because unqualified the name would resolve to
     * this member and recurse.
     */
    fun formatNumber(
        value: Number?,
        digits: Int = AppConfigManager.getCurrencyDecimals(),
        zeroPad: Boolean = true,
        roundingMode: RoundingMode = RoundingMode.FLOOR
    ): String = app.common.formatNumber(value, digits, zeroPad, roundingMode)

    fun parseAndFormat(
        raw: String?,
        digits: Int = AppConfigManager.getCurrencyDecimals(),
        zeroPad: Boolean = true,
        roundingMode: RoundingMode = RoundingMode.FLOOR
    ): String = app.common.parseAndFormat(raw, digits, zeroPad, roundingMode)

    fun formatNumberDefault(value: Number?): String = formatNumber(value)

    fun parseAndFormatDefault(raw: String?): String = parseAndFormat(raw)

    fun formatPoints(value: Number?): String = value.formatPoints()
}
