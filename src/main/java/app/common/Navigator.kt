package app.common

import android.content.Context
import android.content.Intent
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage

/** Opens the main activity, on its default page or on a given NavPage. */
object Navigator {
    fun startMain(context: Context) {
        context.startActivity(Intent(context, ClassRegistry.mainActivityClass))
    }

    fun navigate(context: Context?, navPage: NavPage) {
        PopupManager.navigateToMain(context, navPage)
    }
}
