package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import app.base.ui.BaseActivity
import app.ui.util.commitFragmentTransaction
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMelnoVikOrderDetailsBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import brivotia.PointsOrderProgressBinder
import res.StringRes
import res.ViewIds
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.common.disableBriefly
import app.common.openCustomerService
import app.common.showLongCenteredToast
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty

class MelnoVikOrderDetailsActivity : BaseActivity() {

    val binding: ActivityMelnoVikOrderDetailsBinding by ActivityBindingProperty {
        ActivityMelnoVikOrderDetailsBinding.inflate(layoutInflater)
    }
    /**
     * The binder is built on first access, from the same binding the activity uses.
     */
    val viewModel: PointsOrderProgressBinder by lazy { PointsOrderProgressBinder(binding) }

    // Reuses the toolbar fragment if it is already attached, otherwise creates and adds it.
    private fun showDialog() {
        val layoutId = ViewIds.toolbarContainer
        // The same tag is used to add the toolbar, so later calls find and reuse it.
        val tag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager
        // The safe cast treats a fragment with this tag but another type as absent, so a new
        // toolbar is added beside it.
        val f = fm.findFragmentByTag(tag) as? ToolbarFragment2

        if (f != null) {
            commitFragmentTransaction(fm, f, tag, false, null) { show(f) }
        } else {
            val title = getString(StringRes.orderDetailsTitle)
            val toolbarFragment = ToolbarFragment2.Factory.create(title, showDivider = false, secondLine = false)
            toolbarFragment.setOnBackClick { finish() }
            commitFragmentTransaction(fm, toolbarFragment, tag, false, null) { add(layoutId, toolbarFragment, tag) }
        }
    }

    fun copyToClipboard(text: String) {
        val systemService = getSystemService(CLIPBOARD_SERVICE)
        (systemService as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText(null, text))
        showLongCenteredToast(getString(StringRes.copySuccess))
    }

    fun String.toSpannableString(): SpannableString = SpannableString(this).underlineText()

    // Transparent status bar drawn over the content; dark icons only for the "ph" theme in day mode.
    override fun updateStatusBarSkin() {
        // This assignment replaces every earlier visibility flag rather than adding to them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(
            AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        )
    }

    fun ActivityMelnoVikOrderDetailsBinding.bindClickListeners() {
        // The text is read when the button is clicked, so it copies whatever the view shows at
        // that moment.
        firstCopyButton.setOnClickListener { copyToClipboard(firstCopyText.text.toString()) }
        secondCopyButton.setOnClickListener { copyToClipboard(secondCopyText.text.toString()) }
        customerServiceButton.setOnClickListener {
            it.disableBriefly()
            openCustomerService()
        }
    }

    companion object
}
