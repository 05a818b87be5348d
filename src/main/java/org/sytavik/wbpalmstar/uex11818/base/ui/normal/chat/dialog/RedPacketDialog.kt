/*
 * Shows a dialog for opening a red packet (lucky bag) from a one-to-one or group chat, then shows
 * the amount won or a message from the server. The caller sets `token`, `redPack` and `chatFrom`
 * through `setPacketParams` before the dialog is first shown, because `onCreate` reads the packet
 * type to lay out the views. Tapping open picks the group or one-to-one request by `chatFrom`.
 * Each request is launched in `GlobalScope`, and its result or error is handled on the main
 * thread. That handling stops the spinner, tells `completeListener`, and may dismiss this dialog
 * and raise a `RichDialog`. `messageDialog` holds the one message dialog at a time, and it is
 * closed whenever a new one opens or this dialog is dismissed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import coroutine.apiFlow
import app.ui.util.coroutineErrorHandler as coroutineExceptionHandler
import databinding.RedPacketBinding
import app.quest2.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupLuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.R
import app.common.ViewUtils.disableForDelay
import app.common.formatWith as fromCurrencyFormat
import app.common.hide
import app.common.openLoginRegister
import app.common.openRegister
import app.common.show
import app.ui2.RichDialog

class RedPacketDialog(
    context: Context
) : AppCompatDialog(context) {
    /**
     * Inflated at construction so `init` can already pass its root to `setContentView`.
     */
    private val binding = RedPacketBinding.inflate(layoutInflater)

    /** This AppCompatDialog is no LifecycleOwner: its own scope, whose work stops with the dialog. */
    private val lifecycleScope = MainScope()

    override fun onStop() {
        super.onStop()
        // Only children are cancelled, so the scope stays usable if the dialog is shown again; it
        // covers the money refresh, while the open requests run in `GlobalScope` and are not
        // touched here.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    private var messageDialog: RichDialog? = null
    private var loadingRotation: Animation? = null
    /**
     * Set only through `setDialogCallback`; the cancel button calls `onCancel`, and the open paths
     * call `onComplete` once a result or error is handled.
     */
    var completeListener: DialogCallback? = null
        private set
    /**
     * An empty packet until `setPacketParams` replaces it; its id and packet type drive the
     * requests and the layout.
     */
    private var redPack: RedPack = RedPack()
    private var chatFrom = ChatFrom.CHAT
    var token: String? = null

    /** 紅包來源 */
    enum class ChatFrom {
        CHAT, CHAT_GROUP
    }

    init {
        window?.run {
            setDimAmount(0.5f)
            // Window features must be requested before `setContentView` adds content, or the
            // platform throws, so this block runs first.
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }

        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.DialogAnimation)
        setContentView(binding.root)
    }

    interface DialogCallback {
        fun onComplete()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareState()
        setupViews()
        startLoadingAnimation()
        // Any way of closing this dialog then also closes a message dialog left open by it.
        setOnDismissListener(::onDismissed)
    }

    private fun prepareState() {
    }

    /**
     * The rotation is only loaded here; the open paths start it when a request goes out and clear
     * it in every result and error branch.
     */
    private fun startLoadingAnimation() {
        // 開啟紅包動畫
        loadingRotation = AnimationUtils.loadAnimation(context, R.anim.red_packet_rotate).apply {
            repeatCount = -1    //從不停止
            interpolator = LinearInterpolator() //設置爲線性插值
        }

        // Dialog取消
        binding.cancelButton.setOnClickListener {
            // The cancel button notifies `onCancel` before closing, while the close button in
            // `setupViews` dismisses without telling the listener.
            this@RedPacketDialog.completeListener?.onCancel()
            dismiss()
        }
    }

    private fun setupViews() {
        // 開啟紅包
        binding.openButton.setOnClickListener {
            disableForDelay(binding.openButton, 1000)

            binding.watchWordInput.run {
                hideKeyboard(this)
            }

            if (chatFrom == ChatFrom.CHAT_GROUP) {
                openGroupLuckyBag()
            } else {
                openLuckyBag()
            }
        }

        // 關閉Dialog
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Packet type "5" shows the watch-word input instead of the title; `openLuckyBag` later
        // tells the two cases apart by whether that layout is shown.
        if (redPack.packetType == "5") {
            hide(binding.titleLayout)
            show(binding.watchWordLayout)
        } else {
            show(binding.titleLayout)
            hide(binding.watchWordLayout)
        }
    }

    // 開啟群組紅包
    private fun openGroupLuckyBag() {
        // Unlike `openLuckyBag`, this path neither reads the watch word nor calls `checkLogin`.
        val input = ChatGroupLuckyBagInput().setToken(token).setPacketId(redPack.id.toString())
        loadingRotation?.let { binding.openButton.startAnimation(it) }

        apiFlow(
            onError = { throwable ->
                withContext(Dispatchers.Main + coroutineExceptionHandler()) {
                    val error = throwable.toErrorOutput()
                    Log.d(
                        "RedPacketDialog",
                        "getGroupLuckyBag onError: error: " + error.msg + ", code: " + error.code
                    )
                    Log.e("RedPacketDialog", "getGroupLuckyBag 開啟紅包 失敗!!!")

                    binding.openButton.clearAnimation()

                    completeListener?.onComplete()

                    // The dialog may already be closed when the error arrives, so it is dismissed
                    // only if still showing.
                    if (isShowing) {
                        dismiss()
                    }

                    launch {
                        showMessageDialog(message = error.msg)
                    }
                }
            },
            request = {
                AppViewModelFactory.getInstance().getChatRepository().getGroupLuckyBag(input)
            },
            onResult = { response ->
                withContext(Dispatchers.Main + coroutineExceptionHandler()) {
                    Log.e("RedPacketDialog", "getGroupLuckyBag 開啟紅包 成功")

                    try {
                        binding.openButton.clearAnimation()

                        val result = response.result
                        // For group packets both 0 and 7 count as opened: the balance is refreshed
                        // and the amount shown. Any other code, such as 3, closes the dialog and
                        // shows the server's message.
                        if (result == 0 || result == 7) {
                            // The balance flow runs in this dialog's own scope, so `onStop`
                            // cancels it.
                            UserDataManager.getUserMoney().launchIn(lifecycleScope)
                            // A missing amount is shown as 0.0.
                            updateMoney(response.money ?: 0.0)
                        } else {
                            dismiss()
                            launch {
                                showMessageDialog(message = response.msg)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    Log.d("RedPacketDialog", "getGroupLuckyBag onResult: response: " + response.toString())

                    // Runs after the try block whatever the result code, so the listener hears of
                    // every group response.
                    completeListener?.onComplete()
                }
            }
        ).launchIn(GlobalScope)
    }

    // 開啟紅包, 口令紅包需先輸入口令
    private fun openLuckyBag() {
        val input = LuckyBagInput().setToken(token).setPacketId(redPack.id.toString())

        // `isShown` is true only while the layout and all its ancestors are visible, which here
        // means a packet of type "5".
        if (binding.watchWordLayout.isShown) {
            val watchWord: CharSequence? = binding.watchWordInput.text?.toString()

            // With an empty watch word the field is marked as required and nothing is sent; the
            // spinner has not started yet.
            if (watchWord.isNullOrEmpty()) {
                binding.watchWordTip.text = context.getString(R.string.watch_word_required)
                binding.watchWordInput.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_watch_word_required)
                return
            }

            // Login is checked only after the watch word passes, so an empty word is flagged even
            // for a guest.
            if (!checkLogin()) {
                return
            }

            input.setWatchWord(binding.watchWordInput.text.toString())
        } else if (!checkLogin()) {
            return
        }
        loadingRotation?.let { binding.openButton.startAnimation(it) }

        apiFlow(
            onError = { throwable ->
                onOpenFailed(throwable.toErrorOutput())
            },
            request = {
                AppViewModelFactory.getInstance().getChatRepository().getLuckyBag(input)
            },
            onResult = { response ->
                try {
                    Log.i("RedPacketDialog", "開啟紅包 成功!!!")

                    withContext(Dispatchers.Main + coroutineExceptionHandler()) {
                        binding.openButton.clearAnimation()

                        Log.d("RedPacketDialog", "getLuckyBag: luckyBagOutput.result: " + response.result)

                        // Code 0 shows the amount. Code 5 closes the dialog with a fixed message.
                        // Code 7 keeps the dialog open and marks the watch word wrong, so the user
                        // can retry. Any other code, for example 12, closes it and titles the
                        // message with the error title followed by "12".
                        when (response.result) {
                            0 -> {
                                UserDataManager.getUserMoney().launchIn(lifecycleScope)
                                updateMoney(response.money ?: 0.0)
                            }

                            5 -> {
                                dismiss()
                                launch {
                                    showMessageDialog(message = context.getString(R.string.lucky_bag_result_five_message))
                                }
                            }

                            7 -> {
                                binding.watchWordTip.text =
                                    context.resources.getString(R.string.watch_word_error)
                                binding.watchWordInput.background =
                                    ContextCompat.getDrawable(context, R.drawable.bg_watch_word_error)
                            }

                            else -> {
                                dismiss()
                                launch {
                                    showMessageDialog(
                                        title = context.getString(R.string.error_code_title) + response.result,
                                        message = response.msg
                                    )
                                }
                            }
                        }

                        // Called for every result code, including 7 where the dialog stays open.
                        completeListener?.onComplete()
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response falls back to the common failure
                    // path with a generic message.
                    e.printStackTrace()
                    onOpenFailed(ErrorOutput(context.getString(R.string.red_packet_open_failed)))
                }
            }
        ).launchIn(GlobalScope)
    }

    /**
     * The one-to-one path's error handling: stop the spinner, notify the listener, close this
     * dialog if it is still showing, then show the error message.
     */
    private suspend fun onOpenFailed(error: ErrorOutput) {
        Log.e("RedPacketDialog", "開啟紅包 失敗!!!")

        withContext(Dispatchers.Main + coroutineExceptionHandler()) {
            binding.openButton.clearAnimation()

            completeListener?.onComplete()

            if (isShowing) {
                dismiss()
            }

            launch {
                showMessageDialog(message = error.msg)
            }
        }
    }

    private fun hideKeyboard(text: EditText) {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The hide request is sent only while the input method reports itself active.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
        }
    }

    // 檢查是否登入
    private fun checkLogin(): Boolean {
        // Only a logged-in member passes. A guest or a logged-out user gets a prompt instead, and
        // the `false` result makes the caller return before any request is built.
        return if (LoginManager.isLogin() && !LoginManager.isGuestLogin()) {
            true
        } else {
            // 如果不是會員, 則提示登入
            showMessageDialog(message = context.getString(R.string.please_login_first),
                listener = View.OnClickListener {
                    // A guest is sent to registration, and a logged-out user to the login/register
                    // screen.
                    if (LoginManager.isGuestLogin()) {
                        context.openRegister()
                    } else {
                        context.openLoginRegister(true)
                    }
                    // After navigating, the prompt is closed.
                    messageDialog?.takeIf { it.isShowing }?.dismiss()
                })

            false
        }
    }

    /**
     * Must be called before the dialog is first shown, because `onCreate` reads `redPack` to
     * choose which layout to show.
     */
    fun setPacketParams(
        token: String?,
        redPack: RedPack,
        chatFrom: ChatFrom = ChatFrom.CHAT
    ) {
        this.token = token
        this.redPack = redPack
        this.chatFrom = chatFrom
    }

    fun setDialogCallback(listener: DialogCallback) {
        completeListener = listener
    }

    private fun showMessageDialog(
        title: String? = null,
        message: String?,
        listener: View.OnClickListener? = null
    ) {
        // Keeps at most one message dialog: the previous one is closed before it is replaced.
        messageDialog?.takeIf { it.isShowing }?.dismiss()
        messageDialog = RichDialog(binding.root.context).apply {
            setDialogTitle(title)
            setBodyText(message)

            // A positive click listener is set only when one is given, as in `checkLogin`.
            listener?.let { onClick ->
                setPositiveClickListener(onClick)
            }

            setNegativeText(null)
            setCanceledOnTouchOutside(false)
            // With no negative button and no way to cancel, the message dialog closes only through
            // its positive button or through code.
            setCancelable(false)
            show()
        }
    }

    private fun updateMoney(money: Double) {
        binding.openedLayout.visibility = View.VISIBLE
        binding.unopenedLayout.visibility = View.GONE

        // The amount is formatted by `formatWith` and followed by a space and the configured
        // currency.
        binding.moneyText.text = "${money.fromCurrencyFormat()} ${AppConfigManager.getCurrency()}"
    }

    private fun onDismissed(di: DialogInterface) {
        // Registered in `onCreate`, so it runs on every dismissal of this dialog.
        messageDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
