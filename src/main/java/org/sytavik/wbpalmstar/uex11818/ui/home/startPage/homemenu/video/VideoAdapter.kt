package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.MediaPlayerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GamingRoundData
import kotlin.math.abs
import kotlin.math.min

/**
 * The live tables of the home banner, one page each (media_player). In loop mode ([isCompact])
 * the tables repeat, so the banner can scroll on without end; [realItemCount] is the number of
 * tables. The page being shown is started with [VideoViewHolder.refresh] and let go with
 * [VideoViewHolder.recycle]. The streams themselves are not played: no player is built here.
 */
class VideoAdapter(
    private val ratio: Float,
    private val enableSideScale: Boolean
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /** Called when the user refreshes a table page by hand. */
    var onRefresh: () -> Unit = {}

    /** Loop mode: the tables repeat [LOOP_COUNT] times over. */
    var isCompact = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var gameTables: List<ConfigOutput.CasinoLiveGamingTable> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The latest rounds of the tables; each shown page picks the one of its table. */
    var gamingRounds: List<GamingRoundData> = emptyList()
        set(value) {
            field = value
            attachedHolders.forEach { it.showRound() }
        }

    val realItemCount: Int
        get() = gameTables.size

    private val attachedHolders = mutableSetOf<VideoViewHolder>()

    override fun getItemCount(): Int =
        if (isCompact && realItemCount > 1) realItemCount * LOOP_COUNT else realItemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = MediaPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A page fills the banner's width; its height follows the banner's ratio.
        val height = if (parent.width > 0 && ratio > 0f) (parent.width / ratio).toInt()
        else ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        if (realItemCount == 0) return
        holder.bind(gameTables[position % realItemCount])
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        attachedHolders.remove(holder)
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        holder.recycle()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (!enableSideScale) return
        recyclerView.addOnScrollListener(sideScaleListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(sideScaleListener)
    }

    /** Lets go of every page that is shown. */
    fun releaseAll() {
        attachedHolders.forEach { it.recycle() }
    }

    // Pages shrink to 90 % as they move a full width away from the banner's centre.
    private val sideScaleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val width = recyclerView.width.toFloat()
            if (width <= 0f) return
            val center = width / 2
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childCenter = (child.left + child.right) / 2f
                val scale = 1f - 0.1f * min(1f, abs(childCenter - center) / width)
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

    inner class VideoViewHolder(private val binding: MediaPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var table: ConfigOutput.CasinoLiveGamingTable? = null

        /** Whether this page is the one being shown. */
        var isPlaying = false
            private set

        init {
            binding.iconCenter.setOnClickListener {
                onRefresh()
                refresh()
            }
        }

        fun bind(table: ConfigOutput.CasinoLiveGamingTable) {
            this.table = table
            binding.coverImage.setImageResource(CasinoGame.fromName(table.gameCode)?.iconRes ?: 0)
            showRound()
            showState()
        }

        fun showRound() {
            val table = table ?: return
            val round = gamingRounds.firstOrNull { it.tableNo == table.tableNo }
            binding.durationText.text =
                listOfNotNull(table.gameName, round?.roundNo, round?.result).joinToString(" ")
        }

        /** Shows this page's table as the current one. */
        fun refresh() {
            isPlaying = true
            showRound()
            showState()
        }

        /** Lets go of this page: it goes back to its cover. */
        fun recycle() {
            isPlaying = false
            binding.playerView.player = null
            showState()
        }

        private fun showState() {
            binding.coverImage.isVisible = !isPlaying
            binding.controlGroup.isVisible = isPlaying
        }
    }

    companion object {
        private const val LOOP_COUNT = 1000
    }
}
