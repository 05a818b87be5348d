/*
 * Shows game cards in a RecyclerView, sizing each card's views by a font scale factor when a
 * holder is created, then binding an icon, a name, a hot badge and a spinning background for the
 * game whose code matches the last game code. While a card is attached to the window, it collects
 * a shared flow of per-game timing maps under the parent's lifecycle owner and shows banned,
 * countdown or closed text. Detaching cancels that work. Rotation animators go into a caller-owned
 * mutable list, and each holder removes its own animator from that list when it rebinds.
 */
package app.category.home

import android.animation.ObjectAnimator
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.binding3.CardItemBinding3
import app.common.ViewUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.IoDispatcher
import app.ui.util.collectWithLifecycle
import app.ui.util.loadGameLobbyIcon
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.updateMargins

import game.status.isHotGame

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

import kotlinx.coroutines.flow.SharedFlow

// Scales a design size to pixels; a positive size never rounds below 1 px.
private val Int.dpScale: Int
    get() {
        val px = this * FontUtils.getScale()
        // With a scale of 0.3, a size of 2 gives 0.6 and is raised to 1, while 5 gives 1.5 and
        // rounds to 2; zero and negative products pass through unchanged.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

/**
 * Float variant with no rounding or clamping, used for pixel text sizes so fractional sizes are
 * kept.
 */
private val Int.dpScaleF: Float
    get() = this * FontUtils.getScale()

 /**
  * The animators list is shared with the caller and changed here; a null timing flow leaves the
  * title text as laid out.
  */
 class GameListAdapter(
    private var animators: MutableList<ObjectAnimator>,
    private val items: List<HomeGameItemData>,
    private val scope: SharedFlow<Map<Int, GameTimeAllOutputData>?>?,
    private val onClick: (NavGameInfoOutput.Game) -> Unit
) : RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent is kept so the holder can find a lifecycle owner later, when it is attached.
        return GameViewHolder(binding, parent)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewAttachedToWindow(holder: GameViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Timing collection runs only while the card is on screen and is stopped again in
        // onViewDetachedFromWindow.
        holder.observeGameTime()
    }

    override fun onViewDetachedFromWindow(holder: GameViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.cancelLoad()
    }

    override fun getItemCount() = items.size

    inner class GameViewHolder(
        private val binding: CardItemBinding3,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Job of the flow collection, which lives from attach to detach.
         */
        private var loadJob: Job? = null
        /**
         * Job of the work for the most recent emission; it is replaced on each new map.
         */
        private var timeJob: Job? = null
        private var rotationAnimator: ObjectAnimator? = null

        init {
            // Scale sizes, margins and text to the screen
            binding.root.setSize(150.dpScale, 66.dpScale)
            binding.root.setMargins(1.dpScale, 2.dpScale)
            binding.cardContainer.setHeight(60.dpScale)
            binding.cardContainer.setMargins(right = 7.dpScale)
            binding.ivBg.setSize(156.dpScale, 156.dpScale)
            binding.ivBgTop.updateMargins(left = 1.dpScale, top = 1.dpScale, right = 1.dpScale, bottom = 1.dpScale)
            binding.ivHot.setSize(20.dpScale, 20.dpScale)
            binding.ivIcon.setSize(40.dpScale, 40.dpScale)
            binding.ivIcon.setMargins(left = 4.dpScale)
            binding.subtitleText.setMargins(left = 4.dpScale, right = 4.dpScale)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpScaleF)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dpScaleF)
            binding.root.setOnClickListener {
                ViewUtils.disableBriefly(it)
                // bindingAdapterPosition is NO_POSITION (-1) for an unbound holder, so getOrNull
                // returns null and the click is ignored.
                val gameData = items.getOrNull(bindingAdapterPosition)?.gameData ?: return@setOnClickListener
                onClick(gameData)
            }
        }

        fun bind(data: HomeGameItemData) {
            val gameData = data.gameData
            val lastCode = GameConfigManager.lastGameCode
            // A card with no game data is also highlighted when lastGameCode is null, since null
            // equals null here.
            val isHighlighted = gameData?.code == lastCode

            binding.cardContainer.apply {
                // Shadow colours can only be set from API 28; older versions keep the default
                // shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    outlineSpotShadowColor = context.getColor(ColorRes.cardShadow)
                    outlineAmbientShadowColor = context.getColor(ColorRes.cardShadow)
                }
            }

            binding.ivBg.isSelected = isHighlighted
            // An animator left from an earlier bind is cancelled first; a highlighted card then
            // starts a new infinite animator and adds it to the shared animators list.
            rotationAnimator?.let { it.cancel(); animators.remove(it) }
            rotationAnimator = null
            // Resets the angle so a recycled view does not keep the pose of a previous card.
            binding.ivBg.rotation = 0f
            if (isHighlighted) startRotation()

            // Icon
            binding.ivIcon.loadGameLobbyIcon(
                GameConfigManager.getGameLobbyContentIcon(gameData?.code, gameData?.selfOpen)
            )

            // Text
            binding.subtitleText.text = gameData?.name

            // Badge
            binding.ivHot.visibility = if (gameData?.isHotGame() == true) View.VISIBLE else View.GONE
        }

        fun startRotation() {
            // One full turn every 2000 ms, repeating until the animator is cancelled.
            ObjectAnimator.ofFloat(binding.ivBg, "rotation", 0f, 360f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                start()
                animators.add(this)
                rotationAnimator = this
            }
        }

        fun observeGameTime() {
            // Cancelling first keeps a repeated attach from leaving two collectors on the same
            // view.
            cancelLoad()

            // Without a lifecycle owner or a flow, nothing is collected and the title keeps its
            // current text.
            val lifecycleOwner = parent.findViewTreeLifecycleOwner() ?: return
            val scope = this@GameListAdapter.scope ?: return

            loadJob = scope.collectWithLifecycle(lifecycleOwner) { gameTimeMap ->
                val position = bindingAdapterPosition
                // The position is read on each emission because the holder may have become unbound
                // since it was attached.
                if (position == RecyclerView.NO_POSITION) return@collectWithLifecycle
                // Only the newest map is rendered; work for an older emission is dropped.
                timeJob?.cancel()
                timeJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.context()) {
                    // An item with no game id gets no update, so its title stays as it was.
                    items[position].gameData?.gameId?.toInt()
                        ?.let { gameId ->
                            val data = gameTimeMap?.get(gameId)
                            loadGameTime(data, gameId)
                        }
                }
            }

        }

        private suspend fun loadGameTime(data: GameTimeAllOutputData?, i: Int) {
            val titleText = binding.titleText
            // For example, betEndTime 100000, now 95000 and a diff time of 2000 give 7000 ms
            // remaining.
            val remainingTime = ((data?.betEndTime ?: 0L) - System.currentTimeMillis() + UserDataManager.getDiffTime())
            val ban = GameConfigManager.getPlayDataGameIsBaned(i.toString())?.ban
            when {
                // A ban takes precedence over any remaining time.
                ban != null && ban == 1 -> {
                    // The view is changed only on the main dispatcher, since this coroutine runs
                    // on a background one.
                    withContext(Dispatchers.Main + IoDispatcher.context()) {
                        titleText.setTextColor(titleText.context.getColor(ColorRes.textNormal))
                        titleText.text = titleText.context.getString(StringRes.gameBanned)
                    }
                }

                data != null && remainingTime > 0 -> {
                    withContext(Dispatchers.Main + IoDispatcher.context()) {
                        // At 11000 ms or less the countdown switches to the warning colour, so the
                        // 7000 ms example shows as a warning.
                        val color = if (remainingTime <= 11000) ColorRes.textWarning else ColorRes.textNormal
                        titleText.setTextColor(titleText.context.getColor(color))
                        titleText.text = TimeUtil.formatDuration(remainingTime)
                    }
                }

                else -> {
                    // Reached when there is no timing data or the remaining time is zero or
                    // negative.
                    withContext(Dispatchers.Main + IoDispatcher.context()) {
                        titleText.setTextColor(titleText.context.getColor(ColorRes.textClosed))
                        titleText.text = titleText.context.getString(StringRes.gameClosed)
                    }
                }
            }
        }

        fun cancelLoad() {
            loadJob?.cancel()
            // Nulling the jobs makes a later cancelLoad a no-op for jobs that are already gone.
            loadJob = null
            timeJob?.cancel()
            timeJob = null
        }
    }
}
