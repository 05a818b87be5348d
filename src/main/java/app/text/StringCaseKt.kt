/*
 * Case helpers for identifiers: capitalize or decapitalize an ASCII first letter, and lower a
 * leading run of capitals while keeping its last capital when lowercase text follows. The
 * asciiOnly flag chooses between testing A-Z with ASCII lowering and Char.isUpperCase with
 * Locale.ROOT lowering.
 */
package app.text

import java.util.Locale

/**
 * 首字符为 a-z 时转为大写，其余原样返回。
 */
fun String.capitalized(): String {
    if (isEmpty()) return this
    val first = this[0]
    if (first in 'a'..'z') {
        return buildString(length) {
            append(first.uppercaseChar())
            append(this@capitalized, 1, this@capitalized.length)
        }
    }
    return this
}

/**
 * 首字符为 A-Z 时转为小写，其余原样返回。
 */
fun String.decapitalized(): String {
    if (isEmpty()) return this
    val first = this[0]
    if (first in 'A'..'Z') {
        return first.lowercaseChar() + substring(1)
    }
    return this
}

/**
 * 把开头连续的大写字符转为小写；后面还有非大写字符时，保留这段前缀的最后一个大写字符（如 "APIKey" -> "apiKey"）。
 * `asciiOnly=true` 时只把 A-Z 视为大写，也只转换 A-Z。
 */
fun String.lowerLeadingAcronym(asciiOnly: Boolean): String {
    if (isEmpty()) return this
    if (!isUpperAt(0, asciiOnly)) return this

    // A single leading capital only changes the first character, e.g. "Url" becomes "url".
    if (length == 1 || !isUpperAt(1, asciiOnly)) {
        return if (asciiOnly) this.decapitalized()
        else if (length > 0) this[0].lowercaseChar() + substring(1) else this
    }

    // 连续大写前缀之后的第一个非大写字符
    val firstNonUpper = indices.firstOrNull { !isUpperAt(it, asciiOnly) }
    if (firstNonUpper != null) {
        // For "APIKey", firstNonUpper is 4 ('e'), so splitIndex is 3 and "API" becomes "api" ahead
        // of "Key", giving "apiKey".
        val splitIndex = firstNonUpper - 1
        return substring(0, splitIndex).nsLowercase(asciiOnly) + substring(splitIndex)
    }
    // The string is all capitals, e.g. "URL" becomes "url".
    return nsLowercase(asciiOnly)
}

private fun String.isUpperAt(index: Int, asciiOnly: Boolean): Boolean {
    val ch = this[index]
    return if (asciiOnly) {
        ch in 'A'..'Z'
    } else {
        ch.isUpperCase()
    }
}

private fun String.nsLowercase(asciiOnly: Boolean): String {
    return if (asciiOnly) asciiLowerCase() else this.lowercase(Locale.ROOT)
}

fun String.asciiLowerCase(): String {
    val sb = StringBuilder(length)
    for (ch in this) {
        sb.append(if (ch in 'A'..'Z') ch.lowercaseChar() else ch)
    }
    return sb.toString()
}
