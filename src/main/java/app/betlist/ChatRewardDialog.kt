package app.betlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.ToastUtils
import app.common.formatNumber
import app.common.toSafeDecimal
import app.forgotpassword.EventBusDialogFragment
import app.quest2.AppViewModelFactory
import app.quest2.RewardViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.binding.DialogChatRewardBinding
import app.ui.util.fromJsonString
import app.ui.util.launchFlow
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.string as Strings
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RewardFollowBetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.RankRewardOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatGoodAndGiveInput

class ChatRewardDialog : EventBusDialogFragment() {

    /**
     * Set only by setChatMessage, which also fills betInput by parsing the message content as
     * JSON; betInput stays null when the content is null.
     */
    private var chatMessage: ChatMessage? = null
    private var betInput: WebSocketChatGoodAndGiveInput? = null
    /**
     * 打賞金額上限，為空時不限制
     */
    private var rewardAmount: Double? = null
    /**
     * Lower bound for a reward, read once when the dialog is constructed; populateViews also uses
     * it as the starting text of the amount field.
     */
    private var minMoney: Int = AppConfigManager.getBaseMoneyMagnification()
    private var rankReward: RankRewardOutput? = null
    private var onFinishListener: OnFinishListener? = null

    /**
     * The binding is created on first access, which happens in onCreateView when binding.root is
     * returned.
     */
    private val binding: DialogChatRewardBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogChatRewardBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private val rankingViewModel: RewardViewModel by FragmentBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(RewardViewModel::class.java)
    }

    companion object {
        private const val TAG = "ChatRewardDialog"
    }

    interface OnFinishListener {
        fun onFinish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        configureWindow()
        dialog?.setOnDismissListener(this)
        dialog?.setCanceledOnTouchOutside(true)
        // Re-read each time the view is created; a null config value leaves the amount without an
        // upper bound in isAmountInRange.
        rewardAmount = AppConfigManager.getAppConfig().rankingRewardAmount?.toDouble()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart rather than onCreateView, because the dialog window only exists once
        // the dialog is shown, so the layout call would have nothing to act on earlier.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached before populateViews writes minMoney into the field, so that
        // initial text already runs through afterTextChanged; with minMoney 10 and a limit of 500
        // the range hint starts hidden.
        setupAmountWatcher()
        populateViews()
        setupClickListeners()
        binding.tvPrizeTitle.text = "${getString(Strings.chat_msg_won_the_prize)}："
        // Only subscribes to the result stream; the request itself is sent later by submitReward
        // when the user confirms.
        requestReward()
    }

    private fun requestReward() {
        // Loading locks the confirm button so it cannot be tapped twice, and only Error or a
        // thrown exception unlocks it again; a Success closes the dialog instead. Any other result
        // type is ignored.
        rankingViewModel.rewardFollowBet.launchFlow(this) { result ->
            if (result is RepoApiResult.Loading) {
                disableConfirmButton()
            } else if (result is RepoApiResult.Success) {
                Log.i(TAG, "查詢 打賞 成功!!!")
                // The catch covers failures in the toast, the listener or dismiss, and re-enables
                // the button so the user can retry.
                try {
                    rankReward = result.data
                    ToastUtils.showIconToastDefault(context, AppConfig.appContext.getString(Strings.toast_announce_success), null)
                    onFinishListener?.onFinish()
                    dismiss()
                } catch (e: Exception) {
                    enableConfirmButton()
                    e.printStackTrace()
                    ToastUtils.showLongCenteredToast(context, AppConfig.appContext.getString(Strings.toast_announce_fail))
                }
            } else if (result is RepoApiResult.Error) {
                Log.e(TAG, "查詢 打賞 失敗!!!")
                enableConfirmButton()
                showErrorWithTitle(AppConfig.appContext.getString(Strings.error), result.error.msg)
            }
        }
    }

    private fun populateViews() {
        // If any assignment throws, the remaining views keep their layout defaults and the error
        // is only printed.
        try {
            binding.tvNickname.text = chatMessage?.nickName
            binding.tvRebate.text = betInput?.rewardRebate?.formatNumber()
            binding.etAmount.setText(minMoney.toString())
            binding.tvAmountRange.text = getString(
                Strings.prize_money, minMoney.toSafeDecimal().formatNumber(), rewardAmount.toSafeDecimal().formatNumber()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupClickListeners() {
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
        binding.btnCancel.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        // Empty or non-numeric text returns without feedback, and an out-of-range amount is also
        // ignored here; the user sees the range hint from AmountWatcher instead.
        val amount = binding.etAmount.text.toString().toDoubleOrNull() ?: return
        if (isAmountInRange(amount)) {
            submitReward()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun setupAmountWatcher() {
        binding.etAmount.setOnTouchListener(::onInputTouch)
        binding.etAmount.addTextChangedListener(AmountWatcher())
    }

    /**
     * Makes the field focusable on the first press, then passes the event to the view's own
     * handler; it reports the event as consumed when the view is null.
     */
    private fun onInputTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.etAmount.isFocusable = true
            binding.etAmount.isFocusableInTouchMode = true
        }
        return view?.onTouchEvent(event) ?: true
    }

    private fun disableConfirmButton() {
        binding.btnConfirm.isEnabled = false
    }

    private fun enableConfirmButton() {
        binding.btnConfirm.isEnabled = true
    }

    private fun submitReward() {
        val input = RewardFollowBetInput().apply {
            batchNo = betInput?.betId.toString()
            userFk = betInput?.userFk
            // The raw field text is sent, not the parsed Double, so input such as "10.50" reaches
            // the server exactly as typed.
            money = binding.etAmount.text.toString()
            targetBatchNo = betInput?.targetBatchNo
        }
        rankingViewModel.submitRewardFollowBet(input)
    }

    private fun isAmountInRange(amount: Double): Boolean {
        // The lower bound is checked first, so with minMoney 10 an amount of 5 is false even
        // without a limit; when rewardAmount is null the elvis returns true for any amount of 10
        // or more, and with a limit of 500, 500 passes but 500.5 fails.
        return amount >= minMoney && amount <= (rewardAmount ?: return true)
    }

    /**
     * The listener is called only after a successful submission, just before the dialog dismisses
     * itself.
     */
    fun setOnFinishListener(listener: OnFinishListener?) {
        this.onFinishListener = listener
    }

    /**
     * Returns the dialog for chaining; it must be called before the view is created, because
     * populateViews reads these fields only once.
     */
    fun setChatMessage(chatMessage: ChatMessage): ChatRewardDialog {
        this.chatMessage = chatMessage
        this.betInput = chatMessage.content?.fromJsonString(ClassRegistry.moshi, WebSocketChatGoodAndGiveInput::class.java)
        return this
    }

    /**
     * Shows the range hint whenever the text is empty, unparseable or out of range, and hides it
     * for a valid amount, so the hint doubles as the only validation message.
     */
    private inner class AmountWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                binding.tvAmountRange.visibility = View.VISIBLE
                return
            }
            val amount = s.toString().toDoubleOrNull()
            binding.tvAmountRange.visibility =
                if (amount != null && isAmountInRange(amount)) View.INVISIBLE else View.VISIBLE
        }
    }
}
