/*
 * Abstract base activity that routes into a third-party game: it reads a firm code and a game code
 * from the launching intent, builds the home game category list and walks its tabs, then reacts to
 * three view-model flows. A tab page event either closes the router or opens a game through the
 * game view model. That view model's login flow then drives the loading indicator and either
 * launches the game through GameLauncher or shows an error dialog. A launched activity can close
 * this router by returning RESULT_OK with close_router set.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import app.viewbinding.getValue
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import app.viewbinding.ActivityBindingProperty
import app.common.StringResources
import app.common.PopupManager
import app.ui2.RichDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bet.GameCategories.isTelteVoId as isFunnyGameId
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import game.status.isFirmSysClosed
import zenvodex.GameLauncher
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.ThirdRouterViewModel as ThirdRouterViewModel

abstract class ZenvoDexRouterActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the activity starts, as registerForActivityResult requires;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read from the intent on first use; null when the extra is missing, and used as the key into
     * gameFirmMap.
     */
    private val firmCode by lazy { intent.getStringExtra("firm_code") }
    private val gameCode by lazy { intent.getStringExtra("game_code") }
    /**
     * Each view model comes from a ViewModelProvider scoped to this activity, using the shared
     * AppViewModelFactory instance.
     */
    private val homeViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(IndexViewModel::class.java) }
    }
    protected val thirdRouterViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(ThirdRouterViewModel::class.java) }
    }
    private val gameViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(GameViewModel::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注册 Activity 结果处理
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理成功结果
                if (result.data?.getBooleanExtra("close_router", false) == true) {
                    finish()
                }
            }
        }

        val viewModel = homeViewModel
        // The category list is built on the main dispatcher, and only populateTabs is moved to the
        // IO dispatcher.
        lifecycleScope.launch(Dispatchers.Main + IoDispatcher.asCoroutineNameDispatcher()) {

            val tabList = viewModel.buildGameCategoryList()

            withContext(Dispatchers.IO + IoDispatcher.asCoroutineNameDispatcher()) {
                populateTabs(tabList)
            }
        }

        observeTabPageData()
        observeLoading()
        observeLoginResult()
    }


    private fun observeTabPageData() {

        thirdRouterViewModel.tabPageDataFlow().launchWhen(this) {


            // Null when the config data is absent or has no entry for firmCode, and then the
            // BINGOGO check below also fails.
            val firmInfo = GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)

            // 与当前厂商相同且 enterType 不为 "1" 时直接关闭
            if (firmInfo != null && firmInfo.id == it.gameFirm?.id && firmInfo.enterType != "1") {
                finish()
            } else {
                // When both firms are of type BINGOGO, the router closes even if their ids differ.
                val isBack =
                    (firmInfo?.firmType == "BINGOGO" && it.gameFirm?.firmType == "BINGOGO")
                if (isBack) {
                    finish()
                } else {
                    // Otherwise the popup picks the firm and game, and openZenvoDex starts the
                    // request whose result arrives on loginFlow.
                    PopupManager.openGameFirmFromTab(it) { firm, game ->
                        gameViewModel.openZenvoDex(this, firm, game, null)
                    }
                }
            }

        }
    }

    private fun observeLoading() {
        // Loading shows the indicator; every other state hides it.
        gameViewModel.resultFlow.launchWhen(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }

                else -> {
                    mainViewModel.showLoading(false)
                }
            }
        }
    }

    private fun observeLoginResult() {
        gameViewModel.loginFlow.launchWhen(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.showLoading(false)

                        // Null data shows a dialog with a default ErrorOutput and leaves the
                        // lambda; data of another type throws ClassCastException, which the catch
                        // below handles.
                        val data =
                            it.data as ZenvoDexLoginOutput? ?: return@launchWhen showErrorDialog(
                                this,
                                ErrorOutput()
                            )

                        // A success that is false or null is turned into an exception, so the user
                        // sees gameLoginFailed rather than data.msg.
                        if (data.success != true) {
                            throw Exception(data.msg)
                        }

                        // The trailing lambda finishes the router once GameLauncher calls it.
                        GameLauncher.launch(
                            this,
                            data.firmType,
                            data.firmCode,
                            data.gameCode,
                            data.msg
                        ) {
                            finish()
                        }

                    } catch (e: Exception) {
                        // Any exception from the cast, the throw above or GameLauncher.launch
                        // shows the same gameLoginFailed message.
                        showErrorDialog(
                            this,
                            ErrorOutput(message = StringResources.getString(StringRes.gameLoginFailed))
                        )
                    }

                }

                is RepoApiResult.Error -> {
                    // The error dialog is shown before the loading indicator is hidden.
                    showErrorDialog(this, it.error)
                    mainViewModel.showLoading(false)
                }

                else -> {
                    mainViewModel.showLoading(false)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by the back key or by touching outside it, so it closes only
     * from its positive button; null is passed as the negative text.
     */
    private fun showErrorDialog(activity: Activity, e: ErrorOutput) {
        val dialog = RichDialog(activity)
        dialog.setDialogTitle(activity.getString(StringRes.dialogTitle))
        dialog.setBodyText(e.msg)
        dialog.setNegativeText(null)
        dialog.setPositiveClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 检查各 Tab 中内嵌厂商与已开启的小游戏
     */
    private fun populateTabs(list: List<HomeFirstLevelMenu>) {

        // The transaction is committed after the loop.
        val transaction = supportFragmentManager.beginTransaction()

        list.forEach {

            val tabPageDataList = it.tabPageDataList
            // An empty list is skipped here; a null list is also skipped, because the inner
            // forEach is null-safe.
            if (tabPageDataList?.isEmpty() == true)
                return@forEach

            tabPageDataList?.forEach { item ->

                item.gameFirm?.let {

                    // isFirmSysClosed is called only for firms with embeddedNavigate equal to 1.
                    if (it.embeddedNavigate == 1) {

                        it.isFirmSysClosed()
                    }
                }

                item.miniGame
                    ?.takeIf {
                        it.open == SwitchStatus.OPEN.value
                                && it.sysOpen == SwitchStatus.OPEN.value
                    }
                    ?.let {
                        isFunnyGameId(it.gameId)
                    }
            }

        }

        transaction.commit()
    }

    companion object

}
