/*
 * Shows a full-screen dialog that cannot be cancelled and explains why a treasure-chest red packet
 * could not be grabbed, based on a GrabRedEnpOutput passed in through the fragment arguments.
 * newInstance stores the output in a Bundle, and grabOutput reads it lazily the first time
 * setupViews needs it. bindViews styles the window and then calls setupViews. setupViews shows
 * either a bet-and-recharge progress message or the server's message, loads the artwork and scales
 * text and margins. Either clickable view notifies onCompleteListener before dismissing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.ph

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import databinding.DialogPhTreasureChestErrorBinding
import app.viewbinding.FragmentBindingProperty
import app.display.getScreenScale
import app.ui.util.loadInto
import app.ui.util.updateMargins
import app.common.formatNumber
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput

/**
 * 宝箱红包错误
 */
internal class TreasureChestErrorDialog : BaseBindingDialogFragment<DialogPhTreasureChestErrorBinding>() {

    /**
     * Defaults to a no-op, so the dialog still closes normally if the caller never assigns a
     * listener.
     */
    var onCompleteListener: OnCompleteListener = object : OnCompleteListener {
        override fun onComplete() {}
    }

    /**
     * The cast in readOutput throws if the dialog was not built through newInstance, because the
     * argument is then absent.
     */
    val grabOutput: GrabRedEnpOutput by lazy {
        readOutput()
    }

    override fun DialogPhTreasureChestErrorBinding.bindViews() {
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(ColorRes.dialogBackground)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // Tapping outside and pressing Back both do nothing, so the dialog closes only through the
        // two click handlers.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        dialog?.window?.run {
            setWindowAnimations(StyleRes.dialogAnimation)
            setDimAmount(0.6F)
        }
        setupViews(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, so the dialog window exists when its layout is stretched
        // to fill the screen on both axes.
        dialog?.window?.apply { // 设置窗口宽度
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }
    }

    override val binding: DialogPhTreasureChestErrorBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this,
            DialogPhTreasureChestErrorBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    fun setupViews(binding: DialogPhTreasureChestErrorBinding) {
        binding.actionButton.setOnClickListener {
            onFirstClick(it)
        }
        binding.iconImage.setOnClickListener {
            onSecondClick(it)
        }
        // A null t shows every amount as 0 rather than hiding the progress lines.
        val t = grabOutput.t
        val yesterdayBetMoney = t?.userBetMoney ?: 0.0
        val betMoney = t?.betMoney ?: 0.0
        val rechMoney = t?.rechMoney ?: 0.0
        val userRechMoney = t?.userRechMoney ?: 0.0
        // Only code 0 gets the built progress text; any other code shows the server-supplied msg
        // as is.
        when (grabOutput.code) {
            0 -> {
                setupMessage(
                    binding.tvMsg,
                    yesterdayBetMoney = yesterdayBetMoney,
                    betMoney = betMoney,
                    userRechMoney = userRechMoney,
                    rechMoney = rechMoney
                )
            }
            else -> {
                binding.tvMsg.text = grabOutput.msg
            }
        }

        binding.ivTreasureChestErrorImg.loadInto(OnlineResourceManager.staticRedEnvelopUrl("bg_treasure_chest_error"))

        // Margins and text sizes are in raw pixels multiplied by this factor. For example, a scale
        // of 1.5 gives 12px margins and 30px and 24px text, and a scale of 0.1 gives 0.8, which
        // roundPx turns into 1px.
        val scale = getScreenScale()

        binding.thirdText.run {
            val margin = 8F * scale
            updateMargins(left = roundPx(margin), right = roundPx(margin))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 20F * scale)
        }

        binding.firstText.run {
            val margin = 8F * scale
            updateMargins(left = roundPx(margin), right = roundPx(margin))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16F * scale)
        }
    }

    /**
     * Both handlers notify the listener first and then dismiss, so the listener runs while the
     * fragment is still attached.
     */
    private fun onFirstClick(view: View) {
        onCompleteListener.onComplete()
        dismiss()
    }

    private fun onSecondClick(view: View) {
        onCompleteListener.onComplete()
        dismiss()
    }

    /**
     * Builds the message, then two lines of the form "label current/target". Only the current
     * amount is coloured, so with 120 bet of 500 only "120" is highlighted and "/500" keeps the
     * default colour.
     */
    fun setupMessage(
        textView: TextView,
        yesterdayBetMoney: Double,
        betMoney: Double,
        userRechMoney: Double,
        rechMoney: Double
    ) {
        val builder = SpannableStringBuilder()

        builder.append(SpannableString(textView.context.getString(StringRes.treasureChestErrorMessage)))
        builder.append(SpannableString("\n" + textView.context.getString(StringRes.betProgressLabel) + " "))

        // The span covers the whole formatted number, from 0 to its length, with no flags.
        val betProgress = SpannableString(formatNumber(yesterdayBetMoney))
        betProgress.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, ColorRes.highlight)),
            0,
            betProgress.length,
            0
        )
        builder.append(betProgress)

        builder.append(SpannableString("/" + formatNumber(betMoney)))
        builder.append(SpannableString("\n" + textView.context.getString(StringRes.rechargeProgressLabel) + " "))

        val rechargeProgress = SpannableString(formatNumber(userRechMoney))
        rechargeProgress.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, ColorRes.highlight)),
            0,
            rechargeProgress.length,
            0
        )
        builder.append(rechargeProgress)

        builder.append(SpannableString("/" + formatNumber(rechMoney)))
        textView.text = builder
    }

    /**
     * getSerializable returns null when the key or the arguments are missing, and casting to the
     * non-null type then throws.
     */
    private fun readOutput(): GrabRedEnpOutput = arguments?.getSerializable(KEY) as GrabRedEnpOutput

    // Values strictly between 0 and 1 round up to one pixel
    private fun roundPx(value: Float): Int {
        // Other values round to the nearest integer, so 12.4 becomes 12, while zero and negative
        // values pass through unchanged.
        return (if (value > 0F && value < 1F) 1F else value).roundToInt()
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    companion object {

        /**
         * This is the only place the KEY argument is set, so create instances here for grabOutput
         * to resolve.
         */
        fun newInstance(grabRedEnpOutput: GrabRedEnpOutput): TreasureChestErrorDialog {
            val args = Bundle()
            args.putSerializable(KEY, grabRedEnpOutput)
            val dialog = TreasureChestErrorDialog()
            dialog.arguments = args
            return dialog
        }

        private const val KEY = "dataKey"
    }
}
