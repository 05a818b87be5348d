/*
 * Shows a confirm dialog whose title, body, button texts, click listeners and back-key behavior
 * are held in mutable properties and applied to an inflated DialogLayoutBinding only once, in
 * onCreate. Callers set the properties, directly or through the setX functions, and then show the
 * dialog. onCreate inflates the layout, tints both buttons from the current skin style and runs
 * bindViews, which hides the views whose values are null. Changes made after the dialog is created
 * do not reach the views, because bindViews is not called again.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.common.DimenUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.DialogLayoutBinding
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/**
 * 确认对话框
 *
 * @property dialogTitle 标题文本
 * @property bodyText 内容文本
 * @property spannedBody 内容文本; 如果设置了, bodyText 会被忽略
 * @property positiveText 确认按钮文本
 * @property negativeText 取消按钮文本
 * @property positiveClickListener 确认按钮点击监听
 * @property negativeClickListener 取消按钮点击监听
 * @property closeOnBackPressed 按返回键时是否关闭
 * @property negativeVisible 是否显示取消按钮
 *
 */
class ConfirmDialog(context: Context) : AlertDialog(context) {

    /**
     * The setter gets another JVM name so that it does not clash with the explicit setDialogTitle
     * below, which has the same signature Kotlin would generate; the other renamed setters work
     * the same way.
     */
    @set:JvmName("dialogTitleValue")
    var dialogTitle: String? = context.getString(StringRes.dialog_title)
    @set:JvmName("bodyTextValue")
    var bodyText: String? = null
    var spannedBody: Spanned? = null
    lateinit var binding: DialogLayoutBinding
    @set:JvmName("positiveTextValue")
    var positiveText: String? = context.getString(StringRes.confirm)
    var negativeText: String? = context.getString(StringRes.cancel)
    /**
     * The default listener only dismisses. A replacement is installed as is, so it has to call
     * dismiss itself if the dialog should close.
     */
    @set:JvmName("positiveClickListenerValue")
    var positiveClickListener: View.OnClickListener = View.OnClickListener { dismiss() }
    var negativeClickListener: View.OnClickListener = View.OnClickListener { dismiss() }
    var closeOnBackPressed = true
    @set:JvmName("negativeVisibleValue")
    var negativeVisible: Boolean = true

    // DialogHelper sets these through setX(...) calls.
    fun setDialogTitle(value: String?) { dialogTitle = value }
    fun setBodyText(value: String?) { bodyText = value }
    fun setPositiveText(value: String?) { positiveText = value }
    fun setPositiveClickListener(value: View.OnClickListener) { positiveClickListener = value }
    fun setNegativeVisible(value: Boolean) { negativeVisible = value }

    private fun bindViews() {
        // A null or empty title hides the title view. The body then gets new layout params whose
        // only margin is a top margin of 12, converted by DimenUtils.toPx, and these replace any
        // margins from the layout.
        if (!dialogTitle.isNullOrEmpty()) {
            binding.title.text = dialogTitle!!
        } else {
            binding.title.visibility = View.GONE
            //如果标题为空，则 body 需要多一点顶部边距
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, DimenUtils.toPx(12.0f, context).toInt(), 0, 0)
            binding.body.layoutParams = lp
        }

        // spannedBody takes priority over bodyText. The body is hidden only when both are null, so
        // an empty bodyText still leaves an empty body view shown.
        if (spannedBody != null) {
            binding.body.text = spannedBody
        } else if (bodyText == null) {
            binding.body.visibility = View.GONE
        } else {
            binding.body.text = bodyText!!
        }

        if (positiveText == null) {
            binding.btnPositive.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.btnPositive.text = positiveText!!
        }

        if (negativeText == null) {
            binding.btnPositive.text = positiveText
            binding.btnNegative.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.btnNegative.text = negativeText!!
        }

        if (positiveText == null && negativeText == null) {
            binding.buttonBar.visibility = View.GONE
        }

        binding.btnPositive.setOnClickListener(positiveClickListener)
        binding.btnNegative.setOnClickListener(negativeClickListener)

        // This runs last; a null negativeText keeps the negative button hidden.
        if (negativeVisible && negativeText != null) {
            binding.btnNegative.visibility = View.VISIBLE
        } else {
            binding.btnNegative.visibility = View.GONE
        }
    }

    /**
     * Both buttons get the color named by "skinAccent" followed by the skin name, so a skin name X
     * gives skinAccentX.
     */
    private fun applySkinColor(skinName: String?) {
        setTextColor(binding.btnNegative, "skinAccent$skinName")
        setTextColor(binding.btnPositive, "skinAccent$skinName")
    }

    /**
     * When closeOnBackPressed is false, the back key is consumed and the dialog stays open.
     */
    override fun onBackPressed() {
        if (closeOnBackPressed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it is inflated here before applySkinColor and bindViews read it;
        // reading it earlier would throw.
        binding = DialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        applySkinColor(SystemSettingsManager.getSkinStyle())
        bindViews()
    }
}
