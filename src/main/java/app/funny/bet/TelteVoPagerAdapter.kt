/*
 * Shows a set of betting pages, each entry in items being a key plus its page data. The entry
 * keyed "rh" is drawn as a chip panel with three play areas, and every other entry is a vertical
 * list driven by its own TelteVoAdapter. setData or the two refresh methods replace items. Binding
 * a list page creates its child adapter, records it in adaptersByPosition so later refreshes can
 * update it in place, and restores the page's saved offset from scrollStates. Chip taps from both
 * page kinds reach chipClickListener, list pages may first scroll the tapped row into view, and
 * list scrolling is reported through scrollCallback.
 */
package app.funny.bet

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.BaseFunnyBetViewHolder
import listener.ChipClickListener
import app.common.ScreenUtils
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.TelteVoConfig
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import app.ui.binding.BetChipPanelBinding
import app.ui.binding.TelteVoChipLayoutBinding
import app.ui.binding.ListBinding2
import app.ui.binding.RecyclerBinding2
import app.ui.util.loadInto
import recycler.RecyclerUtils
import kotlin.math.abs
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.IrregularImageView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.BetChipRHConstraintLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout

/**
 * @Description:    （平台）有趣版玩法页面（界面，选择）基础数据绑定
 */
class TelteVoPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Tag for the debug logs written by getItemViewType and the chip click handlers.
         */
        private const val TAG = "FunnyGamePlayPager2Adp"

        //列表，多加一个rh bean
        const val FIRST_PAGE_TYPE = "rh"

        /**
         * View types returned by getItemViewType; TYPE_FIRST_PAGE is chosen only by an entry whose
         * key equals FIRST_PAGE_TYPE, whatever its index in items, and every other key gets
         * TYPE_PAGE.
         */
        const val TYPE_FIRST_PAGE = 1001
        const val TYPE_PAGE = 1000

    }

    //数据
    private val items = mutableListOf<Pair<String, List<TelteVoData>>>()

    //缓存每一页的滚动位置
    private var scrollStates: MutableMap<String, Pair<Int, Int>> = mutableMapOf()

    //每一页的子adapter，用于原位刷新等
    private var adaptersByPosition: HashMap<Int, TelteVoAdapter> = hashMapOf()

    /**
     * 筹码点击监听器
     */
    var chipClickListener: ChipClickListener =
        object : ChipClickListener {
            // Default no-op listener, so chip taps go nowhere until the host assigns one; the
            // child callbacks read this property at tap time, so a later assignment also applies
            // to pages that are already bound.
            override fun onChipClick(
                gameDataItem: TelteVoDataItem,
                chipCenterXY: Pair<Int, Int>,
                rect: Rect?
            ) {
            }
        }
    /**
     * Called on every onScrolled of any bound list page and after the one-time reset to position 0
     * in bindModel; leaving it null turns those calls off.
     */
    var scrollCallback: ScrollCallback? = null

    //列表高度是否占满父视图
    private val isFlickEnabled = TelteVoConfig.isCategoryConfigEnabled()

    init {
        adaptersByPosition.clear()
    }


    /**
     * Replaces the page list without any notify call, so views keep their old binding until the
     * caller notifies the adapter; adaptersByPosition and scrollStates are left as they were.
     */
    fun setData(list: List<Pair<String, List<TelteVoData>>>) {
        items.clear()
        items.addAll(list)
    }


    /**
     * Full bind dispatches on the holder class, and each holder reads items[position] itself, so
     * position must lie within items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListFullViewHolder -> holder.bindModel(position)
            is ListViewHolder -> holder.bindModel(position)
            is GameChipViewHolder -> holder.bindModel(position)
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise only the last payload is used, and it must be
        // a TelteVoData; the cast throws for any other type and for null. Only
        // GameChipViewHolder applies it, and list pages ignore payload binds.
        if (payloads.isEmpty()) {
            //刷新全部
            onBindViewHolder(holder, position)
        } else {
            //局部刷新
            val lastItem = payloads.lastOrNull() as TelteVoData
            if (holder is GameChipViewHolder) {
                holder.bindData(lastItem)
            }
        }
    }


    override fun getItemCount() = items.size

    /**
     * 判断First page
     */
    override fun getItemViewType(position: Int): Int {
        // Logged on every call, which RecyclerView makes for each position it lays out or rebinds.
        Log.d(TAG, "getItemViewType: key: ${items[position].first}")
        return if (items[position].first == FIRST_PAGE_TYPE) {
            TYPE_FIRST_PAGE
        } else {
            TYPE_PAGE
        }
    }

    /**
     * Chooses one of two layout sets by screen shape, then by view type inside that set; each
     * GameChipViewHolder gets the views of its own layout, and each list holder gets the whole
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //非全面屏判断
        val screenWidth = ScreenUtils.getScreenWidth(parent.context)
        val screenHeight = ScreenUtils.getScreenHeight(parent.context)
        //非全面屏
        val isNotFullScreen = screenHeight.div(screenWidth.times(1.0f)) < 1.7
        // A height-to-width ratio of at least 1.7 takes this branch, e.g. 2340/1080 ≈ 2.17 uses
        // BetChipPanelBinding and RecyclerBinding2, while 1184/720 ≈ 1.64 falls to the else branch
        // with TelteVoChipLayoutBinding and ListBinding2.
        if (!isNotFullScreen) {
            return when (viewType) {
                TYPE_FIRST_PAGE -> {
                    val binding = BetChipPanelBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    // Argument order must match the GameChipViewHolder constructor: total chip
                    // layout, bet chip layout, the three rebate texts, then the default, select
                    // and winner images, each in ro, ho, hoa order.
                    GameChipViewHolder(
                        binding.root,
                        binding.putChipPanel,
                        binding.pcrhclFgChipLayout,
                        //chip rebate
                        binding.tvFgRhRoRebate,
                        binding.tvFgRhHoRebate,
                        binding.tvFgRhHoaRebate,
                        //ro ho hoa默认图
                        binding.ivFgRhPlayDefaultRong,
                        binding.ivFgRhPlayDefaultHo,
                        binding.ivFgRhPlayDefaultHoa,
                        //ro ho hoa选择图
                        binding.ivFgRhPlaySelectRong,
                        binding.ivFgRhPlaySelectHo,
                        binding.ivFgRhPlaySelectHoa,
                        //ro ho hoa获胜图
                        binding.ivFgRhPlayWinnerRong,
                        binding.ivFgRhPlayWinnerHo,
                        binding.ivFgRhPlayWinnerHoa,
                    )
                }
                else -> {
                    val binding =
                        RecyclerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                    ListFullViewHolder(binding)
                }
            }
        } else {
            return when (viewType) {
                TYPE_FIRST_PAGE -> {
                    val binding =
                        TelteVoChipLayoutBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    // Same argument order as the other layout, taken from
                    // TelteVoChipLayoutBinding's views.
                    GameChipViewHolder(
                        binding.root,
                        binding.pcrhclFgChipLayout,
                        binding.bcrhclFgBetChipLayout,
                        //chip rebate
                        binding.tvFgRhRoRebate,
                        //Ho
                        binding.tvFgRhHoRebate,
                        //Hoa
                        binding.tvFgRhHoaRebate,
                        //ro ho hoa默认图
                        binding.ivFgRhPlayDefaultRong,
                        binding.ivFgRhPlayDefaultHo,
                        binding.ivFgRhPlayDefaultHoa,
                        //ro ho hoa选择图
                        binding.ivFgRhPlaySelectRong,
                        binding.ivFgRhPlaySelectHo,
                        binding.ivFgRhPlaySelectHoa,
                        //ro ho hoa获胜图
                        binding.ivFgRhPlayWinnerRong,
                        binding.ivFgRhPlayWinnerHo,
                        binding.ivFgRhPlayWinnerHoa,
                    )

                }
                else -> {
                    val binding =
                        ListBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The list holder for this layout set reads its list from
                    // ListBinding2.itemList instead of RecyclerBinding2.recyclerView.
                    ListViewHolder(binding)
                }
            }
        }
    }

    /**
     * 局部刷新
     */
    fun refreshItems(list: MutableList<Pair<String, List<TelteVoData>>>) {
        // An empty list returns before items is touched, so the adapter keeps its previous data.
        if (list.isEmpty()) return
        //清空
        items.clear()
        //添加
        items.addAll(list)

        // With no list page bound yet, only the "rh" entry is refreshed, always at adapter
        // position 0 with its first data element as payload, whatever index that entry has in
        // list; an empty data list for it throws on index 0.
        if (adaptersByPosition.size == 0) {
            //找到第一页元素
            list.forEach {
                if (it.first == FIRST_PAGE_TYPE) {
                    //第一页原位刷新
                    notifyItemChanged(0, it.second[0])
                }
            }
        } else {
            // Otherwise each recorded child adapter gets the new data at its own page index;
            // indices past the end of list are skipped, and the "rh" page is not notified in this
            // branch.
            adaptersByPosition.forEach { (position, adapter) ->
                val item = list.getOrNull(position)
                item?.let { pair ->
                    //按每一页处理数据
                    adapter.updateChildAdapters((pair.second))
                }
            }
        }
    }


    /**
     * refreshChangedItems
     */
    fun refreshChangedItems(list: List<Pair<String, List<TelteVoData>>>, changeDataList: List<TelteVoDataItem>) {
        // As in refreshItems, an empty list leaves items unchanged and refreshes nothing.
        if (list.isEmpty()) return
        //清空data
        items.clear()
        //添加
        items.addAll(list)
        // Collects the distinct non-negative page numbers of the changed items in first-seen
        // order, since the set keeps insertion order; e.g. pages 2, 0, 2, -1 give {2, 0}.
        val positionUniqueSet = mutableSetOf<Int>()// 去重设置
        changeDataList.forEach { gameDataItem ->
            gameDataItem.page.takeIf { it >= 0 }?.let { pageIndex ->
                if (pageIndex !in positionUniqueSet) { // 检查页码是否已存在于 positionUniqueSet 中
                    positionUniqueSet.add(pageIndex)
                }
            }
        }
        positionUniqueSet.forEach {
            // Each page number indexes list directly, so one at or beyond list.size throws
            // IndexOutOfBoundsException; for list pages without a recorded child adapter the
            // null-safe call does nothing.
            val pair = list[it]
            //第一页
            if (pair.first == FIRST_PAGE_TYPE) {
                //原位刷新
                val itemDatas = pair.second
                // The payload is the data element at the page's own index. For the "rh" page at 0
                // that is its first element, which onBindViewHolder casts to TelteVoData.
                notifyItemChanged(it, itemDatas[it])
            } else {
                //其他页面
                val adapter = adaptersByPosition[it]
                //按每一页处理数据
                adapter?.updateChangedPages(pair.second, it, changeDataList)
            }
        }
    }

    /**
     * Binds one list page in the RecyclerBinding2 layout; ListViewHolder repeats the same steps on
     * ListBinding2.
     */
    inner class ListFullViewHolder(private val binding: RecyclerBinding2) :

        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned at the end of each bindModel and read by the chip callback to measure the
         * list's window bounds; before the first bind it is null, which leaves the measured top at
         * 0 and the height at 0.
         */
        var recyclerView: RecyclerView? = null
            private set

        /**
         * The scroll listener added by the last bind, kept so that rebinding this holder can
         * remove it before adding a new one, leaving one such listener on the list.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * Rebuilds the page on each bind with a new layout manager, a new TelteVoAdapter holding
         * the page data and new listeners; the new adapter replaces any earlier one stored in
         * adaptersByPosition under this position.
         */
        fun bindModel(position: Int) {
            val recyclerView = binding.recyclerView
            val childLayoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            if (isFlickEnabled) {
                childLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT // 占满父视图
            } else {
                childLayoutParams.height = 0 // 使用 ConstraintLayout 的约束来控制高度
                childLayoutParams.dimensionRatio = "375:214" // 保持内容的宽高比例
            }
            // 设置新的 LayoutParams
            recyclerView.layoutParams = childLayoutParams
            // A new layout manager starts at the top, so the saved offset has to be applied again
            // further down.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val itemList = items[position]
            val fullChildAdapter = TelteVoAdapter()
            //初始化
            fullChildAdapter.setData(itemList.second)
            //监听点击筹码
            fullChildAdapter.setChipCallback(object : ChipClickListener {
                override fun onChipClick(
                    gameDataItem: TelteVoDataItem,
                    chipCenterXY: Pair<Int, Int>, rect: Rect?
                ) {
                    var newChipCenterXY = Pair(chipCenterXY.first, chipCenterXY.second)
                    // The visibility correction runs only for a rect with positive top and bottom;
                    // otherwise the chip center is forwarded unchanged and the list does not
                    // scroll.
                    if (rect != null && rect.top > 0 && rect.bottom > 0) {
                        // 获取RecyclerView相对于窗口的位置
                        val location = IntArray(2)
                        this@ListFullViewHolder.recyclerView?.getLocationInWindow(location)
                        val recyclerViewTop = location[1]
                        val recyclerViewBottom =
                            recyclerViewTop + (this@ListFullViewHolder.recyclerView?.height ?: 0)
                        // 检查item是否在RecyclerView可见范围内
                        val dy = when {
                            // Example with the list at window top 200 and height 600 (bottom 800):
                            // a rect with top 150 and chip y 180 gives y 30 + 200 = 230 and dy 150
                            // − 200 = −50; a rect with bottom 850 and chip y 820 gives y 800 − 30
                            // = 770 and dy +50.
                            rect.top < recyclerViewTop -> {
                                //元素顶部在可视区域上方，修正筹码y坐标到可视区域内
                                newChipCenterXY = Pair(
                                    chipCenterXY.first,
                                    (abs(rect.top - chipCenterXY.second) + recyclerViewTop)
                                )
                                // 向上滚动（元素顶部高度 - 可视顶部高度）
                                rect.top - recyclerViewTop
                            }
                            rect.bottom > recyclerViewBottom -> {
                                //元素底部在可视区域下方，修正筹码y坐标到可视区域内
                                newChipCenterXY = Pair(
                                    chipCenterXY.first,
                                    recyclerViewBottom - abs(rect.bottom - chipCenterXY.second)
                                )
                                // 向下滚动（元素底部高度 - 可视底部高度）
                                rect.bottom - recyclerViewBottom
                            }
                            else -> 0 // item在可见范围内，不需要滚动
                        }
                        //进行滚动
                        this@ListFullViewHolder.recyclerView?.scrollBy(0, dy)
                    }
                    //回调到外部
                    chipClickListener.onChipClick(gameDataItem, newChipCenterXY, rect)
                }
            })
            //添加adapter记录
            adaptersByPosition[position] = fullChildAdapter
            //刷新recyclerView的adapter
            recyclerView.adapter = fullChildAdapter

            //-----------------------------------记录并恢复滚动位置-----------------------------------
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            // The listener captures this bind's position, so the state it saves lands under this
            // page's key.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // State is recorded only while the view of adapter position 0 is laid out: its
                    // position and its top, e.g. (0, -120) after scrolling 120 px down; once that
                    // row leaves the screen the last saved pair stays unchanged.
                    recyclerView.layoutManager?.let { layoutManager ->
                        val firstVisibleItem = layoutManager.findViewByPosition(0)
                        firstVisibleItem?.let {
                            val firstVisibleItemPosition = it.top// 使用此项目的顶部以支持不同的高度
                            // Keys are the page index as a string and are shared with
                            // ListViewHolder, so a page keeps its offset across rebinds by either
                            // holder type.
                            scrollStates[(position).toString()] =
                                Pair(
                                    recyclerView.layoutManager?.getPosition(it) ?: 0,
                                    firstVisibleItemPosition
                                )

                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 通知外部进行联动滚动
                    scrollCallback?.onRecyclerScrolled(recyclerView)
                }
            }.also { scrollListener = it })
            // Restoring starts only once some page has saved state; from then on a page without an
            // entry is placed at (0, 0), the top.
            if (scrollStates.isNotEmpty()) {
                //多页面使用
                val scrollState =
                    scrollStates[(position).toString()] ?: Pair(0, 0)// 获取偏移量
                // 恢复RecyclerView的滚动位置
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    scrollState.first,
                    scrollState.second
                )
            }
            // One-shot listener: at the first scroll change reported in this view tree, a list
            // that can scroll either way is moved back to position 0 and scrollCallback is told;
            // the listener removes itself in both cases, so an offset restored above can be
            // replaced by this reset.
            recyclerView.viewTreeObserver.addOnScrollChangedListener(object :
                ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                        //简单重置
                        RecyclerUtils.scrollToPosition(binding.recyclerView, 0)
                        scrollCallback?.onRecyclerScrolled(recyclerView)
                    }
                    recyclerView.viewTreeObserver.removeOnScrollChangedListener(this)
                }
            })
            // Set last, so after bindModel returns the property points at this bind's list for the
            // chip callback.
            this.recyclerView = recyclerView
        }
    }

    /**
     * Same flow as ListFullViewHolder on ListBinding2.itemList; both holder types share
     * scrollStates, adaptersByPosition, chipClickListener and scrollCallback.
     */
    inner class ListViewHolder(private val binding: ListBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        var recyclerView: RecyclerView? = null
            private set

        private var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * As in ListFullViewHolder, each bind creates a new child adapter and listeners and
         * overwrites this position's entry in adaptersByPosition.
         */
        fun bindModel(position: Int) {
            val recyclerView = binding.itemList
            val childLayoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            if (isFlickEnabled) {
                childLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT // 占满父视图
            } else {
                childLayoutParams.height = 0 // 使用 ConstraintLayout 的约束来控制高度
                childLayoutParams.dimensionRatio = "375:214" // 保持内容的宽高比例
            }
            // 设置新的 LayoutParams
            recyclerView.layoutParams = childLayoutParams
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val itemList = items[position]
            val childAdapter = TelteVoAdapter()
            //初始化
            childAdapter.setData(itemList.second)
            //监听点击筹码
            childAdapter.setChipCallback(object : ChipClickListener {
                override fun onChipClick(
                    gameDataItem: TelteVoDataItem,
                    chipCenterXY: Pair<Int, Int>, rect: Rect?
                ) {
                    var newChipCenterXY = Pair(chipCenterXY.first, chipCenterXY.second)
                    // Only a rect with positive top and bottom triggers the scroll and center
                    // correction; otherwise the center passes through unchanged.
                    if (rect != null && rect.top > 0 && rect.bottom > 0) {
                        // 获取RecyclerView相对于窗口的位置
                        val location = IntArray(2)
                        this@ListViewHolder.recyclerView?.getLocationInWindow(location)
                        val recyclerViewTop = location[1]
                        val recyclerViewBottom =
                            recyclerViewTop + (this@ListViewHolder.recyclerView?.height ?: 0)
                        // 检查item是否在RecyclerView可见范围内
                        val dy = when {
                            // Same arithmetic as ListFullViewHolder: a top of 150 against a list
                            // top of 200 moves the chip y by the row offset to 200 plus that
                            // offset and scrolls by −50.
                            rect.top < recyclerViewTop -> {
                                //元素顶部在可视区域上方，修正筹码y坐标到可视区域内
                                newChipCenterXY = Pair(
                                    chipCenterXY.first,
                                    (abs(rect.top - chipCenterXY.second) + recyclerViewTop)
                                )
                                // 向上滚动（元素顶部高度 - 可视顶部高度）
                                rect.top - recyclerViewTop
                            }
                            rect.bottom > recyclerViewBottom -> {
                                //元素底部在可视区域下方，修正筹码y坐标到可视区域内
                                newChipCenterXY = Pair(
                                    chipCenterXY.first,
                                    recyclerViewBottom - abs(rect.bottom - chipCenterXY.second)
                                )
                                // 向下滚动（元素底部高度 - 可视底部高度）
                                rect.bottom - recyclerViewBottom
                            }
                            else -> 0 // item在可见范围内，不需要滚动
                        }
                        //进行滚动
                        this@ListViewHolder.recyclerView?.scrollBy(0, dy)
                    }
                    //回调到外部
                    chipClickListener.onChipClick(gameDataItem, newChipCenterXY, rect)
                }
            })
            //添加adapter记录
            adaptersByPosition[position] = childAdapter
            //刷新recyclerView的adapter
            recyclerView.adapter = childAdapter

            //-----------------------------------记录并恢复滚动位置-----------------------------------
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            // Saves this page's state under its own position key, read back by either holder type
            // on a later bind.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    recyclerView.layoutManager?.let { layoutManager ->
                        val firstVisibleItem = layoutManager.findViewByPosition(0)
                        firstVisibleItem?.let {
                            val firstVisibleItemPosition = it.top// 使用此项目的顶部以支持不同的高度
                            scrollStates[(position).toString()] =
                                Pair(
                                    recyclerView.layoutManager?.getPosition(it) ?: 0,
                                    firstVisibleItemPosition
                                )

                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 通知外部进行联动滚动
                    scrollCallback?.onRecyclerScrolled(recyclerView)
                }
            }.also { scrollListener = it })
            // With no saved state at all the list stays at the top set by the new layout manager.
            if (scrollStates.isNotEmpty()) {
                //多页面使用
                val scrollState =
                    scrollStates[(position).toString()] ?: Pair(0, 0)// 获取偏移量
                // 恢复RecyclerView的滚动位置
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    scrollState.first,
                    scrollState.second
                )
            }
            // One-shot reset to position 0 at the first scroll change in the view tree, removed
            // after its first call whether or not the list could scroll.
            recyclerView.viewTreeObserver.addOnScrollChangedListener(object :
                ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                        //简单重置
                        RecyclerUtils.scrollToPosition(binding.itemList, 0)
                        scrollCallback?.onRecyclerScrolled(recyclerView)
                    }
                    recyclerView.viewTreeObserver.removeOnScrollChangedListener(this)
                }
            })
            this.recyclerView = recyclerView
        }
    }


    /**
     * （平台）有趣版设置总和筹码数据标签框（第一页）
     */
    inner class GameChipViewHolder(
        root: View,//总布局
        private val chipLayout: PutChipRHRelativeLayout,//总筹码布局区域
        private val betChipLayout: BetChipRHConstraintLayout,//投注筹码区域
        //文本
        private val roRebateText: TextView,//返点比例
        private val hoRebateText: TextView,//返点比例
        private val hoaRebateText: TextView,//返点比例
        //ro ho hoa筹码布局
        private val defaultRongImage: IrregularImageView,
        private val defaultHoImage: IrregularImageView,
        private val defaultHoaImage: IrregularImageView,
        //选择效果
        private val selectRongImage: ImageView,
        private val selectHoImage: ImageView,
        private val selectHoaImage: ImageView,
        //获胜动画效果
        private val winnerRongImage: ImageView,
        private val winnerHoImage: ImageView,
        private val winnerHoaImage: ImageView,
    ) :
        BaseFunnyBetViewHolder(root) {

        /**
         * The three play codes this holder recognises; an item with any other non-empty code still
         * goes through bindPlayItem, but the click, selection and winner helpers match no branch
         * and bindChips gives it id 0.
         */
        private val roPlayCode = "RO"

        private val hoPlayCode = "HO"

        private val hoaPlayCode = "HOA"

        /**
         * fadeOutWinner plays winnerFlash once, steps 1 to 3 each play it again, and step 4 plays
         * winnerFadeOut with the view set INVISIBLE at its start before hideView runs, so a winner
         * image flashes four times and then fades out.
         */
        private var fadeOutStep1: (ImageView) -> Unit = { view ->
            animateVisibility(
                view,
                onEnd = { fadeOutStep2(view) }
            )
        }
        private var fadeOutStep2: (ImageView) -> Unit = { view ->
            animateVisibility(
                view,
                onEnd = { fadeOutStep3(view) }
            )
        }
        private var fadeOutStep3: (ImageView) -> Unit = { view ->
            animateVisibility(
                view,
                onEnd = { fadeOutStep4(view) }
            )
        }
        private var fadeOutStep4: (ImageView) -> Unit = { view ->
            animateVisibility(
                view,
                AnimRes.winnerFadeOut,
                false,
                onEnd = { hideView(view) }
            )
        }
        private var hideView: (ImageView) -> Unit = { view ->
            view.visibility = View.INVISIBLE
        }

        /**
         * Play codes that already have a detach listener on itemView; add returns true only the
         * first time, so each code gets one listener per holder however often it is rebound.
         */
        private val attachedPlayCodes = mutableSetOf<String>()

        /**
         * The nine images are loaded once per holder from online resource names; later binds
         * change only their visibility, animation and click listeners.
         */
        init {
            defaultRongImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_default_rong")
            )
            defaultHoImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_default_ho")
            )
            defaultHoaImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_default_hoa")
            )
            selectRongImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_select_rong")
            )
            selectHoImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_select_ho")
            )
            selectHoaImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_select_hoa")
            )
            winnerRongImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_winner_rong")
            )
            winnerHoImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_winner_ho")
            )
            winnerHoaImage.loadInto(
                OnlineResourceManager.staticMiniGameUrl("bg_dt_play_winner_hoa")
            )
        }

        /**
         * Full bind reads only the page's first data element, and the cast accepts null so a null
         * element skips binding; an empty data list still throws on index 0.
         */
        fun bindModel(position: Int) {
            val fgPageItem = items[position]
            val gameData = fgPageItem.second[0] as TelteVoData?//返回第一页数据

            gameData?.list?.forEach {
                //切换皮肤
                chipLayout.setNumberBackground(skinStyle)
                //投注筹码
                betChipLayout.setBetChipStyle(skinStyle)
                //rebate
                val playCode = it.playCode
                if (playCode != null) {
                    // An empty play code skips only that item, like a null code, and binding
                    // carries on with later items, as bindData also does.
                    if (playCode.isEmpty()) return@forEach
                    // Unknown codes get a null rebate text, which is still passed to bindOddsText.
                    val rebateText: TextView? = when (playCode) {
                        roPlayCode -> {
                            roRebateText
                        }

                        hoPlayCode -> {
                            hoRebateText
                        }

                        hoaPlayCode -> {
                            hoaRebateText
                        }

                        else -> {
                            null
                        }
                    }
                    //绘制赔率
                    bindOddsText(it, rebateText)
                    //绑定第一页数据
                    bindPlayItem(playCode, it)
                }
            }
        }

        /*
        * 绑定第一页数据
        * */
        fun bindData(gameData: TelteVoData) {
            // Payload path from onBindViewHolder: unlike bindModel it skips skin style and odds
            // text, and only refreshes clicks, winner flash, selection and chips.
            gameData.list?.forEach {
                //绑定第一页数据
                val playCode = it.playCode
                if (!playCode.isNullOrEmpty()) {
                    bindPlayItem(playCode, it)
                }
            }
        }

        //绑定玩法项
        private fun bindPlayItem(playCode: String, fgItem: TelteVoDataItem) {
            // Order matters: startWinnerFlash hides the selection image, and bindFlickState then
            // sets it again from isFlick, so for the three known codes the final selection
            // visibility follows isFlick.
            bindClick(playCode, fgItem)//点击事件
            // The flash needs both the display switch and the item's isRunFlick; otherwise any
            // running winner animation is cancelled and the winner image made invisible.
            if (BetDisplayHelper.isWinnerFlashEnabled() && fgItem.isRunFlick) {
                startWinnerFlash(playCode)
            } else {
                hideWinnerImage(playCode)
            }
            bindFlickState(playCode, fgItem)
            bindChips(playCode, fgItem)
        }

        /**
         * Maps a play code to child ids in the two chip layouts: RO gives 501 and 101, HO 502 and
         * 102, HOA 503 and 103, anything else 0 and 0; the click handlers report chip bounds with
         * the same 501 to 503 ids.
         */
        private fun bindChips(playCode: String, fgItem: TelteVoDataItem) {
            val chipLayoutId: Int
            val betChipId: Int
            when (playCode) {
                roPlayCode -> {
                    chipLayoutId = 501
                    betChipId = 101
                }

                hoPlayCode -> {
                    chipLayoutId = 502
                    betChipId = 102
                }

                hoaPlayCode -> {
                    chipLayoutId = 503
                    betChipId = 103
                }

                else -> {
                    chipLayoutId = 0
                    betChipId = 0
                }
            }
            // The total chip is shown with image and amount only for a positive chipNum, while
            // zero or below hides it; the bet amount below follows the same rule on chipBetAmount.
            if (fgItem.chipNum > 0) {
                chipLayout.showChip(chipLayoutId, true)
                chipLayout.setChipImage(chipLayoutId, fgItem.chipNum)
                chipLayout.setAmountText(chipLayoutId, fgItem.chipAmount)
            } else {
                chipLayout.showChip(chipLayoutId, false)
            }

            if (fgItem.chipBetAmount > 0) {
                betChipLayout.setPlayItemVisible(betChipId, true)
                betChipLayout.setPlayItemAmount(betChipId, fgItem.chipBetAmount)
            } else {
                betChipLayout.setPlayItemVisible(betChipId, false)
            }
        }

        /**
         * Each bind replaces the listener on the matching default image, so a tap reports the
         * latest fgItem; an unknown code sets no listener and leaves all three as they were.
         */
        private fun bindClick(playCode: String, fgItem: TelteVoDataItem) {
            when (playCode) {
                roPlayCode -> {
                    defaultRongImage.setOnClickListener { view ->
                        onRongClick(
                            fgItem,
                            this@TelteVoPagerAdapter,
                            view
                        )
                    }
                }

                hoPlayCode -> {
                    defaultHoImage.setOnClickListener { view ->
                        onHoClick(
                            fgItem,
                            this@TelteVoPagerAdapter,
                            view
                        )
                    }
                }

                hoaPlayCode -> {
                    defaultHoaImage.setOnClickListener { view ->
                        onHoaClick(
                            fgItem,
                            this@TelteVoPagerAdapter,
                            view
                        )
                    }
                }
            }
        }


        //绑定玩法项的点击事件
        private val onRongClick: (TelteVoDataItem, TelteVoPagerAdapter, view: View) -> Unit =
            { fgDataItem, telteVoPagerAdapter, _ ->
                // 上报筹码布局的位置信息（带玩法数据）
                val pair = reportPutChipBounds(
                    fgDataItem,
                    chipLayout,
                    501,
                    telteVoPagerAdapter.chipClickListener
                )
                Log.d(
                    TAG,
                    "RongHoViewHolder initDataClick RONG: pair: $pair"
                )
            }


        //绑定玩法项的点击事件
        private val onHoClick: (TelteVoDataItem, TelteVoPagerAdapter, view: View) -> Unit =
            { fgDataItem, telteVoPagerAdapter, _ ->
                // 上报筹码布局的位置信息（带玩法数据）
                val pair = reportPutChipBounds(
                    fgDataItem,
                    chipLayout,
                    502,
                    telteVoPagerAdapter.chipClickListener
                )
                Log.d(TAG, "RongHoViewHolder initDataClick HO: pair: $pair")
            }

        //绑定玩法项的点击事件
        private val onHoaClick: (TelteVoDataItem, TelteVoPagerAdapter, view: View) -> Unit =
            { fgDataItem, telteVoPagerAdapter, _ ->
                // 上报筹码布局的位置信息（带玩法数据）
                val pair = reportPutChipBounds(
                    fgDataItem,
                    chipLayout,
                    503,
                    telteVoPagerAdapter.chipClickListener
                )
                Log.d(TAG, "RongHoViewHolder initDataClick HOA: pair: $pair")
            }

        /**
         * Shows the selection image for a known code when isFlick is true and removes it
         * otherwise; the detach listener below is added only on the first bind of each code.
         */
        private fun bindFlickState(playCode: String, fgItem: TelteVoDataItem) {
            when (playCode) {
                roPlayCode -> {
                    setSelectVisible(roPlayCode, fgItem.isFlick)
                }
                hoPlayCode -> {
                    setSelectVisible(hoPlayCode, fgItem.isFlick)
                }
                hoaPlayCode -> {
                    setSelectVisible(hoaPlayCode, fgItem.isFlick)
                }
            }

            //从窗口分离时隐藏获胜图
            if (attachedPlayCodes.add(playCode)) itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // 控件已附加到窗口时执行的操作
                }

                // When the item view leaves the window, the winner animation for this code is
                // cancelled and its image hidden, so a flash does not resume unseen.
                override fun onViewDetachedFromWindow(v: View) {
                    // 控件从窗口分离时执行的操作
                    hideWinnerImage(playCode)
                }
            })
        }


        //开始播放获胜闪烁
        private fun startWinnerFlash(playCode: String) {
            // The selection image is hidden while the winner flash runs; unknown codes only reach
            // this call and start no animation.
            setSelectVisible(playCode, false)
            when (playCode) {
                roPlayCode -> {
                    fadeOutWinner(winnerRongImage)
                }
                hoPlayCode -> {
                    fadeOutWinner(winnerHoImage)
                }
                hoaPlayCode -> {
                    fadeOutWinner(winnerHoaImage)
                }
            }
        }

        /**
         * Cancels any running animation before hiding; an unknown type changes nothing.
         */
        private fun hideWinnerImage(type:String){
            when (type) {
                roPlayCode -> {
                    winnerRongImage.animation?.cancel()
                    winnerRongImage.visibility = ImageView.INVISIBLE
                }
                hoPlayCode -> {
                    winnerHoImage.animation?.cancel()
                    winnerHoImage.visibility = ImageView.INVISIBLE
                }
                hoaPlayCode -> {
                    winnerHoaImage.animation?.cancel()
                    winnerHoaImage.visibility = ImageView.INVISIBLE
                }
            }
        }


        /**
         * Entry point of the winner chain; the first flash runs here and its end hands over to
         * fadeOutStep1.
         */
        private fun fadeOutWinner(view: ImageView) {
            //第一步
            animateVisibility(view, onEnd = { fadeOutStep1(view) })
        }

        /**
         * Selection images use GONE, so they leave layout when hidden, while winner images use
         * INVISIBLE and keep their space.
         */
        private fun setSelectVisible(playCode: String, visible: Boolean) {
            when (playCode) {
                roPlayCode -> {
                    selectRongImage.visibility = if (visible) View.VISIBLE else View.GONE
                }
                hoPlayCode -> {
                    selectHoImage.visibility = if (visible) View.VISIBLE else View.GONE
                }
                hoaPlayCode -> {
                    selectHoaImage.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Sets visibility first, so a winner image appears as the flash begins, while visible
         * false hides it as the fade-out starts. The current animation is cancelled and cleared
         * before the new one starts, and onEnd runs from onAnimationEnd, which is how the fade-out
         * steps follow one another.
         */
        private fun animateVisibility(
            view: View,
            animRes: Int = AnimRes.winnerFlash,
            visible: Boolean = true,
            onEnd: () -> Unit = { }
        ) {
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            //先取消之前的动画，才能重新设置动画
            view.animation?.cancel()
            view.clearAnimation()
            AnimationUtils.loadAnimation(view.context, animRes).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        onEnd.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }.also { view.startAnimation(it) }
        }
    }

    /**
     * Implemented by the host to follow list scrolling; it receives the RecyclerView that moved or
     * was reset to position 0.
     */
    interface ScrollCallback {
        fun onRecyclerScrolled(recyclerView: RecyclerView)
    }
}
