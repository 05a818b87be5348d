package app.ui.text

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.SubPlayNameCode

/**
 * Creates a SpannableStringBuilder with specific colors and styles applied to parts of the text.
 *
 * @param baseColor The color for the text number
 * @param highlightColor The color used when changeCode is in the change color list
 * @param scaleSize The size value passed to the scaled span
 * @param scaleColor The color passed to the scaled span
 * @param compareList The list of strings compared against the end of each part
 * @param trimLength The length of the number part to color
 * @param totalText The original full text
 * @param wrapWidth The width to wrap the text
 * @param fromStart Whether to color from the start or end of the text
 * @param changeCode The code to check for highlighting
 * @param subPlayNameCode The configuration object for the number part
 * @return SpannableStringBuilder with the colored text
 */
fun buildHighlightedText(
    baseColor: Int,
    highlightColor: Int,
    scaleSize: Int,
    scaleColor: Int,
    compareList: List<String>,
    trimLength: Int,
    totalText: String,
    wrapWidth: Int,
    fromStart: Boolean,
    changeCode: Int,
    subPlayNameCode: SubPlayNameCode
): SpannableStringBuilder {
    // Remove all spaces if the length is 4 and starts with a space.
    val modifiedTotalText = if (totalText.length == 4 && totalText[0].toString() == " ") {
        // A four-character text beginning with a space, such as " 12 ", becomes "12" and then
        // takes the two-character padding path below.
        totalText.replace(" ", "")
    } else {
        totalText
    }

    val builder = SpannableStringBuilder()
    // Line breaks become spaces so that already wrapped text still splits into its " - " separated
    // parts.
    val textParts = modifiedTotalText.replace("\n", " ").split(" - ")

    // Iterate through each part of the number string separated by " - "
    for (i in textParts.indices) {
        val numberPart = textParts[i]

        // Calculate the start and end indices for color span within numberPart
        var startIndex = 0
        var endIndex = trimLength
        if (fromStart) {
            startIndex = 0
            endIndex = minOf(trimLength, numberPart.length)
        } else {
            // Clamped to 0 so a part shorter than trimLength is colored whole; e.g. "7" with
            // trimLength 2 colors 0..1.
            startIndex = if (numberPart.length - trimLength < 0) 0 else numberPart.length - trimLength
            endIndex = numberPart.length
        }

        // If the total text has length 2, pad it with spaces and color the middle
        var normalizedPart = numberPart
        // For a two-character text such as "11", the part becomes " 11 " and indices 1..3 color
        // exactly the two digits.
        if (modifiedTotalText.length == 2) {
            normalizedPart = " $numberPart "
            startIndex = 1
            endIndex = 3
        }

        val spannableString = SpannableString(normalizedPart)

        // Apply the foreground color span
        spannableString.setSpan(
            ForegroundColorSpan(
                if (subPlayNameCode.changeColorList!!.isNotEmpty() &&
                    subPlayNameCode.changeColorList!!.contains(changeCode)
                ) {
                    // changeColorList must be non-null; a matching changeCode recolors the whole
                    // range.
                    highlightColor
                } else {
                    baseColor
                }
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply the scaled span where a part matches an entry of compareList
        for (compareStr in compareList) {
            // Only entries of at least two characters are compared
            if (compareStr.length >= 2) {
                // Case for padded text of length 2 (e.g., " 11 ")
                if (modifiedTotalText.length == 2) {
                    val equalStr = normalizedPart.substring(1, 3)
                    if (equalStr == compareStr) {
                        spannableString.setSpan(
                            ScaledColorSpan(scaleColor, 100, scaleSize),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The padded part ends in a space, so the end-of-part comparison below is
                        // skipped for this entry.
                        continue
                    }
                }
                // Otherwise compare the end of the part
                val equalStr = normalizedPart.takeLast(compareStr.length)
                if (equalStr == compareStr) {
                    spannableString.setSpan(
                        ScaledColorSpan(scaleColor, 100, scaleSize),
                        normalizedPart.length - compareStr.length,
                        normalizedPart.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        builder.append(spannableString)

        // Append the separator " - " if it's not the last part
        if (i != textParts.lastIndex) {
            // Separators count toward the wrap positions below.
            builder.append(" - ")
        }
    }

    // Apply line wrapping based on the provided wrapWidth
    val length = builder.length
    for (i in 0 until length) {
        // Each swap replaces one character with "\n", so length and indices stay fixed; e.g.
        // wrapWidth 5 on "12 - 34 - 56" breaks at indices 4 and 9.
        if (i != 0 && i % wrapWidth == 0 && modifiedTotalText.length != wrapWidth) {
            builder.replace(i - 1, i, "\n")
        }
    }

    return builder
}
