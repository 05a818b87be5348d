/*
 * Shows one opened user message next to a side drawer that holds a HomeFragment. onCreate sets the
 * content view, wires the logo and header clicks, adds or re-shows the HomeFragment in
 * homeFragmentContainer, then copies the message from the launching Intent into three text views.
 * The header toggles the drawer and posts a GameMenuRefreshEvent just before opening it. Clicks
 * reported by HomeFragment close the drawer. Errors in fragment setup or message reading are
 * printed and swallowed, so the screen still opens.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_message._read

import android.os.Bundle
import android.util.Log
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMineMyMsgReadBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * 我的消息 - 已读消息
 */
class MyMessageReadActivity : RedEnpRainActivity() {
    private val binding: ActivityMineMyMsgReadBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityMineMyMsgReadBinding::class.java, BindingMode.INFLATE)
    }

    private fun setupHomeFragment() {
        try {
            val homeFragmentTag = HomeFragment::class.java.simpleName
            // The fragment is looked up by its class's simple name, used as the tag. After
            // recreation the restored instance is reused and a second one is not added.
            var homeFragment = supportFragmentManager.findFragmentByTag(homeFragmentTag) as? HomeFragment

            if (homeFragment == null) {
                // When no fragment exists, a new one is added under the same tag, so a later
                // lookup finds it.
                homeFragment = HomeFragment.FACTORY.create()
                defaultCommit(supportFragmentManager, homeFragment, homeFragmentTag, false, null) {
                    add(ViewIds.homeFragmentContainer, homeFragment, homeFragmentTag)
                }
            } else {
                // An existing fragment is only shown again, not added a second time.
                defaultCommit(supportFragmentManager, homeFragment, homeFragmentTag, false, null) {
                    show(homeFragment)
                }
            }

            // 设置点击回调
            homeFragment.bindClickListener {
                // Any click that HomeFragment reports through bindClickListener closes the drawer.
                binding.drawerLayout.closeDrawers()
            }
            // 设置 NavigationView 宽度
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (ex: Exception) {
            // An exception here skips the remaining steps, so the click callback and the
            // NavigationView width may be left unset.
            ex.printStackTrace()
        }
    }

    private fun setupListeners() {
        with(binding) {
            // The logo works like the system back action.
            logoImage.setOnClickListener { onBackPressed() }
            headerLayout.setOnClickListener {
                // The keyboard is hidden before the drawer changes state, whichever way it
                // toggles.
                hideKeyboard(this@MyMessageReadActivity)
                if (drawerLayout.isDrawerOpen(binding.navigationView)) {
                    drawerLayout.closeDrawers()
                } else {
                    // The refresh event is posted only when opening, and before openDrawer is
                    // called.
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    drawerLayout.openDrawer(binding.navigationView)
                }
            }
        }
    }

    private fun bindNoticeData() {
        // The extra under the key "mine-select-msg-data" is cast to UserNoticeOutput.Data. If the
        // extra is missing or of another type, the cast throws, the catch prints it, and all three
        // texts stay as laid out.
        try {
            // 获取传递过来的 NoticeOutput 数据
            val noticeOutput = intent.getSerializableExtra("mine-select-msg-data") as UserNoticeOutput.Data

            // 填充 UI
            binding.userEmailText.text = noticeOutput.title
            // The title goes to userEmailText, the formatted addDate to userNameText, and the
            // content to subtitleText.
            binding.userNameText.text = TimeUtil.formatTimeSecondsDayFirst(noticeOutput.addDate)
            binding.subtitleText.text = noticeOutput.content
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Same naming as the title bar elsewhere: skinStyle "Blue" selects "skin_bar_blue".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before setupHomeFragment, because adding the fragment needs
        // homeFragmentContainer in the view hierarchy.
        setContentView(binding.root)
        setupListeners()
        setupHomeFragment()
        bindNoticeData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // On any LogoutEvent, delivered on the main thread, the screen logs it and closes.
        Log.i("MyMessageReadActivity", "LogoutEvent")
        finish()
    }

    companion object MessageReadCompanion {}
}
