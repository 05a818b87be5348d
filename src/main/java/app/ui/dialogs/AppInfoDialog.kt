/*
 * Shows the app label and version in a dialog that back presses and outside touches cannot close,
 * so closing is left to the click listeners the caller supplies. The setters only store those
 * listeners, and onCreate attaches them, so they must be set before the first show. The version
 * text is different: it is written straight to the binding inflated in the constructor, so it can
 * be set at any time. showAppVersion and showAltVersion differ only in the format string resource
 * they use.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.VersionDialogBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

class AppInfoDialog(context: Context) : AlertDialog(context) {

    private val binding: VersionDialogBinding

    // 事件处理器
    private var positiveListener: View.OnClickListener? = null
    private var secondaryListener: View.OnClickListener? = null

    init {
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        this.setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 初始化视图绑定
        binding = VersionDialogBinding.inflate(layoutInflater)
        setView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定按钮点击事件
        binding.positiveButton.setOnClickListener(positiveListener)
        // The secondary button becomes visible only when its listener was set; otherwise the
        // layout's visibility is kept. The positive button gets its listener even when that
        // listener is null, which leaves the button with no click action.
        secondaryListener?.let {
            binding.secondaryButton.run {
                visibility = View.VISIBLE
                setOnClickListener(secondaryListener)
            }
        }
    }

    fun setSecondaryListener(listener: View.OnClickListener?) {
        secondaryListener = listener
    }

    fun setPositiveListener(listener: View.OnClickListener?) {
        positiveListener = listener
    }

    fun showAppVersion() {
        // A failed lookup gives a null info and an empty name instead of an exception.
        val appInfo = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, 0)
        }.getOrNull()
        val appName = appInfo?.let { context.packageManager.getApplicationLabel(it) }?.toString().orEmpty()
        // Element 1 of targetVersion is used, so "abc_2.1_x" gives "2.1"; without "_" it is empty.
        val versionInfo =
            context.getString(
                StringRes.version_info,
                context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName,
                AppConfigManager.targetVersion.split("_").getOrElse(1) { "" }
            )
        // With the label "X", the text is "【X】" followed by the formatted version; with no label,
        // only the version part remains.
        val versionText = if (appName.isNotEmpty()) {
            "【$appName】$versionInfo"
        } else {
            versionInfo
        }
        binding.versionText.text = versionText
    }

    fun showAltVersion() {
        val appInfo = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, 0)
        }.getOrNull()
        val appName = appInfo?.let { context.packageManager.getApplicationLabel(it) }?.toString().orEmpty()
        // Takes the same inputs as showAppVersion, including element 1 of targetVersion split on
        // "_".
        val versionInfo = context.getString(
            StringRes.version_info_alt,
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName,
            AppConfigManager.targetVersion.split("_").getOrElse(1) { "" }
        )
        val versionText = if (appName.isNotEmpty()) {
            "【$appName】$versionInfo"
        } else {
            versionInfo
        }
        binding.versionText.text = versionText
    }
}
