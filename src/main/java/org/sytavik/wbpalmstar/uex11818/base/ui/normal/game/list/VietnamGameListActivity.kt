/*
 * Shows a game list screen with a side drawer that hosts a HomeFragment and a horizontal marquee
 * of messages. onCreate sets a fullscreen layout. It wires the back button and the bottom bar that
 * toggles the drawer, adds or reuses the HomeFragment, prepares the marquee list, and hooks the
 * selection callback of the list fragment. Choosing a game stores its code, opens the lottery game
 * page and closes this screen, and only the first choice is acted on. Marquee data is reloaded on
 * each resume, auto-scrolling stops on pause, and a LogoutEvent closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.common.NavBarUtil
import app.common.PopupManager
import app.common.ViewVisibilityUtils
import app.home2.HomeFragment
import app.ui.dialogs.AnnouncementDialog
import app.ui.dialogs.MarqueeAdapter
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.callback.ValueCallback2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityVietnamGameListBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage

import java.util.Locale

class VietnamGameListActivity : RedEnpRainActivity() {

    companion object

    // Guards against handling more than one game selection
    private var gameSelected = false

    /**
     * Registered with an empty result callback, so results that come back through it are ignored.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Computed on first use, when setupViews sizes the divider, and reused after that.
     */
    val appbarHeight: Int by lazy { NavBarUtil.getStatusBarHeight(this) }
    val binding: ActivityVietnamGameListBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityVietnamGameListBinding::class.java, BindingMode.INFLATE)
    }

    private val marqueeAdapter: MarqueeAdapter = MarqueeAdapter()

    /**
     * Fails inside the try and only logs if the fragment is missing or of another type, leaving
     * selection unhandled.
     */
    private fun setupListFragment() {
        try {
            val f = supportFragmentManager.findFragmentById(R.id.f_game_list_layout)
            (f as VietnamGameListV2Fragment)
                .setOnFinishListener(object : VietnamGameListV2Fragment.OnFinishListener {
                    override fun onFinish() {}

                    override fun onGameSelected(selected: NavGameInfoOutput.Game?) {
                        // Further callbacks after the first one return at once because the flag is
                        // never reset.
                        if (gameSelected) return
                        gameSelected = true
                        // A null selection stores a null code.
                        GameConfigManager.setLastGameCode(selected?.code)
                        PopupManager.navigateWithDefaults(this@VietnamGameListActivity, NavPage.Main.LotteryGame())
                        // Closes this screen after starting navigation, so going back does not
                        // return here.
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the HomeFragment by its class-name tag so that a fragment kept by the manager after
     * recreation is shown again instead of a second one being added.
     */
    private fun setupMarqueeFragment() {
        try {
            val containerId = R.id.f_home_layout
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            val existing = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            val homeFragment: HomeFragment
            if (existing != null) {
                homeFragment = existing
                fragmentManager.defaultCommit(existing, tag, false, null) { show(existing) }
            } else {
                homeFragment = HomeFragment.create(true)
                fragmentManager.defaultCommit(homeFragment, tag, false, null) { add(containerId, homeFragment, tag) }
            }
            // A click in the home fragment closes the drawer.
            homeFragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            // Makes the drawer panel as wide as the screen.
            binding.navigationView.layoutParams.width = DimenUtils.getScreenWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViews() {
        binding.divider.run {
            // The divider takes the status bar height because the fullscreen layout draws content
            // under the status bar.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply { height = appbarHeight }
        }

        binding.backImage.setOnClickListener { onBackPressed() }
        binding.bottomLayout.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted before the drawer opens, so its listeners can update
                // the menu as it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    fun setupMarqueeList() {
        // When features are hidden, the broadcast block is removed and the list is never given an
        // adapter or click handler, although loadMarquees still feeds marqueeAdapter on resume.
        if (AppConfigManager.isFeaturesHiding) {
            ViewVisibilityUtils.gone(binding.blockBroadcast)
            return
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@VietnamGameListActivity,
                    RecyclerView.HORIZONTAL, false)
            adapter = marqueeAdapter
        }

        marqueeAdapter.setOnItemClickListener(object : ValueCallback2<PushMsgListOutput.Data> {
            override fun accept(select: PushMsgListOutput.Data) {
                try {
                    showMessageDetail(select)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun showMessageDetail(selectData: PushMsgListOutput.Data) {
        try {
            // Any failure while building or showing the dialog is logged and nothing is shown.
            AnnouncementDialog(this).setAnnouncement(selectData).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMarquees() {
        try {
            // The marquee messages are chosen by the recharge level of the logged-in user.
            val marquees = MessageManager.getMarqueesMessage(UserDataManager.loginData.rechLevel)
            // Auto-scroll runs only when there is at least one message, and an empty result stops
            // it.
            if (marquees.isEmpty()) binding.recyclerView.stopAutoScroll()
            else binding.recyclerView.startAutoScroll()
            marqueeAdapter.setData(marquees.toList(), false)
        } catch (e: Exception) {
            // On any error, scrolling stops and the adapter is given null so that old messages are
            // not left on screen.
            e.printStackTrace()
            binding.recyclerView.stopAutoScroll()
            marqueeAdapter.setData(null, false)
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the skin, so skin "Dark" gives "skinBackgroundDark" and
        // "ic_adv_dark".
        binding.blockBroadcast.setViewBackgroundColor("skinBackground$skinStyle")
        binding.smartRefreshLayout.setViewBackgroundColor("skinBackground$skinStyle")
        binding.ivBroadcast.setViewBackgroundDrawable("ic_adv_${skinStyle.lowercase(Locale.ROOT)}")
    }

    /**
     * Leaves this screen and goes to the main home page instead of returning to the previous
     * screen in the stack.
     */
    override fun onBackPressed() {
        finish()
        PopupManager.navigateWithDefaults(this, NavPage.Main.Home())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the layout extend under the status bar, and the divider height makes up for this.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // A color of 0 is fully transparent, so the content shows through the status bar.
        window.statusBarColor = 0
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        setupViews()
        // The HomeFragment is committed after setupViews, once the content view with its container
        // exists.
        setupMarqueeFragment()
        setupMarqueeList()
        // The list fragment is found here by id from the inflated layout, after the other setup
        // steps.
        setupListFragment()
    }

    /**
     * Runs on the main thread when a LogoutEvent is delivered to this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("VietnamGameListAct", "LogoutEvent")
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-scroll while the screen is not visible, and onResume decides again whether to
        // restart it.
        binding.recyclerView.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // Reloads messages on each return to the screen, so changes made elsewhere appear.
        loadMarquees()
    }
}
