/*
 * Shows a chat-room treasure chest dialog that lets a logged-in, non-guest user open a red packet
 * and then shows the amount won or an error. The caller builds it with newInstance, then calls
 * setData and setOnCompleteListener. The bindViews extension sets up the window, binds the views
 * and starts observing the ChatViewModel lucky-bag flow. The open button calls requestLuckyBag,
 * and each result comes back through observeLuckyBagResult. That method shows the opened amount, a
 * grab-result dialog or an error prompt, and notifies the listener. errorDialog holds the one
 * prompt shared by every path.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.treasurechest

import app.viewbinding.getValue
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.red_packet.treasurechest.PhGrabRedEnpDialog as GrabResultDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.ViewUtils
import app.common.formatNumber
import app.common.openLoginOrRegisterWithDefaults
import app.common.openRegister
import databinding.DialogPhChatTreasureChestBinding
import app.viewbinding.FragmentBindingProperty
import app.display.FontUtils as DisplayUtils
import app.ui.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.toJsonString
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.ChatViewModel
import app.ui2.RichDialog
import kotlin.math.roundToInt

/*聊天室開啟寶箱*/
class PhChatTreasureChestDialog : BaseBindingDialogFragment<DialogPhChatTreasureChestBinding>() {

    /**
     * Kind of chat the chest belongs to; setData stores it in from.
     */
    enum class ChatFrom {
        CHAT, CHAT_GROUP
    }

    /**
     * onComplete is called once a lucky-bag result has been handled. onCancel is called only from
     * the close button.
     */
    interface OnCompleteListener {
        fun onComplete()
        fun onCancel()
    }

    /**
     * Created by ViewModelProvider with this fragment as owner and the shared AppViewModelFactory
     * instance.
     */
    private val chatViewModel: ChatViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(this, factory).get(ChatViewModel::class.java) }
    }

    /**
     * Inflated by BindingUtils in INFLATE mode with no parent view.
     */
    override val binding: DialogPhChatTreasureChestBinding by FragmentBindingProperty {
        BindingUtils.create(this, DialogPhChatTreasureChestBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Set from outside only through setOnCompleteListener.
     */
    var listener: OnCompleteListener? = null
        private set
    /**
     * Defaults to false when the dialog was created without arguments.
     */
    private val isOpenMode by lazy {
        arguments?.getBoolean(ARG_OPEN_MODE_KEY) ?: false
    }
    /**
     * Defaults to 0.0 without arguments; together with isOpenMode it decides whether bindViews
     * shows an amount without any request.
     */
    private val openMoney by lazy {
        arguments?.getDouble(ARG_OPEN_MONEY_KEY) ?: 0.00
    }
    /**
     * Replaced by setData; its id becomes the packet id in the request, so id 42 is sent as "42".
     */
    private var redPack = RedPack()
    private var token: String? = null
    private var from = ChatFrom.CHAT
    /**
     * At most one prompt is kept; showDialog dismisses the previous one before it creates a new
     * one.
     */
    private var errorDialog: RichDialog? = null


    /**
     * Returns nothing; the result arrives later through the getLuckyBag flow that
     * observeLuckyBagResult collects. A failed login check stops here after the login prompt.
     */
    private fun requestLuckyBag() {
        if (!checkLoginState()) return
        val input = LuckyBagInput()
            .setToken(token)
            .setPacketId(redPack.id.toString())
        chatViewModel.openLuckyBag(input)
    }

    /**
     * Collection is tied to this fragment through launchWhen, so results are only handled while
     * that helper lets the block run.
     */
    private fun observeLuckyBagResult() {
        chatViewModel.getLuckyBag().launchWhen(this) {
            when (it) {
                is RepoApiResult.Error -> {
                    it.error.let { luckyBagErrorOutput ->
                        Log.d(
                            "PhChatTreasureChestDg",
                            "luckyBagErrorOutput: it: " + luckyBagErrorOutput.toJsonString(JsonUtils.getGson(), ErrorOutput::class.java)
                        )
                        // Any exception while handling the error falls back to showOpenFailure
                        // with the generic open_failed message.
                        try {
                            withContext(Dispatchers.Main + IoDispatcher.get()) {
                                // Code 10010 shows a prompt and notifies the listener at once;
                                // closing the prompt dismisses the chest. Codes 10008 and 10009
                                // close the chest and hand the error to the grab-result dialog.
                                // Any other code only shows a prompt, and the listener is not
                                // notified.
                                when (luckyBagErrorOutput.code) {
                                    10010 -> {
                                        launch {
                                            showDialog(
                                                context?.getString(StringRes.error_code_title) + luckyBagErrorOutput.code, luckyBagErrorOutput.msg
                                            ) {
                                                dialog?.dismiss()
                                            }
                                        }
                                        listener?.onComplete()
                                    }
                                    10008, 10009 -> {
                                        dialog?.dismiss()
                                        // GrabResultDialog shows the server's code and message
                                        // instead of a plain prompt.
                                        showGrabResult(luckyBagErrorOutput)
                                        listener?.onComplete()
                                    }
                                    else -> {
                                        launch {
                                            showDialog(
                                                context?.getString(StringRes.error_code_title) + luckyBagErrorOutput.code, luckyBagErrorOutput.msg
                                            ) {
                                                dialog?.dismiss()
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showOpenFailure(ErrorOutput(context?.getString(StringRes.open_failed)))
                        }
                    }
                }
                // Nothing changes on screen while loading or before any value arrives.
                RepoApiResult.Loading, null -> Unit
                is RepoApiResult.Success -> it.data?.let { luckyBagOutput ->
                    try {
                        Log.d("PhChatTreasureChestDg", "luckyBagOutputFlow: luckyBagOutput?.result: ${luckyBagOutput.result}")
                        withContext(Dispatchers.Main + IoDispatcher.get()) {
                            // Results 0, 3 and 5 count as a successful open. A null money then
                            // shows as 0.00. Any other result shows a prompt titled with the
                            // result number and still notifies the listener.
                            when (luckyBagOutput.result) {
                                0, 3, 5 -> {
                                    //更新用戶金額
                                    UserDataManager.userMoney.launchIn(lifecycleScope)
                                    showOpenedMoney(luckyBagOutput.money ?: 0.00)
                                    listener?.onComplete()

                                }
                                else -> {
                                    launch {
                                        showDialog(
                                            context?.getString(StringRes.error_code_title) + luckyBagOutput.result, luckyBagOutput.msg
                                        ) {
                                            dialog?.dismiss()
                                        }
                                    }
                                    listener?.onComplete()

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showOpenFailure(ErrorOutput(context?.getString(StringRes.open_failed)))
                    }
                }
            }
        }


    }

    /**
     * Passes only for a logged-in user who is not a guest. Otherwise it shows a prompt and returns
     * false at once, without waiting for the user. The prompt's button sends guests to
     * registration and everyone else to login or registration.
     */
    private fun checkLoginState(): Boolean {
        val userStatusPass = LoginManager.isLogin && !LoginManager.isGuestLogin
        if (!userStatusPass) {
            showDialog(null, context?.getString(StringRes.login_required)) { // 登錄或者注冊
                if (LoginManager.isGuestLogin) {
                    context.openRegister()
                } else {
                    context.openLoginOrRegisterWithDefaults(true)
                }
                // showDialog's button handler also dismisses errorDialog after this callback, so
                // both checks end in the same state.
                if (errorDialog?.isShowing == true) {
                    errorDialog?.dismiss()
                }
            }
        }
        return userStatusPass
    }


    /**
     * Switches the dialog to its opened state: the closed chest, award icon and open button are
     * hidden, and the opened chest, gold text and receive layout are shown. The award text is
     * award_amount followed by " +" and the formatted money.
     */
    private fun showOpenedMoney(money: Double) {
        binding.apply {
            ivTreasureChestUnOpen.visibility = View.GONE
            ivAward.visibility = View.GONE
            btnOpen.visibility = View.GONE
            ivTreasureChestOpen.visibility = View.VISIBLE
            tvGold.visibility = View.VISIBLE
            layoutAwardReceive.visibility = View.VISIBLE
            tvAward.text = context?.getString(StringRes.award_amount) + " +${money.formatNumber()}"
        }

    }

    /**
     * The JVM name keeps this member apart from the bindViews() extension below, which compiles to
     * a method with the same single binding parameter.
     */
    @JvmName("bindChestViews")
    fun bindViews(viewBinding: DialogPhChatTreasureChestBinding) {

        viewBinding.apply {
            // The image key ends with the language code; for example, xLang "en" gives
            // "bg_treasure_chest_unopen_en".
            val imgBgIdUnOpen = "bg_treasure_chest_unopen_" + AppConfigManager.xLang
            ivTreasureChestUnOpen.loadInto(OnlineResourceManager.staticRedEnvelopUrl(imgBgIdUnOpen))

            val imgBgIdOpen = "bg_treasure_chest_open_" + AppConfigManager.xLang
            ivTreasureChestOpen.loadInto(OnlineResourceManager.staticRedEnvelopUrl(imgBgIdOpen))

            // .开始模拟点击状态
            if (isOpenMode && openMoney != 0.0) {
                // With open mode and an amount of 0.0, the else branch runs and the user must
                // still tap open.
                showOpenedMoney(openMoney)
            } else {
                btnOpen.setOnClickListener {
                    // The button stays disabled for 1000 ms, so quick repeated taps do not send
                    // duplicate open requests.
                    ViewUtils.disableForDelay(it, 1000)
                    requestLuckyBag()
                }

            }

            // Scale 20 to pixels; positive values below one pixel become one pixel
            val paddingStart = DisplayUtils.getScale() * 20f
            val paddingEnd = 20f * DisplayUtils.getScale()
            // Example: a scale of 0.04 gives 0.8, which is raised to 1 px; a scale of 2 gives 40
            // px; a scale of 0 stays 0.
            tvBtnAwardReceive.setPadding(
                (if (paddingStart > 0f && paddingStart < 1f) 1f else paddingStart).roundToInt(), 0,
                (if (paddingEnd > 0f && paddingEnd < 1f) 1f else paddingEnd).roundToInt(), 0
            )
            // The listener learns of the cancel before the dialog goes away.
            btnClose.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }


        }
    }

    /**
     * Does nothing when the fragment has no activity. The prompt has no negative button and can't
     * be cancelled by touch or back, so only its positive button closes it. That button runs
     * onNegativeButtonClick and then dismisses the prompt.
     */
    private fun showDialog(title: String?, errorMessage: String?, onNegativeButtonClick: () -> Unit) {
        if (errorDialog?.isShowing == true) {
            errorDialog?.dismiss()
        }
        activity?.let { activity ->
            errorDialog = RichDialog(activity).apply {
                setDialogTitle(title)
                setBodyText(errorMessage)
                setPositiveClickListener(View.OnClickListener {
                    onNegativeButtonClick()
                    errorDialog?.dismiss()
                })
                setNegativeText(null)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            }

        }
    }

    /**
     * The window exists by onStart, so the dialog can be stretched to fill the screen here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * Must be called before the open button is tapped, because requestLuckyBag reads token and
     * redPack.
     */
    fun setData(token: String?, redPack: RedPack, from: ChatFrom) {
        this.token = token
        this.redPack = redPack
        this.from = from
    }

    /**
     * Copies the error's code and message into a GrabRedEnpOutput for GrabResultDialog. When that
     * dialog reports completion, this chest dialog is dismissed too. Nothing is shown if the
     * fragment has no activity.
     */
    private fun showGrabResult(errorOutput: ErrorOutput?) {
        activity?.let { activity ->
            val output = GrabRedEnpOutput().apply {
                code = errorOutput?.code
                msg = errorOutput?.msg
            }
            GrabResultDialog.newInstance(output).also { dialog ->
                dialog.setOnCompleteListener(object : GrabResultDialog.OnCompleteListener {
                    override fun onComplete() {
                        this@PhChatTreasureChestDialog.dismiss()
                    }
                })
            }.show(activity.supportFragmentManager, null)
        }
    }


    fun setOnCompleteListener(listener: OnCompleteListener) {
        this.listener = listener
    }

    /**
     * Sets up the dialog window first, then binds the views and starts observing results.
     * DialogFragment registers itself as the dialog's dismiss listener, so the replacement
     * listener forwards to onDismiss to keep that handling and also closes any open prompt.
     */
    override fun DialogPhChatTreasureChestBinding.bindViews() {
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setBackgroundDrawableResource(ColorRes.dialog_window_background)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setWindowAnimations(StyleRes.DialogWindowAnimation)
        bindViews(this)
        observeLuckyBagResult()
        dialog?.setOnDismissListener {
            if (errorDialog?.isShowing == true) {
                errorDialog?.dismiss()
            }
            this@PhChatTreasureChestDialog.onDismiss(it)

        }

    }

    /**
     * Notifies the listener before showing the prompt. The prompt has no title, and closing it
     * also dismisses the chest dialog.
     */
    suspend fun showOpenFailure(errorOutput: ErrorOutput?) {
        Log.e("PhChatTreasureChestDg", "開啟紅包 失敗!!!")

        withContext(Dispatchers.Main + IoDispatcher.get()) {
            listener?.onComplete()
            launch {
                showDialog(null, errorOutput?.msg) {
                    dialog?.dismiss()
                }
            }

        }

    }

    /**
     * newInstance puts its values in the fragment arguments, which the framework restores if the
     * fragment is recreated.
     */
    companion object Factory {
        private const val ARG_OPEN_MODE_KEY = "isOpenModeKey"
        private const val ARG_OPEN_MONEY_KEY = "isOpenMoneyKey"

        fun newInstance(isOpenMode: Boolean, openMoney: Double): PhChatTreasureChestDialog {
            return PhChatTreasureChestDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_OPEN_MODE_KEY, isOpenMode)
                    putDouble(ARG_OPEN_MONEY_KEY, openMoney)
                }
            }
        }
    }
}
