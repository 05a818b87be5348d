/*
 * Shows the games of one game firm beside a list of firms. Firm tabs come from a view model shared
 * with the activity; the firms are sorted and shown either as a vertical list or as a horizontal
 * strip. Choosing a firm loads its logo and name and passes its code to the game grid. Clicks in
 * either firm list go through selectFirm, which keeps both lists on the same firm and remembers
 * its code so later emissions reopen it. Typing in the search field filters the grid within the
 * current category, and clearing the search runs that same watcher path.
 */
package app.zenvodex

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.navigateWithDefaults
import app.quest2.AppViewModelFactory
import app.binding3.ChatRoomBinding
import app.livegame2.HomeCateViewModel
import app.quest2.FavoriteViewModel
import app.quest2.IndexViewModel as HomeViewModel
import app.theme.AppConfig
import app.ui.util.formatFirmCode
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FavoriteManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ZenvoDexType
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import androidx.fragment.app.Fragment as SupportFragment
import app.zenvodex.ZenvoDexAdapter2 as ZenvoDexSecondMenuGameAdapter
import zenvodex.CategoryAdapter as ZenvoDexMenuCategoryAdapter

/**
 * Owns three adapters over one binding: two firm lists, of which at most one is visible, and the
 * game grid in tagsList.
 */
class ZenvoDexSecondMenuFragment : SupportFragment() {

    private var menuMode: Int = 0

    /**
     * Assigned at the start of onCreateView; every view model getter below reads it, so none may
     * be touched before that line runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: ChatRoomBinding by lazy {
        // Built on first access and then kept for the fragment's lifetime, so every call to
        // onCreateView returns the same root view.
        BindingUtils.create(this, ChatRoomBinding::class.java, null, false, BindingMode.INFLATE) as ChatRoomBinding
    }

    private lateinit var gameAdapter: ZenvoDexSecondMenuGameAdapter

    private lateinit var categoryAdapter: ZenvoDexMenuCategoryAdapter

    private lateinit var categorySecondMenuAdapter: ZenvoDexMenuCategoryAdapter

    /**
     * Null until a firm is first selected; after that it wins over the firm_code argument when the
     * firm list is delivered again.
     */
    private var selectedFirmCode: String? = null

    /**
     * One shared instance, which is what lets initComponents remove it before adding it.
     */
    private val searchTextWatcher: TextWatcher by lazy { SearchTextWatcher(binding, this) }

    // View models are shared with the hosting activity
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }
    private val cateViewModel: HomeCateViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeCateViewModel::class.java)
    }
    private val filterViewModel: HomeCateViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeCateViewModel::class.java)
    }
    private val secondViewModel: FavoriteViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FavoriteViewModel::class.java)
    }

    /**
     * Built from the arguments HomeGameListFragment hands over: home_category (DZ or BY) picks the
     * firm flow, third_game_type the firm list shown (vertical logos or second-menu chips), and
     * firm_code the firm opened first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before anything that reads the lazy view models, or the lateinit factory is
        // still unset.
        viewModelFactory = AppViewModelFactory.getInstance()
        val category: HomeFirstLevelMenuCategory? = arguments?.getParcelable("home_category")
        // A missing argument falls back to NORMAL, but a string that names no enum constant makes
        // valueOf throw.
        val type = ZenvoDexType.valueOf(arguments?.getString("third_game_type") ?: ZenvoDexType.NORMAL.name)
        // Both firm adapters route clicks to selectFirm, so a pick in one list is mirrored in the
        // other.
        categoryAdapter = ZenvoDexMenuCategoryAdapter(ZenvoDexType.NORMAL, category) { selectFirm(it) }
        categorySecondMenuAdapter = ZenvoDexMenuCategoryAdapter(ZenvoDexType.SECOND_MENU, category) { selectFirm(it) }
        // Callbacks in order: empty-state toggle, opening a game, favorite toggle, view all, and
        // showing or hiding the favorite entry.
        gameAdapter = ZenvoDexSecondMenuGameAdapter(type.name, { refreshMenuView(binding, it) },
            { game -> context.navigateWithDefaults(NavPage.Others.ZenvoDex(game.firmType, game.firmCode, game.gameCode)) },
            { game, selected -> secondViewModel.toggleFavorite(game, selected) },
            // View all opens the favorite entry, the first row while it is shown.
            { categoryAdapter.selectIndex(0) },
            { show, _ -> showFavoriteTab(show) })
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.gridView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only one firm list is shown, and a type other than NORMAL or SECOND_MENU hides both.
        binding.listView.isVisible = type == ZenvoDexType.NORMAL
        binding.gridView.isVisible = type == ZenvoDexType.SECOND_MENU
        binding.tagsList.layoutManager = GridLayoutManager(context, 3).apply {
            // The favorites section and the firm icon above a firm's games take a whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With three spans, in THIRD mode with pinned games, positions 0 and 1 return 3
                // and position 2 onward returns 1, giving three games per row.
                override fun getSpanSize(position: Int): Int =
                    if (gameAdapter.getMenuMode() == MenuMode.THIRD && gameAdapter.getPinnedGames().isNotEmpty() && position < 2) 3 else 1
            }
        }
        binding.tagsList.adapter = gameAdapter
        initComponents()
        // Only BY selects the BY flow; any other category, including null, uses the DZ flow.
        val firms = if (category == HomeFirstLevelMenuCategory.GameMenu.BY) cateViewModel.byStateFlow else cateViewModel.dzStateFlow
        firms.launchWhen(this) { tabs ->
            val firmTabs = tabs.orEmpty().filter { it.gameFirm != null }
            // Games are keyed by firm code, and a null code becomes the empty key; if two tabs
            // share a code, associate keeps the later tab's games.
            gameAdapter.setGamesByFirm(firmTabs.associate { tab -> tab.gameFirm?.firmCode.orEmpty() to tab.gameList.orEmpty().map { it.zenvoDexData } })
            // A null category gives no pinned games.
            gameAdapter.setPinnedGames(category?.let { FavoriteManager.getThirdDictList(it) }.orEmpty())
            // Runs before the lookup below, so the adapters already hold the new firm list when a
            // firm is chosen from it.
            loadLogoList(firmTabs.mapNotNull { it.gameFirm })
            showFavoriteTab(gameAdapter.getPinnedGames().isNotEmpty())
            // Prefers the firm the user last picked over the argument, so a new emission keeps the
            // current choice.
            val firmCode = selectedFirmCode ?: arguments?.getString("firm_code")
            (categoryAdapter.items.firstOrNull { it.firmCode == firmCode } ?: categoryAdapter.items.getOrNull(categoryAdapter.selectedIndex))
                ?.let { selectFirm(it) }
        }
        return binding.root
    }

    /** Selects [firm] in both firm lists and shows its logo and games. */
    private fun selectFirm(firm: ZenvoDexOutput.GameFirm) {
        // indexOf compares by equality and returns -1 for a firm that is not in that adapter's
        // list.
        categoryAdapter.selectIndex(categoryAdapter.items.indexOf(firm), false)
        categorySecondMenuAdapter.selectIndex(categorySecondMenuAdapter.items.indexOf(firm), false)
        selectedFirmCode = firm.firmCode
        gameAdapter.setFirmCode(firm.firmCode.orEmpty())
        // loadLogo suspends, so it runs in the view's lifecycle scope and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loadLogo(firm) }
    }

    private fun showFavoriteTab(show: Boolean) {
        categoryAdapter.updateFavoriteEntry(show)
        categorySecondMenuAdapter.updateFavoriteEntry(show)
        // Both adapters are refreshed in full, because adding or removing the favorite entry
        // changes the rows.
        categoryAdapter.notifyDataSetChanged()
        categorySecondMenuAdapter.notifyDataSetChanged()
    }

    private fun initComponents() {
        with(binding) {
            iconImage.setOnClickListener {
                clearSearch()
            }
            // Removing first keeps the watcher from being registered twice when this runs on the
            // same retained view.
            searchEdit.removeTextChangedListener(searchTextWatcher)
            searchEdit.addTextChangedListener(searchTextWatcher)
        }
    }

    private fun clearSearch() {
        binding.iconImage.visibility = View.GONE
        // Setting empty text fires SearchTextWatcher, which clears the filter, restores the
        // highlight and hides the clear icon again.
        binding.searchEdit.setText("")
        binding.tagsList.scrollToPosition(0)
    }

    /**
     * Holds the fragment to reach its adapters; the binding it is given is the fragment's own
     * binding.
     */
    private class SearchTextWatcher(
        private val binding: ChatRoomBinding,
        private val fragment: ZenvoDexSecondMenuFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.iconImage.isVisible = (s?.length ?: 0) > 0
            fragment.binding.tagsList.scrollToPosition(0)
            // Highlighting is on only while the search text is empty.
            fragment.categoryAdapter.setHighlighted(s.isNullOrEmpty())
            fragment.categorySecondMenuAdapter.setHighlighted(s.isNullOrEmpty())
            // Filters within the category the game adapter already holds, not across all firms.
            fragment.gameAdapter.filterGames(fragment.gameAdapter.getCategory(), s)
        }
    }

    private fun setupAdapters() {
        // Clears the empty state every time a firm list is loaded; the game adapter's callback can
        // set it again.
        refreshMenuView(binding, false)
        binding.listView.adapter = categoryAdapter
        binding.gridView.adapter = categorySecondMenuAdapter
    }

    private suspend fun loadLogoList(firms: List<ZenvoDexOutput.GameFirm>) {
        // Orders firms by ascending sort; compareValues puts a null sort first, and sortedWith is
        // stable. For example, sorts 3, null, 1 become null, 1, 3.
        val sortedFirms = firms.sortedWith(GameFirmSortComparator())

        categoryAdapter.submitList(sortedFirms)
        categorySecondMenuAdapter.submitList(sortedFirms)
        setupAdapters()
    }

    private suspend fun loadLogo(firm: ZenvoDexOutput.GameFirm?) {
        binding.closeImage.loadInto(
            OnlineResourceManager.onlineRes(
                name = "logo_${firm?.firmCode?.formatFirmCode()}",
                appearanceStyle = AppConfig.getAppearanceStyle(),
                path = "menu/lobby/banner"
            )
        )
        binding.subtitleText.text = firm?.firmName
        // Scroll to the selected entries now if laid out, otherwise after the next layout
        if (binding.listView.isLaidOut && !binding.listView.isLayoutRequested) {
            binding.listView.smoothScrollToPosition(categoryAdapter.selectedIndex)
        } else {
            binding.listView.addOnLayoutChangeListener(CategoryScrollListener(this))
        }
        if (binding.gridView.isLaidOut && !binding.gridView.isLayoutRequested) {
            binding.gridView.smoothScrollToPosition(categorySecondMenuAdapter.selectedIndex)
        } else {
            binding.gridView.addOnLayoutChangeListener(SecondMenuScrollListener(this))
        }
        // Switching firms always resets the search field and scrolls the grid to the top.
        clearSearch()
    }

    private class CategoryScrollListener(
        private val fragment: ZenvoDexSecondMenuFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removes itself so it scrolls once per registration, and it reads selectedIndex at
            // layout time, so it uses the latest selection.
            v.removeOnLayoutChangeListener(this)
            fragment.binding.listView.smoothScrollToPosition(fragment.categoryAdapter.selectedIndex)
        }
    }

    private class SecondMenuScrollListener(
        private val fragment: ZenvoDexSecondMenuFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            fragment.binding.gridView.smoothScrollToPosition(fragment.categorySecondMenuAdapter.selectedIndex)
        }
    }

    /**
     * True shows the placeholder and hides the grid; isInvisible keeps the space of whichever view
     * is hidden.
     */
    private fun refreshMenuView(binding: ChatRoomBinding, emptyState: Boolean) {
        binding.gamePlaceholderImage.isInvisible = !emptyState
        binding.tagsList.isInvisible = emptyState
    }
}

private class GameFirmSortComparator : Comparator<ZenvoDexOutput.GameFirm> {
    /**
     * Compares only the sort values; firms with equal sort values keep the order they came in.
     */
    override fun compare(o1: ZenvoDexOutput.GameFirm, o2: ZenvoDexOutput.GameFirm): Int = compareValues(o1.sort, o2.sort)
}
