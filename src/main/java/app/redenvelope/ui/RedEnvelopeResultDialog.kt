/*
 * Shows the result of a red-envelope grab in a centered dialog that cannot be cancelled. When the
 * response code is 0, it shows the user's bet and recharge progress against the required amounts;
 * otherwise it shows the response message. init sets up the window, onCreate inflates and fills
 * the layout, and either button notifies the optional listener before dismissing.
 */
package app.redenvelope.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.common.NumberUtils2
import app.ui.binding.RedEnvelopeResultBinding
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput

class RedEnvelopeResultDialog(context: Context, private val grabRedEnpOutput: GrabRedEnpOutput) :
    AlertDialog(context) {

    private lateinit var binding: RedEnvelopeResultBinding
    private var onCompleteListener: OnCompleteListener? = null

    companion object

    interface OnCompleteListener {
        fun onComplete()
    }

    /**
     * Runs at construction, before onCreate calls setContentView, because requestFeature has to be
     * called before any content is added to the window.
     */
    init {
        // 去掉Dialog默认的标题栏
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // 设置 Dialog 在屏幕中央
        window?.setGravity(Gravity.CENTER)
        //设置透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 点击外部区域不关闭
        setCanceledOnTouchOutside(false)
        // 不可通过返回键取消
        setCancelable(false)
        //防止弹出软键盘自动打开
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // 设置进出场动画
        window?.setWindowAnimations(StyleRes.Dialog_right_to_left_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so bindContent may only run after this assignment.
        binding=RedEnvelopeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()
    }

    /**
     * The listener is only read when a button is clicked, so it can be set any time before that;
     * with no listener the buttons just dismiss.
     */
    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    private fun bindContent() {
        binding.confirmButton.setOnClickListener {
            onCompleteListener?.onComplete()
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            onCompleteListener?.onComplete()
            dismiss()
        }
        // If t is missing, all four amounts fall back to 0.0, so the progress lines read as zero
        // instead of failing.
        val userBetMoney = grabRedEnpOutput.t?.userBetMoney ?: 0.0
        val betMoney = grabRedEnpOutput.t?.betMoney ?: 0.0
        val rechMoney = grabRedEnpOutput.t?.rechMoney ?: 0.0
        val userRechMoney = grabRedEnpOutput.t?.userRechMoney ?: 0.0
        if (grabRedEnpOutput.code == 0) {
            // Each line shows the user's amount in #FF3942, then a slash and the required amount.
            // For example, userBetMoney 50.0 with betMoney 200.0 shows the formatted 50 in red
            // followed by "/" and the formatted 200. All values pass through
            // NumberUtils2.formatWhole.
            val text =
                "${context.getString(StringRes.conditionTitle)}<br>" +
                        "${context.getString(StringRes.betProgressLabel)} <font color=#FF3942>${NumberUtils2.formatWhole(userBetMoney)}</font>/${
                            NumberUtils2.formatWhole(
                                betMoney
                            )
                        }" +
                        "<br>" +
                        "${context.getString(StringRes.rechargeProgressLabel)} <font color=#FF3942>${
                            NumberUtils2.formatWhole(
                                userRechMoney
                            )
                        }</font>/${NumberUtils2.formatWhole(rechMoney)}"
            binding.contentText.text = androidx.core.text.HtmlCompat.fromHtml(text, 0)
        } else {
            binding.contentText.text = grabRedEnpOutput.msg
        }
    }
}
