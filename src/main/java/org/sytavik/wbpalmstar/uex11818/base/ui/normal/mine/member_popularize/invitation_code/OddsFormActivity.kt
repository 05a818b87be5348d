/*
 * Shows rebate odds for the games of one game category at a time, with one tab page per game.
 * Setup asks the view model for categories; a successful answer fills the toolbar spinner and
 * selects the first category, which rebuilds the pager's pages and requests rebates for that
 * category's first game. Spinner picks and page swipes set gameCateId and gameId and request
 * rebates again, and a successful rebate answer is handed to the page the pager is showing.
 * gameCateList, gameId and gameRebateList are shared by these callbacks, and page building finds
 * nothing until gameCateList is set. A logout event closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.ui.RedEnpRainActivity
import app.member.popularize.TruncatingSpinnerAdapter
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel
import databinding.ActivityOddsFormBinding
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.ui4.TabFragmentAdapter
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as createViewBinding
import com.google.android.material.tabs.TabLayout
import org.sytavik.wbpalmstar.uex11818.R.color as AppColors
import org.sytavik.wbpalmstar.uex11818.R.layout as AppLayouts
import org.sytavik.wbpalmstar.uex11818.R.string as AppStrings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput.Game
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.GameRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.InviteGameCate

/**
 * Listens for clicks only to handle the toolbar's back button.
 */
class OddsFormActivity : RedEnpRainActivity(), View.OnClickListener {
    // The factory is fetched when the activity is constructed; the view model itself is created on first access.
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(PopularizeViewModel::class.java) }
    }
    /**
     * Inflated on first use, which is setContentView(binding.root) in onCreate.
     */
    private val binding: ActivityOddsFormBinding by ActivityBindingProperty {
        createViewBinding(this, ActivityOddsFormBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Stays null until a category load succeeds; the spinner setup and the category lookup both
     * return early while it is null.
     */
    private var gameCateList: List<InviteGameCate>? = null
    private var currentFragment: OddsFormFragment? = null
    /**
     * Keeps the last rebate list received, so a freshly built first page can be filled without
     * waiting for another answer.
     */
    private var gameRebateList: List<GameRebate>? = null

    /**
     * Index into gameCateList of the spinner's choice; the page listener reads it to find the game
     * behind a page.
     */
    private var selectedCateIndex: Int = 0
    private var selectedPageIndex: Int = 0

    private var gameCateId: Int? = null
    private var gameId: Int? = null


    /**
     * Holds one OddsFormFragment per game of the current category and is emptied and refilled on
     * each category change.
     */
    private val tabAdapter = TabFragmentAdapter(supportFragmentManager)

    private var gameCateAdapter = TruncatingSpinnerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        setupTabs()
        setupViewPager()

        observeGameCates()
        observeGameRebates()
    }

    private fun setupToolbar() {
        binding.appBar.title.text = resources.getString(AppStrings.oddsFormTitle)
        binding.appBar.backButton.setOnClickListener(this)
        // Starts the category request; its answer reaches setupCateSpinner through
        // observeGameCates.
        popularizeViewModel.loadGameCate()
    }

    private fun setupTabs() {
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            setupWithViewPager(binding.viewPager)
        }
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            adapter = tabAdapter
            // Removes any earlier listeners so a page change runs only the listener added below.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectedPageIndex = position
                    (tabAdapter.getItem(position) as OddsFormFragment).resetScroll()
                    currentFragment = (tabAdapter.getItem(position) as OddsFormFragment)
                    // The page position indexes the category's gameList, because refreshGamePages
                    // adds the pages in list order. For example, category 1 with page 2 selected
                    // gives gameCateList[1].gameList[2].id.
                    gameId = gameCateList?.get(selectedCateIndex)?.gameList?.get(position)?.id?.toInt()
                    requestRebate()
                }
            })
        }
    }

    private fun setupCateSpinner() {
        val cateList = gameCateList ?: return
        gameCateAdapter.setTextColor(AppColors.spinnerText)
        gameCateAdapter.setItemLayout(AppLayouts.spinner_item_layout)
        // Builds an array of the same length as cateList, then fills it with the category names in
        // order.
        val spinnerStrings = Array(cateList.size) { "" }
        for ((index, model) in cateList.withIndex()) {
            spinnerStrings[index] = model.gameCate
        }
        gameCateAdapter.addItems(spinnerStrings)
        binding.appBar.spinner.adapter = gameCateAdapter
        binding.appBar.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCateIndex = position
                gameCateId = cateList[selectedCateIndex].cateId
                gameId = cateList[selectedCateIndex].gameList?.firstOrNull()?.id?.toInt()
                refreshGamePages()
                requestRebate()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // first select
        gameCateId = cateList.firstOrNull()?.cateId
        gameId = cateList.firstOrNull()?.gameList?.firstOrNull()?.id?.toInt()
        refreshGamePages()
        requestRebate()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Only the drawable name is lowercased. For example, the style "Dark" gives
        // "skin_bar_dark", while the colour lookups below use "skinAccentDarkSelect" and
        // "skinAccentDark".
        binding.appBar.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.tabLayout.apply {
            // A missing skin colour leaves the tab layout's colours as they are.
            getColorOrNull(this@OddsFormActivity, "skinAccent${skinStyle}Select")?.let(this::setSelectedTabIndicatorColor)
            getColorOrNull(this@OddsFormActivity, "skinAccent${skinStyle}")?.let {
                this.setTabTextColors(
                    ContextCompat.getColor(this@OddsFormActivity, AppColors.tabTextNormal),
                    it
                )
            }
        }
    }

    /**
     * Returns null when categories are not loaded or no category has this cateId; refreshGamePages
     * then adds no pages.
     */
    private fun findGamesByCate(gameCateId: Int): List<Game>? {
        val list = gameCateList ?: return null
        return list.find { it.cateId == gameCateId }?.gameList
    }

    private fun requestRebate() {
        // Sends nothing while no game is chosen. This happens before categories arrive, or when
        // the chosen category has an empty or null gameList.
        val id = gameId ?: return
        popularizeViewModel.requestGameRebate(id)
    }

    private fun bindFragmentAt(position: Int) {
        val list = gameRebateList ?: return
        // Skips a page index that the rebuilt pager no longer has. This covers an answer that
        // arrives after a switch to a category with fewer games.
        if (position >= tabAdapter.count) return
        currentFragment = tabAdapter.getItem(position) as OddsFormFragment
        currentFragment?.setRebateList(list)
    }

    private fun selectFirstFragment() {
        if (tabAdapter.count == 0) {
            currentFragment = null
            return
        }
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.setCurrentItem(0, true)
        // Sets the fragment here rather than relying on onPageSelected, which does not run when
        // the pager was already on page 0.
        currentFragment = tabAdapter.getItem(0) as OddsFormFragment
    }

    private fun observeGameCates() {
        popularizeViewModel.gameCateState.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    // Null data leaves the list null, so setupCateSpinner returns without filling
                    // the spinner.
                    gameCateList = result.data?.inviteGameCateList
                    setupCateSpinner()
                }

                is RepoApiResult.Error -> {
                    Log.e("BaseActivity", "onGameCate popularizeGameCateFlow: 失敗")
                }
                is RepoApiResult.Loading -> {}
            }
        }
    }

    private fun observeGameRebates() {
        popularizeViewModel.gameRebateState.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    gameRebateList = result.data?.gameRebate
                    // Targets the pager's current item, so the rebates go to the page on screen.
                    bindFragmentAt(binding.viewPager.currentItem)
                }

                is RepoApiResult.Error -> {
                    Log.e("BaseActivity", "onGameRebate popularizeGameRebateFlow: 失敗")
                }
                is RepoApiResult.Loading -> {}
            }
        }
    }

    private fun refreshGamePages() {
        val gameCateId = gameCateId ?: return
        // Empties the pager first, so a category switch never mixes the old games' pages with the
        // new ones.
        tabAdapter.clearFragments()

        findGamesByCate(gameCateId)?.forEach {
            tabAdapter.addFragment(
                OddsFormFragment.newInstance(gameCateId.toString()),
                it.name ?: ""
            )
        }

        tabAdapter.notifyDataSetChanged()
        selectFirstFragment()
        // The new first page takes the rebates already here when they are its game's: the same answer again is not emitted again.
        if (gameRebateList?.firstOrNull()?.gameId == gameId) bindFragmentAt(0)
        // Scrolls the newly selected first page back to its start.
        currentFragment?.resetScroll()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.appBar.backButton.id ->
                onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for rebates again on each resume. On the first resume gameId is still null, so
        // nothing is sent.
        requestRebate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }
}
