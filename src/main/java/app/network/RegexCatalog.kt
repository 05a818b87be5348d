package app.network

/**
 * The input patterns the forms check against. Each pattern matches the whole text.
 */
object RegexCatalog {
    class Rule(pattern: String) {
        private val regex = Regex(pattern)

        fun matches(text: CharSequence): Boolean = regex.matches(text)
    }

    /** The catalog itself, in the call form `RegexCatalog.getInstance()`. */
    fun getInstance(): RegexCatalog = this

    // An email address: a name, an @ and a domain with a dot.
    fun isEmail(text: CharSequence): Boolean = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(text)

    // Philippine mobile numbers: 09 or 639 (with an optional +), then 9 digits.
    fun phPattern() = Regex("^(09|\\+?639)\\d{9}$")

    // Mobile numbers of the other themes: 0, then 9 digits (their phone fields take 10 digits).
    fun defaultPattern() = Regex("^0\\d{9}$")

    // 6 to 20 characters.
    fun namePattern() = Rule("^.{6,20}$")

    // Letters and digits only.
    fun charsetPattern() = Rule("^[A-Za-z0-9]+$")

    // At least one letter and one digit.
    fun structurePattern() = Rule("^(?=.*[A-Za-z])(?=.*\\d).+$")

    // A letter, then letters and digits.
    fun accountPattern() = Rule("^[A-Za-z][A-Za-z0-9]*$")

    // Password strength checks: 6 to 20 characters; a letter and a digit; letters and digits only.
    fun passwordLengthRegex() = Regex("^.{6,20}$")

    fun passwordCompositionRegex() = Regex("^(?=.*[A-Za-z])(?=.*\\d).+$")

    fun passwordCharsetRegex() = Regex("^[A-Za-z0-9]+$")
}
