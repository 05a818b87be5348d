/*
 * Shows a bet-record screen with four tab pages, one per settle type. A game spinner, a
 * settle-type spinner and a user name field filter those pages. The activity holds gameId and
 * settleTypePosition as shared filter state. updateFragment copies that state into the page picked
 * in the pager, and refreshFragment makes that page reload from the start. Spinner picks, page
 * changes and the search button all end in refreshFragment. A logout event finishes the activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.bet

import app.base.ui.RedEnpRainActivity
import app.ui4.GameSpinnerAdapter
import app.ui4.StringSpinnerAdapter
import app.ui4.TabFragmentAdapter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.viewpager.widget.ViewPager
import app.ui.binding.BetActivityBinding
import app.viewbinding.ActivityBindingProperty
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.getColorOrNull
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class BetActivity : RedEnpRainActivity(), View.OnClickListener {

    /**
     * Game filter; 0 means all games and matches the first spinner entry.
     */
    private var gameId = 0L
    /**
     * Index chosen in the settle spinner. It is passed to the page as its type and as the first
     * loadBetList argument.
     */
    private var settleTypePosition = 0
    /**
     * Page now shown; stays null until populateTabs calls updateFragment.
     */
    private var currentFragment: UserLowerBetFragment? = null

    private val pagerAdapter = TabFragmentAdapter(supportFragmentManager)
    val binding: BetActivityBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, BetActivityBinding::class.java, BindingMode.INFLATE)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Drawable names use the lowercased skin style, while color names keep its case.
        binding.toolbarLayout.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.searchBar.searchBarLayout.setViewBackgroundColor("skinAccent${skinStyle}Select")
        // A missing skin color leaves the tab layout's colors as they are.
        getColorOrNull("skinAccent${skinStyle}Select")?.let(binding.tabLayout::setSelectedTabIndicatorColor)
        getColorOrNull("skinAccent$skinStyle")?.let { binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.tab_text_normal), it) }
    }

    /**
     * Pads the label with two spaces on each side to widen each tab.
     */
    fun formatTabTitle(id: Int) = "  ${resources.getString(id)}  "

    fun setupGameSpinner() {

        val gameList = mutableListOf<NavGameInfoOutput.Game>()

        // First entry stands for all games (id 0)
        NavGameInfoOutput.Game().apply {
            this.id = 0
            this.name = resources.getString(R.string.all)
        }.also {
            // The list is still empty here, so index 0 just puts the all-games entry first.
            gameList.add(index = 0, element = it)
        }

        // If there is no nav game data, the spinner holds only the all-games entry.
        GameConfigManager.getNavGameInfoData()?.games?.forEach {
            gameList.add(it)
        }

        binding.searchBar.gameSpinner.apply {
            this.adapter = GameSpinnerAdapter(binding.searchBar.gameSpinner.context).apply {
                this.setTextColorRes(R.color.spinner_text)
                this.setTextSize(14f)
                this.setItemLayoutRes(R.layout.item_spinner)
                this.addItems(gameList)
            }
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A game with a null id falls back to 0, the all-games value.
                    this@BetActivity.gameId = gameList[position].id ?: 0L
                    currentFragment?.gameId = gameId
                    refreshFragment()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            // Posting waits until the spinner is laid out, so the container's y and height are
            // measured values.
            this.post {
                updateDropDownOffset()
            }

        }
    }

    private fun updateDropDownOffset() {
        // Opens the list just below the container. For example, a y of 40 and a height of 60 give
        // an offset of 100.
        binding.searchBar.gameSpinner.let { s ->
            s.dropDownVerticalOffset = binding.searchBar.spinnerContainer.y.toInt() + binding.searchBar.spinnerContainer.height
        }
    }

    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setupToolbarTitle() {
        binding.toolbarLayout.titleText.text = resources.getString(R.string.bet_record)
    }

    private fun refreshAfterLayout() {
        refreshFragment()
    }

    fun updateFragment(position: kotlin.Int = 0) {
        // Returns the fragment added at that index in populateTabs; the cast relies on every page
        // being a UserLowerBetFragment.
        currentFragment = pagerAdapter.getItem(position) as UserLowerBetFragment
        currentFragment?.also {
            it.gameId = gameId
            it.type = settleTypePosition
            it.userName = binding.searchBar.userNameInput.text.toString()
        }
    }

    fun refreshFragment() {
        // Does nothing while no page is current. The page's own settleType is sent, or ALL's type
        // -1 if that is null.
        currentFragment?.loadBetList(
            settleTypePosition,
            binding.searchBar.userNameInput.text.toString(),
            gameId,
            currentFragment?.settleType ?: SettleType.ALL.type,
            isLoadMore = false
        )
    }

    fun setupSettleSpinner() {
        binding.toolbarLayout.typeSpinner.apply {
            this.adapter = StringSpinnerAdapter(binding.toolbarLayout.typeSpinner.context).apply {
                // Spinner positions follow the order of the bet_types array.
                this.setItems(binding.toolbarLayout.typeSpinner.resources.getStringArray(R.array.bet_types).toList())
            }
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stores the position, not a SettleType code.
                    settleTypePosition = position
                    currentFragment?.type = settleTypePosition
                    refreshFragment()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        }
    }

    fun setupViewPager() {
        binding.viewPager.apply {
            this.adapter = pagerAdapter
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: kotlin.Int,
                    positionOffset: kotlin.Float,
                    positionOffsetPixels: kotlin.Int
                ) = Unit

                // Binds the filters to the new page before reloading it, so it loads with the
                // current game, type and name.
                override fun onPageSelected(position: kotlin.Int) {
                    updateFragment(position)
                    refreshFragment()
                }

                override fun onPageScrollStateChanged(state: kotlin.Int) = Unit
            })
        }
    }

    fun populateTabs() {
        // Clearing first stops a repeated call from adding duplicate tabs.
        pagerAdapter.clearFragments()
        SettleType.ALL.also {
            pagerAdapter.addFragment(UserLowerBetFragment.newInstance(it.type), formatTabTitle(it.id))
        }
        SettleType.SETTLEMENT.also {
            pagerAdapter.addFragment(UserLowerBetFragment.newInstance(it.type), formatTabTitle(it.id))
        }
        SettleType.UNSETTLEMENT.also {
            pagerAdapter.addFragment(UserLowerBetFragment.newInstance(it.type), formatTabTitle(it.id))
        }
        SettleType.WIN.also {
            pagerAdapter.addFragment(UserLowerBetFragment.newInstance(it.type), formatTabTitle(it.id))
        }
        pagerAdapter.notifyDataSetChanged()
        // The default position 0 makes the ALL page current.
        updateFragment()
    }

    override fun onClick(view: View?) {
        // The search button reloads using whatever name is typed at that moment.
        when (view?.id) {
            binding.toolbarLayout.backButton.id -> {
                onBackPressed()
            }
            binding.searchBar.searchButton.id -> {
                refreshFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbarTitle()
        setupTabs()
        // The pager gets its adapter and listener before tabs are filled. Tabs are filled before
        // the spinners get listeners, so currentFragment is set when a selection callback uses it.
        setupViewPager()
        populateTabs()
        setupSettleSpinner()
        setupGameSpinner()
        binding.toolbarLayout.backButton.setOnClickListener(this)
        binding.searchBar.searchButton.setOnClickListener(this)
        // Delays the first load until the pager has been laid out.
        binding.viewPager.post {
            refreshAfterLayout()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Home is handled here, and the call still goes on to the superclass.
        return super.onOptionsItemSelected(item)
    }


    /**
     * EventBus calls this on the main thread; a logout closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

}
