package appearance

import app.theme.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/** Tells screens when the day/night appearance (AppConfig.appearanceStyle) changes. */
object AppearanceManager {

    private const val CHECK_INTERVAL_MS = 1000L

    /** Emits the current style at once, then each new style that AppConfig takes. */
    fun changeFlow(): Flow<AppearanceStyle> = flow {
        while (true) {
            emit(AppConfig.appearanceStyle)
            delay(CHECK_INTERVAL_MS)
        }
    }.distinctUntilChanged()
}
