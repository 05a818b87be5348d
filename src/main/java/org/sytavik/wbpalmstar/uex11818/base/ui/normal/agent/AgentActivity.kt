/*
 * Agent screen with a four-page ViewPager2 driven by tabs, a side drawer that holds a HomeFragment
 * menu, and a back button. onCreate inflates the binding, runs initViews (drawer toggle, pager and
 * tabs, menu fragment, back button) and then asks AgentViewModel to load its plan. Selected tab
 * titles are bolded and unselected ones reset to normal weight by rebuilding them as
 * SpannableStrings. The first tab is bolded up front, before the listener is attached. Swiping is
 * disabled, so pages change only through the tabs.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import app.viewbinding.getValue
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import agent.lower.AgentTabAdapter
import agent.lower.AgentViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.RedEnpRainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityAgentBinding
import app.viewbinding.ActivityBindingProperty
import org.greenrobot.eventbus.EventBus
import app.ui.util.defaultCommit
import app.home2.HomeFragment
import androidx.activity.ComponentActivity
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DimenUtils
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory

class AgentActivity : RedEnpRainActivity() {

    val binding: ActivityAgentBinding by ActivityBindingProperty { _: ComponentActivity ->
        BindingUtils.createActivityBinding(this, ActivityAgentBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Resolved through ViewModelProvider with this activity as owner and AppViewModelFactory, so
     * the instance survives configuration changes.
     */
    val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }

    /**
     * This order sets both the tab labels and the page positions handed to AgentTabAdapter. Its
     * size (4) also becomes offscreenPageLimit.
     */
    val tabTitles: List<String> by lazy { listOf(
        getString(StringRes.agentFirstTab),
        getString(StringRes.agentSecondTab),
        getString(StringRes.agentThirdTab),
        getString(StringRes.agentFourthTab)
    )}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        viewModel.loadPlan()
    }

    private fun initViews() {
        setMenuClickListener()
        setupViewPager()
        addMemberFragment()

        binding.menuIcon.setOnClickListener { onBackClick() }
    }

    /**
     * Hides the keyboard, then toggles the drawer. GameMenuRefreshEvent is posted only when
     * opening, never when closing.
     */
    private fun onMenuClick() {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        }  else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * Reuses a HomeFragment found by its class-name tag, showing it, or adds a new one to the menu
     * container, so recreation does not stack duplicates. Any exception is printed and swallowed,
     * which leaves the drawer without its close hook or width.
     */
    private fun addMemberFragment() {
        try {
            val containerId = ViewIds.menuFragmentContainer
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            val fragment: HomeFragment = if (existingFragment != null) {
                fragmentManager.defaultCommit(existingFragment, tag, false, null) { show(existingFragment) }
                existingFragment
            } else {
                HomeFragment.create().also { created ->
                    fragmentManager.defaultCommit(created, tag, false, null) { add(containerId, created, tag) }
                }
            }

            fragment.bindClickListener { onCloseDrawerClick() }
            // The drawer width comes from DimenUtils.getScaledHeight(). layoutParams must already
            // exist from inflation, or !! throws into the catch below.
            binding.navigationView.layoutParams!!.width = DimenUtils.getScaledHeight()

        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    private fun onCloseDrawerClick() {
        binding.drawerLayout.closeDrawers()
    }

    private fun setMenuClickListener() {
        binding.rightBar.setOnClickListener { onMenuClick() }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    fun setupViewPager() {
        with(binding) {
            // With a limit of 4 and four pages, every page is kept alive once created, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.adapter = AgentTabAdapter(this@AgentActivity, tabTitles)

            // attach() must run after the adapter is set. It creates one tab per adapter item and
            // titles each one from tabTitles by position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(tabTitles[position])
            }.attach()

            tabLayout.setSelectedTabIndicator(DrawableRes.agentTabIndicator)
            // The first colour is for unselected tabs and the second is for the selected tab.
            tabLayout.setTabTextColors(
                Color.parseColor("#CCFFFFFF"),
                Color.parseColor("#FFFFFF")
            )

            // Runs before the listener is added, because the first tab is already selected by
            // attach and will not trigger onTabSelected.
            boldSelectedTab()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Replaces the title with a new SpannableString spanned bold over its whole
                    // length. Trimming drops leading or trailing spaces from the title.
                    tab.text?.let { title ->
                        val rawString = title.toString().trim()  // Trim surrounding whitespace
                        val spannableString = SpannableString(rawString)

                        val boldSpan = StyleSpan(
                            Typeface.BOLD
                        )
                        spannableString.setSpan(
                            boldSpan,
                            0,
                            rawString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tab.setText(spannableString)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Same rebuild with a NORMAL style, which removes the bold look left by the
                    // earlier selection.
                    tab.text?.let { title ->
                        val rawString = title.toString().trim()  // Trim surrounding whitespace
                        val spannableString = SpannableString(rawString)

                        val boldSpan = StyleSpan(
                            Typeface.NORMAL
                        )
                        spannableString.setSpan(
                            boldSpan,
                            0,
                            rawString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tab.setText(spannableString)
                    }
                }
                // Reselecting a tab leaves its title unchanged.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Disables swiping, so the page changes only when a tab is tapped.
            binding.viewPager.setUserInputEnabled(false)
        }
    }

    fun boldSelectedTab() {
        // Treats tab 0 as the selected one, which holds while the pager is on its first page right
        // after attach.
        val selectedTab = binding.tabLayout.getTabAt(0)
        // If tab 0 were missing, toString() on the null text gives "null", and the safe call below
        // then skips setText.
        val rawString = selectedTab?.text.toString().trim()  // Trim surrounding whitespace
        val spannableString = SpannableString(rawString)

        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, 0, rawString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        selectedTab?.setText(spannableString)
    }
}
