package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import app.quest2.RoomStatusViewModel
import app.ui2.LoadingDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * The activity base under BaseMessageActivity (the chat screens): optional EventBus subscription,
 * full-screen and status-bar switches, closing, and the loading flag whose dialog takes messages.
 */
abstract class FinanceViewModel : BaseActivity() {
    open val isFullScreenAllowed: Boolean = false

    open fun useEventBus(): Boolean = true

    open fun isEventBusEnabled(): Boolean = useEventBus()

    /** The loading dialog, shown while the loading flag of [getLoadingView] is set. */
    protected val stackTraceFragment: LoadingDialogFragment?
        get() = getStackTraceFragmentOrNull()

    fun getLoadingView(): RoomStatusViewModel = mainViewModel

    open fun closeActivity() {
        finish()
    }

    open fun closePage() {
        closeActivity()
    }

    fun goBack() {
        closePage()
    }

    /** Hooks the chat screens override: their toolbar, swipe, chat and back switches. */
    open val isToolbarVisible: Boolean = false

    open fun isSwipeEnabled(): Boolean = false

    open fun isChatEnabled(): Boolean = true

    open fun isBackEnabled(): Boolean = true

    /** What back does on these screens: close the page unless a screen does more. */
    open fun navigateBack() {
        closePage()
    }

    open fun onClose() {
        closePage()
    }

    open fun finishPage() {
        closePage()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isBackEnabled()) navigateBack()
    }

    fun setFullScreen(fullScreen: Boolean) {
        window.decorView.systemUiVisibility = if (fullScreen) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    fun setLightStatusBar(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullScreenAllowed) setFullScreen(true)
        super.onCreate(savedInstanceState)
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
