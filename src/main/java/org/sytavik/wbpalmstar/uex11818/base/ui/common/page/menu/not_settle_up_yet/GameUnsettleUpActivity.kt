/*
 * Shows the unsettled-items fragment in a full screen and closes that screen when a logout event
 * arrives.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.not_settle_up_yet

import android.os.Bundle
import android.util.Log
import app.base.ui.RedEnpRainActivity
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

/**
 * 游戏维度的未结算
 */
class GameUnsettleUpActivity :RedEnpRainActivity() {

    private fun scheduleLayoutListener(){
        val fragment =  UnsettleUpFragment.newInstance()
        // Replace leaves only this fragment in the container, tagged with its class name, and
        // commitAllowingStateLoss lets the commit go through even after state is saved.
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer,fragment,fragment.javaClass.name).commitAllowingStateLoss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first so the fragment container exists.
        setContentView(LayoutIds.activity_game_unsettle_up)
        scheduleLayoutListener()

    }

    /**
     * Runs on the main thread, where finishing is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("GameUnsettleUpActivity", "LogoutEvent")
        finish()
    }
    companion object {
    }
}
