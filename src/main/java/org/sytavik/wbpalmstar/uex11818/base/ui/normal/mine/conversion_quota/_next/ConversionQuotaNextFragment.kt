/*
 * Runs a screen that moves money between the platform wallet (firm type "CG") and game platforms.
 * The user picks a source and a destination from a bottom-sheet list, enters or taps an amount,
 * and submits it to gameViewModel.transferGame. The two sides live in fromData and toData. The
 * picker list is rebuilt from zenvoDexData each time it opens and leaves out whichever firms are
 * already chosen. As the user types, the amount text is reformatted and the quick-amount grid's
 * highlights are recomputed. After a successful transfer, the balances list is adjusted locally
 * using pendingAmount, and a refresh is then triggered.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota._next

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.BaseEventFragment
import app.viewbinding2.BindingUtils
import app.viewbinding2.CreateMethod
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.AppConfig
import databinding.BottomSheetConversionQuotaBinding
import databinding.FragmentConversionQuotaNextBinding
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.FragmentBindingProperty as FragmentPropertyDelegate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdTransferOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.NumberUtils2 as MoneyFormatUtils
import app.common.ToastUtils
import app.common.disableBriefly
import app.common.formatCurrencyNumber
import app.common.parseAndFormat
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.AccountViewModel as UserViewModel

class ConversionQuotaNextFragment : BaseEventFragment() {

    /**
     * The owner producer is the hosting activity, so this instance is shared with the activity; it
     * is used only to switch the live status on and off around a transfer.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    private val userViewModel: UserViewModel by activityViewModels { AppViewModelFactory.getInstance() }
    /**
     * Scoped to this fragment, so transferFlow and transferGame belong to this screen alone, while
     * gameViewModelPrevious below is the activity-scoped instance that onCreateView reads the
     * balance list and map from.
     */
    private val gameViewModel: GameViewModel by viewModels { AppViewModelFactory.getInstance() }
    val gameViewModelPrevious: GameViewModel by activityViewModels { AppViewModelFactory.getInstance() }

    /**
     * Inflated through BindingUtils with no parent view; onCreateView returns its root.
     */
    val binding: FragmentConversionQuotaNextBinding by FragmentPropertyDelegate {
        BindingUtils.create(this, FragmentConversionQuotaNextBinding::class.java, null, false, CreateMethod.INFLATE)
    }

    /**
     * Feeds the bottom-sheet platform list; its listener and data are set in setupBottomSheetList.
     */
    private val pickerAdapter = ConversionQuotaAdapter()
    /**
     * Both lateinit fields are assigned in setupBottomSheet, so setupBottomSheetList and the
     * account pickers must not run before it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialogBinding: BottomSheetConversionQuotaBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Stays null until setupGrid runs; the loops below treat null as zero items.
     */
    private var gridAdapter: ArrayAdapter<String>? = null
    /**
     * Held in a field so the watcher can detach itself while rewriting the text, and so onPause
     * can remove it.
     */
    private var balanceListener: TextWatcher? = null

    /**
     * Decides which side a picker selection fills: IN_ACCOUNT writes toData, and any other value
     * writes fromData.
     */
    private var accountType: Type = Type.IN_ACCOUNT
    /**
     * Grid positions of the current and previous tapped presets, used only to move the highlight
     * from one cell to the other.
     */
    private var selectedPosition: Int? = null
    private var previousPosition: Int? = null
    /**
     * True after the "all amount" preset is tapped; deactivateAll and any other preset tap reset
     * it.
     */
    private var allSelected = false
    /**
     * The comma-free amount captured in submitTransfer; the success branch of observeTransfer uses
     * it to adjust the balances.
     */
    private var pendingAmount: String? = null

    /**
     * Read once when the fragment is constructed; buildPlatList iterates its categories and firm
     * map.
     */
    private val zenvoDexData = GameConfigManager.getZenvoDexData()
    /**
     * Default resource ids for the grid cells; applySkinStyle replaces them through setColors, and
     * 0 means FirmItemAdapter keeps the layout's own look.
     */
    private var textColor: Int = ColorRes.amountItemText
    private var textBackground: Int = DrawableRes.amountItemBackground

    /**
     * Starts as the platform wallet; loadData later replaces it with the same firm type but
     * localised names.
     */
    private var fromData: ConversionQuotaData =
        ConversionQuotaData("CG", "平台余额", "平台余额", UserDataManager.getMoney().toString())
    /**
     * All fields are null until onCreateView fills them from the fragment arguments.
     */
    private var toData: ConversionQuotaData = ConversionQuotaData(null, null, null, null)
    /**
     * Replaced in onCreateView by gameViewModelPrevious.records; getBalanceForFirm reads it, and
     * the transfer success branch edits entries in place.
     */
    private var balances: MutableList<ConversionQuotaData>? = mutableListOf()
    /**
     * Maps firm type to a balance string and is used only by updateFirmTip.
     */
    private var balanceByFirmType = hashMapOf<String, String>()

    /**
     * Preset labels for the amount grid; loadData always puts the "all amount" label last, and
     * isMaxAmount relies on that last position.
     */
    private var gridItems: MutableList<String> = mutableListOf()
    /**
     * Mirrors the data given to pickerAdapter so that the span lookup can tell which rows are
     * titles.
     */
    private var platItems: MutableList<PlatData>? = null


    enum class Type {
        OUT_ACCOUNT, IN_ACCOUNT
    }

    /**
     * Both resource ids may be 0, which leaves the background or text colour from the
     * amount_grid_item layout unchanged.
     */
    class FirmItemAdapter(context: Context, val backgroundRes: Int, val textColorRes: Int) :
        ArrayAdapter<String>(context, LayoutIds.amount_grid_item) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val textView = view.findViewById<TextView>(ViewIds.amountItemText)
            if (backgroundRes != 0) {
                textView.background = ContextCompat.getDrawable(textView.context, backgroundRes)
            }
            if (textColorRes != 0) {
                textView.setTextColor(ContextCompat.getColor(textView.context, textColorRes))
            }
            // Every bind clears the highlight, so a recycled or rebuilt cell starts unselected;
            // the click handler and updateActivation set it again afterwards.
            textView.isActivated = false
            return view
        }
    }

    companion object {
        private const val TAG = "ConversionQuotaNextFrag"
    }

    /**
     * Each call builds a new adapter from the current gridItems, so every highlight is dropped.
     * onViewCreated reaches it twice: once directly and once through applySkinStyle and setColors.
     */
    fun setupGrid() {
        gridAdapter = FirmItemAdapter(requireContext(), textBackground, textColor).apply { addAll(gridItems) }
        binding.gvAmount.setNumColumns(4)
        binding.gvAmount.setAdapter(gridAdapter)
        // Moves the highlight to the tapped cell. For example, with cell 2 selected, tapping cell
        // 5 activates 5 and deactivates 2. Tapping the same cell twice leaves it active.
        binding.gvAmount.setOnItemClickListener { parent, view, position, _ ->
            previousPosition = selectedPosition
            selectedPosition = position
            (view as TextView).isActivated = true
            // getChildAt takes an index among the GridView's current child views, which matches
            // the adapter position only while the first visible item is position 0.
            if (previousPosition != null && previousPosition != selectedPosition) {
                (parent.getChildAt(previousPosition!!) as TextView).isActivated = false
            }
            // allSelected is set while the argument is evaluated, before setText runs, so the text
            // watcher that setText triggers already sees the new flag when it calls
            // updateActivation.
            binding.etAmount.setText(
                if ((view).text == getString(StringRes.allAmount)) {
                    allSelected = true
                    getMaxAmountText()
                } else {
                    allSelected = false
                    view.text.toString()
                }
            )
        }
    }

    fun observeTransfer() {
        // Collects transferFlow through launchWhen, tied to this fragment, and handles the
        // loading, success and error states.
        gameViewModel.transferFlow.launchWhen(this) { output ->
            when (output) {
                RepoApiResult.Loading -> {
                    // Turns on the live status and spins the swap icon; both the success branch
                    // and onTransferError undo this.
                    mainViewModel.setLiveStatus(true)
                    binding.ivSwap.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.rotate))
                }

                is RepoApiResult.Success -> {
                    Log.i(TAG, "額度轉換 成功!!!")
                    try {
                        mainViewModel.setLiveStatus(false)
                        binding.ivSwap.clearAnimation()
                        // The nullable cast gives null only for null data. Any other type throws
                        // ClassCastException, which the catch below turns into a transfer error.
                        val response = output.data as ThirdTransferOutput?
                        if (response == null) {
                            onTransferError(ErrorOutput())
                            return@launchWhen
                        }

                        // A success flag of false or null becomes an exception carrying the server
                        // message, and the catch passes that message on to onTransferError.
                        if (response.success != true) throw Exception(response.msg)

                        // For example, "5000" gives 5000, while a null value or text such as
                        // "5000.5" that toLongOrNull rejects gives 0.
                        val amount = pendingAmount?.toLongOrNull() ?: 0L

                        // The amount is the one captured when the request was submitted. If it
                        // is empty or zero, the balances are not adjusted and no success
                        // toast is shown.
                        if (amount <= 0) return@launchWhen

                        // 更新玩家的餘額
                        // 接收方增加
                        if (toData.firmType != "CG") {
                            // Finds the first balances entry whose firm type matches the
                            // destination, parses its balance through noCommaMoneyFormat, and adds
                            // the amount. A null or empty balance starts from zero, so for example
                            // "1200" plus 5000 becomes "6200". The "CG" side is not edited here.
                            balances?.apply { find { it.firmType == toData.firmType }?.also { data -> data.balance = (data.balance.takeUnless { it.isNullOrEmpty() }?.let { BigDecimal(MoneyFormatUtils.noCommaMoneyFormat(it)) } ?: BigDecimal.ZERO).add(BigDecimal.valueOf(amount)).toPlainString() } }
                        }
                        // 發送者扣除
                        if (fromData.firmType != "CG") {
                            // Subtracts the amount from the first matching source entry in the
                            // same way, for example "6200" minus 5000 becomes "1200". Nothing here
                            // stops the result from going below zero.
                            balances?.apply { find { it.firmType == fromData.firmType }?.also { data -> data.balance = (data.balance.takeUnless { it.isNullOrEmpty() }?.let { BigDecimal(MoneyFormatUtils.noCommaMoneyFormat(it)) } ?: BigDecimal.ZERO).subtract(BigDecimal.valueOf(amount)).toPlainString() } }
                        }

                        // 轉換成功後，更新顯示並重置
                        ToastUtils.showIconToastDefault(context, getString(StringRes.transferSucceeded), null)
                        // Clearing the text fires the amount watcher, which re-runs
                        // updateActivation.
                        binding.etAmount.text.clear()
                        deactivateAll()
                        // Starts collecting UserDataManager.userMoney in the fragment's
                        // lifecycleScope; each successful transfer starts another collection, and
                        // each one ends when that scope is cancelled.
                        UserDataManager.userMoney.launchIn(lifecycleScope)

                        // Simulated click that runs onRefreshClick, which asks userViewModel to
                        // reload the balance.
                        binding.btnRefresh.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onTransferError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> onTransferError(output.error)
                else -> {}
            }
        }
    }

    /**
     * Shared failure path for error results, null responses and exceptions thrown in the success
     * branch.
     */
    private fun onTransferError(output: ErrorOutput) {
        Log.e(TAG, "額度轉換 失敗!!!")
        // The view steps are wrapped on their own, so a failure to reach the binding still lets
        // the message be shown.
        try {
            mainViewModel.setLiveStatus(false)
            binding.ivSwap.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Modifies the ErrorOutput passed in: an empty or null msg is replaced with the generic
        // transfer-failed text.
        output.run {
            if (msg.isNullOrEmpty()) msg = getString(StringRes.transferFailed)
        }
        showErrorOutput(output)
    }

    /**
     * Rebuilds the grid right away, so new colours apply immediately and any preset highlight is
     * cleared.
     */
    fun setColors(textColor: Int, textBackground: Int) {
        this.textColor = textColor
        this.textBackground = textBackground
        setupGrid()
    }

    /**
     * Runs on every onResume and creates a fresh watcher; onPause removes the one that is current.
     */
    fun setupAmountInput() {
        balanceListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The listener removes itself before setText and re-adds itself at the end, so its
                // own rewrite does not call afterTextChanged again.
                binding.etAmount.removeTextChangedListener(balanceListener)
                // A null result from noCommaMoneyFormat falls back to "0". The whole text is
                // reformatted through formatWhole on each edit, and the cursor is put back at the
                // end because setText moves it.
                val rawText = MoneyFormatUtils.noCommaMoneyFormat(binding.etAmount.text.toString()) ?: "0"
                // A blank result, as after clearing the field, skips the rewrite, but the preset
                // highlights are still recomputed.
                if (rawText.isNotBlank()) {
                    binding.etAmount.setText(MoneyFormatUtils.formatWhole(rawText.toDouble()))
                    binding.etAmount.setSelection(binding.etAmount.length())
                }
                updateActivation()
                binding.etAmount.addTextChangedListener(balanceListener)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.etAmount.addTextChangedListener(balanceListener)

        // Only the send action is consumed, to hide the keyboard; returning false for other
        // actions leaves them to the default handling.
        binding.etAmount.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                hideKeyboard()
                handled = true
            }
            handled
        }
    }

    /**
     * Paired with onResume: the watcher is detached while paused, and on resume the field is
     * emptied before a new watcher is attached, so the reset fires no watcher.
     */
    override fun onPause() {
        super.onPause()
        binding.etAmount.removeTextChangedListener(balanceListener)
    }

    override fun onResume() {
        super.onResume()
        binding.etAmount.setText("")
        setupAmountInput()
    }

    /**
     * Resource names are built from the skin style. For example, "Dark" looks up "skinAccentDark"
     * for the labels and "skin_short_cut_text_dark" and "skin_short_cut_button_dark" for the grid.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)

        // setTextColor and setViewBackgroundDrawable are given resource names rather than ids.
        binding.btnRefresh.setTextColor("skinAccent$skinStyle")
        binding.btnTransfer
            .setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")

        // When the context is missing or the colour is not defined, the labels keep their
        // colours; for the grid, 0 is passed on and FirmItemAdapter then keeps its defaults.
        val textColor = context?.getColorOrNull("skinAccent${skinStyle}")
        textColor?.let {
            binding.tvOutAccount.setTextColor(it)
            binding.tvInAccount.setTextColor(it)
            binding.btnClear.setTextColor(it)
        }

        // Unlike the accent colour above, these names use the lowercased skin style.
        val colorOp = context?.getResourceId(
            "color", "skin_short_cut_text_${skinStyle.lowercase()}"
        ) ?: 0

        val backgroundOp = context?.getResourceId(
            "drawable", "skin_short_cut_button_${skinStyle.lowercase()}"
        ) ?: 0

        // Passes the resolved ids on, which rebuilds the amount grid.
        setColors(textColor = colorOp, textBackground = backgroundOp)
    }

    /**
     * Fills toData from the arguments "SelectedFirmType", "SelectedName", "SelectedShowName" and
     * "SelectedBalance"; if there are no arguments, every field stays null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        toData = ConversionQuotaData(
            arguments?.getString("SelectedFirmType"),
            arguments?.getString("SelectedName"),
            arguments?.getString("SelectedShowName"),
            arguments?.getString("SelectedBalance")
        )

        // Both collections are taken from the activity-scoped view model; getBalanceForFirm, the
        // success branch and updateFirmTip read them.
        balances = gameViewModelPrevious.records
        balanceByFirmType = gameViewModelPrevious.gameMap


        return binding.root
    }

    /**
     * The order matters: loadData fills gridItems and fromData before setupGrid and buildPlatList
     * use them, and setupBottomSheet must run before setupBottomSheetList touches the lateinit
     * dialog binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        bindClickListeners()
        setupBottomSheet()
        setupBottomSheetList()
        setupGrid()
        updateFirmTip()
        applySkinStyle(SystemSettingsManager.getSkinStyle())

        observeTransfer()
        observeUserBalance()
    }

    /**
     * Creates the dialog once; the account pickers reuse it, and tapping outside dismisses it.
     */
    fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(
            requireContext(), StyleRes.bottomSheetDialogTheme
        )

        bottomSheetDialogBinding = BottomSheetConversionQuotaBinding.inflate(
            layoutInflater
        )
        bottomSheetDialog.run {
            setContentView(bottomSheetDialogBinding.root)
            setCanceledOnTouchOutside(true)
        }
    }

    fun setupBottomSheetList() {
        // A two-column grid in which title rows take both columns and platform items take one
        // each.
        GridLayoutManager(
            context, 2
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any failure to read the row, such as a position past the list, counts as a
                    // normal one-column item.
                    val type = runCatching { platItems?.get(position)?.type }.getOrNull()
                    return if (type == PlatData.Type.TITLE) 2 else 1
                }
            }
            bottomSheetDialogBinding.rvPlatform.layoutManager = this
        }
        bottomSheetDialogBinding.rvPlatform.adapter = pickerAdapter
        pickerAdapter.listener = (object : ConversionQuotaAdapter.ClickListener {
            // A null selection becomes a "CG" entry with empty names and balance "0".
            override fun onQuotaClick(data: ConversionQuotaData?) {
                bottomSheetDialog.dismiss()

                when (accountType) {
                    Type.IN_ACCOUNT -> {
                        toData = ConversionQuotaData(
                            data?.firmType ?: "CG",
                            data?.firmName ?: "",
                            data?.firmShowName ?: "",
                            data?.balance ?: "0"
                        )
                        binding.tvInAccount.setText(toData.firmShowName)
                    }

                    else -> {
                        fromData = ConversionQuotaData(
                            data?.firmType ?: "CG",
                            data?.firmName ?: "",
                            data?.firmShowName ?: "",
                            data?.balance ?: "0"
                        )
                        binding.tvOutAccount.setText(fromData.firmShowName)
                    }
                }
                // deactivateAll runs after isMaxAmount, so any highlight isMaxAmount set is
                // cleared; clearing the text then re-runs updateActivation through the watcher.
                isMaxAmount()
                deactivateAll()
                binding.etAmount.text.clear()
            }
        })
        // Built after the listener is attached and using the current fromData and toData, so the
        // firms already chosen are left out.
        platItems = buildPlatList()
        pickerAdapter.setData(platItems ?: arrayListOf())
    }

    /**
     * Shows the destination firm's balance from balanceByFirmType and hides the tip when there is
     * no entry or the entry is blank; it runs only from onViewCreated.
     */
    fun updateFirmTip() {
        //遊戲平台的顯示
        val balance = balanceByFirmType[toData.firmType] ?: ""

        if (balance.isNotBlank()) {
            binding.tvFirmTip.visibility = View.VISIBLE
            // The label string and the balance are joined with a single space.
            binding.tvFirmTip.text = AppConfig.getAppContext().getString(StringRes.firmTipLabel) + " " + balance
        } else {
            binding.tvFirmTip.visibility = View.GONE
        }
    }

    fun loadData() {
        try {
            // Replaces the constructor's literal names with the localised platform-balance string,
            // keeping firm type "CG" and the current money.
            fromData = ConversionQuotaData(
                "CG", getString(StringRes.platformBalance),
                getString(StringRes.platformBalance), UserDataManager.getMoney().toString()
            )
            binding.tvOutAccount.text = fromData.firmShowName
            binding.tvInAccount.text = toData.firmShowName
            // Written with a leading space, unlike the update in observeUserBalance.
            UserDataManager.getMoney().formatCurrencyNumber().also {
                binding.tvBalance.text = " $it"
            }

            // A country theme of "ph" gets the smaller preset list. In both lists the "all amount"
            // label comes last, at position 7 of 8.
            gridItems = if (AppConfig.getCountryTheme() == "ph") {
                mutableListOf(
                    "100", "500", "1,000", "3,000", "5,000", "10,000", "20,000", getString(StringRes.allAmount)
                )
            } else {
                mutableListOf(
                    "1,000", "10,000", "20,000", "50,000", "100,000", "500,000", "1,000,000", getString(StringRes.allAmount)
                )
            }


        } catch (e: Exception) {
            // If anything above throws, only the message is logged, and gridItems may still be
            // empty when setupGrid builds the grid.
            Log.e(TAG, e.message ?: "")
        }
    }

    //----------------------Observe----------------------

    private fun observeUserBalance() {
        // On each successful emission the displayed balance is re-read from
        // UserDataManager.getMoney rather than from the emitted data; other states are ignored.
        UserDataManager.userBalanceFlow.launchWhen(this) { output ->
            when (output) {
                is RepoApiResult.Success -> {
                    binding.tvBalance.text = UserDataManager.getMoney().formatCurrencyNumber()
                }
                else -> {}
            }
        }
    }

    private fun bindClickListeners() {
        binding.btnTransfer.setOnClickListener { onSubmitClick(it) }
        binding.btnOutAccount.setOnClickListener { onOutAccountClick(it) }
        binding.btnInAccount.setOnClickListener { onInAccountClick(it) }
        binding.ivSwap.setOnClickListener { onSwapClick(it) }
        binding.btnClear.setOnClickListener { onClearClick(it) }
        binding.btnRefresh.setOnClickListener { onRefreshClick(it) }
    }

    //----------------------Actions----------------------

    private fun onSubmitClick(v: View) {
        // Briefly disables the button to absorb repeated taps.
        v.disableBriefly()
        // The amount must be at least the base money magnification and an exact multiple of it.
        // With a multiple of 100, "1,500" gives 1500 and is submitted, while "50" and "1,550" show
        // the error dialog.
        val number = MoneyFormatUtils.noCommaMoneyFormat(binding.etAmount.text.toString()).toLongOrNull() ?: 0L
        val multiple = AppConfigManager.getBaseMoneyMagnification()

        if (number >= multiple && number % multiple == 0L) {
            submitTransfer()
        } else {
            showTitledErrorDialog(
                getString(StringRes.invalidAmountTitle),
                getString(StringRes.amountMultipleHint, multiple.toString()),
                null
            )
        }
    }

    /**
     * Both pickers rebuild the list, so it reflects the sides chosen so far, then open the shared
     * bottom sheet with accountType set to the side being edited.
     */
    private fun onOutAccountClick(v: View) {
        accountType = Type.OUT_ACCOUNT
        platItems = buildPlatList()
        pickerAdapter.setData(platItems ?: arrayListOf())
        bottomSheetDialog.show()
    }

    private fun onInAccountClick(v: View) {
        accountType = Type.IN_ACCOUNT
        platItems = buildPlatList()
        pickerAdapter.setData(platItems ?: arrayListOf())
        bottomSheetDialog.show()
    }

    /**
     * Exchanges source and destination, then empties the amount and clears every preset highlight.
     */
    private fun onSwapClick(v: View) {
        val temp = toData
        toData = fromData
        fromData = temp

        binding.tvInAccount.setText(toData.firmShowName)
        binding.tvOutAccount.setText(fromData.firmShowName)

        binding.etAmount.setText("")

        deactivateAll()
    }

    private fun onClearClick(v: View) {
        binding.etAmount.text.clear()
        deactivateAll()
    }

    /**
     * Requests a balance refresh and resets isLoginComplete on the account view model.
     */
    private fun onRefreshClick(v: View) {
        userViewModel.refreshBalance(false)
        userViewModel.isLoginComplete = false
    }

    fun submitTransfer() {
        // Picking the same firm type on both sides, including "CG" to "CG", is rejected before any
        // request is sent.
        if (fromData.firmType == toData.firmType) {
            showErrorMessage(getString(StringRes.sameAccountError))
            return
        }

        if (binding.etAmount.text.toString().isEmpty()) {
            showErrorMessage(getString(StringRes.enterAmountHint))
            return
        }
        // The comma-free amount is stored in pendingAmount before the request, so the success
        // branch adjusts balances by exactly what was sent.
        val amount = MoneyFormatUtils.noCommaMoneyFormat(binding.etAmount.text.toString())
        pendingAmount = amount
        gameViewModel.transferGame(fromData.firmType, toData.firmType, amount)
    }


    // 判斷最後一個按鈕是否「已選取」，用於判斷是否全額轉換
    fun isMaxAmount(): Boolean {
        // Highlights the last grid cell, the "all amount" preset, when the entered amount equals
        // the source balance rounded down to a whole number. For example, a source balance of
        // 12345.67 gives "12345", which matches an entered "12,345" once the commas are removed.
        val lastIndex = (gridAdapter?.count ?: 0) - 1
        if (lastIndex < 0) return false
        val lastView = binding.gvAmount.getChildAt(lastIndex)
        val amountText = binding.etAmount.text.toString()
        val totalBalance = when (fromData.firmType) {
            "CG" -> UserDataManager.getMoney().toString()
            else -> getBalanceForFirm(fromData.firmType)
        }.ifEmpty { "0.0" }
        val wholeBalance = BigDecimal(MoneyFormatUtils.noCommaMoneyFormat(totalBalance))
            .setScale(0, RoundingMode.DOWN).toString()
        val result = MoneyFormatUtils.noCommaMoneyFormat(amountText) == wholeBalance
        lastView?.isActivated = result
        return result
    }

    // 取得最大轉換金額文字
    fun getMaxAmountText(): String {
        // Rounds the source balance down to a multiple of the base money magnification. For
        // example, 12345 with a multiple of 100 gives 12300. A firm balance that cannot be parsed
        // gives 0.
        val maxAmount: String = when (fromData.firmType) {
            "CG" -> (UserDataManager.getMoney().toLong() / AppConfigManager.getBaseMoneyMagnification()) * AppConfigManager.getBaseMoneyMagnification()
            else -> (getBalanceForFirm(fromData.firmType).toDoubleOrNull()?.toLong()
                ?.let { it / AppConfigManager.getBaseMoneyMagnification() * AppConfigManager.getBaseMoneyMagnification() } ?: 0L)
        }.toString()
        return maxAmount.parseAndFormat()
    }

    // 重置所有按鈕為非選取狀態
    fun deactivateAll() {
        // Only cells that currently exist as child views are reset; the rest are reset by
        // FirmItemAdapter when they are bound.
        for (i in 0 until (gridAdapter?.count ?: 0)) {
            binding.gvAmount.getChildAt(i)?.let { (it as TextView).isActivated = false }
        }
        allSelected = false
    }

    // 更新按鈕選取狀態（根據目前金額）
    fun updateActivation() {
        val amountText = binding.etAmount.text.toString()
        for (i in 0 until (gridAdapter?.count ?: 0)) {
            binding.gvAmount.getChildAt(i)?.let { view ->
                (view as TextView).let {
                    // A cell lights up if its label equals the current text, if it is the "all
                    // amount" label and allSelected is set, or if it is the last cell and
                    // isMaxAmount holds. The watcher has already reformatted the field, so a
                    // preset matches only when that formatted text equals its label exactly.
                    val shouldActivate = amountText == it.text.toString() ||
                            (it.text.toString() == getString(StringRes.allAmount) && allSelected) ||
                            (gridAdapter?.let { adapter -> i == adapter.count - 1 } == true && isMaxAmount())
                    it.isActivated = shouldActivate
                }
            }
        }
    }

    // 組合平台清單（for 下拉選單）
    fun buildPlatList(): MutableList<PlatData> {
        // For each game category, adds a title row followed by that category's eligible platforms.
        val tempList = mutableListOf<PlatData>()

        zenvoDexData?.gameCatList?.forEach { data ->

            val gameFirmIds = zenvoDexData?.gameCatList?.find { data.code == it.code }?.gameFirmIds?.split(",")

            val platList = mutableListOf<PlatData>().apply {
                // Only the "CP" category gets a platform-wallet entry, and only when neither side
                // is already "CG".
                if (data.code == "CP" && fromData.firmType != "CG" && toData.firmType != "CG") {
                    add(PlatData().apply {
                        category = data
                        type = PlatData.Type.ITEM
                        quota = ConversionQuotaData(
                            "CG",
                            getString(StringRes.platformWallet),
                            getString(StringRes.platformWallet),
                            MoneyFormatUtils.formatWhole(UserDataManager.getMoney())
                        )
                    })
                }
            }

            // A firm is added when its id appears in the category's gameFirmIds, open is 1,
            // sysOpen is not 0, and it is on neither side. An id repeated in gameFirmIds adds the
            // firm once per occurrence.
            zenvoDexData?.gameFirmMap?.forEach { (_, item) ->
                if (item.firmType != fromData.firmType && item.firmType != toData.firmType && gameFirmIds != null) {
                    for (id in gameFirmIds) {
                        if (item.id.toString() == id && item.open == 1 && item.sysOpen != 0) {
                            platList.add(PlatData().apply {
                                category = data
                                type = PlatData.Type.ITEM
                                quota = ConversionQuotaData(
                                    item.firmType, item.firmName, item.firmShowName, getBalanceForFirm(item.firmType)
                                )
                            })
                        }
                    }
                }
            }

            // A category with no eligible entries is left out entirely, title included.
            if (platList.size > 0) {
                tempList += PlatData().apply {
                    category = data
                    type = PlatData.Type.TITLE
                }
                tempList += platList
            }
        }
        return tempList
    }

    // The last matching entry wins; its balance is returned without thousands separators
    fun getBalanceForFirm(inputFirmType: String?): String {
        // A null input matches entries whose firmType is null; no match returns an empty string.
        var balance = ""
        (balances ?: emptyList()).forEach {
            if (it.firmType == inputFirmType) balance = it.balance ?: ""
        }
        return balance.filterNot { it == ',' }
    }

}
