/*
 * Number helpers: k-element combinations built by recursion, text forms of Double and String
 * without trailing zeros, truncation to whole thousands, US-locale currency formatting, half-up
 * rounding to 2, 3 or 4 decimals, and lenient Long parsing. They are written as top-level and
 * extension functions. The NumberUtils object forwards to each one so callers can also reach them
 * as NumberUtils.x(..).
 */
package app.common

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 计算 dataList 中所有可能的 k 个元素的组合
 */
fun combinations(dataList: IntArray, k: Int): List<IntArray> {
    val result = mutableListOf<IntArray>()
    // temp is one shared buffer of size k that the recursion fills slot by slot, starting at data
    // index 0 and slot 0.
    fillCombinations(result, dataList, 0, IntArray(k), 0)
    return result
}

/**
 * 递归填充组合
 */
private fun fillCombinations(
    result: MutableList<IntArray>,
    dataList: IntArray,
    start: Int,
    temp: IntArray,
    index: Int
) {
    // Once every slot is filled a combination is complete; it is cloned because temp keeps being
    // overwritten. With k = 0 this gives a single empty array.
    if (index + 1 > temp.size) {
        result.add(temp.clone()) // 达到 k 个元素，存入结果
        return
    }

    // The upper bound leaves enough elements for the slots still open. For example, with [1, 2, 3]
    // and k = 2, slot 0 takes i in 0..1, which yields [1, 2], [1, 3] and [2, 3].
    for (i in start..(dataList.size + index - temp.size)) {
        temp[index] = dataList[i]
        fillCombinations(result, dataList, i + 1, temp, index + 1)
    }
}

// 将 Double 转为普通字符串表示
fun Double.doubleToPlainString(): String {
    // Trailing zeros are stripped only when a "." appears after the first character, so 100.0
    // becomes "100" while integers keep their zeros.
    var numStr = toBigDecimal().toPlainString()
    // 去掉末尾多余的 0
    if (numStr.indexOf(".") > 0) {
        numStr = numStr.replace("0+?$".toRegex(), "") // 去掉末尾多余的 0
        numStr = numStr.replace("[.]$".toRegex(), "") // 如果小数点后没有数字，去掉小数点
    }
    return numStr
}

// 去掉末尾多余的 0
fun String.trimTrailingZeros(): String {
    var new = this
    // The check on "." keeps whole numbers intact: "1200" is unchanged, while "12.500" becomes
    // "12.5" and "3.0" becomes "3".
    if (new.indexOf(".") > 0) {
        new = new.replace("0+?$".toRegex(), "") // 去掉末尾多余的 0
        new = new.replace("[.]$".toRegex(), "") // 如果小数点后没有数字，去掉小数点
    }
    return new
}

//取整千额
fun truncateToThousands(number: BigDecimal): BigDecimal {
    // 先除以 1000 去掉小数点，然后把小数位全部去掉（向下取整），再乘以 1000
    return (number.divide(BigDecimal(1000), 0, RoundingMode.DOWN) * BigDecimal(1000))
}


/**
 * The US currency format's pattern is replaced by the given pattern, so with the default "#.00" an
 * amount of 1234 gives "1234.00"; a null amount is formatted as 0.
 */
fun formatCurrency(amount: Long?, pattern: String = "#.00"): String {
    val df = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat?
    df?.applyPattern(pattern)
    return df?.format(amount ?: 0) ?: amount.toString()
}

/**
 * Null and 0 both map to 1, and every other value is returned as is, e.g. for use as a divisor.
 */
fun Int?.nonZeroOrOne(): Int {
    if ((this ?: 0) == 0)
        return 1
    else return this!!
}

/// <summary>
/// 四舍五入(到小数点后两位)
/// </summary>
fun roundTo2Decimals(value: Double): Double {
    // Rounding goes through the Double's decimal text, so 2.345 becomes 2.35 with HALF_UP; the 3-
    // and 4-decimal versions below work the same way.
    return BigDecimal(value.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()).toDouble()
}

/// <summary>
/// 四舍五入(到小数点后三位)
/// </summary>
fun roundTo3Decimals(value: Double): Double {
    return BigDecimal(value.toBigDecimal().setScale(3, RoundingMode.HALF_UP).toString()).toDouble()
}

/// <summary>
/// 四舍五入(到小数点后四位)
/// </summary>
fun roundTo4Decimals(value: Double): Double {
    return BigDecimal(value.toBigDecimal().setScale(4, RoundingMode.HALF_UP).toString()).toDouble()
}

/**
 * Null or empty text gives 0 directly; text that toLong rejects, such as "12a", prints the stack
 * trace and also gives 0.
 */
fun String?.parseLongSafe(): Long {
    return try {
        if (this.isNullOrEmpty()) 0L else this.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        0L // 如果转换失败，返回默认值 0
    }
}

/** The call form `NumberUtils.x(..)` of the functions in this file. */
object NumberUtils {
    fun doubleToPlainString(value: Double): String = value.doubleToPlainString()
    fun trimTrailingZeros(value: String): String = value.trimTrailingZeros()
    /**
     * The package-qualified name is needed here, because an unqualified call would resolve to this
     * same member and call itself; the same holds for the rounding forwards.
     */
    fun truncateToThousands(number: BigDecimal): BigDecimal = app.common.truncateToThousands(number)
    fun nonZeroOrOne(value: Int?): Int = value.nonZeroOrOne()
    fun roundTo2Decimals(value: Double): Double = app.common.roundTo2Decimals(value)
    fun roundTo3Decimals(value: Double): Double = app.common.roundTo3Decimals(value)
    fun roundTo4Decimals(value: Double): Double = app.common.roundTo4Decimals(value)
    fun parseLongSafe(value: String?): Long = value.parseLongSafe()
}
