package app.register.ui

import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.custom.NewRegisterActivity as PhoneRegisterDialog
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.DateTextUpdateAction(
    dialog: PhoneRegisterDialog,
    year: Int,
    month: Int,
    day: Int,
) {
    val binding1 = dialog.binding
    // Month arrives zero-based, so 0 shows as 1. The "ph" theme puts the year first; others put
    // the day first.
    binding1.dateInput.setContent(
        if (AppConfig.countryTheme == "ph") {
            "${year}/${month + 1}/${day}"
        } else {
            "${day}/${month + 1}/${year}"
        }
    )
    binding1.dateInput.setMotionLayoutTransition(true)
}
