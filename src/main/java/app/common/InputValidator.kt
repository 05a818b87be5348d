/*
 * Holds EditText input filters that drop unwanted typed text, plus predicates that check codes,
 * emails, phones, accounts, lengths and spacing for form fields.
 */
package app.common

import android.text.InputFilter
import android.text.Spanned
import app.network.RegexCatalog
import app.theme.AppConfig
import java.util.regex.Matcher
import java.util.regex.Pattern

object InputValidator {
    /**
     * Under Android's InputFilter contract, returning "" discards the inserted text and null keeps
     * it. matches() tests the whole inserted chunk, so a paste such as "a!" passes.
     */
    private val symbolFilter = InputFilter { s, start, end, spanned, dstart, dend ->
        // Rejects input that is exactly one special symbol
        val pat = Pattern.compile("[`_\\-\"\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\\\u00b0\u00a5\u20ac\u00a2\u00a3\u2122\u00ae\u00a9~!@#\$%^&*()+=|{}'\\[\\]\\\\<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\u201d\u201c\u2019\u3002\u3001\uff1f\u2022\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24ea\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e\u3280\u3281\u3282\u3283\u3284\u3285\u3286\u3287\u3288\u3220\u3221\u3222\u3223\u3224\u3225\u3226\u3227\u3228\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\u300a\u300b\u3008\u3009\uff1c\uff1e\u22ef\u22ef\u22ef\u00ad\uff0d\u2014\u2212\u2014\u2014\uff3f\uff1d\uff0b\uff5c\u300e\u300f\uff3c\uff0f\u300c\u300d\uff3b\uff3d\u3010\u3011\u3014\u3015\uff5b\uff5d\u2026\u3001\uff07\u2019\u2018\u201c\u201d\uff1f\u3002]")
        val matcher = pat.matcher(s.toString())
        if (!matcher.matches()) null else ""
    }

    private val emoji = InputFilter { s, start, end, spanned, dstart, dend ->
        val emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
        val emojiMatcher = emoji.matcher(s)
        // find() looks anywhere in the inserted text, so a single character from the pattern's
        // ranges drops the whole chunk.
        if (emojiMatcher.find()) {
            ""
        } else {
            null
        }
    }

    fun getSymbolFilter() = symbolFilter

    fun getEmojiFilter() = emoji

    fun isValidCode(input: String?): Boolean {
        // Accepts 6 to 15 ASCII letters or digits, and nothing else.
        return Pattern.matches("^[0-9a-zA-Z]{6,15}$", input)
    }

    /**
     * 最小5个字符
     */
    fun isLongEnough(input: String): Boolean = input.length >= 5

    /**
     * 邮箱校验
     */
    fun isValidEmail(email: String?): Boolean {
        // Needs at least one dot after the @: "a.b@x-y.com" matches and "a@b" doesn't. \w here
        // covers only ASCII letters, digits and underscore.
        val pat: Pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val mat: Matcher = pat.matcher(email)
        return mat.matches()
    }

    /**
     * 获取手机号正则
     */
    fun isValidPhone(phone: String?): Boolean {
        // The pattern depends on the country theme, read at call time, and a null phone is tested
        // as an empty string.
        return (if (AppConfig.getCountryTheme() == "ph") RegexCatalog.phPattern() else RegexCatalog.defaultPattern()).matches(phone ?: "")
    }

    fun collapseSpaces(str: String?): String {
        if (str == null || str.isEmpty()) return str.toString()

        // Each run of whitespace, tabs and newlines included, becomes one space without trimming,
        // so "  a\t\tb " becomes " a b ".
        return Regex("\\s+").replace(str, " ")
    }

    fun containsInnerSpace(str: String?): Boolean {
        if (str != null && str.isNotEmpty()) {
            // True only when a space sits strictly inside: "a b" passes, while " a b" and "ab"
            // don't.
            return str.first() != ' ' && str.last() != ' ' && str.contains(' ')
        } else {
            return false
        }
    }

    fun isValidAccount(input: String?): Boolean {
        // A letter first, then 5 to 19 letters, digits, hyphens or underscores, so 6 to 20
        // characters in all.
        val pat: Pattern = Pattern.compile("^[a-zA-Z]{1}[-_a-zA-Z0-9]{5,19}$")
        val mat: Matcher = pat.matcher(input)
        return mat.matches()
    }

    fun isLengthValid(input: String?): Boolean {
        val len = input?.length ?: 0
        // Accepts 2 to 50 characters inclusive; null counts as length 0 and fails.
        return !(len < 2 || len > 50)
    }

    /** True when any of the fields is still empty: an EditText, or the first EditText inside a form field. */
    fun anyValidError(vararg fields: android.view.View): Boolean = fields.any { textOf(it).isNullOrEmpty() }

    /**
     * Searches depth-first, and the first EditText in child order decides, even when its text is
     * empty. A group holding no EditText yields null and counts as empty.
     */
    private fun textOf(view: android.view.View): CharSequence? = when (view) {
        is android.widget.EditText -> view.text
        is android.view.ViewGroup -> (0 until view.childCount).asSequence()
            .mapNotNull { textOf(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
