/*
 * Shows a list of game tiles with an icon, a name and an optional remark, and reports clicks
 * through a ValueCallback2. setFilteredData replaces the rows with either all games or only those
 * whose lotteryDaily list names the requested day. setSortedData replaces the rows with the games
 * sorted by their sort value, but ignores a null or empty list. Each tile is themed once when its
 * holder is created and refilled on every bind.
 */
package ui.home.category

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding
import app.callback.ValueCallback2
import app.common.disableBriefly
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

internal open class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val items: MutableList<HomeGameItemData> = ArrayList<HomeGameItemData>()
    private var clickListener: ValueCallback2<NavGameInfoOutput.Game>? = null
    /**
     * Built once and shared by every tile load; the same drawable is used while loading and on
     * error.
     */
    private val imageRequest: RequestOptions = RequestOptions().fitCenter().error(DrawableRes.ic_game_placeholder).placeholder(DrawableRes.ic_game_placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    private var hasMore = true

    /**
     * A lotteryType of 0 keeps the list as given, with null giving no rows; any other value keeps
     * only matching games, in their original order.
     */
    fun setFilteredData(lotteryType: Int, gameList: List<HomeGameItemData>?, hasMore: Boolean) {
        val filteredGames: MutableList<HomeGameItemData> = ArrayList<HomeGameItemData>()
        items.clear()
        items.addAll(
            if (lotteryType != 0) {
                for (homeGameItemData in gameList.orEmpty()) {
                    val lotteryDaily: String? = homeGameItemData.gameData?.lotteryDaily
                    val lotteryDailyNums =
                        lotteryDaily?.split(",")?.toTypedArray()

                    // Games with no lotteryDaily are dropped whenever a day filter is active.
                    if (lotteryDailyNums != null) {
                        var matched = false
                        for (num in lotteryDailyNums) {
                            // Each entry must parse as an integer or toInt throws; with
                            // lotteryDaily "2,5", day 5 keeps the game and day 3 drops it, while
                            // an entry 0 keeps it for every day.
                            if (num.toInt() == lotteryType || num.toInt() == 0) {
                                matched = true
                            }
                        }
                        if (matched) filteredGames.add(homeGameItemData)
                    }
                }
                filteredGames
            } else {
                gameList ?: ArrayList()
            }
        )
        this.hasMore = hasMore

        notifyDataSetChanged()
    }

    /** The rows shown now. */
    fun currentItems(): List<HomeGameItemData> = items

    /**
     * Unlike setFilteredData, a null or empty list returns early and leaves the current rows in
     * place.
     */
    fun setSortedData(gameList: List<HomeGameItemData>?, hasMore: Boolean) {
        if (gameList == null || gameList.isEmpty()) return
        items.clear()
        items.addAll(gameList.sortedWith(GameSortComparator()))
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ValueCallback2<NavGameInfoOutput.Game>?) {
        this.clickListener = listener
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any exception while binding is printed and swallowed, so that tile keeps whatever it
        // showed before.
        try {
            if (viewHolder is GameViewHolder) {
                val homeGameItemData = items[position]
                viewHolder.bind(homeGameItemData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GameViewHolder(binding)
    }

    inner class GameViewHolder(private val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Background and text colours are resolved by resource name from the theme at creation
         * time.
         */
        init {
            binding.root.setViewBackgroundDrawable(
                "bg_cp_game_" + AppConfig.appearanceStyle.theme.lowercase(
                    Locale.ROOT
                )
            )
            binding.tvName.setTextColor(
                "vn_home_category_cp_game_name_" + AppConfig.appearanceStyle.theme.lowercase(
                    Locale.ROOT
                )
            )
            binding.tvRemark.setTextColor("vn_home_category_cp_game_remark_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
        }

        private fun onItemClick(game: NavGameInfoOutput.Game?, view: View) {
            view.disableBriefly()

            // The callback only fires when GameConfigManager.lastGameCode is not empty; otherwise
            // the click does nothing. The game passed on may be null.
            if (GameConfigManager.lastGameCode.isNotEmpty() == true) clickListener?.accept(game)
        }

        fun bind(homeGameItemData: HomeGameItemData) {
            val gameData: NavGameInfoOutput.Game? = homeGameItemData.gameData
            val remark = gameData?.remark
            val remarkEmpty: Boolean = remark.isNullOrBlank()
            binding.getRoot().setVisibility(View.VISIBLE)
            binding.tvName.text = gameData?.name.toString()
            binding.tvRemark.visibility = if (remarkEmpty) View.GONE else View.VISIBLE
            binding.tvRemark.text = gameData?.remark

            // Both branches set the typeface, because a recycled holder may still carry bold text
            // from an earlier game.
            if (remarkEmpty) binding.tvName.setTypeface(Typeface.DEFAULT)
            else binding.tvName.setTypeface(binding.tvName.getTypeface(), Typeface.BOLD)

            // The icon address comes from the game's code and selfOpen flag; a thumbnail at a
            // tenth of the size is shown first.
            Glide.with(binding.imageView.context)
                .load(GameConfigManager.getGameLobbyContentIcon(gameData?.code, gameData?.selfOpen))
                .thumbnail(0.1f)
                .apply(imageRequest)
                .into(binding.imageView)

            // Replaced on each bind so a recycled tile reports its current game.
            binding.getRoot().setOnClickListener({ view: View? -> onItemClick(gameData, view!!) })
        }
    }

    /**
     * Nulls sort first, as compareValues ranks null below any value; sortedWith keeps equal values
     * in their existing order.
     */
    class GameSortComparator : Comparator<HomeGameItemData> {
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
            return compareValues(o1.gameData?.sort, o2.gameData?.sort)
        }
    }
}
