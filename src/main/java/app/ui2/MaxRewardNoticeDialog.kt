/*
 * Shows a centred, non-cancellable alert for a max-reward notice. The title reads "game name(play
 * name)", and the body is an HTML string with the bet amount in red, the currency and the turn
 * count. Both buttons dismiss the dialog and then post a GameplayMaxRewardNoticeEvent half a
 * second later. When the window detaches, any timer is cancelled and one notice is popped from the
 * gameplay max-reward notice store. The binding is inflated in init so that populate, run from
 * onCreate, can fill it.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.bet.GameCategories
import app.bet.PlayCateLookup
import app.common.ResourceUtils as ContextStrings
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.ui.binding.MaxRewardNoticeBinding
import app.ui.util.getColorOrNull
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.popOneFromGameplayMaxRewardNotices
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameplayMaxRewardNoticeEvent
import androidx.core.text.HtmlCompat

class MaxRewardNoticeDialog(context: Context, private val notice: TimelineOutput.MaxRewardNotice) :
    AlertDialog(context) {

    private val tag = MaxRewardNoticeDialog::class.java.simpleName

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val initialCountdown = 10
    private var countdown = initialCountdown

    private lateinit var binding: MaxRewardNoticeBinding

    /**
     * Example: the style "Red" selects the drawable "skin_button_capsule_shape_red" and the colour
     * "skinAccentRed", because only the drawable name is lowercased.
     */
    private fun applySkinStyle(skinStyle: String) {
        // Set skin background
        binding.btnPositive.setViewBackgroundDrawable(
            "skin_button_capsule_shape_${skinStyle.lowercase()}",
        )

        // Tint the positive label and the close button with the skin's accent colour
        context.getColorOrNull("skinAccent$skinStyle")?.let { colorInt ->
            binding.tvPositive.setTextColor(colorInt)
            // If the accent colour is not found, neither view is tinted and the layout's own
            // colours remain.
            binding.btnClose.setColorFilter(colorInt)
        }
    }

    private fun dismissAndPostEvent() {
        this.dismiss()
        // Handler() is bound to the calling thread's looper, and this runs on the main thread
        // through the click handlers; the event therefore goes out 500 ms after the dismissal.
        Handler().postDelayed({
            this.postNoticeEvent()
        }, 500)
    }

    private fun postNoticeEvent() {
        EventBus.getDefault().post(GameplayMaxRewardNoticeEvent())
    }

    private fun populate() {
        this.applySkinStyle(SystemSettingsManager.getSkinStyle())
        this.binding.btnClose.setOnClickListener(this::onCloseClick)
        this.binding.btnPositive.setOnClickListener(this::onConfirmClick)

        // Matches the notice's gameCode against the configured games; the result is null when the
        // config or a matching game is missing.
        val gameInfo = GameConfigManager.getNavGameInfoData()
            ?.games
            ?.firstOrNull { it.code == this.notice.gameCode }

        val gameName = buildString {
            // When no game matched, appending the null name writes the text "null".
            append(gameInfo?.name)
            append("(")
            // LMG-category games look up the play name from the category code and the notice's
            // playCate; all other games use the notice's own playName.
            val playNameText = if (GameCategories.isLmgCode(gameInfo?.cateCode)) {
                PlayCateLookup.getPlayCateName(gameInfo?.cateCode, this@MaxRewardNoticeDialog.notice.playCate)
            } else {
                this@MaxRewardNoticeDialog.notice.playName
            }
            append(playNameText)
            append(")")
        }
        setTitleText(gameName)

        this.showBetAmount(this.notice.totalBetAmount, this.notice.turnNum)
    }

    private fun onCloseClick(view: View) {
        this.dismissAndPostEvent()
    }

    private fun onConfirmClick(view: View) {
        this.dismissAndPostEvent()
    }

    fun setTitleText(textAsString: String) {
        this.binding.tvTitle.setText(textAsString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.populate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.cancelTimers()
        // Runs on every detach, whichever button closed the dialog, so each shown notice removes
        // one entry.
        popOneFromGameplayMaxRewardNotices()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    init {
        // The window feature has to be requested before any content is set, so this runs before
        // setView.
        configureWindow()
        binding = MaxRewardNoticeBinding.inflate(layoutInflater)
        setView(binding.root)
    }

    fun configureWindow() {
        this.setCancelable(false)
        this.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.window?.setGravity(Gravity.CENTER)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun cancelTimers() {
        // Null-safe; it has no effect when no timer was created.
        this.timer?.cancel()
        this.timerTask?.cancel()
    }

    fun showBetAmount(totalBetAmount: String, turnNum: String) {
        // The amount has its thousands separators added first and is then passed to the currency
        // formatter, then wrapped in a red font tag.
        val totalBetAmountDisplay = "<font color='red'>${CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatThousands(totalBetAmount))}</font>"
        // The T6 string is filled with the coloured amount, the currency and the turn count, in
        // that order; a missing string throws at the !!.
        val htmlText = String.format(
            ContextStrings.getString(context, StringRes.T6)!!,
            totalBetAmountDisplay,
            AppConfigManager.getCurrency(),
            turnNum,
        )
        // Flag 0 is the legacy HTML mode, which keeps the font colour tag.
        binding.tvAmount.text = HtmlCompat.fromHtml(htmlText, 0)
    }
}
