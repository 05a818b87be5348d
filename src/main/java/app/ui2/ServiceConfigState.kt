package app.ui2

import app.forgotpassword.EventBusDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

// Base dialog class that holds customer service configuration state
open class ServiceConfigState: EventBusDialogFragment() {

    // Primary customer service URL, defaulting to app config value
    private var primaryUrl: String = AppConfigManager.getAppConfig().getCustomerServiceUrl()

    // Secondary customer service URL, defaulting to app config value
    private var secondaryUrl: String = AppConfigManager.getAppConfig().getCustomerServiceUrl2()

    // Whether the service config is enabled
    private var enabled: Boolean = true

    // Returns the current primary customer service URL
    fun getPrimaryUrl(): String = primaryUrl

    // Returns the current secondary customer service URL
    fun getSecondaryUrl(): String = secondaryUrl

    // Returns whether the service config is in an enabled state
    fun isEnabled(): Boolean = enabled

    // Updates the primary URL at runtime
    fun setPrimaryUrl(url: String) {
        // Both URLs are read from the app config once, at construction. Later config changes are
        // not seen unless a setter is called.
        primaryUrl = url
    }

    // Updates the secondary URL at runtime
    fun setSecondaryUrl(url: String) {
        secondaryUrl = url
    }

    // Toggles the enabled state of the service config and returns this instance
    fun setEnabled(isEnable: Boolean): ServiceConfigState {
        enabled = isEnable
        // Returning this allows chaining, as in setEnabled(false) on a new instance.
        return this
    }
}
