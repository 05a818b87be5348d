/*
 * Adapts game lists into rows for a RecyclerView, in two layouts. In MenuMode.THIRD with at least
 * one pinned game, positions 0 and 1 hold a section header (a nested horizontal list of the pinned
 * games) and a provider title image, and game rows follow from position 2. In every other case,
 * each position is a game row. Callers load data with setGamesByFirm, setPinnedGames and
 * setFirmCode, then call filterGames, which rebuilds displayedGames, picks the mode and redraws.
 * Favorite toggles in rows or in the nested list update pinnedGames in place and report through
 * onShowFavoriteTab when that list becomes empty or non-empty.
 */
package app.zenvodex

import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardListBinding
import app.binding3.FrameImageBinding
import app.binding3.ShapedImageGroupBinding
import app.common.ViewUtils
import app.display.FontUtils as DisplayUtils
import org.sytavik.wbpalmstar.uex11818.R
import game.status.isDictFirmClosed
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.defaultExceptionHandler
import app.ui.util.findLifecycleScope
import app.ui.util.launchOnViewLifecycle
import app.ui.util.loadImage
import app.ui.util.removeSuffixMarkers
import app.ui.util.setHeight
import app.ui.util.setImageDrawable
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.snap.GridSnapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FavoriteManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.ThirdDict
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The callbacks run as follows: isEmptyVisible after each filter; onItemClick on an icon tap;
 * onFavoriteClickListener to accept or reject a favorite change; viewAllClickListener from the
 * header's arrow and text; isShowFavoriteTab with the firm code whenever the pinned list empties
 * or fills.
 */
class ZenvoDexAdapter2(
    type: String,
    private val isEmptyVisible: (Boolean) -> Unit,
    private val onItemClick: (ThirdDict) -> Unit,
    onFavoriteClickListener: (ThirdDict, Boolean) -> Boolean,
    viewAllClickListener: () -> Unit,
    isShowFavoriteTab: (Boolean, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The two header types are used only in MenuMode.THIRD with a non-empty pinnedGames;
         * VIEW_TYPE_ROW covers all other positions.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_RIGHT = 1
        private const val VIEW_TYPE_ROW = 2
    }

    /**
     * Decides whether the two header rows come first; only filterGames changes it.
     */
    private var menuMode = MenuMode.NORMAL
    /**
     * Passed to each GameHolder when it is created, so holders built earlier keep the value they
     * were given.
     */
    private var category = type
    private var searchText: Editable? = null
    private val onFavoriteClick = onFavoriteClickListener
    private val onViewAllClick = viewAllClickListener
    private val onShowFavoriteTab = isShowFavoriteTab
    /**
     * The rows now shown. Row positions map onto this list, shifted by 2 when the headers are
     * present.
     */
    private val displayedGames = mutableListOf<ThirdDict>()
    /**
     * Handed out by reference through getPinnedGames and shared with the nested header list, so
     * changes made there show up here.
     */
    private val pinnedGames = mutableListOf<ThirdDict>()
    /**
     * Keyed by firm code. Its iteration order sets the order of search results.
     */
    private val gamesByFirm = LinkedHashMap<String, List<ThirdDict?>>()
    private var firmCode: String = ""


    /**
     * Adds the two header slots only in THIRD mode with pinned games. For example, 5 displayed and
     * 3 pinned gives 7; 5 displayed and 0 pinned gives 5.
     */
    override fun getItemCount(): Int {
        val baseCount = displayedGames.size
        return when (menuMode) {
            MenuMode.NORMAL -> baseCount

            MenuMode.THIRD -> {
                if (pinnedGames.isNotEmpty()) baseCount + 2 else baseCount
            }
        }
    }

    /**
     * Must agree with getItemCount and with the offset in onBindViewHolder. With no pinned games,
     * positions 0 and 1 are ordinary rows.
     */
    override fun getItemViewType(position: Int): Int {
        val isFavoriteEmpty = pinnedGames.isEmpty()
        return when (menuMode) {
            MenuMode.NORMAL -> VIEW_TYPE_ROW

            MenuMode.THIRD -> when (position) {
                0 -> if (isFavoriteEmpty) VIEW_TYPE_ROW else VIEW_TYPE_TITLE
                1 -> if (isFavoriteEmpty) VIEW_TYPE_ROW else VIEW_TYPE_RIGHT
                else -> VIEW_TYPE_ROW
            }
        }
    }

    /**
     * Empty text on the favorite firm (its code equals the lowercased FAVORITE name) lists the
     * pinned games in NORMAL mode. Empty text on any other firm lists that firm's games in THIRD
     * mode; nulls are dropped, rows are sorted by sort, and an unknown firm gives an empty list.
     * Non-empty text searches every firm's games by name, ignoring case, in NORMAL mode, so no
     * header appears.
     */
    fun filterGames(type: String, text: Editable?) {
        category = type
        searchText = text
        if (text.isNullOrEmpty()) {
            // Hides the favorite tab once the favorite view has nothing left to show.
            if (pinnedGames.isEmpty() && this.firmCode == HomeFirstLevelMenuCategory.GameMenu.FAVORITE.name.lowercase()) {
                onShowFavoriteTab(false, this.firmCode)
            }
            displayedGames.clear()
            if (this.firmCode == HomeFirstLevelMenuCategory.GameMenu.FAVORITE.name.lowercase()) {
                menuMode = MenuMode.NORMAL
                displayedGames.addAll(pinnedGames)
            } else {
                menuMode = MenuMode.THIRD
                displayedGames.addAll(
                    (gamesByFirm[this.firmCode] ?: arrayListOf())
                        .filterNotNull()
                        .map { it }
                        .sortedBy { it.sort }
                )
            }
        } else {
            menuMode = MenuMode.NORMAL
            searchText = text
            displayedGames.clear()
            // Null entries fail the filter, so the later non-null assertion cannot throw.
            displayedGames.addAll(gamesByFirm
                .flatMap { it.value }
                .filter { it?.gameName?.contains(text.toString(), true) == true }
                .map { it!! }
            )
        }

        // The whole list is redrawn because the mode and the header count may both have changed.
        notifyDataSetChanged()
        isEmptyVisible(displayedGames.isEmpty())

    }

    /**
     * Returns the live list rather than a copy; callers that change it change what the adapter
     * shows.
     */
    fun getPinnedGames(): MutableList<ThirdDict> {
        return pinnedGames
    }

    fun getMenuMode(): MenuMode {
        return menuMode
    }

    fun getSearchText(): Editable? {
        return searchText
    }

    fun getCategory(): String {
        return category
    }


    /**
     * Row holders subtract the header offset. In THIRD mode with pinned games, position 2 binds
     * displayedGames[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHolder -> holder.bindGames()
            is IconHolder -> holder.bindLayout()
            is GameHolder -> holder.bind(
                displayedGames[position - (if (menuMode == MenuMode.THIRD && pinnedGames.isNotEmpty()) 2 else 0)]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = CardListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionHolder(binding, parent)
            }

            VIEW_TYPE_RIGHT -> {
                val binding =
                    FrameImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                IconHolder(binding, parent)
            }

            else -> {
                val binding = ShapedImageGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The isShowFirmCode lambda reads menuMode at each bind, so firm tags follow the
                // current mode. Category, by contrast, is fixed when the holder is created.
                GameHolder(
                    binding,
                    parent,
                    category,
                    { menuMode == MenuMode.NORMAL },
                    onItemClick,
                    { view, position, isSelected ->
                        view.findLifecycleScope()?.launch(Dispatchers.Default + defaultExceptionHandler) {
                            val game = withContext(Dispatchers.Main) {
                                // Uses the same header offset as onBindViewHolder to map the
                                // clicked position to its game.
                                displayedGames[position - (if (menuMode == MenuMode.THIRD && pinnedGames.isNotEmpty()) 2 else 0)]
                            }
                            var selected = !isSelected
                            if (onFavoriteClick(game, selected)) withContext(Dispatchers.Main) {
                                if (isSelected) {
                                    // Matches on id rather than on the object, since the pinned
                                    // entry may be a different instance of the same game.
                                    pinnedGames.remove(pinnedGames.find { it.id == game.id })
                                    if (firmCode == HomeFirstLevelMenuCategory.GameMenu.FAVORITE.name.lowercase()) {
                                        if (searchText.isNullOrEmpty()) {
                                            // Removes the row only when the favorite firm is shown
                                            // without a search. In search results the row stays,
                                            // and only its icon changes.
                                            displayedGames.remove(game)
                                        }
                                    }
                                    if (pinnedGames.isEmpty()) {
                                        withContext(Dispatchers.Main) {
                                            onShowFavoriteTab(false, firmCode)
                                        }
                                    }
                                } else {
                                    // Checked before the insert so the tab is shown only when the
                                    // list goes from empty to one entry.
                                    if (pinnedGames.isEmpty()) {
                                        withContext(Dispatchers.Main) {
                                            onShowFavoriteTab(true, firmCode)
                                        }
                                    }
                                    // New favorites go to the front of the list.
                                    pinnedGames.add(0, game)
                                }
                                withContext(Dispatchers.Main) {
                                    notifyDataSetChanged()
                                }
                            } else {
                                // the change was rejected, so the icon keeps its previous state
                                selected = isSelected
                            }
                            withContext(Dispatchers.Main) {
                                // Updates the icon directly; notifyDataSetChanged also rebinds it
                                // from FavoriteManager.
                                view.isSelected = selected
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Header row at position 0, which shows the pinned games in a nested horizontal list.
     */
    inner class SectionHolder(private val binding: CardListBinding, private val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // All sizes are dp amounts turned into pixels by scaled.
            binding.ivIcon.setSize(16.scaled<Int>(), 16.scaled<Int>())
            binding.ivIcon.setMargins(left = 4.scaled<Int>(), top = 6.scaled<Int>(), bottom = 6.scaled<Int>())
            binding.tvTitle.setMargins(left = 4.scaled<Int>())
            binding.ivArrow.setSize(12.scaled<Int>(), 28.scaled<Int>())
            binding.ivArrow.setPadding(3.5.scaled<Int>(), 9.5.scaled<Int>(), 3.5.scaled<Int>(), 9.5.scaled<Int>())
            binding.ivArrow.setOnClickListener { onViewAllClick() }
            binding.tvViewAll.setMargins(right = 2.scaled<Int>())
            binding.tvViewAll.setOnClickListener { onViewAllClick() }
            binding.itemList.setMargins(top = 10.scaled<Int>())
            GridSnapHelper().attachToRecyclerView(binding.itemList)
            // The second argument is an orientation constant passed to the overscroll library.
            OverScrollDecoratorHelper.setUpOverScroll(binding.itemList, 1)
            // The colors and the arrow drawable are looked up in a coroutine tied to the parent's
            // lifecycle, so they may be applied after the first draw.
            parent.launchOnViewLifecycle(Dispatchers.Main + defaultExceptionHandler) {
                binding.tvTitle.setTextColor(addAppearanceSuffixWithNoFilter("third_game_favorite_title"))
                binding.ivArrow.setImageDrawable(addAppearanceSuffixWithNoFilter("ic_third_game_view_all"))
                binding.tvViewAll.setTextColor(addAppearanceSuffixWithNoFilter("third_game_view_all"))
            }
        }

        /**
         * Builds a new nested adapter on every bind and gives it pinnedGames. The removal callback
         * drops the entry by id, hides the favorite tab when nothing is left, and redraws this
         * outer adapter, which also rebuilds this header.
         */
        fun bindGames() {
            val adapter = ZenvoDexAdapter(
                category, onItemClick, onFavoriteClick,
                { dict ->
                    pinnedGames.remove(pinnedGames.find { it.id == dict?.id })
                    if (pinnedGames.isEmpty()) {
                        onShowFavoriteTab(false, firmCode)
                    }
                    notifyDataSetChanged()
                }
            ).apply {
                setData(pinnedGames)
            }

            binding.itemList.adapter = adapter
            // With fewer than 3 pinned games, the view-all controls are INVISIBLE rather than
            // GONE, so the header layout keeps its space.
            val shouldHide = pinnedGames.size < 3
            binding.ivArrow.setVisibility(if (shouldHide) View.INVISIBLE else View.VISIBLE)
            binding.tvViewAll.setVisibility(if (shouldHide) View.INVISIBLE else View.VISIBLE)
        }
    }

    /**
     * Title row at position 1, showing an image for the current provider.
     */
    inner class IconHolder(private val binding: FrameImageBinding, private val parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivIcon.setHeight(32.scaled<Int>())
        }

        /**
         * Category "NORMAL" drops the left inset. The image is taken from the first displayed
         * game, so loading is skipped when the list is empty, and the view keeps whatever it held
         * before.
         */
        fun bindLayout() {
            binding.root.setMargins(
                left = if (category == "NORMAL") 0 else 6.scaled<Int>(),
                top = 16.scaled<Int>(),
                bottom = 8.scaled<Int>()
            )
            if (displayedGames.isEmpty()) return
            binding.bindIcon()
        }

        fun FrameImageBinding.bindIcon() {
            // The image name is the first game's firm code with its suffix markers removed, plus
            // the appearance suffix. A null firm code becomes the text "null".
            ivIcon.loadImage(
                OnlineResourceManager.onlineRes(
                    "static",
                    path = "lobby/third/title",
                    name = addAppearanceSuffixWithNoFilter(displayedGames[0].firmCode?.removeSuffixMarkers().toString())
                )
            )
        }

    }

    /**
     * One game tile. Clicks go back to the adapter through the two callbacks, and the favorite
     * callback receives the holder's current position.
     */
    class GameHolder(
        private val binding: ShapedImageGroupBinding,
        parent: ViewGroup,
        private var type: String,
        private val isShowFirmCode: () -> Boolean,
        private val onItemClick: (ThirdDict) -> Unit,
        private val onFavoriteClick: (View, Int, Boolean) -> Unit

    ) :
        BaseZenvoDexHolder(binding.root, parent) {
        init {
            // taps on this group are consumed without any action
            binding.contentGroup.setOnClickListener { }
            binding.vMaintainStatus.setSize(28.scaled<Int>(), 28.scaled<Int>())
            binding.tvMaintainStatus.setMargins(top = 7.scaled<Int>())
            binding.tvMaintainStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            binding.tvName.setMargins(top = 4.scaled<Int>())
            // Read once when the holder is created, so later changes to the flag reach only
            // holders built afterward.
            binding.ivFavorite.setVisibility(if (!ClassRegistry.isBalanceVisible) View.GONE else View.VISIBLE)
            parent.launchOnViewLifecycle(Dispatchers.Main + defaultExceptionHandler) {
                binding.tvName.setTextColor(addAppearanceSuffixWithNoFilter("third_game_text"))
            }
        }

        override fun bind(item: ThirdDict) {
            binding.apply {
                // Only "NORMAL" and "SECOND_MENU" resize the favorite icon. Any other type keeps
                // the layout's own size and padding.
                when (type) {
                    "NORMAL" -> {
                        ivFavorite.setSize(40.scaled<Int>(), 40.scaled<Int>())
                        ivFavorite.setPadding(20.scaled<Int>(), 4.scaled<Int>(), 4.scaled<Int>(), 20.scaled<Int>())
                    }

                    "SECOND_MENU" -> {
                        ivFavorite.setSize(40.scaled<Int>(), 40.scaled<Int>())
                        ivFavorite.setPadding(15.scaled<Int>(), 5.scaled<Int>(), 5.scaled<Int>(), 15.scaled<Int>())
                    }
                }

                val placeholder = R.drawable.ic_third_game_placeholder
                ivIcon.loadImage(
                    GameConfigManager.getZenvoDexIconUrlWebp(
                        item.gameCategory,
                        item.imageName,
                        item.dictCode
                    ),
                    placeholder,
                    defaultImageResId = placeholder
                )
                ivIcon.setOnClickListener { view ->
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    ViewUtils.onViewClicked(view)
                    onItemClick(item)
                }
                // The selected state comes from FavoriteManager rather than from pinnedGames. The
                // click passes it along as the state before the toggle.
                ivFavorite.isSelected = FavoriteManager.isFavorite(item)
                ivFavorite.setOnClickListener { view ->
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    ViewUtils.onViewClicked(view)
                    onFavoriteClick(view, bindingAdapterPosition, ivFavorite.isSelected)
                }

                // The firm tag is visible only in NORMAL mode, that is, in search results or the
                // favorite list, where games from several firms are mixed.
                ivFirmTag.setVisibility(if (isShowFirmCode()) View.VISIBLE else View.GONE)
                ivFirmTag.loadImage(
                    OnlineResourceManager.onlineRes(
                        "static",
                        path = "lobby/third/tag/${AppConfig.countryTheme}",
                        name = item.firmCode?.removeSuffixMarkers() ?: ""
                    )
                )
                // Shows the maintenance overlay when isDictFirmClosed is true for this game.
                groupMaintainStatus.setVisibility(if (item.isDictFirmClosed()) View.VISIBLE else View.GONE)
                tvName.text = item.gameName
            }
        }
    }

    /**
     * Stores the value only. Call filterGames afterward to rebuild the rows.
     */
    fun setFirmCode(firmCode: String) {
        this.firmCode = firmCode
    }

    /**
     * Replaces every entry and keeps the given map's iteration order. It does not redraw.
     */
    fun setGamesByFirm(list: Map<String, List<ThirdDict?>>) {
        this.gamesByFirm.clear()
        this.gamesByFirm.putAll(list)
    }

    /**
     * Copies the given entries into the shared list. It does not redraw or update the favorite
     * tab.
     */
    fun setPinnedGames(list: List<ThirdDict>) {
        this.pinnedGames.clear()
        this.pinnedGames.addAll(list)
    }
}

/** A game row of the third-party game lists: binds one game. [parent] is the list it is shown in. */
abstract class BaseZenvoDexHolder(itemView: View, val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called for each row with the game at its adjusted position.
     */
    abstract fun bind(item: ThirdDict)
}

// Converts a dp amount to pixels in the requested number type; positive amounts below one pixel become one.
private inline fun <reified T : Number> Int.scaled(): T = (this * DisplayUtils.density).toPixels()

/**
 * Same conversion for fractional dp amounts. For example, 9.5 at density 2.0 gives 19.0, which
 * becomes 19 as Int.
 */
private inline fun <reified T : Number> Double.scaled(): T = (DisplayUtils.density * this).toPixels()

/**
 * The target type is chosen at compile time. Int and Long round to the nearest value, and any
 * value strictly between 0 and 1 becomes 1, so a tiny dp amount never vanishes; for example, 0.4
 * becomes 1. Zero and negative values are not raised. Other Number types throw.
 */
private inline fun <reified T : Number> Float.toPixels(): T = when (T::class) {
    Float::class -> this as T
    Double::class -> toDouble() as T
    Int::class -> (if (this > 0f && this < 1f) 1f else this).roundToInt() as T
    Long::class -> (if (this > 0f && this < 1f) 1f else this).roundToLong() as T
    else -> throw IllegalStateException("Type not supported")
}

/**
 * Double form of the same rules. For example, 3.5 dp at density 2.75 is 9.625, which becomes 10 as
 * Int, while 0.2 becomes 1.
 */
private inline fun <reified T : Number> Double.toPixels(): T = when (T::class) {
    Float::class -> toFloat() as T
    Double::class -> this as T
    Int::class -> (if (this > 0.0 && this < 1.0) 1.0 else this).roundToInt() as T
    Long::class -> (if (this > 0.0 && this < 1.0) 1.0 else this).roundToLong() as T
    else -> throw IllegalStateException("Type not supported")
}
