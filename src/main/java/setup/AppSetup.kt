package setup

import android.app.Application
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/** The build's settings, given to AppConfig once at start: this build is the "vnmu" platform, Vietnamese. */
object AppSetup {
    fun initialize(application: Application) {
        AppConfig.initialize(
            context = application,
            superUserId = "",
            inviteCode = "",
            appsflyerDevCode = "",
            marketCode = "",
            isDebugMode = false,
            isPrivacyAccepted = false,
            isNotificationEnabled = false,
            countryTheme = "vi",
            platDefaultLang = "vi",
            channelName = "vnmu",
            appearanceStyle = AppearanceStyle.DAY
        )
    }
}
