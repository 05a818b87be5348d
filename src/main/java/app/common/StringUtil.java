package app.common;

/**
 * Text checks shared by the toasts and the date helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** True when text is not null and holds at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
