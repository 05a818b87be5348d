/*
 * Shows a list of game cards whose sizes scale from design units and whose subtitles show a live
 * countdown or status text per game. The adapter keeps its own copy of the games, and each view
 * holder reads that list by position. Attaching a holder to the window starts collecting the
 * shared countdown flow, and detaching it cancels that collector. Each emission maps game ids to
 * timing data, which updateCountdownText turns into the subtitle text and colour.
 */
package app.lobby

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.display.designScale
import app.ui.binding.CardBinding
import app.common.disableBriefly
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import kotlinx.coroutines.flow.SharedFlow

/**
 * Scales a design size by the screen factor; for whole-number types a value
 * between 0 and 1 becomes 1 so it never rounds down to nothing.
 */
private inline fun <reified T : Number> Number.scaled(): T {
    // For Int and Long, a positive result under 1 is raised to 1 before rounding: with a factor of
    // 1.5, design value 0.6 gives 0.9, which becomes 1 rather than rounding to 0 or 1 by chance.
    val value = toFloat() * designScale()
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class GameListAdapter(
    private val countDownFlow: SharedFlow<Map<Int, GameTimeAllOutputData>?>,
    val onItemClick: (NavGameInfoOutput.Game) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; holders index into it, so it must change only through setData.
     */
    private val items = ArrayList<NavGameInfoOutput.Game>()
    /**
     * Replaces the whole list and redraws every row, with no item-level change events.
     */
    fun setData(list: List<NavGameInfoOutput.Game>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding,parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameViewHolder) {
            holder.bind(position)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is GameViewHolder) {
            holder.startCountdown()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is GameViewHolder) {
            holder.stopCountdown()
        }
    }


    /**
     * Inner so it can read the adapter's items, onItemClick and countDownFlow directly.
     */
    inner class GameViewHolder(private val binding: CardBinding,val parent:ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * At most one collector per holder; it is replaced on each attach.
         */
        private var countdownJob: Job? = null

        /**
         * Layout sizing runs once per holder creation, since these values do not depend on which
         * game is bound.
         */
        init {
            binding.root.setSize(163.scaled(), 60.scaled())
            binding.divider.updateMargins(1.scaled(), 1.scaled(), 1.scaled(), 1.scaled())
            binding.ivIcon.apply {
                setSize(50.scaled(), 50.scaled())
                setMargins(4.scaled())
            }
            binding.titleText.apply {
                setMargins(4.scaled(), right = 4.scaled())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
                setTextColor(Color.parseColor("#666666"))
            }
            binding.subtitleText.apply {
                setMargins(4.scaled(), 4.scaled(), 4.scaled())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.scaled<Float>())
                setTextColor(Color.parseColor("#4674CB"))
            }
        }

        fun bind(position: Int) {
            val game = items[position]
            // The listener is set again on each bind so the click reports the game at the holder's
            // current position, not the one it first showed.
            binding.root.setOnClickListener {
                it.disableBriefly()
                onItemClick(game)
            }
            binding.divider.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6.scaled<Float>()
                // The card whose code matches the last game played gets a thicker border; all
                // other cards get the thinner one.
                if (GameConfigManager.lastGameCode == game.code) {
                    // toInt truncates the scaled width: 0.8 at a factor of 2 gives 1.6, so the
                    // stroke is 1 px.
                    setStroke(0.8f.scaled<Float>()
                        .toInt(), Color.parseColor("#FFAD28"))
                } else {
                    setStroke(0.6f.scaled<Float>()
                        .toInt(), Color.parseColor("#DDDDDD"))
                }
            }
            binding.titleText.text = game.name
            binding.ivIcon.loadInto(GameConfigManager.getGameLobbyContentIcon(game.code,game.selfOpen))
        }

        fun startCountdown() {
            // Cancels any earlier collector so a repeated attach does not leave two jobs writing
            // the same text view.
            stopCountdown()
            val lifecycleOwner = parent.findViewTreeLifecycleOwner()
            // With no lifecycle owner found in the parent's tree, no job starts and the subtitle
            // keeps its old text.
            countdownJob = lifecycleOwner?.let { owner ->
                countDownFlow.launchWhen(owner) { map ->
                    if(bindingAdapterPosition==RecyclerView.NO_POSITION)return@launchWhen
                    val game = items[bindingAdapterPosition]
                    game.gameId?.let {
                        val data = map?.get(it.toInt())
                        updateCountdownText(data,it.toInt())
                    }
                }
            }
        }

        fun stopCountdown() {
            countdownJob?.cancel()
            countdownJob = null
        }

        private suspend fun updateCountdownText(data: GameTimeAllOutputData?,gameId: Int) {
            val tv = binding.subtitleText
            // The server offset is added to local time. With data null the end time counts as 0,
            // so the result is negative. For example, an end time 5000 ms after now with zero
            // offset gives 5000.
            val remaining = (data?.betEndTime ?: 0L) - System.currentTimeMillis() + UserDataManager.diffTime
            // The ban check comes first, so a banned game shows the banned text even while time
            // remains.
            val timeStr = if(GameConfigManager.getPlayDataGameIsBaned(gameId.toString())?.ban==1){
                tv.context.getString(R.string.lobby_game_banned)
            } else if (data== null || remaining <= 0L) {
                tv.context.getString(R.string.lobby_no_countdown)
            } else {
                TimeUtil.formatDuration(remaining)
            }

            withContext(Dispatchers.Main + IoDispatcher) {
                tv.text = timeStr
            }

            // With 11000 ms or less left, including no data, the text is always shown in the red
            // colour. Above that threshold, the red colour is used only when the game is banned.
            if (remaining > 11000L) {
                if(GameConfigManager.getPlayDataGameIsBaned(gameId.toString())?.ban==1){
                    tv.setTextColor("skinTextWinRed")
                }else{
                    tv.setTextColor("funny_game_lobby_time_text")
                }
            } else {
                tv.setTextColor("skinTextWinRed")
            }
        }
    }
}
