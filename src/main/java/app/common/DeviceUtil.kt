package app.common

import android.content.res.Configuration
import android.content.res.Resources

/** Device traits read from the system configuration. */
object DeviceUtil {

    /** A device whose smallest screen width is at least 600dp counts as a tablet. */
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /** True while the system runs in night (dark) mode. */
    fun isDarkThemeMode(): Boolean =
        (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
