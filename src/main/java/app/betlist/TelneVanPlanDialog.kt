/*
 * Shows a dialog fragment that lets the user follow a lottery plan pushed in a chat message: it
 * shows the plan, lets the user adjust the stake per item and places the bet through BetViewModel.
 * Callers must call bindMessage before the view is created, because initView, the adapter and both
 * request builders read the planOutput and lotteryProject it parses. On view creation the dialog
 * fills the header, asks the view model for the project money, fills the list with one default bet
 * item and observes three view-model events. Adapter changes recompute the displayed total, and a
 * successful bet subtracts that total from the cached user balance.
 */
package app.betlist

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bet.viewmodel.BetViewModel
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.parseAndFormat
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.ui.binding.DialogTelneVanPlanListBinding
import app.ui.text.BetSuccessEvent
import app.ui.util.fromJsonString
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.GetFollowPlanProjectMoneyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPlanPushOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.LotteryProject
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.GetFollowPlanProjectMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.adapter.RvCalnoZaPlanAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

class TelneVanPlanDialog
    :
    BetListDialog<BetViewModel>()


{
        var message: ChatMessage? = null
        var planOutput: ChatPlanPushOutput? = null
        private var lotteryProject: LotteryProject? = null
       // Holds the id of the item most recently changed in the adapter.
       private var selectedId: Long? = null

        interface OnFinishListener

    private var onFinishListener: OnFinishListener? = null

    fun setOnFinishListener(onFinishListener: OnFinishListener?) {
        this.onFinishListener = onFinishListener
    }


    private val planAdapter: RvCalnoZaPlanAdapter = RvCalnoZaPlanAdapter()


        private fun initView() {
            binding.run {

                // 游戏名称 → planOutput.gameName
                gameNameText.text = planOutput?.gameName

                // 号码数量 → planNumber 长度（逗号分隔）
                val numberList = lotteryProject?.planNumber?.split(",")
                // Counts the comma-separated numbers, so "3,7,12" gives 3. A null planNumber
                // leaves the text empty, while an empty string still splits into one element and
                // shows 1.
                val numberCount = numberList?.size

                numberCountText.text = numberCount?.toString().orEmpty()

                // 彩种期号（如果有）
                turnNumText.text = lotteryProject?.turnNum


                // 货币符号
                currencyText.text = AppConfigManager.currency
                currencyLabel.text = AppConfigManager.currency
            }
            // The money request is sent while the header is being filled. Its reply comes back
            // through followEvent and is written to moneyText by onMoneyLoaded.
            requestProjectMoney()
        }


    fun requestProjectMoney() {

        viewModel.placeFollowPlan(buildMoneyInput())


    }


    /**
         * 绑定消息并解析跟单计划
         */
        fun bindMessage(chatMessage: ChatMessage, projectId: String): TelneVanPlanDialog {

            this.message = chatMessage

            // A message without content leaves planOutput null, and every view fed from it stays
            // blank.
            this.planOutput = chatMessage.content?.let { content ->
                fromJsonString(
                    content,
                    ClassRegistry.moshi,
                    ChatPlanPushOutput::class.java
                )
            }

            // The project is matched by id among the plan's projects. With no match,
            // lotteryProject stays null, so the number count, the issue text and the request ids
            // all come out empty.
            this.lotteryProject = planOutput?.lotteryProjects?.firstOrNull { projectId == it.id }


            // Returns this so the call can be chained onto construction before the dialog is
            // shown.
            return this
        }


        // The binding is created on first access with INFLATE mode and no parent, and onCreateView
        // returns its root.
        private val binding: DialogTelneVanPlanListBinding by FragmentBindingProperty { _: Fragment ->
            BindingUtils.createBinding(this, DialogTelneVanPlanListBinding::class.java, null, false, BindingMode.INFLATE)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The Dialog subclass sees every touch before any view does, so it can hide the
            // keyboard when the user taps away from the focused field.
            return object : Dialog(requireContext(), theme) {
                override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        currentFocus?.let { focusedView ->
                            if (focusedView is EditText) { // 判断是不是 EditText
                                val rect = android.graphics.Rect()
                                focusedView.getGlobalVisibleRect(rect)
                                val onScreen = IntArray(2)
                                val inWindow = IntArray(2)
                                focusedView.getLocationOnScreen(onScreen)
                                focusedView.getLocationInWindow(inWindow)
                                // getGlobalVisibleRect is relative to the window, while rawX and
                                // rawY are screen coordinates, so the rect is shifted by the
                                // window's offset on screen. For example, onScreen (0,120) and
                                // inWindow (0,20) shift it down by 100 pixels.
                                rect.offset(onScreen[0] - inWindow[0], onScreen[1] - inWindow[1])
                                val x = ev.rawX.toInt()
                                val y = ev.rawY.toInt()
                                // 如果触摸点不在当前 EditText 和“提交”“关闭”按钮上，就隐藏键盘
                                if (!rect.contains(x, y)
                                    && !binding.btnSubmit.isTouchInside(x, y)
                                    && !binding.btnCancel.isTouchInside(x, y)
                                ) {
                                    hideSoftKeyboard()
                                }
                            }
                        }
                    }
                    // The event is always passed on, so hiding the keyboard never swallows the
                    // tap.
                    return super.dispatchTouchEvent(ev)
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            configureWindow()

            // 禁止点击背景关闭
            dialog?.setCanceledOnTouchOutside(false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // initView runs before initRecyclerView, and both read the same bound plan data.
            // Observers are registered last.
            initView()
            bindClickListeners()      // 设置提交和取消事件
            initRecyclerView()        // 配置 RecyclerView
            observeViewModel()        // 观察 ViewModel 中 LiveData 事件
        }

        /** 设置提交/取消点击事件 */
        private fun bindClickListeners() {
            binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
            binding.btnCancel.setOnClickListener { onCancelClick(it) }
        }

        /** 观察 ViewModel 事件：下注成功、失败、跟单金额数据加载成功 */
        private fun observeViewModel() {
            viewModel.successMessage.observe(this) { onPlaceBetSuccess(it) }
            viewModel.errorEvent.observe(this) { onPlaceBetError(it) }
            viewModel.followEvent.observe(this) { onMoneyLoaded(it) }
        }

        /** 下注成功处理逻辑 */
        private fun onPlaceBetSuccess(event: BetSuccessEvent<String?>) {
            val content = event.content
            // A success event with null content is ignored and leaves the dialog open.
            if (content != null) {
                Log.e("CalnoZaDialog", "下注 成功")


                val current = UserDataManager.money
                val balance: Double =
                    NumberUtils2.noCommaMoneyFormat(binding.totalMoneyText.text.toString()).toDouble()
                UserDataManager.money = current - balance
                ToastUtils.showIconToastDefault(context, getString(StringRes.betSuccessTip), null)


                hideSoftKeyboard()
                dismiss()
            }
        }

        /** 下注失败处理逻辑 */
        private fun onPlaceBetError(event: BetSuccessEvent<ErrorOutput>) {
            // Errors with null content are ignored. Otherwise the server's msg is shown and the
            // dialog stays open, so the user can submit again.
            event.content?.let { error ->

                Log.e("CalnoZaDialog", "下注 失敗!!!")


                try {
                    showErrorWithTitle(null, error.msg)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }


        /** 跟单金额数据加载成功后处理 */
        private fun onMoneyLoaded(event: BetSuccessEvent<GetFollowPlanProjectMoneyOutput>) {
            event.content?.let {
                // it.t is converted to Double, formatted as a whole amount and written into the
                // editable money field.
                binding.moneyText.setText(
                    NumberUtils2.formatWhole(it.t.toDouble()).parseAndFormat()
                )
            }

        }

        /** 当点击提交按钮时触发 */
        private fun onSubmitClick(view: View) {
            ViewUtils.disableBriefly(binding.btnSubmit)
            // The result arrives later through successMessage or errorEvent, and the dialog is
            // dismissed only on success.
            submitBet()                                 // 實際提交下注的邏輯


        }

        /** 当点击取消按钮时触发 */
        private fun onCancelClick(view: View) {

            hideSoftKeyboard()                                           // 關閉鍵盤
            dismiss()                                           // 關閉彈窗


        }

        override fun initRecyclerView() {
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = planAdapter
            // Touches on the list go to onTouch, which hides the keyboard without consuming the
            // event.
            binding.recyclerView.setOnTouchListener { v: View, event: MotionEvent ->


                onTouch(v, event)


            }
            // Plan data is given to the adapter before the item list is supplied.
            planAdapter.setPlayData(lotteryProject, planOutput)
            planAdapter.setData(buildBetItems())
            planAdapter.OnMultipleListener(object : RvCalnoZaPlanAdapter.OnMultipleChangeListener {


                // The reward passed in is ignored. The total is rebuilt
                // from every item, so each change yields the full sum.
                override fun onChanged(reward: Double, id: Long) {
                    // This is the count of plan numbers: "1,5,9" gives 3. A null planNumber makes
                    // every term 0.
                    val selectedNumber: Int? = lotteryProject?.planNumber?.split(",")?.size
                    var totalMoney = 0.0
                    val items = planAdapter.items
                    if (items != null) {
                        // Each item adds count × multiple × money × betNum. With a count of 3,
                        // money 2.0, betNum 1 and multiple 4, the item adds 24.0. Null money or a
                        // null multiple makes the item add 0.
                        for (input in items) {
                            var money = 0.0
                            if (input.money != null) {
                                money = (input.money!! * (input.betNum ?: 0))
                            }
                            totalMoney += NumberUtils2.multiply(selectedNumber?.toDouble() ?: 0.0,
                                NumberUtils2.multiply(
                                    input.multiple?.toDouble() ?: 0.0,
                                    money)
                            )

                        }
                    }

                    selectedId = id

                    // This text is what onPlaceBetSuccess later subtracts from the balance.
                    binding.totalMoneyText.text = NumberUtils2.formatWhole(totalMoney).parseAndFormat()

                }
            })
        }


        /** 实际下注逻辑，组装参数并发起请求 */
        fun submitBet() {
            val list: List<WebSocketChatFallowBetItemInput>? =
                planAdapter.items
            val listPush: MutableList<Bet> = java.util.ArrayList()
            if (list != null) {
                for (input in list) {
                    val play = planOutput?.play
                    val playCate = planOutput?.playCate
                    // The bet numbers are sent separated by spaces, and betNum is their count
                    // rather than input.betNum, so "1,5,9" becomes "1 5 9" with betNum 3. A null
                    // betInfo gives null for both.
                    val betInfo = input.betInfo?.replace(",", " ")
                    val betNum = input.betInfo?.split(",")?.size?.toLong()
                    val multiple = input.multiple
                    val money = input.money
                    val bet = Bet(
                        play = play,
                        playCate = playCate,
                        betInfo = betInfo,
                        betNum = betNum,
                        multiple = multiple,
                        money = money,
                        source = 7
                    )
                    listPush.add(bet)
                }
            }
            val projectId = lotteryProject?.id
            val gameId = planOutput?.gameId
            // One request carries the game id, the issue number, every built bet and the project
            // id. A null gameId is passed on as null.
            val BetAddRequest = BetAddRequest(
                gameId?.toLong(), lotteryProject?.turnNum, listPush, 7, projectId = projectId
            )
            viewModel.placeBet(BetAddRequest)

        }

    /**
         * 判断按钮是否被点击到
         */
        fun android.widget.TextView.isTouchInside(dx: Int, dy: Int): Boolean {
            // Bounds are taken in screen coordinates to match rawX and rawY, and both edges are
            // inclusive. A view at x 100 with width 50 accepts x from 100 to 150.
            val loc = IntArray(2)
            this.getLocationOnScreen(loc)
            val left = loc[0]
            val top = loc[1]
            val right = left + this.width
            val bottom = top + this.height
            return dx in left..right && dy in top..bottom
        }

        /**
         * 构造查询跟单金额的参数
         */
        fun buildMoneyInput(): GetFollowPlanProjectMoneyInput {
            val input: GetFollowPlanProjectMoneyInput = GetFollowPlanProjectMoneyInput()
            // A null project sends empty strings for both fields.
            input.setProjectId(lotteryProject?.id.orEmpty())
            input.setTurnNum(lotteryProject?.turnNum.orEmpty())
            return input
        }

        /**
         * 构造第一个下注+跟単的参数
         */
        fun buildBetItems(): java.util.ArrayList<WebSocketChatFallowBetItemInput> {

            // The list starts with one item covering the whole plan: all plan numbers, betNum 1,
            // multiple 1, and the plan's minMoney as the stake.
            val betItems: java.util.ArrayList<WebSocketChatFallowBetItemInput> = java.util.ArrayList()
            val input: WebSocketChatFallowBetItemInput = WebSocketChatFallowBetItemInput()
            input.play =planOutput?.play.orEmpty()
            input.playCate =planOutput?.playCate.orEmpty()
            input.betInfo =lotteryProject?.planNumber

            input. betNum = 1
            input. multiple = 1
            input. money = planOutput?.minMoney

            betItems.add(input)

            return betItems
        }

        /**
         * 隐藏键盘
         */
        private fun hideSoftKeyboard() {
            // Uses the fragment view's window token. When the view is gone, the token is null.
            context?.getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(view?.windowToken, 0)

        }

    private fun onTouch(v: View, event: MotionEvent): Boolean {


        // This calls the inherited hideKeyboard, not hideSoftKeyboard.
        hideKeyboard()

        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and its
        // children still receive taps.
        return false
    }

    companion object

    }
