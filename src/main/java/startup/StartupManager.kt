package startup

import android.app.Application
import app.theme.AppConfig
import com.appsflyer.AppsFlyerLib

/** Starts the attribution SDK (AppsFlyer) whose events app.common.AppsFlyerEvents logs; with no dev key it stays off. */
class StartupManager private constructor() {

    fun initialize(application: Application) {
        if (AppConfig.appsflyerDevCode.isEmpty()) return
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(AppConfig.appsflyerDevCode, null, application)
        appsFlyer.start(application)
    }

    companion object {
        private val instance = StartupManager()

        @JvmStatic
        fun getInstance(): StartupManager = instance
    }
}
