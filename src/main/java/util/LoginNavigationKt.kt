package util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.common.navigateToMain
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage

/**
 * Opens the login screen from a register screen: as its own activity on top when the register
 * screen was stacked, else as the main screen's login page. isNormalAuthType asks for the plain
 * login (no quick register).
 */
fun goToLogin(context: Context, isNormalAuthType: Boolean, isStackable: Boolean) {
    if (isStackable) {
        val intent = Intent(context, ClassRegistry.loginActivityClass)
        intent.putExtra("is_activity_stackable", true)
        intent.putExtra("is_normal_auth_type", isNormalAuthType)
        context.startActivity(intent)
    } else {
        navigateToMain(context, NavPage.Auth.Login, bundleOf("is_normal_auth_type" to isNormalAuthType))
    }
}
