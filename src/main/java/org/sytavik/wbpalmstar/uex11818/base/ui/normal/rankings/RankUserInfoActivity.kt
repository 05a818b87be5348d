/*
 * Shows one ranked user's profile (avatar, nickname, user name, level badge and total bet amount)
 * and a four-column grid of up to eight favourite games; tapping a game opens the lottery game
 * screen. onCreate reads the user id from the intent, wires the buttons, puts the menu fragment
 * into a side drawer and sets up the grid. It then starts observing the view model's bet-info
 * results and only after that requests them. Loading, error and success results drive the base
 * class's shared loading indicator, and every failure path clears it and shows the same message
 * dialog. A LogoutEvent closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import databinding.ActivityRankUserInfoBinding
import app.ui.util.commitFragmentTransaction
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetUserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DimenUtils
import app.common.disableBriefly
import app.common.NumberUtils2.formatNumberObject
import app.common.navigateWithDefaults
import app.common.parseAndFormatDefault
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.RewardViewModel as RankingViewModel

class RankUserInfoActivity: RedEnpRainActivity() {
    /**
     * Set in onCreate with a default of 0, so a missing "KEY_USER_ID" extra makes the fetch run
     * with the id "0".
     */
    private var userId: Long? = null
    /**
     * Built with the activity as context; the grid cells use that context to navigate when a game
     * is tapped.
     */
    private val gameAdapter = GameListAdapter(this@RankUserInfoActivity)
    private val viewModelFactory = AppViewModelFactory.getInstance()

    /**
     * ViewModelProvider keys the instance by class in this activity's store, so every access
     * within the activity gets the same RankingViewModel from the shared factory.
     */
    private val rankingViewModel: RankingViewModel by ActivityBindingProperty {
        ViewModelProvider(
            this@RankUserInfoActivity,
            viewModelFactory
        )[RankingViewModel::class.java]
    }

    private val binding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityRankUserInfoBinding::class.java, BindingMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The value is stored as a non-null Long here, so the toString() in the fetch call below
        // gives a number and never "null".
        userId = intent.getLongExtra("KEY_USER_ID", 0)

        setupClickListeners()
        setupHomeFragment()
        setupRecyclerView()

        observeUserInfo()
        // This runs after observeUserInfo, so collection is already set up when the request is
        // issued.
        rankingViewModel.fetchBetInfo(userId.toString())
    }


    private fun setupHomeFragment() {
        try {
            val targetViewId = ViewIds.menu_fragment_container
            val homeFragment: HomeFragment
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager

            // An instance already registered under the class's simple name, for example one the
            // FragmentManager restored with saved state, is shown again rather than adding a
            // second copy.
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            if (existingFragment != null) {
                homeFragment = existingFragment
                commitFragmentTransaction(
                    fragmentManager,
                    homeFragment,
                    tag,
                    false,
                    null
                ) {
                    show(homeFragment)
                }
            } else {
                // Only on a first creation is a new menu fragment put into the container,
                // replacing whatever it held.
                homeFragment = HomeFragment.FACTORY.create()
                commitFragmentTransaction(
                    fragmentManager,
                    homeFragment,
                    tag,
                    false,
                    null
                ) {
                    replace(targetViewId, homeFragment, tag)
                }
            }

            // Any click the menu fragment reports closes the drawer.
            homeFragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            binding.menuContent.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        // Four columns, so the at most eight games fill two rows.
        binding.rvGames.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.rvGames.adapter = gameAdapter
    }

    private fun  setupClickListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnMenu.setOnClickListener {
            // The menu button toggles the drawer. The refresh event is posted before opening, so
            // subscribers can update the menu contents as it appears.
            if (binding.drawerLayout.isDrawerOpen(binding.menuContent)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.menuContent)
            }
        }
        // LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer called from
        // code still works. The menu button is therefore the only way to open it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the lower-cased style, e.g. "Dark" gives
        // "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }


    private fun observeUserInfo() {
        rankingViewModel.betInfo.launchWhen(this@RankUserInfoActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // Loading turns the indicator on; both the Error and Success branches turn it
                    // off. Other result types hit the empty else branch and leave it unchanged.
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Error -> {
                    showUserInfoLoadFailed(result.error)
                }

                is RepoApiResult.Success<*> -> {
                    Log.i(TAG, "使用者資料 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        val betUserInfo = result.data
                        // A success with no payload is reported as a failure with an empty
                        // ErrorOutput.
                        if (betUserInfo == null) {
                            showUserInfoLoadFailed(ErrorOutput())
                            return@launchWhen
                        }
                        // A payload of another type throws ClassCastException here; the catch
                        // reports it through the same failure dialog.
                        bindUserInfo(binding, betUserInfo as BetUserInfoOutput)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showUserInfoLoadFailed(ErrorOutput(e.message))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog text is fixed, so every failure looks the same to the user whatever error is
     * passed in.
     */
    private fun showUserInfoLoadFailed(errorOutput: ErrorOutput?) {
        Log.e(TAG, "使用者資料 失敗!!!")
        try {
            mainViewModel.setLoading(false)
            showMessageDialog("抱歉!暂无用户资料，请稍后再试，谢谢!")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun bindUserInfo(binding: ActivityRankUserInfoBinding, betUserInfoOutput: BetUserInfoOutput) {
        try {
            // Each field below is read through safe calls, so a null here gives null or empty
            // values rather than throwing.
            val userInfo = betUserInfoOutput.t
            UserDataManager.loadUserAvatarIcon(binding.ivHeader, userInfo?.iconUrl)
            // A null or empty nickname shows a placeholder text instead.
            if (userInfo?.nickName.isNullOrEmpty()) {
                binding.tvNickName.text = "昵称未设置"
            } else {
                binding.tvNickName.text = userInfo?.nickName
            }
            binding.tvUserName.text = userInfo?.userName
            // A missing level code is passed as an empty string.
            binding.userIdentityView.setUserLevelCode(userInfo?.userLevelCode ?: "")

            val totalMoney = formatNumberObject(userInfo?.betInfo?.totalMoney?.toFloat())
            // The formatted amount is followed by a space and the configured currency.
            binding.tvBalance.text = "${totalMoney.parseAndFormatDefault()} ${AppConfigManager.currency}"


            // 只顯示前 8 個有效的遊戲
            val likeGameIds = userInfo?.betInfo?.likeGameIds?.asSequence()?.filter { gameId ->
                GameConfigManager.isValidGame(gameId!!.toInt())
            }?.take(8)?.toList()
            // Invalid ids are dropped first, then the first 8 valid ones are kept. A
            // non-numeric id makes toInt() throw, and the catch below leaves the grid as it was.
            gameAdapter.setData(likeGameIds?.filterNotNull())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread when a LogoutEvent is posted, so finish() is called from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "RankUserInfoActivity"
    }

    /**
     * Holds game ids as strings; each cell looks up its name, icon and game code in
     * GameConfigManager when it is bound.
     */
    class GameListAdapter(val context: Context) : RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {

        //設置加載錯誤時的預設圖
        private val requestOptions = RequestOptions()
            .centerCrop()
            .error(DrawableRes.game_icon_error) //加載錯誤的圖片
            .diskCacheStrategy(DiskCacheStrategy.ALL) //緩存策略
            .dontTransform()

        /**
         * Replaced as a whole by setData and never null, so getItemCount needs no check.
         */
        private var data: List<String> = emptyList()

        // 綁定喜愛的遊戲
        fun bindGame(viewHolder: GameViewHolder, position: Int) {
            try {
                // The position indexes straight into data, which matches getItemCount.
                val gameId = data[position]

                // When no config matches the id, the title is set to null and the icon lookup gets
                // null code and selfOpen values.
                val gameData = GameConfigManager.getPlayDataGameByGameId(gameId)
                viewHolder.title.text = gameData?.name

                val iconUrl = GameConfigManager.getGameLobbyContentIcon(gameData?.code, gameData?.selfOpen)
                // If loading fails, the error drawable is shown. DiskCacheStrategy.ALL caches both
                // the source and the decoded image.
                Glide.with(viewHolder.icon.context)
                    .load(iconUrl)
                    .apply(requestOptions)
                    .into(viewHolder.icon)

                // Setting the listener on each bind replaces the one left on a recycled holder, so
                // a tap always uses this cell's gameId.
                viewHolder.container.setOnClickListener {
                    disableBriefly(viewHolder.container)
                    val gameCode = GameConfigManager.getGameCodeByGameId(gameId.toLong())
                    // The chosen game code is stored in GameConfigManager before navigating,
                    // because the navigation target is built with no arguments.
                    GameConfigManager.setLastGameCode(gameCode)
                    context.navigateWithDefaults(NavPage.Main.LotteryGame())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 生成 RecyclerView ViewHolder
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameViewHolder {
            // Passing the parent with attachToRoot false applies the parent's layout params and
            // leaves the attaching to RecyclerView.
            val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_user_info_game, viewGroup, false)
            return GameViewHolder(view)
        }

        /**
         * 返回數據總數
         */
        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * 綁定 viewHolder 與 數據
         */
        override fun onBindViewHolder(viewHolder: GameViewHolder, position: Int) {
            bindGame(viewHolder, position)
        }

        /**
         * 設置數據
         */
        fun setData(data: List<String>?) {
            // A null list clears the grid, the same as an empty one.
            if (data != null) {
                this.data = data
            } else {
                this.data = emptyList()
            }
            // Triggers a full rebind of every visible cell, since no change positions are tracked.
            notifyDataSetChanged()
        }

        /**
         * 建立 ReyclerView ViewHolder
         */
        class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each view is looked up once when the holder is created and then reused on every
             * bind.
             */
            val container: View = itemView.findViewById(ViewIds.container)
            val icon: ImageView = itemView.findViewById(ViewIds.icon)
            val title: TextView = itemView.findViewById(ViewIds.title)
        }
    }
}
