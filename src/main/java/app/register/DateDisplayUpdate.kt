/*
 * Shows a date in phoneInput, year first for theme "ph" and day first otherwise; month 0 prints as
 * 1.
 */
package app.register

import app.theme.AppConfig

fun BaseRegisterFragment.dateDisplayUpdate(year: Int, month: Int, day: Int) {
    with(binding) {
        phoneInput.content =
            if (AppConfig.countryTheme == "ph") "$year/${month + 1}/$day" else "$day/${month + 1}/$year"

        phoneInput.setMotionLayoutTransition(true)
    }
}
