package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModel

/**
 * The activity base of the game screens: full screen unless a screen turns it off, closing through
 * [closeActivity], and leaving for the lobby. Popups such as the timed red envelope skip these
 * screens.
 */
abstract class BaseGameActivity : BaseActivity() {
    open val isFullscreen: Boolean = true

    /** The screen's own view model; the game screens show the error messages it sends. */
    val baseViewModel: BaseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    open fun closeActivity() {
        finish()
    }

    /** Closes the page; a screen that navigates to the lobby first calls this last. */
    open fun exitToLobby() {
        finishPage()
    }

    fun finishPage() {
        closeActivity()
    }

    /** Whether the system back key may leave the screen; game screens that return false ignore it. */
    open fun isBackEnabled(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isBackEnabled()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullscreen) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        super.onCreate(savedInstanceState)
    }
}
