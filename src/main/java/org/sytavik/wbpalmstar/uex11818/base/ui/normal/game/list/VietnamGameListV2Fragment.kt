/*
 * Shows the game categories in a vertical RecyclerView and, while the fragment is resumed, fetches
 * game times every ten seconds. Results arrive through the view model's LiveData, are keyed by
 * game id and handed to the adapter. Tapping a game reports it to the OnFinishListener, then
 * signals finish. The action buttons open the results screen, the login flow or today-win screen,
 * or the promotion popup. onResume starts the refresh loop and onPause stops it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ValueCallback2
import app.common.PopupManager
import app.common.ToastUtils
import app.fragment.BaseViewModelFragment
import app.gametime.GameTimeViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentVietnamGameListV2Binding
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/** Vietnam game list fragment with refresh timer */
class VietnamGameListV2Fragment : BaseViewModelFragment<GameTimeViewModel>() {

    /**
     * The delegate builds the binding from this lambda, which inflates the layout through
     * BindingUtils; onCreateView only returns its root.
     */
    private val binding: FragmentVietnamGameListV2Binding by FragmentBindingProperty<FragmentVietnamGameListV2Binding> { BindingUtils.createFragmentBinding(this, FragmentVietnamGameListV2Binding::class.java, null, false, BindingMode.INFLATE) }
    private val adapter = GameListAdapter()
    /**
     * Built without a Looper, so it handles messages on the thread that created the fragment.
     * Message 1066 is the refresh tick.
     */
    private val refreshHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each tick calls startRefreshTimer, which fetches again and schedules the next tick,
            // so the fetches form a ten-second loop.
            if (msg.what == 1066) {
                startRefreshTimer()
            }
        }
    }

    /**
     * Starts as a no-op, so taps made before setOnFinishListener is called are ignored.
     */
    private var onFinishListener: OnFinishListener = DefaultOnFinishListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // Rebinds every row so items already on screen pick up the new skin.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // A failure in release is only logged, so super.onDestroy still runs.
        try {
            adapter.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        startRefreshTimer()
    }

    private fun stopRefreshTimer() {
        // removeCallbacksAndMessages(null) clears every pending message and callback, so no tick
        // fires after pause.
        refreshHandler.removeMessages(1066)
        refreshHandler.removeCallbacksAndMessages(null)
    }

    private fun startRefreshTimer() {
        // Fetches at once, then replaces any pending tick with one due in 10000 ms. Removing the
        // old tick first keeps a resume during a pending tick from starting a second loop.
        viewModel.fetchGameTimes()
        refreshHandler.removeMessages(1066)
        refreshHandler.sendEmptyMessageDelayed(1066, 10000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeGameTimeData()
        setupAdapter()
    }

    /** Observe game time data from view model */
    private fun observeGameTimeData() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed; a null
        // content is skipped.
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            val response = event.content as GameTimeAllOutput?
            if (response != null) {
                Log.i("GameListV2Fragment", "獲取所有遊戲下期開獎時間資訊 成功!!!")
                try {
                    // Rows are keyed by gameId. A repeated id keeps the last row's data at the
                    // first row's position, and null rows give an empty map. Any exception while
                    // building or applying the map is only logged.
                    val map = LinkedHashMap<String, GameTimeAllOutputData>()
                    val list = response.rows
                    list?.forEach { map[it.gameId] = it }
                    adapter.updateTimes(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Setup RecyclerView adapter and listeners */
    private fun setupAdapter() {
        adapter.attach(context)
        adapter.setData(GameConfigManager.getCpGameCatList())
        adapter.setOnItemClickListener(object : ValueCallback2<Any> {
            override fun accept(item: Any?) {
                // A non-null item that is not a Game throws ClassCastException here. The game is
                // reported before onFinish, so the listener already has it when finishing.
                val game = item as NavGameInfoOutput.Game?
                onFinishListener.onGameSelected(game)
                onFinishListener.onFinish()
            }
        })
        adapter.setActionListener(object : GameListAdapter.ActionListener {
            // Requires the host activity to be VietnamGameListActivity; otherwise the cast throws.
            override fun onResultClick() {
                (activity as VietnamGameListActivity).activityLauncher.launch(Intent(context, GameVietnamLotteryResultActivity::class.java))
            }

            override fun onLoginClick() {
                // Logged-out users get a toast and the login or register popup instead of the
                // today-win screen.
                if (!LoginManager.isLogin()) {
                    ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.not_logged_in))
                    context?.let { PopupManager.openLoginOrRegister(it) }
                } else {
                    (activity as VietnamGameListActivity).activityLauncher.launch(Intent(context, ClassRegistry.getGameTodayWinActivity()))
                }
            }

            override fun onPromotionClick() {
                PopupManager.openPromotionImage(context)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    companion object

    interface OnFinishListener {
        fun onGameSelected(game: NavGameInfoOutput.Game?)
        fun onFinish()
    }

    /** Default no-op implementation */
    private class DefaultOnFinishListener : OnFinishListener {
        override fun onGameSelected(game: NavGameInfoOutput.Game?) {}

        override fun onFinish() {}
    }
}
