/*
 * Shows one deposit promotion in a full-screen dialog: its picture, title, award cap, required
 * volume, audit percentage, an optional cycle, and two tag lists of the games whose bets count
 * toward it. The promotion is stored as JSON in the fragment arguments and parsed lazily the first
 * time rechAct is read. bindViews applies the "ph" theme colours, sets up the window, then calls
 * applyLayoutSizes. applyLayoutSizes sets the margins and the dismiss listener, then runs the
 * three bind methods in order. Game ids are resolved through GameConfigManager, so ids with no
 * match are left out of the tag lists.
 */
package ui.deposit.promotion

import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.network.fromJson
import app.network.toJson
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.loadInto
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.math.MathUtils
import app.common.parseAndFormat
import app.common.hide
import app.common.show
import app.display.FontUtils

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogDepositPromotionSpecifiedGameBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class DepositPromotionSpecifiedGameDialog() : BaseBindingDialogFragment<DialogDepositPromotionSpecifiedGameBinding>() {

    /** The promotion travels in the arguments as JSON, which the system keeps when it re-creates the dialog. */
    constructor(rechAct: RechargeConfigOutput.RechAct) : this() {
        arguments = bundleOf("rechAct" to rechAct.toJson(RechargeConfigOutput.RechAct::class.java))
    }
    /**
     * Parsed on first read only; requireArguments throws if the dialog has no arguments, and the
     * !! throws if the "rechAct" key is missing.
     */
    val rechAct by lazy { requireArguments().getString("rechAct")!!.fromJson(RechargeConfigOutput.RechAct::class.java) as RechargeConfigOutput.RechAct }

    /**
     * Written as a binding extension so the views can be used directly; applyLayoutSizes calls it
     * with the lazily parsed promotion.
     */
    fun DialogDepositPromotionSpecifiedGameBinding.bindPromotionInfo(rechAct: RechargeConfigOutput.RechAct) {
        // The URL is the resource host followed directly by h5Image, with no separator inserted;
        // the placeholder drawable stays until the image loads.
        ivDepositPromotionPic.loadInto(
            AppConfigManager.getAppConfig().resServerHost + rechAct.h5Image,
            DrawableRes.promotionPlaceholder
        )
        tvTitle.text = rechAct.activityName.toString()
        tvMaxAward.text = ": ${rechAct.maxAward?.parseAndFormat()}"
        tvRequiredVolume.text = ": ${rechAct.validCheckPercentage()}"
        tvAuditAmount.text = ": ${rechAct.feePercentage()}%"

        // The cycle rows are set only while a context exists; with no context they keep the
        // visibility set in the layout.
        context?.let {
            val cycle = rechAct.getCycle(it)

            // An empty cycle hides the label and the value together, so no title is left without
            // its value.
            if (cycle.isEmpty()) {
                tvPromotionTypeTitle.hide()
                tvPromotionType.hide()
            } else {
                tvPromotionTypeTitle.show()
                tvPromotionType.show()
                tvPromotionType.text = ": $cycle"
            }
        }
    }

    /**
     * The cast to List<String> cannot be checked, but the filter before it has already removed
     * null and empty names.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindLotteryGames() {
        // Only settings with type "1" are used; a null auditGameId is looked up as an empty
        // string, and a null settings list gives an empty result.
        val gameNameList = (rechAct.betMoneySettings
            ?.filter { it.settingType == "1" }
            ?.map {
                GameConfigManager.getPlayDataGameByGameId(it.auditGameId.orEmpty())?.name
            }?.filter { it.isNullOrEmpty().not() } ?: arrayListOf()) as List<String>

        // An empty list hides the whole lottery section, but setItems still runs with the empty
        // list.
        if (gameNameList.isEmpty()) {
            binding.lotteryItemLayout.hide()
        }
        binding.lotteryTagView.setItems(gameNameList) { it }
    }

    fun bindThreePartGames() {
        // Each type "2" setting takes the typeName of the first category whose code equals its
        // auditGameCategory; no match or a missing catalogue gives null, which the filter drops.
        val categoryNames = rechAct.betMoneySettings
            ?.filter { it.settingType == "2" }
            ?.map {
                (GameConfigManager.zenvoDexData?.gameCatList ?: arrayListOf())
                    .find { category -> category.code == it.auditGameCategory }?.typeName
            }?.filter { it.isNullOrEmpty().not() }.orEmpty()

        // Type "3" settings look up their firmCode in the firm map; a missing firm or a null
        // firmName becomes "" and is filtered out.
        val firmNames = rechAct.betMoneySettings
            ?.filter { it.settingType == "3" }
            ?.map {
                (GameConfigManager.zenvoDexData?.gameFirmMap ?: linkedMapOf())[it.firmCode]?.firmName ?: ""
            }?.filter { it.isNotEmpty() }
            .orEmpty()

        // Category names come before firm names, and duplicates are kept; for example, two
        // categories and one firm give three tags.
        val gameNameList = categoryNames + firmNames
        if (gameNameList.isEmpty()) {
            binding.threePartGameItemLayout.hide()
        }
        // The list items are typed String?, so orEmpty turns each item into non-null tag text.
        binding.threePartGameTagView.setItems(gameNameList) { it.orEmpty() }
    }

    override fun DialogDepositPromotionSpecifiedGameBinding.bindViews() {
        // The colour and background overrides apply only to the "ph" theme; other themes keep the
        // layout defaults.
        if (AppConfig.countryTheme == "ph") {
            //region 设置文本颜色
            tvTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            tvSubTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            tvRequired.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvRequiredVolume.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvAudit.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvAuditAmount.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvPromotionTypeTitle.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvPromotionType.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvSubContent.setTextColor("ph_secondary_text".addAppearanceSuffix())
            tvThreePartGameTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            tvLotteryTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            line.setViewBackgroundColor("ph_divider".addAppearanceSuffix())
            // Table headers and the root take the appearance suffix and then the skin suffix,
            // while the tag tables below take only the appearance suffix.
            threePartGameTitleLayout.setViewBackgroundDrawable("bg_deposit_promotion_table_title".addAppearanceSuffix().addSkinColorSuffix())
            lotteryTitleLayout.setViewBackgroundDrawable("bg_deposit_promotion_table_title".addAppearanceSuffix().addSkinColorSuffix())
            root.setViewBackgroundDrawable("bg_agent_info_rule".addAppearanceSuffix().addSkinColorSuffix())

            viewThridGame.setViewBackgroundDrawable("bg_deposit_promotion_tagview_table".addAppearanceSuffix())
            viewLotteryGame.setViewBackgroundDrawable("bg_deposit_promotion_tagview_table".addAppearanceSuffix())

            // In night style, the two game sections also get a background tinted with the skin
            // colour.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                threePartGameLayout.setViewBackgroundColor("ph_theme_skin_design_2_night".addSkinColorSuffix())
                lotteryLayout.setViewBackgroundColor("ph_theme_skin_design_2_night".addSkinColorSuffix())
            }
        }

        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Touching outside the window does not dismiss the dialog; closing it goes through the
        // svRootLayout click listener set in applyLayoutSizes.
        dialog?.setCanceledOnTouchOutside(false)
        // The window fills the screen, so the top and bottom margins applied next set the visible
        // inset.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyLayoutSizes()
    }

    fun DialogDepositPromotionSpecifiedGameBinding.applyLayoutSizes() {
        // 47dp in pixels; a positive value below one pixel is raised to one pixel
        val topMargin = FontUtils.getDensity() * 47
        val bottomMargin = 47 * FontUtils.getDensity()
        root.updateMargins(
            0,
            MathUtils.roundToInt(if (topMargin > 0f && topMargin < 1f) 1f else topMargin),
            0,
            MathUtils.roundToInt(if (bottomMargin > 0f && bottomMargin < 1f) 1f else bottomMargin)
        )
        svRootLayout.setOnClickListener { dismiss() }
        // The content is bound after the margins are set, and bindPromotionInfo runs first, before
        // either game list.
        bindPromotionInfo(rechAct)
        bindThreePartGames()
        bindLotteryGames()
    }

    /**
     * The binding is inflated through BindingUtils for this fragment, with a null parent and false
     * as the attach argument.
     */
    override val binding: DialogDepositPromotionSpecifiedGameBinding by FragmentBindingProperty { _ ->
        BindingUtils.createFragmentBinding(
            this@DepositPromotionSpecifiedGameDialog,
            DialogDepositPromotionSpecifiedGameBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }
}
