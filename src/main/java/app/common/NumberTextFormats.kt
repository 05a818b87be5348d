/*
 * String helpers for amounts: compact counts with a K suffix, comma stripping, a positivity check
 * and US-style thousands grouping.
 */
package app.common

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.formatCompactCount(): String {
    // Thousands separators are dropped before parsing; text that still fails to parse yields "0".
    val value = replace(",", "").toDoubleOrNull() ?: return "0"
    return when {
        // Exact thousands print without decimals, so "12,000" gives "12K", while 1500 falls to the
        // next branch and gives "1.5K". The trailing replace turns a decimal comma from
        // String.format into a dot.
        value >= 1000 && value % 1000 == 0.0 -> {
            String.format("%.0fK", value / 1000)
        }

        value >= 1000 -> {
            "${value / 1000}K"
        }

        else -> {
            String.format("%.0f", value)
        }
    }.replace(",", ".")
}

@JvmName("stripCommasOf")
fun String?.stripCommas(): String = stripCommas(this)

fun stripCommas(amount: String?): String {
    // Null or blank input yields "0.0", not an empty string.
    if (amount.isNullOrBlank()) return "0.0"
    val withoutCommas = StringBuilder()
    for (i in amount.indices) {
        val c = amount[i]
        if (c != ',') {
            withoutCommas.append(c)
        }
    }
    return withoutCommas.toString()
}

fun isPositiveNumber(amount: String?): Boolean {
    // Unparseable text counts as 0.0, so it returns false just like zero and negatives.
    return amount != null && amount.isNotEmpty() && (amount.toDoubleOrNull() ?: 0.0) > 0
}

/** [isPositiveNumber] in the receiver form `text.isPositiveNumber()`. */

@JvmName("isPositiveNumberOf")
fun String?.isPositiveNumber(): Boolean = isPositiveNumber(this)

/**
 * Định dạng số tiền có dấu phẩy ngăn cách hàng nghìn (Locale.US).
 *
 * Ví dụ: "12345.75" -> "12,345.75"
 */
fun formatCurrency(amount: String?): String {
    if (amount != null && amount.isNotEmpty()) {
        val number = BigDecimal(amount.toDouble())
        val locale = Locale.US
        val formatter: DecimalFormat =
            NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        formatter.applyPattern(",##0")
        return NumberFormat.getNumberInstance(locale).format(number)
    }
    return amount ?: ""
}
