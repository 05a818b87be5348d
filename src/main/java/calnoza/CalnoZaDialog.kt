/*
 * Shows the bets carried in a chat message in a dialog and submits them either as a follow bet or,
 * when the "isFromLive" argument is true, as an ordinary bet. setChatMessage parses the message
 * content into input, which the view setup, the list adapter and both request builders read, so it
 * has to be called before the view is created. onViewCreated fills the header texts and requests
 * the follow amount, then loads the bets into the list and subscribes to the view model results.
 * Submitting builds a TelneVanRequest from the adapter's current bets, and the bet and follow
 * result handlers show feedback and close the dialog.
 */
package calnoza

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.telnevan.FollowBetAdapter
import app.betlist.BetListDialog
import app.bet.GameCategories
import app.bet.viewmodel.BetViewModel2
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.ui.binding.DialogTelneVanListBinding
import app.ui.text.BetSuccessEvent
import app.ui.util.fromJsonString
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanMoneyRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.BetsInfo
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowBetItemInput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowInput

class CalnoZaDialog : BetListDialog<BetViewModel2>() {

    /**
     * Called after a follow bet succeeds and after follow errors with code 2663 or 2676.
     */
    interface OnFinishListener { fun onFinish() }

    private val binding: DialogTelneVanListBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogTelneVanListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Parsed from the chat message's JSON content by setChatMessage and null until then; readers
     * use safe calls with fallbacks, so a null input gives an empty list, game id 0 and empty
     * strings.
     */
    private var input: WebSocketChatFallowInput? = null
    private var chatMessage: ChatMessage? = null
    private var selectedBet: WebSocketChatFallowBetItemInput? = null

    /**
     * Last multiple reported by the adapter's amount callback and null before the first change;
     * only submitLiveBet reads it, where a nonzero value replaces every bet's own multiple.
     */
    private var chosenMultiple: Long? = null
    private var nickName: String? = null
    private var onFinishListener: OnFinishListener? = null

    private var gameName: String = ""
    private var turnNumber: String = ""

    private val adapter = FollowBetAdapter()

    /**
     * Filled by initView and passed to the adapter, so initView must run before initRecyclerView.
     */
    private var gameCode: String = ""

    /**
     * Copies input's bets into a new list for the adapter, so a missing input or bets list shows
     * an empty list with game id 0.
     */
    override fun initRecyclerView() {
        binding.g.layoutManager = LinearLayoutManager(activity)
        binding.g.adapter = adapter
        // onListTouch returns false, so hiding the keyboard here does not stop the list from
        // scrolling.
        binding.g.setOnTouchListener { view, event -> onListTouch(view, event) }
        val list = ArrayList<WebSocketChatFallowBetItemInput>()
        input?.bets?.forEach { list.add(it) }
        adapter.setData(list, input?.gameId?.toLong() ?: 0L, gameCode)
        // Recomputes the total stake whenever the adapter reports a change
        adapter.setOnAmountChangeListener(object : FollowBetAdapter.OnAmountChangeListener {
            override fun onAmountChange(amount: Double, multiple: Long) {
                // The callback's amount is ignored and the total is rebuilt from every bet as
                // money × betNum × multiple: money 2.0, betNum 3 and multiple 5 add 30.0, while a
                // null money or null multiple adds 0.
                var total = 0.0
                adapter.bets?.forEach { item ->
                    val money = item.money
                    val betAmount = if (money != null) money * (item.betNum ?: 0) else 0.0
                    total += NumberUtils2.multiply((item.multiple ?: 0).toDouble(), betAmount)
                }
                chosenMultiple = multiple
                binding.o.text = CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWhole(total))
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's own theme so the dialog keeps its styling while overriding touch
        // dispatch.
        return object : Dialog(requireContext(), theme) {
            // Hides the keyboard when touching outside the focused input and the action buttons
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    currentFocus?.let { v ->
                        if (v is EditText) {
                            val outRect = Rect()
                            v.getGlobalVisibleRect(outRect)
                            val x = event.rawX.toInt(); val y = event.rawY.toInt()
                            // Taps inside the focused field or on c or b keep the keyboard open;
                            // the cancel handler closes the keyboard itself.
                            if (!outRect.contains(x, y) && !binding.c.isViewTouched(x, y) && !binding.b.isViewTouched(x, y)) {
                                dismissKeyboard()
                            }
                        }
                    }
                }
                // The event is always passed on, so hiding the keyboard never swallows the tap.
                return super.dispatchTouchEvent(event)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureWindow()
        // Touches outside the window do not cancel, so the dialog closes only through the cancel
        // handler or the result handlers.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    /**
     * Order matters: initView sets gameCode before initRecyclerView hands it to the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindClickListeners()
        initRecyclerView()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.c.setOnClickListener { onSubmitClick() }
        binding.b.setOnClickListener { onCancelClick() }
    }

    private fun initView() {
        // If the game lookup throws, gameName and turnNumber keep their earlier values and the
        // exception is only printed.
        try {
            gameCode = GameConfigManager.getGameCodeByGameId(input?.gameId?.toLong()) ?: ""
            gameName = GameConfigManager.getGameDataByCode(gameCode)?.name ?: ""
            turnNumber = input?.turnNum ?: ""
            binding.n.text = turnNumber
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.m.text = gameName
        // Shows the sum of betNum over all bets, counting a null betNum as 0, or "0" when there
        // are no bets.
        binding.q.text = input?.bets?.sumOf { it.betNum ?: 0 }?.toString() ?: "0"
        binding.k.text = AppConfigManager.currency
        binding.p.text = AppConfigManager.currency
        requestTelneVanMoney()
    }

    /**
     * Converts a follow request into a bet request: with chosenMultiple 3 every bet is sent with
     * multiple 3, and with a null or 0 chosenMultiple each bet keeps its own multiple.
     */
    fun submitLiveBet(input: TelneVanRequest) {
        val betAddRequest = BetAddRequest(
            gameId = input.gameId.toLong(), turnNum = input.turnNum,
            bets = input.bets.orEmpty().map {
                Bet(it.play, it.playCate, it.betInfo, it.betNum.toLong(),
                    if ((chosenMultiple?.toInt() ?: 0) != 0) chosenMultiple?.toInt() else it.multiple, it.money)
            },
            source = 2,
            streamerId = arguments?.getLong("livePlatStreamerId")
        )
        // Instant games go through addBetQuick and all other games through addBet; both report to
        // the same add-bet observers.
        if (GameCategories.isInstantGameId(input.gameId)) {
            viewModel.addBetQuick(betAddRequest)
        } else {
            viewModel.addBet(betAddRequest)
        }
    }

    fun requestTelneVanMoney() {
        val telneVanMoneyRequest = buildFollowMoneyRequest()
        viewModel.followBetMoney(telneVanMoneyRequest)
    }

    fun submitBet(telneVanRequest: TelneVanRequest) { viewModel.followBet(telneVanRequest) }

    /**
     * Returns this so it can be chained while building the dialog, and must be called before the
     * view is created.
     */
    fun setChatMessage(chatMessage: ChatMessage): CalnoZaDialog {
        nickName = chatMessage.nickName
        this.chatMessage = chatMessage
        input = chatMessage.content?.fromJsonString(ClassRegistry.moshi, WebSocketChatFallowInput::class.java)
        // A null or empty bets list leaves selectedBet null.
        selectedBet = input?.bets?.firstOrNull()
        return this
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    /**
     * Observers are bound to this dialog's lifecycle; the add-bet pair serves live submissions and
     * the follow pairs serve follow bets and the amount lookup.
     */
    private fun observeViewModel() {
        viewModel.getAddBetSuccess().observe(this) { onBetResult(it) }
        viewModel.getAddBetFailure().observe(this) { onBetError(it) }
        viewModel.getFollowSuccess().observe(this) { onFollowBetResult(it) }
        viewModel.getErrorEvent().observe(this) { onFollowBetError(it) }
        viewModel.getFollowMoneySuccess().observe(this) { onFollowMoneyResult(it) }
        viewModel.getFollowMoneyFailure().observe(this) { onFollowMoneyError(it) }
    }

    private fun onSubmitClick() {
        ViewUtils.disableBriefly(binding.c)
        // A missing arguments bundle or flag falls back to the follow path.
        if (arguments?.getBoolean("isFromLive") == true) submitLiveBet(buildTelneVanRequest())
        else submitBet(buildTelneVanRequest())
    }

    private fun onCancelClick() { dismissKeyboard(); dismiss() }

    private fun onBetResult(event: BetSuccessEvent<*>) {
        // Only String data counts as success; any other payload is ignored and the dialog stays
        // open.
        if (event.data as? String != null) {
            Log.e("CalnoZaDialog","下注 成功")
            // Deducts the message's totalMoney from the cached balance, or 0 if input has none.
            UserDataManager.money = UserDataManager.money - (input?.totalMoney ?: 0L)
            ToastUtils.showIconToastDefault(context, getString(StringRes.betSuccess), null)
            dismissKeyboard()
            dismiss()
        }
    }

    private fun onBetError(event: BetSuccessEvent<*>) {
        // Anything other than ErrorOutput is ignored; a failure while showing the error or
        // dismissing is only printed.
        val error = event.data as? ErrorOutput ?: return
        Log.e("CalnoZaDialog","下注 失敗!!!")
        try { showErrorWithTitle(null, error.msg); dismissKeyboard(); dismiss() } catch (e: Exception) { e.printStackTrace() }
    }

    private fun onFollowBetResult(event: BetSuccessEvent<*>) {
        val result = event.data as? TelneVanOutput ?: return
        ToastUtils.showIconToastDefault(context, getString(StringRes.followBetSuccess), null)
        // Clicking b runs onCancelClick, which hides the keyboard and dismisses, before the
        // listener is told.
        binding.b.performClick()
        onFinishListener?.onFinish()
    }

    private fun onFollowBetError(event: BetSuccessEvent<*>) {
        val error = event.data as? ErrorOutput ?: return
        Log.e("CalnoZaDialog", "TelneVan 跟注下注 失敗!!!")
        try {
            // Only these two codes notify the finish listener; every ErrorOutput still closes the
            // dialog through b.
            when (error.code) {
                2663, 2676 -> onFinishListener?.onFinish()
            }
            binding.b.performClick()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun onFollowMoneyResult(event: BetSuccessEvent<*>) {
        val result = event.data as? TelneVanMoneyOutput ?: return
        // Displays the result's t value formatted as a whole currency amount in j.
        binding.j.text = CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWhole(result.t.toDouble()))
    }

    private fun onFollowMoneyError(event: BetSuccessEvent<*>) {
        val error = event.data as? ErrorOutput ?: return
        Log.e("CalnoZaDialog","TelneVanMoney 跟注下注 失敗!!!")
        // Shows the server message as a short toast and leaves the dialog open.
        Toast.makeText(context, error.msg, Toast.LENGTH_SHORT).show()
    }

    private fun onListTouch(view: View, event: MotionEvent): Boolean { hideKeyboard(); return false }

    /**
     * Uses the fragment view's window token, so it only acts while the view exists.
     */
    private fun dismissKeyboard() { context?.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view?.windowToken, 0) }

    /**
     * Bounds are inclusive on both ends: a view at screen x 100 with width 50 matches x from 100
     * to 150.
     */
    fun View.isViewTouched(x: Int, y: Int): Boolean {
        val loc = IntArray(2); getLocationOnScreen(loc)
        return x in loc[0]..(loc[0] + width) && y in loc[1]..(loc[1] + height)
    }

    /**
     * Blank batch number or user key become empty strings, and the follow amount is sent as text.
     */
    fun buildFollowMoneyRequest(): TelneVanMoneyRequest {
        val batchFollowNumber = input?.batchNo.orEmpty()
        val userFk = input?.userFk.orEmpty()
        val followAmount = input?.totalMoney.toString()
        return TelneVanMoneyRequest(batchFollowNumber, userFk, followAmount)
    }

    /**
     * Takes the adapter's possibly edited bets, defaulting a missing betNum to 0, multiple to 1
     * and money to 0.0, and an empty list when the adapter has none.
     */
    fun buildTelneVanRequest(): TelneVanRequest {
        val list = adapter.bets?.map { data ->
            BetsInfo(
                play = data.play.orEmpty(),
                playCate = data.playCate.orEmpty(),
                betInfo = data.betInfo.orEmpty(),
                betNum = data.betNum ?: 0,
                multiple = data.multiple ?: 1,
                money = data.money?.toDouble() ?: 0.0
            )
        } ?: arrayListOf()
        return TelneVanRequest(
            gameId = input?.gameId?.toString().orEmpty(),
            turnNum = input?.turnNum.orEmpty(),
            bets = list.toMutableList(),
            userId = (UserDataManager.userInfo.userId?.toLong() ?: 0L),
            source = 2,
            batchNo = input?.batchNo.orEmpty(),
            platCode = input?.platCode.orEmpty(),
            totalMoney = input?.totalMoney ?: 0L,
            betVote = false,
            userFk = input?.userFk.orEmpty()
        )
    }

}
