/*
 * Displays check records in a RecyclerView, one card per UserCommissionListOutput.CheckList.
 * replaceItems swaps the backing list and triggers a full rebind. onBindViewHolder then passes the
 * position to the holder's bind, which fills amounts, status texts and colors, and builds the
 * nested NavGameAdapter rows from validGameCodeMap. Text sizes, margins and the card background
 * are set once per holder in applyLayoutStyle, scaled by FontUtils.screenScale through convertDp.
 * The ph country theme swaps colors, drawables and the arrow rotation convention, and the
 * expand/collapse state is reset on every bind so recycled holders do not keep it.
 */
package app.galvozo

import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.binding.ItemCheckListBinding
import app.ui.util.getResourceId
import app.ui.util.loadInto
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R

/**
 * 按 FontUtils.screenScale 换算尺寸；换算为整数时 0 < 值 < 1 取 1，避免被舍入为 0
 */
private inline fun <reified T : Number> Float.convertDp(): T {
    // The value is multiplied by the scale factor first, e.g. with screenScale 1.5, 8f gives 12f
    // as Float and 12 as Int.
    val px = FontUtils.screenScale * this
    // Dispatches on the reified type argument; each branch produces exactly the requested type, so
    // the cast matches.
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // Positive values below one are raised to 1 before rounding, e.g. 0.4f gives 1. Zero and
        // negatives pass through unchanged, so 0f still gives 0. Larger values round with ties
        // upward, e.g. 1.5f gives 2.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        // Same lifting rule as the Int branch, rounded to Long instead.
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * The adapter keeps its own row list. Holders read items by position at bind time, so the list
 * must only change together with a notify call.
 */
class CheckListAdapter : RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder>() {

    /**
     * Filled only by replaceItems, which copies the elements in, so later changes to the caller's
     * list are not seen here.
     */
    private val items = mutableListOf<UserCommissionListOutput.CheckList>()

    /**
     * 替换数据，并刷新 UI
     */
    fun replaceItems(newList: List<UserCommissionListOutput.CheckList>) {
        // Clearing before addAll means an empty newList leaves the adapter with zero rows.
        items.clear()
        items.addAll(newList)
        // Full refresh: every visible holder is rebound through bind.
        notifyDataSetChanged()
    }

    /**
     * ViewHolder
     */
    inner class CheckListViewHolder(val binding: ItemCheckListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, so styling and child-list setup persist through recycling. Only
         * per-item data is set in bind.
         */
        init {
            applyLayoutStyle(binding)

            // 初始化 RecyclerView
            binding.h.apply {
                // Each holder gets its own child adapter instance; bind reaches it through a safe
                // cast and replaces its rows.
                layoutManager = LinearLayoutManager(context)
                adapter = NavGameAdapter() // NavGameAdapter 的数据会在 bind 中动态更新

                // The guard ensures that at most one GridSpacingDecoration is added here, even if
                // h already carries a decoration.
                if (itemDecorationCount == 0) {
                    addItemDecoration(GridSpacingDecoration())
                }

            }

            // 点击展开/收起（state 为 3 时表示已展开）
            binding.y.setOnClickListener {
                // Rotations are mirrored under ph, where applyLayoutStyle sets a different arrow
                // drawable starting at 0°. Collapsing gives 0° on ph and 180° elsewhere, and
                // expanding gives the reverse. bind reapplies the same collapsed values.
                if (binding.d.state == 3) {
                    binding.f.rotation = if (AppConfig.countryTheme == "ph") 0f else 180f
                    binding.d.collapse()
                } else {
                    binding.f.rotation = if (AppConfig.countryTheme == "ph") 180f else 0f
                    binding.d.expand()
                }
            }
        }

        /**
         * Reads the row directly from items, so position must be in 0 until items.size. Every view
         * is reset here because holders are reused across rows.
         */
        fun bind(position: Int) {
            val item = items[position]

            // ph 主题相关 UI
            if (AppConfig.countryTheme == "ph") {
                // Under ph, c is hidden only on the first row; other themes leave its visibility
                // as inflated.
                binding.c.isVisible = position != 0
            }

            // 是否展示 Header
            binding.e.isVisible = item.isShowHeader

            // 类型：2=账户流水，其他=打码
            val isTransaction = item.type == 2

            // Icon and label choose between two fixed resources by type, with ic_placeholder
            // passed as the second drawable.
            binding.g.loadInto(
                if (isTransaction) R.drawable.ic_count_ago_desposit else R.drawable.ic_checklist_down_gray,
                R.drawable.ic_placeholder
            )
            binding.i.setText(if (isTransaction) R.string.str_id_abcde_1162 else R.string.str_id_abcde_1164)

            // Only type 2 rows look at rechType; every other type gets one shared label. Matching
            // uses exact strings, so a null or unknown rechType falls into else, which uses the
            // same resource as "12".
            val rechTypeRes = when {
                !isTransaction -> R.string.str_id_abcde_1534
                item.rechType == "5" -> R.string.str_id_abcde_1539
                item.rechType == "7" -> R.string.str_id_abcde_1541
                item.rechType == "8" -> R.string.str_id_abcde_1543
                item.rechType == "9" -> R.string.str_id_abcde_1540
                item.rechType == "10" -> R.string.str_id_abcde_1546
                item.rechType == "11" -> R.string.str_id_abcde_1542
                item.rechType == "12" -> R.string.str_id_abcde_1458
                item.rechType == "13" -> R.string.str_id_abcde_1459
                item.rechType == "14" -> R.string.str_id_abcde_1452
                item.rechType == "15" -> R.string.str_id_abcde_1460
                item.rechType == "16" -> R.string.str_id_abcde_1538
                item.rechType == "17" -> R.string.str_id_abcde_3228
                item.rechType == "productRedeem" -> R.string.str_id_abcde_1544
                item.rechType == "questReward" -> R.string.str_id_abcde_1545
                item.rechType == "galroLin" -> R.string.str_id_abcde_6056
                else -> R.string.str_id_abcde_1458
            }
            binding.r.text = binding.r.context.getString(rechTypeRes)
            // Only isPass == 1 selects R.color.theme; 0, null or any other value gets gray_red.
            // The same color is used for t and for the first amount in j.
            val statusColor = ContextCompat.getColor(
                binding.root.context,
                if (item.isPass == 1) R.color.theme else R.color.gray_red
            )

            binding.t.text = binding.root.context.getString(
                if (item.isPass == 1) R.string.str_id_abcde_1457 else R.string.fund_process
            )
            binding.t.setTextColor(statusColor)

            binding.s.text = item.rechOrderNo
            // A null addTime reaches the formatter as null.
            binding.q.text = TimeUtil.formatTimeDateDayFirstNoSeconds(item.addTime?.toLong())
            binding.k.text = AppConfigManager.currencySign
            // Builds "finished/required" from finishValidAmount and validCheckAmount. The span
            // covers 0 until the length of the formatted first amount, so only that number takes
            // statusColor; the slash and second amount keep j's own color.
            binding.j.text = SpannableStringBuilder().apply {
                append(SpannableStringBuilder(CurrencyFormat.parseAndFormat(item.finishValidAmount)).apply {
                    setSpan(
                        ForegroundColorSpan(statusColor),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                append("/")
                append(CurrencyFormat.parseAndFormat(item.validCheckAmount))
            }

            binding.w.text = AppConfigManager.currencySign
            binding.v.text = CurrencyFormat.parseAndFormat(item.unFinishValidAmount)
            // Color precedence: passed rows use the theme color; otherwise ph uses a color looked
            // up by name, and other themes use gray_5f.
            binding.v.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    when {
                        item.isPass == 1 -> R.color.theme
                        // The name is built at runtime with addAppearanceSuffix and resolved as a
                        // "color" resource.
                        AppConfig.countryTheme == "ph" -> getResourceId(
                            binding.root.context,
                            "color",
                            "ph_primary_text".addAppearanceSuffix()
                        )

                        else -> R.color.gray_5f
                    }
                )
            )


            binding.o.text = AppConfigManager.currencySign
            binding.n.text = if (item.deductMoney == null || item.deductMoney?.toDoubleOrNull() == 0.0) {
                CurrencyFormat.parseAndFormat(item.deductMoney)
            } else {
                "-${CurrencyFormat.parseAndFormat(item.deductMoney)}"
            }

            // 展开/收起区域
            val hasGameData =
                !item.validGameCodeMap.isNullOrEmpty() && AppConfigManager.isEnableNewWithdrawCheck()

            // The toggle row, m, u and the arrow show only when the map has entries and
            // AppConfigManager.isEnableNewWithdrawCheck() is true; both conditions are required.
            binding.y.isVisible = hasGameData
            binding.m.isVisible = hasGameData
            binding.u.isVisible = hasGameData
            binding.f.isVisible = hasGameData

            // Each bind starts collapsed with the matching arrow angle, so a row expanded earlier
            // does not stay open after its holder is recycled.
            binding.d.collapse()
            binding.f.rotation = if (AppConfig.countryTheme == "ph") 0f else 180f

            // Child rows as (label, value) pairs. At most two are added: one for third-party names
            // and one for lottery.
            val gamePairs = mutableListOf<Pair<String, String>>()

            val thirdNames = mutableListOf<CharSequence>() //三方游戏
            val firmNames = mutableListOf<CharSequence>() // 游戏厂商

            // 第三方游戏
            if (hasGameData) {
                // The "third" value is a comma list. Each entry is either a bare GameMenu name or
                // a code with one '#' whose part after it is a firm code, e.g. "DZ,X#abc" adds the
                // DZ label and the firm name for "abc". Entries with more than one '#' match
                // neither branch and are dropped. trim applies only to the whole string, so spaces
                // after commas stay in an entry and it will not match a name.
                item.validGameCodeMap?.get("third")?.trim()?.split(",")?.forEach {
                    val pairs = it.split("#")

                    if (pairs.size == 1) {
                        // Compared against enum constant names exactly and case-sensitively.
                        // Unknown names give null and are skipped, as are resources that resolve
                        // to an empty string.
                        val gameRes = when (it) {
                            HomeFirstLevelMenuCategory.GameMenu.BY.name -> R.string.str_id_abcde_4067
                            HomeFirstLevelMenuCategory.GameMenu.CP.name -> R.string.str_id_abcde_4077
                            HomeFirstLevelMenuCategory.GameMenu.DJ.name -> R.string.str_id_abcde_4069
                            HomeFirstLevelMenuCategory.GameMenu.DZ.name -> R.string.str_id_abcde_4082
                            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name -> R.string.str_id_abcde_4072
                            HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> R.string.str_id_abcde_4074
                            HomeFirstLevelMenuCategory.GameMenu.MINI.name -> R.string.str_id_abcde_4073
                            HomeFirstLevelMenuCategory.GameMenu.QP.name -> R.string.str_id_abcde_4071
                            HomeFirstLevelMenuCategory.GameMenu.SP.name -> R.string.str_id_abcde_4070
                            else -> null
                        }
                        gameRes?.let { resId ->
                            binding.root.context.getString(resId)
                                .takeIf { it.isNotEmpty() }
                                ?.let { thirdNames.add(it) }
                        }
                    }


                    if (pairs.size == 2) {
                        // Firm names come from GameConfigManager.zenvoDexData. If that data is
                        // null, the code is absent, or firmName is null or empty, nothing is
                        // added.
                        pairs.last().let { firmCode ->
                            GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)?.firmName
                                .takeIf { !it.isNullOrEmpty() }
                                ?.let { firmNames.add(it) }
                        }
                    }
                }

                // Category labels come before firm names, joined with ", ", e.g. two labels and
                // one firm give "A, B, F".
                val thirdText = (thirdNames + firmNames).joinToString(", ")
                // An empty result means neither list got a name, so no third-party row is added.
                if (thirdText.length > 0) {
                    gamePairs.add(
                        binding.root.context.getString(R.string.str_id_abcde_4068) to thirdText
                    )
                }

                // 彩票游戏
                item.validGameCodeMap?.get("lottery")?.takeIf { it.isNotEmpty() }?.let {
                    // The lottery value is shown as stored, with no splitting or lookup; an empty
                    // or missing value adds nothing.
                    gamePairs.add(
                        binding.root.context.getString(R.string.str_id_abcde_4077) to it
                    )
                }
                // 更新子列表
                (binding.h.adapter as? NavGameAdapter)?.updateItems(gamePairs)
            } else {
                (binding.h.adapter as? NavGameAdapter)?.updateItems(emptyList())
            }
        }

        /**
         * Called once from init. Sizes are pixels from convertDp, so they follow
         * FontUtils.screenScale at holder creation and are not recomputed on bind.
         */
        private fun applyLayoutStyle(binding: ItemCheckListBinding) {
            binding.i.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.convertDp<Float>())
            // ph colors are resolved by resource name through addAppearanceSuffix, some also
            // through addSkinColorSuffix; other themes keep the inflated layout's colors.
            if (AppConfig.countryTheme == "ph") {
                binding.c.setViewBackgroundDrawable("ph_divider".addAppearanceSuffix()) // 分割线
                binding.i.setTextColor("ph_primary_text".addAppearanceSuffix()) // 账户流水打码量属性文本
                binding.r.setTextColor("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) // 活动名称
                binding.s.setTextColor("ph_primary_text".addAppearanceSuffix()) // 订单号
                binding.l.setTextColor("ph_primary_text".addAppearanceSuffix())// 有效打码量title
                binding.x.setTextColor("ph_primary_text".addAppearanceSuffix())// 剩余打码量title
                binding.p.setTextColor("ph_primary_text".addAppearanceSuffix()) // 扣除金额title
                binding.p.setTextColor("ph_primary_text".addAppearanceSuffix()) // 扣除金额title
                binding.k.setTextColor("ph_primary_text".addAppearanceSuffix()) // 货币符号
                binding.w.setTextColor("ph_primary_text".addAppearanceSuffix()) // 货币符号
                binding.o.setTextColor("ph_primary_text".addAppearanceSuffix()) // 货币符号
                binding.v.setTextColor("ph_primary_text".addAppearanceSuffix()) // 剩余打码量
                binding.n.setTextColor("ph_primary_text".addAppearanceSuffix()) // 扣除金额
                binding.m.setTextColor("ph_primary_text".addAppearanceSuffix())
                binding.u.setTextColor("ph_primary_text".addAppearanceSuffix()) // 游戏
                binding.f.setImageDrawable("ic_funding_detail_arrow".addAppearanceSuffix()) // 箭头
                // A starting angle of 0 on ph matches the collapsed value used by the click
                // listener and bind.
                binding.f.rotation = 0f
            }
            // 固定布局间距，通过 FontUtils.screenScale 换算
            binding.b.setPadding(
                0,
                14f.convertDp<Int>(),
                0,
                8f.convertDp<Int>()
            )
            // The card background is built in code: a rectangle with a scaled radius of 8, filled
            // white or with the ph card color.
            binding.b.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8f.convertDp<Float>()
                    setColor(
                        ContextCompat.getColor(
                            binding.b.context,
                            if (AppConfig.countryTheme == "ph") {
                                getResourceId(
                                    binding.b.context,
                                    "color",
                                    "ph_main_card_bg".addAppearanceSuffix()
                                        .addSkinColorSuffix()
                                )
                            } else {
                                R.color.white
                            }
                        )
                    )
                }


            // clone captures the root's current constraints, so these edits keep its existing
            // connections and only change sizes and margins.
            ConstraintSet().apply {
                clone(binding.root)
                constrainWidth(binding.g.id, 16f.convertDp<Int>())
                constrainHeight(binding.g.id, 16f.convertDp<Int>())

                // 账户流水与打码量
                setMargin(binding.i.id, ConstraintSet.START, 4f.convertDp<Int>())

                // cardView
                setMargin(binding.b.id, ConstraintSet.START, 16f.convertDp<Int>())
                setMargin(binding.b.id, ConstraintSet.TOP, 8f.convertDp<Int>())
                setMargin(binding.b.id, ConstraintSet.END, 16f.convertDp<Int>())
                // applyTo comes after all edits; changes made to the set afterwards would not
                // reach the views.
                applyTo(binding.root)
            }


            binding.r.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.convertDp<Float>()) // 活动名称

            // Detail texts share the scaled size 12, while i and r use 14.
            binding.t.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.s.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.q.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.l.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.k.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.j.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>()) // 有效/订单需打码量
            binding.x.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.w.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.v.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.p.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.o.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.n.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.m.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())
            binding.u.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.convertDp<Float>())

            // Works on b's own children, so the set is cloned from b and applied back to b rather
            // than to root.
            ConstraintSet().apply {
                clone(binding.b)
                setMargin(binding.r.id, ConstraintSet.START, 16f.convertDp<Int>())  // 活动名称

                setMargin(
                    binding.t.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.s.id,
                    ConstraintSet.START,
                    16f.convertDp<Int>()
                )
                // s is spaced 24 scaled units from its top anchor, l 28, and the later rows 16.
                setMargin(
                    binding.s.id,
                    ConstraintSet.TOP,
                    24f.convertDp<Int>()
                )
                setMargin(
                    binding.q.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )

                // 有效打码量
                setMargin(
                    binding.l.id,
                    ConstraintSet.START,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.l.id,
                    ConstraintSet.TOP,
                    28f.convertDp<Int>()
                )
                setMargin(
                    binding.k.id,
                    ConstraintSet.END,
                    4f.convertDp<Int>()
                )
                setMargin(
                    binding.j.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )

                setMargin(
                    binding.x.id,
                    ConstraintSet.START,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.x.id,
                    ConstraintSet.TOP,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.w.id,
                    ConstraintSet.END,
                    4f.convertDp<Int>()
                )
                setMargin(
                    binding.v.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )

                setMargin(
                    binding.p.id,
                    ConstraintSet.START,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.p.id,
                    ConstraintSet.TOP,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.o.id,
                    ConstraintSet.END,
                    4f.convertDp<Int>()
                )

                setMargin(
                    binding.n.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )
                // Fixed scaled height for y, the view whose click toggles d.
                constrainHeight(
                    binding.y.id,
                    28f.convertDp<Int>()
                )

                setMargin(
                    binding.m.id,
                    ConstraintSet.START,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.m.id,
                    ConstraintSet.TOP,
                    16f.convertDp<Int>()
                )
                setMargin(
                    binding.u.id,
                    ConstraintSet.END,
                    4f.convertDp<Int>()
                )

                // 箭头
                constrainWidth(binding.f.id, 12f.convertDp<Int>())
                constrainHeight(binding.f.id, 12f.convertDp<Int>())
                setMargin(
                    binding.f.id,
                    ConstraintSet.END,
                    16f.convertDp<Int>()
                )

                // A gone margin applies only while the view that d's top constraint points to is
                // GONE.
                setGoneMargin(
                    binding.d.id,
                    ConstraintSet.TOP,
                    8f.convertDp<Int>()
                )
                applyTo(binding.b)
            }
        }
    }

    /**
     * Inflates a fresh binding without attaching it to parent, since RecyclerView adds the view
     * itself; the holder's init then applies styling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        return CheckListViewHolder(
            ItemCheckListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * Delegates to the holder, which reads items itself.
     */
    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Has no overrides, so it keeps ItemDecoration's default zero offsets and draws nothing.
     */
    class GridSpacingDecoration :
        RecyclerView.ItemDecoration()
}
