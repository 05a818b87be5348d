package app.common

import java.math.BigDecimal
import java.math.RoundingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

// Number formats with the defaults the screens use, handing on to formatNumber/parseAndFormat.

/** [formatNumber] with the currency's decimals; keepDecimals=false drops trailing zeros. */
fun Number?.formatNumberDefault(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    keepDecimals: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String = formatNumber(this, digits, keepDecimals, roundingMode)

fun parseAndFormatDefault(raw: String?): String = parseAndFormat(raw)

/** A number in text, in the currency format; stripZeros=false keeps the zero-padded decimals. */
fun String?.parseAndFormatDefault(stripZeros: Boolean = true): String = parseAndFormat(this, zeroPad = !stripZeros)

/** A number in text with [digits] decimals, as [formatNumberDefault] takes them; keepDecimals=false drops trailing zeros. */
fun String?.parseAndFormatDefault(digits: Int, keepDecimals: Boolean): String = parseAndFormat(this, digits, keepDecimals)

/** The number as a BigDecimal; null reads as zero. */
fun Number?.toSafeDecimal(): BigDecimal = this?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

fun Number?.formatDefault(showDecimal: Boolean = true): String = formatNumber(this, zeroPad = showDecimal)

fun Number?.pointsStr(showDecimal: Boolean = true): String = formatNumber(this, zeroPad = showDecimal)

/** Points without decimals; useGrouping=false leaves out the thousands separators. */
fun Number?.formatPoints(useGrouping: Boolean = true): String =
    formatNumber(this, 0).let { if (useGrouping) it else it.replace(",", "") }

fun Number?.format(): String = formatNumber(this)

fun Number?.formatBillingAmount(): String = formatNumber(this)

fun Number?.formatAmount(digits: Int = AppConfigManager.getCurrencyDecimals(), zeroPad: Boolean = true): String =
    formatNumber(this, digits, zeroPad)

@JvmName("formatAmountOf")
fun formatAmount(amount: Number?): String = formatNumber(amount)

/** A number already in text, grouped again in the currency format. */
fun String?.formatMoney(): String = parseAndFormat(this)

fun String?.stripTrailingZeros(): String = NumberUtils2.stripTrailingZeros(this)

fun String?.toPercentage(): String = NumberUtils2.toPercentage(this)

fun String?.removeCommas(): String = NumberUtils2.removeCommas(this)

fun String?.formatThousands(): String = NumberUtils2.formatThousands(this)

fun Number.formatTruncated(scale: Int): String = NumberUtils2.formatTruncated(toDouble(), scale)

fun Map<String, String>.toQueryString(): String = ViewUtils.toQueryString(this)

fun Number?.fmt(): String = formatNumber(this)

fun Number?.formatCurrencyNumber(): String = formatNumber(this)

fun Number?.moneyDefault(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.FLOOR
): String = formatNumber(this, digits, zeroPad, roundingMode)

fun Number?.commas(digits: Int, zeroPad: Boolean): String = formatNumber(this, digits, zeroPad)

/** [dividend] / [divisor] to [scale] decimals, rounded half up. */
fun divide(dividend: Double, divisor: Double, scale: Int): Double =
    BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).toDouble()

/** [formatNumber] in the receiver form the points and quest screens call; showDecimal=false gives no decimals. */
@JvmName("formatCurrencyOf")
fun Number?.formatCurrency(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    zeroPad: Boolean = true,
    showDecimal: Boolean = true
): String = formatNumber(this, if (showDecimal) digits else 0, zeroPad)

/** A number (points) in the currency format, in the receiver form ProductDetailDialog calls; showDecimals=false gives none. */
@JvmName("parseAndFormatNumber")
fun Number?.parseAndFormat(showDecimals: Boolean = true): String = formatCurrency(showDecimal = showDecimals)
