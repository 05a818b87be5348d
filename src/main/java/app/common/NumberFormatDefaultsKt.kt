package app.common

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

// Number formats with the defaults the screens use, handing on to formatNumber/parseAndFormat.

/** [formatNumber] with the currency's decimals; keepDecimals=false drops trailing zeros. */
fun Number?.formatNumberDefault(
    digits: Int = AppConfigManager.getCurrencyDecimals(),
    keepDecimals: Boolean = true
): String = formatNumber(this, digits, keepDecimals)

fun parseAndFormatDefault(raw: String?): String = parseAndFormat(raw)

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
