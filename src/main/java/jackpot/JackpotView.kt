/*
 * Shows the latest jackpot notification as an overlay: the game name, the turn number and a list
 * of winners, with every size scaled by a screen factor. The constructor inflates the layout,
 * attaches the winners adapter, fills the header and applies sizes, and that order lets the header
 * refresh reach the adapter. The header and the adapter both read the same lazily cached
 * notification. Taps on the button, the close icon or the area outside the background remove the
 * view from its parent. Each attach to a window also starts a flow job and emits a rain event.
 */
package jackpot

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.binding.BindingAdapter
import app.binding.BindingHolder
import app.common.CurrencyFormat
import app.common.navigate
import app.ui.binding.ItemJackpotWinningDetailBinding
import app.ui.binding.JackpotViewBinding
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.BaseMainActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.ZenvoDexActivity
import app.display.sizeScale
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins

// Scales a design size by the screen factor and returns it as the requested number type.
private inline fun <reified T : Number> Int.dp(): T {
    // With a scale of 0.9, 8 becomes 7.2, which gives 7 as an Int and 7.2 as a Float.
    val px = this * sizeScale()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // A positive result below 1 is raised to 1, so a thin size never rounds down to 0. For
        // example, 0.4 becomes 1 and not 0.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

// Scales a design size by the screen factor and returns it as the requested number type.
private inline fun <reified T : Number> Double.dp(): T {
    val px = sizeScale() * this
    return when (T::class) {
        Float::class -> px.toFloat() as T
        Double::class -> px as T
        // The divider's 0.8 at a scale of 1 gives 0.8, which is raised to 1 here rather than
        // rounded.
        Int::class -> (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt() as T
        Long::class -> (if (px > 0.0 && px < 1.0) 1.0 else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class JackpotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The Kotlin lazy delegate reads jackpotNotifyData once, on first use, and keeps that value
     * for the life of this view. A later change in the service is not picked up.
     */
    private val jackpotNotify = lazy { UserMessageService.jackpotNotifyData }

    /**
     * Null when there is no notification. The adapter then shows zero rows and the header texts
     * are set to null.
     */
    private val currentJackpotNotify: TimelineOutput.JackpotNotifyData? get() = jackpotNotify.value

    /**
     * Kept so that a new attach cancels the job from the previous attach before it starts another.
     */
    private var notifyJob: Job? = null

    init {
        val binding = JackpotViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setupViews()
    }

    private fun JackpotViewBinding.setupViews() {
        // The adapter must be set before bindHeader, because bindHeader calls notifyDataSetChanged
        // through a null-safe adapter reference.
        rvWinningRecord.setupRecyclerAdapter()
        bindHeader()
        applySize()
        btnOpenGame.setOnClickListener {
            // Navigates only when the last game differs from the notification's game, or when the
            // current page is not the lottery game. Otherwise the tap just closes the overlay.
            if (
                GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId != currentJackpotNotify?.gameId ||
                (BaseMainActivity.getCurrentNavPage() !is NavPage.Main.LotteryGame)
            ) {
                GameConfigManager.setLastGameCode(
                    GameConfigManager.getGameCodeByGameId(currentJackpotNotify?.gameId))
                // Finishing a ZenvoDexActivity host lets the lottery page come forward.
                context.navigate(NavPage.Main.LotteryGame())
                (context as? ZenvoDexActivity)?.finish()
            }
            // Runs in both cases, so the overlay always closes after the tap.
            removeSelf()
        }
        // An empty listener consumes taps on the background, so they do not reach root, whose
        // listener closes the overlay.
        ivBg.setOnClickListener { }
        root.setOnClickListener { removeSelf() }
        ivClose.setOnClickListener { removeSelf() }
    }

    private fun RecyclerView.setupRecyclerAdapter() {
        adapter = object : BindingAdapter() {
            override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemJackpotWinningDetailBinding = ItemJackpotWinningDetailBinding::inflate

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BindingHolder<*> {
                // The base class inflates through bindingInflater, and the cast below relies on
                // that type. Each new row is then resized with the same scale as the header.
                val holder = super.onCreateViewHolder(parent, viewType)
                (holder.binding as ItemJackpotWinningDetailBinding).apply {
                    root.setSize(height = 32.dp<Int>())
                    ivJackpot.setSize(width = 20.dp<Int>(), height = 20.dp<Int>())
                    ivJackpot.updateMargins(start = 0, top = 0, end = 8.dp<Int>(), bottom = 0)
                    tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
                    tvWinMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
                    divider.setSize(height = 0.8.dp<Int>())
                }
                return holder
            }

            override fun getItemCount(): Int {
                // Zero rows when the notification or its winners list is null.
                return this@JackpotView.currentJackpotNotify?.winners?.size ?: 0
            }

            override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
                // Skips binding when the position is past the end of the current winners list.
                if (position >= (this@JackpotView.currentJackpotNotify?.winners?.size ?: 0)) return
                val item = this@JackpotView.currentJackpotNotify?.winners?.get(position)
                (holder.binding as ItemJackpotWinningDetailBinding).apply {
                    tvUserName.text = item?.userName
                    // The text is the currency sign, a space, then the formatted win amount.
                    tvWinMoney.text = AppConfigManager.currencySign + " " + item?.winMoney?.let { CurrencyFormat.parseAndFormat(it) }
                    // The icon shows only when isJackpot is exactly the string "1". Any other
                    // value, or null, hides it.
                    ivJackpot.isVisible = item?.isJackpot == "1"
                }
            }
        }
    }

    private fun JackpotViewBinding.bindHeader() {
        // The game ID is mapped to a game code and then to game data to get the name. A miss at
        // either step leaves the name null.
        tvGameName.text = GameConfigManager.getGameDataByCode(
            GameConfigManager.getGameCodeByGameId(currentJackpotNotify?.gameId)
        )?.name
        tvTurnNum.text = currentJackpotNotify?.turnNum
        rvWinningRecord.adapter?.notifyDataSetChanged()
    }

    private fun JackpotViewBinding.applySize() {
        // Every value is a design unit that goes through dp, so the layout keeps its proportions
        // on different screens.
        ivBg.setSize(width = 349.dp<Int>(), height = 469.dp<Int>())
        tvGameName.updateMargins(start = 0, top = 0, end = 0, bottom = 326.dp<Int>())
        tvGameName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvTurnNum.updateMargins(start = 0, top = 0, end = 0, bottom = 309.dp<Int>())
        tvTurnNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        ivFrame.setSize(width = 280.dp<Int>(), height = 219.dp<Int>())
        ivFrame.updateMargins(start = 0, top = 0, end = 0, bottom = 84.dp<Int>())
        tvTitle.updateMargins(start = 0, top = 0, end = 0, bottom = 276.dp<Int>())
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        rvWinningRecord.setSize(height = 112.dp<Int>())
        rvWinningRecord.updateMargins(start = 40.dp<Int>(), top = 0, end = 40.dp<Int>(), bottom = 150.dp<Int>())
        btnOpenGame.setSize(width = 128.dp<Int>(), height = 38.dp<Int>())
        btnOpenGame.updateMargins(start = 0, top = 0, end = 0, bottom = 88.dp<Int>())
        btnOpenGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        ivClose.setSize(width = 32.dp<Int>(), height = 32.dp<Int>())
        ivClose.updateMargins(start = 0, top = 14.dp<Int>(), end = 0, bottom = 0)
    }

    private fun removeSelf() {
        (parent as? ViewGroup)?.removeView(this@JackpotView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view tree has no lifecycle owner, neither the job nor the event is started.
        findViewTreeLifecycleOwner()?.apply {
            notifyJob?.cancel()
            notifyJob = UserMessageService.jackpotNotifyFlow
                .launchWhen(this) {
                    // The block passed to launchWhen raises this view above its siblings.
                    bringToFront()
                }

            // The emit runs in a coroutine on the IO dispatcher. It is tied to the owner's
            // lifecycleScope, and a new Any() is sent on each attach.
            lifecycleScope.launch(IoDispatcher.dispatcher) {
                RedEnpRainActivity.rainEvents.emit(Any())
            }
        }
    }

}
