/*
 * Orders bet option strings: four labels read from string resources on every call come first, in a
 * fixed order, and all other strings compare by their integer value.
 */
package app.bet

import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.util.Comparator

class BetOptionComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        // 特殊選項排在數字號碼之前
        val a = when (o1) {
            AppConfig.context.resources.getString(StringRes.firstOptionLabel) -> -4
            AppConfig.context.resources.getString(StringRes.secondOptionLabel) -> -3
            AppConfig.context.resources.getString(StringRes.thirdOptionLabel) -> -2
            AppConfig.context.resources.getString(StringRes.fourthOptionLabel) -> -1
            else -> o1.toIntOrNull()
        }
        val b = when (o2) {
            AppConfig.context.resources.getString(StringRes.firstOptionLabel) -> -4
            AppConfig.context.resources.getString(StringRes.secondOptionLabel) -> -3
            AppConfig.context.resources.getString(StringRes.thirdOptionLabel) -> -2
            AppConfig.context.resources.getString(StringRes.fourthOptionLabel) -> -1
            else -> o2.toIntOrNull()
        }
        // compareValues puts null first, so a string that is neither a label nor an integer sorts
        // ahead of every label, e.g. "x" < first label (-4) < "07" (7).
        return compareValues(a, b)
    }
}
