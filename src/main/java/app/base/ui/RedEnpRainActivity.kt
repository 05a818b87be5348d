/*
 * Drives the on-screen flow of a timed red-envelope rain from a shared state in RedEnpRainManager.
 * observeRainState maps each state to one screen: a start countdown overlay, a rain dialog, a grab
 * countdown overlay, or a teardown that may bring back a floating timing-envelope button. Manager
 * fields such as isOpenTimingRedEnp, bonusUnCollectOutput, isSkipRedEnp and mIsGetRedEnpRunning
 * are read and written from several methods. Overlays and dialogs are built by reflection from
 * ClassRegistry classes, attached with addContentView, then reused by toggling visibility. A grab
 * goes requestGrabRedEnp, then the repository, then a success or result dialog, then
 * saveLastRedEnpRainData, which later suppresses the rain dialog and grab overlay for that rain
 * and user.
 */
package app.base.ui

import app.viewbinding.getValue
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import org.sytavik.wbpalmstar.uex11818.R
import app.base.ui.BaseActivity
import app.redenvelope.ui.RedEnvelopeSuccessDialog
import app.redenvelope.ui.RedEnvelopeResultDialog
import app.returnevent.LevelUpDialogFragment
import app.roulette.RouletteViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.buildFlowPipeline
import app.ui.util.appCoroutineContext
import app.ui.util.launchWhen
import app.ui2.RichDialog
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.lastRedEnpRainActivity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusUnCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.treasurechest.PhChatTreasureChestDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.treasurechest.PhGrabRedEnpDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.BaseMainActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.NavTelteVoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.colorgame.ColorGameActivity

abstract class RedEnpRainActivity : BaseEventActivity() {

    /**
     * Prepare-phase overlay. showStartCountdown creates it on the first Preparing state, and after
     * that it is only shown, hidden or given a new time.
     */
    var startCountdownView: FloatingRainTimerView? = null
    /**
     * Grab-phase overlay, created on first use by showEndCountdown. The final branch of
     * observeRainState hides it and cancels its timer.
     */
    var endCountdownView: FloatingRainTimerView? = null
    /**
     * Timing-envelope view, created by showFloatButton only on the home page of a
     * BaseMainActivity. Every rain phase hides it.
     */
    private var floatButtonView: BaseFloatingView? = null

    /**
     * Holds the dialog opened for the Raining state, so Grabbing and the final branch can dismiss
     * it and showRainDialog can replace it.
     */
    private var rainDialog: AlertDialog? = null
    /**
     * Only one timing dialog is tracked. showTimingDialog dismisses a showing one before it builds
     * the next.
     */
    private var timingDialog: AlertDialog? = null

    // While set, the countdown views and the float button are not shown
    var isRedEnpRainHidden: Boolean = false

    fun getFloatButtonView(): BaseFloatingView? {
        return floatButtonView
    }

    /**
     * Hides the view without removing it, so a later showFloatButton can make the same instance
     * visible again.
     */
    fun hideFloatButtonView() {
        floatButtonView?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // rainEvents and grabEvents live in the companion, so an emission from anywhere lifts the
        // overlays of every collecting activity above views added after them.
        rainEvents.launchWhen(this) {
            startCountdownView?.bringToFront()
            endCountdownView?.bringToFront()
        }
        grabEvents.launchWhen(this) {
            getFloatButtonView()?.bringToFront()
        }
        // The award-channel result decides whether timing envelopes are on. On Success the flag
        // and payload go into the manager, and the button appears only when the rain is Idle or
        // Closed and not hidden, so it never overlaps a running rain. On Error the flag turns off
        // and the button hides.
        rouletteViewModel.isAwardChannelState.launchWhen(this) { dataApiResult ->
            getFloatButtonView()?.bringToFront()
            if (dataApiResult is RepoApiResult.Success) {
                // Only the exact string "1" enables the flag. Null data or any other value, such
                // as "0", gives false.
                RedEnpRainManager.isOpenTimingRedEnp = dataApiResult.data?.t?.floatButton == "1"
                RedEnpRainManager.bonusUnCollectOutput = dataApiResult.data
                if (dataApiResult.data?.t?.floatButton == "1") {
                    val redEnpRainState = RedEnpRainManager.onStateChangedFlow.value
                    if ((redEnpRainState == RedEnpRainManager.State.Idle || redEnpRainState == RedEnpRainManager.State.Closed) && !isRedEnpRainHidden) {
                        showFloatButton(dataApiResult.data)
                    }
                }
            } else if (dataApiResult is RepoApiResult.Error) {
                RedEnpRainManager.isOpenTimingRedEnp = false
                hideFloatButtonView()
            }
        }
        // Both this collector and the award collector change the float button. The state collector
        // hides it in every rain phase and may reshow it in its final branch from the values the
        // award collector stored.
        observeRainState()
        showLevelUpDialog()
    }

    override fun onResume() {
        super.onResume()
        RedEnpRainManager.updateRedEnpRainVO()
        startCountdownView?.restorePosition()
        floatButtonView?.restorePosition()
        // A pending timing envelope left in the manager reopens on every resume until its dialog
        // is dismissed, which clears timingRedEnpData through onTimingDialogDismissed.
        val timingRedEnpData = RedEnpRainManager.timingRedEnpData
        if (timingRedEnpData != null) {
            showTimingDialog(
                timingRedEnpData.name,
                timingRedEnpData.reward,
                timingRedEnpData.isCollected,
                floatButtonView
            )
        }
    }

    /**
     * Each emission shows at most one LevelUpDialogFragment, found by its class-name tag. An
     * existing instance that is not visible is shown again; otherwise a new one is created by
     * reflection with no arguments.
     */
    private fun showLevelUpDialog() {
        UserMessageService.returnEventLevelUpFlow.launchWhen(this) {
            val tag = LevelUpDialogFragment::class.java.simpleName
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment is LevelUpDialogFragment) {
                if (!fragment.isVisible) {
                    fragment.show(supportFragmentManager, tag)
                }
            } else {
                LevelUpDialogFragment::class.java.getConstructor().newInstance()
                    .apply { arguments = null }
                    .show(supportFragmentManager, tag)
            }
        }
    }

    /**
     * Preparing shows the start overlay, Raining the rain dialog, and Grabbing the grab overlay.
     * Any other state tears down every overlay and dialog, then decides about the float button.
     * Each branch dismisses what the earlier phases opened.
     */
    private fun observeRainState() {
        RedEnpRainManager.onStateChangedFlow.launchWhen(this) { state ->
            if (state == RedEnpRainManager.State.Preparing) {
                hideFloatButtonView()
                if (!isRedEnpRainHidden) {
                    showStartCountdown(RedEnpRainManager.redEnpRainInfoOutput)
                }

            } else if (state == RedEnpRainManager.State.Raining) {
                hideFloatButtonView()

                // The start timer is cancelled as well as hidden, so its countdown stops once the
                // rain has begun.
                startCountdownView?.visibility = View.GONE
                startCountdownView?.cancelCountDown()

                // The skip-confirmation dialog belongs to the prepare phase, so it is closed as
                // soon as the rain starts.
                confirmDialog?.dismiss()
                confirmDialog = null

                showRainDialog(RedEnpRainManager.redEnpRainInfoOutput)
            } else if (state == RedEnpRainManager.State.Grabbing) {
                hideFloatButtonView()

                startCountdownView?.visibility = View.GONE
                startCountdownView?.cancelCountDown()


                confirmDialog?.dismiss()
                confirmDialog = null
                rainDialog?.dismiss()
                rainDialog = null
                // Only the grab overlay respects isRedEnpRainHidden. The dismissals above run
                // either way.
                if (!isRedEnpRainHidden) {
                    showEndCountdown(RedEnpRainManager.redEnpRainInfoOutput)
                }

            } else {
                startCountdownView?.visibility = View.GONE
                startCountdownView?.cancelCountDown()
                confirmDialog?.dismiss()
                confirmDialog = null
                rainDialog?.dismiss()
                rainDialog = null

                endCountdownView?.visibility = View.GONE
                endCountdownView?.cancelCountDown()

                // The button returns only if the award channel enabled timing envelopes, and it
                // uses the last stored bonusUnCollectOutput.
                if (RedEnpRainManager.isOpenTimingRedEnp && !isRedEnpRainHidden) {
                    showFloatButton(RedEnpRainManager.bonusUnCollectOutput)
                } else {
                    hideFloatButtonView()
                }
            }
        }
    }

    /**
     * The dialog is skipped when the saved last grab matches both this rain's id and the current
     * user id. Example: a saved pair of id 7 and user 42, with rain id 7 and user 42, shows
     * nothing, while rain id 8 or user 43 passes the check.
     */
    private fun showRainDialog(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {
        if (AppConfigManager.isFeaturesHiding) return
        val lastRedEnpRainData = RedEnpRainManager.loadLastRedEnpRainData()
        if (lastRedEnpRainData?.redEnpRainId != redEnpRainInfoOutput?.redenpId
            || lastRedEnpRainData?.userId != UserDataManager.userInfo.userId.toString()
        ) {
            // Only the activity returned by lastRedEnpRainActivity() opens the dialog, so one
            // instance shows it even when several of these activities exist. Loading, confirm and
            // earlier rain dialogs are dismissed first, leaving only the new rain dialog on
            // screen.
            if (LoginManager.isLogin() && this === lastRedEnpRainActivity() && redEnpRainInfoOutput != null) {
                loadingDialog?.takeIf { it.isShowing }?.dismiss()
                confirmDialog?.takeIf { it.isShowing }?.dismiss()
                rainDialog?.takeIf { it.isShowing }?.dismiss()
                // The registered class must have a (BaseActivity, RedEnpRainData) constructor and
                // be an AlertDialog. Otherwise reflection or the cast throws.
                rainDialog = ClassRegistry.redEnpRainDialogClass
                    .getConstructor(BaseActivity::class.java, TimelineOutput.RedEnpRainData::class.java)
                    .newInstance(this, redEnpRainInfoOutput) as AlertDialog
                rainDialog?.show()
            }
        }
    }

    /**
     * Uses the same id-and-user match as showRainDialog: once this user has a saved grab for this
     * rain, no grab overlay appears.
     */
    private fun showEndCountdown(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {
        val lastRedEnpRainData = RedEnpRainManager.loadLastRedEnpRainData()
        val isGrabbedRedEnp = lastRedEnpRainData?.redEnpRainId == redEnpRainInfoOutput?.redenpId
            && lastRedEnpRainData?.userId == UserDataManager.userInfo.userId.toString()
        if (!LoginManager.isLogin() || redEnpRainInfoOutput == null || AppConfigManager.isFeaturesHiding || isGrabbedRedEnp) {
            return
        }
        // Time left is the end time minus server-adjusted now, where diffTime is subtracted from
        // the device clock. Example: end 100000, device clock 95000 and diffTime 2000 give 100000
        // - 93000 = 7000 ms. A missing end time counts as 0 and gives a negative value.
        val rainTimeLeft = ((redEnpRainInfoOutput.redenpEndTime ?: 0L) - (System.currentTimeMillis() - UserDataManager.diffTime))
        val endCountdownView = endCountdownView
        if (endCountdownView != null) {
            endCountdownView.visibility = View.VISIBLE
            // An existing overlay is only shown and given a new time; its callbacks stay the ones
            // set when it was built.
            this.endCountdownView?.setTimer(rainTimeLeft)
        } else {
            // The registered class needs a (Context) constructor and must be a
            // FloatingRainTimerView, or the reflection or the cast throws.
            val timerView = ClassRegistry.redEnpRainGrabTimerClass
                .getConstructor(Context::class.java).newInstance(this@RedEnpRainActivity) as FloatingRainTimerView
            timerView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            timerView.setTimer(rainTimeLeft)
            timerView.onCountDownEnd = {
                onRainCountDownEnd()
            }
            // Guests get a local failure result with the guest message and no network call. Other
            // users send the grab request.
            timerView.onRainTimerClicked = {

                if (LoginManager.isGuestLogin()) {
                    showGrabResult(GrabRedEnpOutput().apply {
                        msg = timerView.context.getString(R.string.guest_grab_message)
                        success = false
                    })
                } else {
                    requestGrabRedEnp()
                }
            }
            // Closing the grab overlay sets the skip flag and asks the manager to recompute its
            // state, the same as confirming in showConfirmDialog.
            timerView.onClose = {
                RedEnpRainManager.isSkipRedEnp = true
                RedEnpRainManager.updateRedEnpRainVO()
            }
            this.endCountdownView = timerView
            addContentView(this.endCountdownView, timerView.layoutParams)
        }
    }

    /**
     * When the grab window ends, the manager is told first and a loading dialog is shown after. In
     * this class that dialog is closed only by showRainDialog or replaced by a later
     * showLoadingDialog.
     */
    private fun onRainCountDownEnd() {
        RedEnpRainManager.grabCountDownEnd()
        showLoadingDialog()
    }

    /**
     * Visible to subclasses. showLoadingDialog dismisses any showing instance before it stores the
     * new one, so at most one is tracked.
     */
    protected var loadingDialog: RichDialog? = null
    fun showLoadingDialog() {
        // Runs on Main, so callers on any thread can use it.
        lifecycleScope.launch(Dispatchers.Main) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
            val dialog = RichDialog(this@RedEnpRainActivity)
            dialog.setDialogTitle(getString(R.string.rain_dialog_title))
            // Country theme "ph" selects the alternative strings; every other theme uses the
            // default ones.
            dialog.setBodyText(getString(if (AppConfig.getCountryTheme() == "ph") R.string.grab_loading_message_ph else R.string.grab_loading_message))
            dialog.setNegativeText(null)
            // Touching outside does not close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            loadingDialog = dialog
            loadingDialog?.show()
        }
    }

    /**
     * Same time math as showEndCountdown but from redenpStartTime. Unlike that method, it does not
     * check for an earlier grab.
     */
    private fun showStartCountdown(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {
        if (!LoginManager.isLogin() || redEnpRainInfoOutput == null || AppConfigManager.isFeaturesHiding) {
            return
        }
        val rainTimeLeft = ((redEnpRainInfoOutput.redenpStartTime ?: 0L) - (System.currentTimeMillis() - UserDataManager.diffTime))
        val startCountdownView = startCountdownView
        if (startCountdownView != null) {
            startCountdownView.visibility = View.VISIBLE
            this.startCountdownView?.setTimer(rainTimeLeft)
        } else {
            val timer = ClassRegistry.redEnpRainPrepareTimerClass
                .getConstructor(Context::class.java).newInstance(this@RedEnpRainActivity) as FloatingRainTimerView
            timer.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            timer.setTimer(rainTimeLeft)
            // Reaching zero tells the manager the prepare phase is over.
            timer.onCountDownEnd = {
                onStartCountDownEnd()
            }
            // Tapping the prepare overlay offers to skip the coming rain.
            timer.onRainTimerClicked = {
                onStartTimerClicked()
            }
            this.startCountdownView = timer
            this.addContentView(timer, timer.layoutParams)
        }
    }

    private fun onStartCountDownEnd() {
        RedEnpRainManager.prepareCountDownEnd()
    }

    private fun onStartTimerClicked() {
        showConfirmDialog()

    }

    /**
     * Open only during Preparing. Raining, Grabbing and the final branch of observeRainState all
     * dismiss it and clear it.
     */
    private var confirmDialog: RichDialog? = null

    private fun showConfirmDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (confirmDialog?.isShowing == true) {
                confirmDialog?.dismiss()
            }
            val dialog = RichDialog(this@RedEnpRainActivity)
            dialog.setDialogTitle(getString(R.string.rain_dialog_title))
            dialog.setBodyText(getString(if (AppConfig.getCountryTheme() == "ph") R.string.skip_rain_message_ph else R.string.skip_rain_message))
            dialog.setNegativeText(getString(R.string.skip_rain_negative))
            dialog.setPositiveText(getString(R.string.skip_rain_positive))
            // Confirming sets isSkipRedEnp and makes the manager recompute. No listener is set on
            // the negative button here.
            dialog.setPositiveClickListener { _ ->
                RedEnpRainManager.isSkipRedEnp = true
                RedEnpRainManager.updateRedEnpRainVO()
                dialog.dismiss()
            }
            dialog.setCanceledOnTouchOutside(false)
            confirmDialog = dialog
            confirmDialog?.show()
        }
    }

    /**
     * mIsGetRedEnpRunning keeps grabs from overlapping. It is set in onStart and cleared on both
     * the success and the error path, so repeated taps during a request are ignored.
     */
    fun requestGrabRedEnp() {
        if (RedEnpRainManager.mIsGetRedEnpRunning) {
            return
        }
        val redEnpId = RedEnpRainManager.redEnpRainInfoOutput?.redenpId.toString()
        buildFlowPipeline(
            onStart = {
                RedEnpRainManager.mIsGetRedEnpRunning = true
            },
            catchHandler = { throwable ->
                withContext(Dispatchers.Main + appCoroutineContext()) {
                    Log.e("BaseActivity", "\u9886\u53d6\u7ea2\u5305\u63a5\u53e3 \u5931\u6557!!!")
                    // A failure clears the running flag and shows a failure result whose message
                    // comes from the throwable's error output.
                    RedEnpRainManager.mIsGetRedEnpRunning = false
                    showGrabResult(GrabRedEnpOutput().apply {
                        success = false
                        msg = throwable.toErrorOutput().msg
                    })
                }
            },
            job = {
                AppViewModelFactory.getInstance().getRecordRepository().grabRedEnp(redEnpId)
            },
            onSuccess = { output ->
                withContext(Dispatchers.Main + appCoroutineContext()) {
                    Log.i("BaseActivity", "\u7372\u53d6 \u9886\u53d6\u7ea2\u5305\u63a5\u53e3 \u6210\u529f!!!")
                    RedEnpRainManager.mIsGetRedEnpRunning = false
                    // A response whose success is not exactly true, meaning false or null, goes to
                    // the result dialog instead of the success dialog.
                    if (output.success == true) {
                        showGrabSuccessDialog(output)
                    } else {
                        showGrabResult(output)
                    }
                }
            }
        ).launchIn(lifecycleScope)
    }

    /**
     * The ph theme shows a fragment dialog; every other theme shows a plain dialog.
     */
    fun showGrabResult(data: GrabRedEnpOutput) {
        if (AppConfig.getCountryTheme() == "ph") {
            PhGrabRedEnpDialog.newInstance(data).show(supportFragmentManager, null)
        } else {
            RedEnvelopeResultDialog(this@RedEnpRainActivity, data).show()
        }
    }

    /**
     * Both themes end by recording the grab: they set isGrabbedRedEnp, refresh the state, and save
     * the user id with the rain id, which later blocks showRainDialog and showEndCountdown for
     * this rain. The ph dialog records it on complete and on cancel; the other dialog records it
     * only on complete, on a Default dispatcher.
     */
    fun showGrabSuccessDialog(output: GrabRedEnpOutput) {
        if (AppConfig.getCountryTheme() == "ph") {
            // A missing grab amount is passed as 0.0.
            val dialog = PhChatTreasureChestDialog.newInstance(
                true,
                output.t?.grabMoney ?: 0.0
            )
            dialog.setData(ChatManager.chatConfigOutput?.token, RedPack(), PhChatTreasureChestDialog.ChatFrom.CHAT)
            dialog.setOnCompleteListener(object : PhChatTreasureChestDialog.OnCompleteListener {
                override fun onComplete() {
                    RedEnpRainManager.isGrabbedRedEnp = true
                    RedEnpRainManager.updateRedEnpRainVO()
                    RedEnpRainManager.saveLastRedEnpRainData(
                        UserDataManager.userInfo.userId.toString(),
                        RedEnpRainManager.redEnpRainInfoOutput?.redenpId
                    )
                }

                override fun onCancel() {
                    RedEnpRainManager.isGrabbedRedEnp = true
                    RedEnpRainManager.updateRedEnpRainVO()
                    RedEnpRainManager.saveLastRedEnpRainData(
                        UserDataManager.userInfo.userId.toString(),
                        RedEnpRainManager.redEnpRainInfoOutput?.redenpId
                    )
                }
            })
            dialog.show(supportFragmentManager, null)
        } else {
            val dialog = RedEnvelopeSuccessDialog(this@RedEnpRainActivity, output)
            dialog.setOnCompleteListener(object : RedEnvelopeSuccessDialog.OnCompleteListener {
                override fun onComplete() {
                    lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
                        RedEnpRainManager.isGrabbedRedEnp = true
                        RedEnpRainManager.updateRedEnpRainVO()
                        RedEnpRainManager.saveLastRedEnpRainData(
                            UserDataManager.userInfo.userId.toString(),
                            RedEnpRainManager.redEnpRainInfoOutput?.redenpId
                        )
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * Shown only for a logged-in user with features visible, and only on the home page of a
     * BaseMainActivity; on any other page the button is hidden. The click listener is set once,
     * when the view is first built, so it keeps the bonusUnCollectOutput from that first call.
     */
    fun showFloatButton(bonusUnCollectOutput: BonusUnCollectOutput?) {
        if (LoginManager.isLogin() && !AppConfigManager.isFeaturesHiding) {
            if (this is BaseMainActivity && BaseMainActivity.getCurrentNavPage() is NavPage.Main.Home) {
                val floatButton = floatButtonView
                if (floatButton == null) {
                    val view = ClassRegistry.timingRedEnpClass
                        .getConstructor(Context::class.java).newInstance(this) as BaseFloatingView
                    view.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    floatButtonView = view
                    view.setOnClickListener {
                        showBonusButton(bonusUnCollectOutput)
                    }
                    addContentView(floatButtonView, floatButtonView?.layoutParams)
                } else {
                    floatButton.visibility = View.VISIBLE
                }
                return
            }
            floatButtonView?.visibility = View.GONE
        }
    }

    /**
     * Opens the timing dialog for the stored bonus, with collected always passed as "0".
     */
    private fun showBonusButton(bonusUnCollectOutput: BonusUnCollectOutput?) {
        showTimingDialog(
            bonusUnCollectOutput?.t?.name,
            bonusUnCollectOutput?.t?.reward,
            "0",
            floatButtonView
        )
    }

    /**
     * Several activity types never show this dialog, and a null reward also skips it. The
     * registered class needs a (BaseActivity, String, String, String, BaseFloatingView)
     * constructor and must be an AlertDialog.
     */
    protected fun showTimingDialog(name: String?, reward: String?, collected: String?, floatButtonView: BaseFloatingView?) {
        if (AppConfigManager.isFeaturesHiding) return
        if (this is BaseMessageActivity) return
        if (this is NavTelteVoActivity) return
        if (this is NoTimingDialogActivity) return
        if (this is ColorGameActivity) return
        if (LoginManager.isLogin() && reward != null) {
            timingDialog?.takeIf { it.isShowing }?.dismiss()
            timingDialog = ClassRegistry.timingRedEnpDialogClass
                .getConstructor(BaseActivity::class.java, String::class.java, String::class.java, String::class.java, BaseFloatingView::class.java)
                .newInstance(this, name, reward, collected, floatButtonView) as AlertDialog
            // Dismissal clears timingRedEnpData, so onResume does not open the dialog again.
            timingDialog?.setOnDismissListener { onTimingDialogDismissed(it) }
            timingDialog?.show()
        }
    }

    private fun onTimingDialogDismissed(dialog: DialogInterface?) {
        RedEnpRainManager.timingRedEnpData = null
    }

    /**
     * These flows are shared by all instances. With the default of no replay, an emission reaches
     * only collectors that are already running.
     */
    companion object {
        val rainEvents = MutableSharedFlow<Any>()

        val grabEvents = MutableSharedFlow<Any>()
    }

    /**
     * Resolved through the binding property with the shared factory and scoped to this activity.
     * It is first read in onCreate.
     */
    val rouletteViewModel: RouletteViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(RouletteViewModel::class.java)
        }
    }

}
