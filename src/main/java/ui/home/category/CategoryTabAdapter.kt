/*
 * Shows one row per category tab, each with a name, a themed colour bar, an optional live icon, an
 * optional weekday spinner and a two-column grid of that tab's games. setData replaces all tabs.
 * Each holder owns a GameListAdapter, and bind passes the games to it, filtered by a weekday kept
 * in TimeUtil.regionWeekDays. That map is keyed by the tab name, so tabs with the same name share
 * one selected day, and the day outlives the holder. Picking a day in WeekPickerDialog writes the
 * map first, then refilters the grid and updates the date text. The game click listener is handed
 * to the inner adapter on each bind, so a listener set later reaches a row only when it is next
 * bound.
 */
package ui.home.category

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.CategoryTabBinding
import app.callback.ValueCallback2
import app.ui.dialogs.WeekPickerDialog
import app.display.FontUtils
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.array as ArrayRes
import app.theme.AppConfig
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import java.util.Locale
import kotlin.math.roundToInt

// Category Tab RecyclerView Adapter
internal class CategoryTabAdapter :
    RecyclerView.Adapter<CategoryTabAdapter.CategoryTabViewHolder?>() {
    /**
     * Holds a copy of the tabs, so later changes to the list passed to setData are not seen until
     * setData is called again.
     */
    private val items: MutableList<HomeTabPageData> = ArrayList<HomeTabPageData>()

    /**
     * A null list empties the adapter; either way every row is redrawn.
     */
    fun setData(newItems: MutableList<HomeTabPageData>?) {
        items.clear()
        items.addAll(newItems ?: emptyList<HomeTabPageData>())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryTabViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoryTabBinding.inflate(inflater, viewGroup, false)
        return CategoryTabViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: CategoryTabViewHolder, position: Int) {
        val item = items.get(position)
        viewHolder.bind(item)
    }

    /**
     * Builds the name of a colour resource from the tab code and the lower-cased theme, e.g. code
     * "mb" with theme "Dark" gives "lottery_type_mb_dark"; "lucky" has no theme suffix, and null
     * or any other code falls back to "lottery_type_blue".
     */
    private fun getLotteryTypeKey(type: String?): String {
        return when (type) {
            "lucky" -> "lottery_type_lucky"
            "mb" -> ("lottery_type_mb_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "mn" -> ("lottery_type_mn_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "mt" -> ("lottery_type_mt_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "tci" -> ("lottery_type_tc_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "st" -> ("lottery_type_st_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "xsvip" -> ("lottery_type_xsvip_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "mg45" -> ("lottery_type_mega_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            "ct" -> ("lottery_type_live_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            else -> "lottery_type_blue"
        }
    }

    /**
     * Only the codes mb, mn and mt get the weekday spinner; bindDateSpinner reads the resulting
     * visibility to decide whether to filter by day.
     */
    private fun showSpinner(type: String?): Boolean {
        return "mb" == type || "mn" == type || "mt" == type
    }

    /**
     * Tests the display name, not the code, against two literal labels.
     */
    private fun isLiveLabel(type: String?): Boolean {
        return "ON LIVE" == type || "Cấp Tốc" == type
    }

    /**
     * Theme colours are applied once per holder in init, so a theme change only shows in holders
     * created after it.
     */
    inner class CategoryTabViewHolder internal constructor(private val binding: CategoryTabBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * One inner adapter per holder, created on first use and reused whenever the holder is
         * rebound to another tab.
         */
        private val gameAdapter by lazy { GameListAdapter() }

        /**
         * With a screen scale of 0.4 the width 0.8 becomes 1 px and the height 6.4 rounds to 6 px;
         * with a scale of 2.75 the width 5.5 rounds to 6 px.
         */
        init {
            // Sizes between 0 and 1 pixel are raised to 1 pixel before rounding
            setSize(
                binding.ivType,
                (2 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (16 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            binding.tvType.setTextColor("vn_home_category_cp_type_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            binding.tvDate.setTextColor("vn_home_category_cp_spinner_text_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            binding.llSpinner.setViewBackgroundColor("vn_home_category_cp_spinner_bg_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
            binding.rlDown.setViewBackgroundColor("vn_home_category_cp_spinner_arrow_bg_" + AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT))
        }

        fun bind(homeTabPageData: HomeTabPageData) {
            val miniGame = homeTabPageData.miniGame
            // A missing mini game gives an empty name, which is also the key used in
            // regionWeekDays.
            val typeName = miniGame?.name ?: ""
            val typeCode = homeTabPageData.miniGame?.code

            binding.tvType.setText(typeName)
            // The colour is looked up by name at bind time, so the resource named by
            // getLotteryTypeKey must exist for the current theme.
            binding.ivType.setBackgroundColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    getResourceId(binding.getRoot().getContext(), "color", getLotteryTypeKey(typeCode))
                )
            )

            // Must run before bindDateSpinner, which branches on this visibility.
            binding.llSpinner.setVisibility(if (showSpinner(typeCode)) View.VISIBLE else View.GONE)
            // Update visibility of ON LIVE icon based on typeName
            binding.ivLive.visibility = if (isLiveLabel(typeName)) View.VISIBLE else View.GONE

            // Re-attaches the layout manager and adapter on each bind and passes the current click
            // listener to the inner adapter.
            setupGameList(binding)
            // The date text and the inner list are set on every bind, even with no games, so
            // nothing from the holder's previous binding remains.
            bindDateSpinner(binding, homeTabPageData)
            // A new listener on each bind captures this tab's name and data, so a recycled holder
            // does not open the picker for its previous tab.
            binding.llSpinner.setOnClickListener({ v: View? -> onSpinnerClick(binding, typeName, homeTabPageData, v!!) })
        }

        private fun onSpinnerClick(
            binding: CategoryTabBinding,
            typeName: String,
            itemData: HomeTabPageData,
            v: View
        ) {
            showDatePicker(binding, typeName, itemData)
        }

        private fun hasGameList(itemData: HomeTabPageData): kotlin.Boolean {
            return !itemData.gameList.isNullOrEmpty()
        }

        /**
         * The dialog's initial selection comes from the text shown in tvDate, so the date text and
         * the stored weekday must stay in step.
         */
        private fun showDatePicker(binding: CategoryTabBinding, typeName: String, itemData: HomeTabPageData) {
            val datePickerDialog =
                WeekPickerDialog(binding.root.context)
            datePickerDialog.setListener(object : WeekPickerDialog.OnWeekSelectedListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onWeekSelected(index: Int, week: String) {
                    (TimeUtil.regionWeekDays.put(
                        typeName,
                        TimeUtil.getWeekDayNumber(datePickerDialog.context, week)
                    ))
                    // With no games the stored day still changes and the next bind uses it, but
                    // the grid is not refiltered now.
                    if (hasGameList(itemData)) updateGameList(typeName, itemData)
                    binding.tvDate.text = week
                }
            })
            // The shown day name is turned back into the stored number, then into the calendar
            // form used as the dialog index.
            val weekDayNumber: Int = TimeUtil.toCalendarWeekDay(
                TimeUtil.getWeekDayNumber(
                    binding.root.context,
                    binding.tvDate.text.toString()
                )
            )
            datePickerDialog.setSelectedIndex(weekDayNumber)
            datePickerDialog.show()
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun setupGameList(binding: CategoryTabBinding) {
            gameAdapter.setClickListener(clickListener)
            val layoutManager: GridLayoutManager = GridLayoutManager(binding.root.context, 2)
            binding.gameList.setLayoutManager(layoutManager)
            binding.gameList.setAdapter(gameAdapter)
        }

        private fun bindDateSpinner(binding: CategoryTabBinding, itemData: HomeTabPageData) {
            val miniGame = itemData.miniGame
            val itemDataName = miniGame?.name ?: ""

            // The first bind of a tab with a spinner seeds its day with today's value; later binds
            // keep the day that was picked.
            if (binding.llSpinner.visibility == View.VISIBLE) {
                // Initialize day in regionWeekDays if not already present
                if (TimeUtil.regionWeekDays.get(itemDataName) == null) {
                    TimeUtil.regionWeekDays.put(itemDataName, TimeUtil.currentWeekDayValue)
                }

                // The stored day is converted to an index into the localized week-day array, the
                // same conversion the picker uses.
                binding.tvDate.text = TimeUtil.regionWeekDays.get(itemDataName)?.let {
                    binding.root.context.resources.getStringArray(ArrayRes.i18_week_days)[TimeUtil.toCalendarWeekDay(
                        it
                    )]
                }
                updateGameList(itemDataName, itemData)
            } else {
                // Tabs without the spinner show every game, sorted, with no day filter; an empty
                // list empties the inner list.
                gameAdapter.setFilteredData(0, itemData.gameList?.sortedWith(GameSortComparator()), false)
            }
        }

        /**
         * A name missing from the map gives 0, which GameListAdapter treats as no day filter.
         */
        private fun updateGameList(typeName: String, item: HomeTabPageData) {
            val dayOfWeek = TimeUtil.regionWeekDays[typeName] ?: 0
            val sortedList = item.gameList?.sortedWith(GameSortComparator())
            gameAdapter.setFilteredData(dayOfWeek, sortedList, false)
        }

        /**
         * Orders by gameData.sort; compareValues puts null sort values first.
         */
        private inner class GameSortComparator : Comparator<HomeGameItemData> {
            override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
                return compareValues(o1.gameData?.sort, o2.gameData?.sort)
            }
        }
    }

    /**
     * Read only when a holder is bound, in setupGameList.
     */
    private var clickListener: ValueCallback2<NavGameInfoOutput.Game>? = null

    fun setClickListener(listener: ValueCallback2<NavGameInfoOutput.Game>?) {
        this.clickListener = listener
    }
}
