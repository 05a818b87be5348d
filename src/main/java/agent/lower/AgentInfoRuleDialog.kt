/*
 * Shows a full-screen dialog with a commission plan: it asks the fragment's view model to load the
 * plan, then sorts each returned product into a table of lottery games or a table of other game
 * firms. bindViews first sets dp-based margins, then subscribes to the plan state and only then
 * triggers the load. On success, dispatchCommissionGame fills per-category StringBuffers and the
 * gameNamesByCategory map, and refreshSections turns that shared state into rows added to
 * lnLotterGame and lnOtherGame. An activity-scoped view model is switched on during loading and
 * off on success or error.
 */
package agent.lower

import app.viewbinding.getValue
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.common.ViewVisibilityUtils
import app.theme.AppConfig
import databinding.DialogAgentInfoRuleBinding
import app.viewbinding.FragmentBindingProperty
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.CommissionGameProductEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.R.dimen as DimenRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.collectWhenStarted
import app.ui.util.updateMargins
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel

/**
 * Binding is inflated lazily through the delegate; the view model delegates resolve on first
 * access, so they can only be used once the fragment is attached.
 */
class AgentInfoRuleDialog : BaseBindingDialogFragment<DialogAgentInfoRuleBinding>() {
    override val binding: DialogAgentInfoRuleBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogAgentInfoRuleBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * 代理计划查询
     */
    private val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            // Scoped to this fragment and built by the shared factory, so the plan state lives as
            // long as the dialog.
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }

    /** 获取所有彩种 */
    val lotteryGames: List<NavGameInfoOutput.GameCate> by lazy {
        // Read once on first access and then cached, so lottery lookups for the whole plan use the
        // same snapshot of game configuration.
        GameConfigManager.getAllLotteryGameData()
    }

    /** 各分类的厂商名称, 以 ", " 分隔 */
    private val dzFirmNames = StringBuffer()

    /**
     * Each buffer collects "firm, " entries for one category, appended in response order;
     * trimTrailingComma removes the final separator before display.
     */
    private val cgFirmNames = StringBuffer()
    private val liveFirmNames = StringBuffer()
    private val spFirmNames = StringBuffer()
    private val byFirmNames = StringBuffer()
    private val djFirmNames = StringBuffer()
    private val qpFirmNames = StringBuffer()
    private val esportFirmNames = StringBuffer()
    private val ncFirmNames = StringBuffer()
    private val ocFirmNames = StringBuffer()

    /** 彩种分类名 -> 该分类下的彩种名称 */
    private val gameNamesByCategory = hashMapOf<String?, MutableList<String>>()

    /** dp 转 px, (0, 1) 之间的结果按 1 处理 */
    private val Int.dp: Int
        get() {
            // Multiplies by screen density; for example 1 at density 0.75 gives 0.75, which is
            // raised to 1 so a thin line never rounds to zero, while 47 at density 2.75 gives
            // 129.25 and rounds to 129.
            val px = this * FontUtils.getDensity()
            // Only the open range (0, 1) is clamped, so negative inputs such as (-1).dp scale
            // normally, e.g. -3 at density 3.
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }


    override fun DialogAgentInfoRuleBinding.bindViews() {
        // Margins are set before the observer is attached, so rows added later sit in containers
        // that already have their final spacing.
        applyLayoutSizes(this)
        observeCommissionPlan()
    }

    /**
     * 请求 查询
     */
    private fun observeCommissionPlan() {
        // The collector is registered before loadPlan below, so the Loading state and the result
        // emitted by the request are both seen.
        viewModel.planState.collectWhenStarted(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    // A null body, payload or list skips dispatching but still falls through to
                    // refreshSections, which then hides the empty lottery section.
                    it.data?.t?.commissionGameProductList?.forEach { gameObj ->
                        dispatchCommissionGame(gameObj)
                    }

                    refreshSections()
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                }
                else -> {}
            }
        }
        // Starts the request; results arrive only through the collector above.
        viewModel.loadPlan()
    }

    fun applyLayoutSizes(binding: DialogAgentInfoRuleBinding) {
        // The root is inset 47dp from top and bottom so the dialog content does not fill the
        // full-screen window edge to edge.
        binding.root.updateMargins(
            start = 0,
            top = 47.dp,
            end = 0,
            bottom = 47.dp
        )

        binding.tvCommissionRule.updateMargins(
            start = 0,
            top = 20.dp,
            end = 0,
            bottom = 0
        )

        binding.tvCommissionGame.updateMargins(
            start = 12.dp,
            top = 24.dp,
            end = 0,
            bottom = 0
        )

        binding.tvLotteryGame.updateMargins(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 0
        )
        binding.lnLotterGameTop.updateMargins(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 0
        )
        // The negative top margin pulls the row container up by 1dp onto the header above it.
        binding.lnLotterGame.updateMargins(
            start = 12.dp,
            top = (-1).dp,
            end = 12.dp,
            bottom = 0
        )
        binding.tvOtherGame.updateMargins(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 0
        )

        binding.lnOtherGameTop.updateMargins(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 0
        )

        binding.lnOtherGame.updateMargins(
            start = 12.dp,
            top = (-1).dp,
            end = 12.dp,
            bottom = 0
        )

        binding.tvClose.apply {
            // Height is converted through dp, so the close bar keeps the same physical size across
            // densities.
            setHeight(44.dp)
            // Each click ends up in dialog.cancel, which closes the dialog and notifies any cancel
            // listener.
            setOnClickListener { dismissOnClick(it) }
        }

        // Only the "ph" theme swaps the two header backgrounds and shows the cloud image; other
        // themes keep the layout defaults.
        if (AppConfig.getCountryTheme() == "ph") {
            binding.lnLotterGameTop.setBackgroundResource(DrawableRes.common_radius_all_4_single_line_gray_transparent_gradient)
            binding.lnOtherGameTop.setBackgroundResource(DrawableRes.common_radius_all_4_single_line_gray_transparent_gradient)
            ViewVisibilityUtils.show(binding.ivCloud)
        }
    }

    /**
     * 关闭按钮
     */
    private fun dismissOnClick(view: View) {
        // Does nothing if the dialog has not been created yet.
        dialog?.cancel()
    }

    fun trimTrailingComma(input: String): String {
        // Drops exactly two characters, the ", " that dispatchCommissionGame appends after each
        // firm, e.g. "A, B, " becomes "A, B"; an empty input is returned unchanged.
        return if (input.isNotEmpty()) input.dropLast(2) else input
    }

    /** 创建一行数据 */
    fun addGameRow(
        gameType: String,
        game: String,
        root: LinearLayout
    ) {
        // Builds one table row: a category cell, a 1dp vertical divider, and a game cell, then
        // appends it to root.
        val row = LinearLayout(context)
        row.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Without an attached context no drawable is loaded and the row has no frame.
        row.background = context?.let {
            ContextCompat.getDrawable(
                it,
                DrawableRes.common_radius_zero_frame_top_ececec_gradient
            )
        }
        row.orientation = LinearLayout.HORIZONTAL
        // A negative top margin pulls each row up by 1dp onto the previous one, so consecutive
        // framed rows overlap at their borders.
        row.updateMargins(
            start = 0,
            top = (-1).dp,
            end = 0,
            bottom = 0
        )

        val ruleType = TextView(context)
        // Zero width with weight 1 lets this cell share space with the game cell by weight, so the
        // game cell, with the larger weight, gets the wider column.
        ruleType.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        ruleType.text = gameType
        ruleType.setTextColor(Color.parseColor("#181E2A"))
        // The dimension is already in pixels, so the size is set in PX units to avoid scaling it a
        // second time.
        ruleType.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.sp_14)
        )
        ruleType.updateMargins(
            start = 10.dp,
            top = 10.dp,
            end = 0,
            bottom = 10.dp
        )
        row.addView(ruleType)

        val divider = View(context)
        // Fixed 1dp wide and stretched to the row height, so the divider spans the taller of the
        // two cells.
        divider.layoutParams = LinearLayout.LayoutParams(
            1.dp,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        divider.setBackgroundColor(Color.parseColor("#ECECEC"))
        row.addView(divider)


        val gameText = TextView(context)
        // Uses the same weight scheme as the category cell; the two weights together set the width
        // split of the row.
        gameText.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.9081633f
        )
        gameText.text = game
        gameText.setTextColor(Color.parseColor("#3E4558"))
        gameText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.sp_14)
        )
        gameText.updateMargins(
            start = 10.dp,
            top = 10.dp,
            end = 0,
            bottom = 10.dp
        )
        row.addView(gameText)

        root.addView(row)
    }

    /**
     * Looks up the game whose gameId equals the parsed lottoGameId; a null id compares as null and
     * matches no game with a non-null id, while a non-numeric id makes toLong throw.
     */
    fun addLotteryGame(lottoGameId: String?) {
        lotteryGames.forEach { category ->
            val gameInfoOutput = category.games.find { it.gameId == lottoGameId?.toLong() }
            if (gameInfoOutput != null) {
                // The map is keyed by the game's own cateName, not by the outer category being
                // scanned.
                val names = gameNamesByCategory[gameInfoOutput.cateName]
                val gameNames = if (names.isNullOrEmpty()) {
                    mutableListOf()
                } else {
                    names
                }
                // A game with a null name adds nothing, but its category entry is still created or
                // kept.
                gameInfoOutput.name?.let(gameNames::add)
                gameNames.let {
                    // Entries are stored only for non-null category names, which is what the !! in
                    // renderLotterySections relies on.
                    gameInfoOutput.cateName?.let { cName ->
                        gameNamesByCategory.put(cName, it)
                    }
                }
                return
            }
        }
    }

    /** 彩种 分类 彩种 游戏信息 */
    private fun renderLotterySections() {
        // An empty map means no lottery product matched a configured game, and then the lottery
        // title and header are hidden instead.
        if (gameNamesByCategory.isNotEmpty()) {
            // HashMap iteration order is unspecified, so the order of lottery rows may differ from
            // the response order.
            gameNamesByCategory.forEach {
                addGameRow(
                    it.key!!,
                    it.value.joinToString(",\n"),
                    binding.lnLotterGame
                )
            }
        } else {
            ViewVisibilityUtils.hide(binding.tvLotteryGame)
            ViewVisibilityUtils.hide(binding.lnLotterGameTop)
        }
    }

    /** 彩种以外的 */
    private fun renderFirmSections() {
        // Rows are added in this fixed order regardless of the order of categories in the
        // response; empty buffers produce no row.
        if (dzFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_dz),
                trimTrailingComma(dzFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (cgFirmNames.isNotEmpty()) {
            // The CG label is a literal, while the other labels come from string resources.
            addGameRow(
                "CG",
                trimTrailingComma(cgFirmNames.toString()),
                binding.lnOtherGame
            )
        }


        if (liveFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_live),
                trimTrailingComma(liveFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (spFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_sp),
                trimTrailingComma(spFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (byFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_by),
                trimTrailingComma(byFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (djFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_dj),
                trimTrailingComma(djFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (qpFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_qp),
                trimTrailingComma(qpFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (esportFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_esport),
                trimTrailingComma(esportFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (ncFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_nc),
                trimTrailingComma(ncFirmNames.toString()),
                binding.lnOtherGame
            )
        }

        if (ocFirmNames.isNotEmpty()) {
            addGameRow(
                getString(StringRes.game_type_oc),
                trimTrailingComma(ocFirmNames.toString()),
                binding.lnOtherGame
            )
        }
    }

    /**
     * Lottery rows go to lnLotterGame and firm rows to lnOtherGame; each call appends new rows to
     * those containers.
     */
    fun refreshSections() {
        renderLotterySections()
        renderFirmSections()
    }

    /**
     * 按分类收集厂商名称, 未匹配的分类按彩种处理
     */
    fun dispatchCommissionGame(commissionGameProductEntity: CommissionGameProductEntity) {
        // Categories are tested in sequence against the enum constant names and the first match
        // returns, so each product lands in exactly one place.
        val cpCategory = HomeFirstLevelMenuCategory.GameMenu.CP

        // CP items are looked up by lottoGameId here. Other lottery games reach addLotteryGame
        // through the final fallback, when cateCode matches none of the categories below.
        if (commissionGameProductEntity.cateCode == cpCategory.name) {
            addLotteryGame(commissionGameProductEntity.lottoGameId)
            return
        }

        val dzCategory = HomeFirstLevelMenuCategory.GameMenu.DZ
        if (commissionGameProductEntity.cateCode == dzCategory.name) {
            // Only firmType is kept for non-lottery products; a null firmType is appended as the
            // text "null".
            dzFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val cgCategory = HomeFirstLevelMenuCategory.GameMenu.CG
        if (commissionGameProductEntity.cateCode == cgCategory.name) {
            cgFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val liveCategory = HomeFirstLevelMenuCategory.GameMenu.LIVE
        if (commissionGameProductEntity.cateCode == liveCategory.name) {
            liveFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val spCategory = HomeFirstLevelMenuCategory.GameMenu.SP
        if (commissionGameProductEntity.cateCode == spCategory.name) {
            spFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val byCategory = HomeFirstLevelMenuCategory.GameMenu.BY
        if (commissionGameProductEntity.cateCode == byCategory.name) {
            byFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val djCategory = HomeFirstLevelMenuCategory.GameMenu.DJ
        if (commissionGameProductEntity.cateCode == djCategory.name) {
            djFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val qpCategory = HomeFirstLevelMenuCategory.GameMenu.QP
        if (commissionGameProductEntity.cateCode == qpCategory.name) {
            qpFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        val esportCategory = HomeFirstLevelMenuCategory.GameMenu.ESPORT
        if (commissionGameProductEntity.cateCode == esportCategory.name) {
            esportFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        // NC and OC are compared to literal codes rather than enum constants.
        if (commissionGameProductEntity.cateCode == "NC") {
            ncFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        if (commissionGameProductEntity.cateCode == "OC") {
            ocFirmNames.append("${commissionGameProductEntity.firmType}, ")
            return
        }

        // Any other code, including null, is treated as a lottery product and looked up by
        // lottoGameId.
        addLotteryGame(commissionGameProductEntity.lottoGameId)
    }

    /**
     * 设置dialog的宽和高
     */
    override fun onStart() {
        // super.onStart shows the dialog first, so its window exists when the settings below are
        // applied.
        super.onStart()
        //背景遮罩透明度
        dialog?.window?.setDimAmount(0.6f)
        //默认隐藏软键盘
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        //点击外部不关闭
        dialog?.setCanceledOnTouchOutside(false)
        // Sizes the window to the full screen; the visible inset comes from the root margins set
        // in applyLayoutSizes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * 使用kotlin委托创建 mainViewModel
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        // Scoped to the activity, so the loading flag set here is shared with the host and other
        // fragments that read it.
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
}
