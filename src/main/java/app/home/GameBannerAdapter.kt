/*
 * Feeds a repeating banner of game firm cards to a RecyclerView, drawing each card in one of two
 * layouts picked by the current appearance style. GameBannerAdapter creates a day or night holder
 * and maps every adapter position back onto its items list. Each holder's bind fills the hot,
 * recommended, certification and maintenance markers, a background image and a click handler from
 * one HomeTabPageData. It also adjusts the title image and info text per item through
 * ConstraintSet and guideline percentages, looked up by the icon name GameConfigManager returns.
 * Taps go to onFirmClick when it is set, otherwise to PopupManager.
 */
package app.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TagCardBinding3
import app.binding3.UserCardBinding
import app.common.PopupManager
import app.common.ViewVisibilityUtils
import app.common.disableBriefly
import app.display.FontUtils as DisplayUtils
import zenvodex.GameLauncher as FirmTextProvider
import app.theme.AppConfig
import app.ui.util.updateMargins
import game.status.isCertified
import game.status.isFirmSysClosed
import game.status.isHotFirm
import game.status.isOfficialRecommendedFirm
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * pageCount is a constructor value, so every day card of one adapter takes the same branch in
 * bind. It is also passed to measureItem each time a card is inflated.
 */
class GameBannerAdapter(
    private val category: String,
    val pageCount: Int,
) : GameFirmAdapter() {

    /**
     * Optional tap callback that receives the firm code; while it is null, taps open the firm
     * through PopupManager instead. handleClick reads it at tap time, so setting it after binding
     * still takes effect.
     */
    var onFirmClick: ((String) -> Unit)? = null

    /**
     * Real number of entries, distinct from getItemCount, which can be Integer.MAX_VALUE; use this
     * value to turn an adapter position into an index.
     */
    val dataSize: Int
        get() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The position is wrapped by dataSize: with 3 items, position 7 binds items[7 % 3] =
        // items[1]. Every item must be a HomeTabPageData, else the cast throws here, outside the
        // holders' try blocks; holders of any other type are left unbound.
        when (holder) {
            is DayBannerHolder -> holder.bind(items[position % dataSize] as HomeTabPageData)
            is NightBannerHolder -> holder.bind(items[position % dataSize] as HomeTabPageData)
        }
    }

    /**
     * With 0 or 1 items the real count is reported, so an empty list has no positions (and the
     * modulo above never divides by zero) and a single card does not repeat. From 2 items on, the
     * count is Integer.MAX_VALUE, so positions cycle through the list.
     */
    override fun getItemCount(): Int = when (dataSize) {
        0, 1 -> dataSize
        else -> Integer.MAX_VALUE
    }

    /**
     * The holder type follows AppConfig.appearanceStyle at creation time, not viewType: NIGHT gets
     * the night card, while DAY or any other style gets the day card. Holders created earlier keep
     * their layout if the style changes later.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GameFirmViewHolder = when (AppConfig.appearanceStyle) {
        AppearanceStyle.NIGHT -> NightBannerHolder(inflateNightBinding(parent, this, pageCount))
        AppearanceStyle.DAY -> DayBannerHolder(inflateDayBinding(parent, this, pageCount))
        else -> DayBannerHolder(inflateDayBinding(parent, this, pageCount))
    }

    /**
     * Day-style card over UserCardBinding; bind rewrites constraints, guidelines and visibilities
     * on every call, because a recycled view keeps whatever the previous item set.
     */
    inner class DayBannerHolder(
        private val binding: UserCardBinding,
    ) : GameFirmViewHolder(binding.root) {

        override fun bind(data: HomeTabPageData) {
            // An exception from any step below is printed and swallowed, and the steps after the
            // failing one are skipped for this bind.
            try {
                // bindSingleFirm pins the info text to the card bottom, while bindDayGameIcon
                // places it under a guideline chosen by icon name.
                if (pageCount > 1) {
                    bindSingleFirm(binding, data.gameFirm?.firmCode)
                } else {
                    bindDayGameIcon(
                        binding = binding,
                        iconType = GameConfigManager.ZenvoDexIconType.HOME,
                        cateCode = data.gameFirm?.gameCateCode,
                        firmCode = data.gameFirm?.firmCode,
                    )
                }
                // The day card passes the hot flag to the image view itself, whereas the night
                // card toggles a separate ivHot view.
                binding.ivImage.setHot(isHotFirm(data.gameFirm))
                setBackgroundImage(binding.ivImage, data.gameFirm)
                binding.recommendTag.apply {
                    isVisible = data.gameFirm.isOfficialRecommendedFirm()
                    updateLayout(
                        isAlignStart = false,
                        isAlignTop = true,
                    )
                }
                binding.certificationTag.setStatusTags(
                    isCertification = data.gameFirm.isCertified(),
                    isMaintain = data.gameFirm.isFirmSysClosed(),
                )
                // The listener is replaced on each bind, so it captures this item's data and not
                // the data of the item the view showed before.
                binding.root.setOnClickListener { handleClick(this@GameBannerAdapter, data, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Calls disableBriefly on the tapped view before dispatching. With no onFirmClick, the
         * whole HomeTabPageData goes to PopupManager; with one, only the firm code is passed, or
         * an empty string when gameFirm or its firmCode is null.
         */
        private fun handleClick(
            adapter: GameBannerAdapter,
            data: HomeTabPageData,
            view: View,
        ) {
            view.disableBriefly()
            if (adapter.onFirmClick == null) {
                PopupManager.openGameFirmFromHomeTab(view.context, data)
            } else {
                adapter.onFirmClick?.invoke(data.gameFirm?.firmCode ?: "")
            }
        }

        /**
         * Clones the current constraints of clGameBannerLayout and drops the info text's start,
         * end and top links. It then gives the text MATCH_CONSTRAINT width, ties its bottom to the
         * parent bottom and applies the set back; every other child keeps its constraints.
         */
        private fun bindSingleFirm(
            binding: UserCardBinding,
            firmCode: String?,
        ) {
            ViewVisibilityUtils.show(binding.ivGameBannerTitle)
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            constraintSet.constrainWidth(binding.tvGameBannerInfo.id, ConstraintSet.MATCH_CONSTRAINT)
            // sub-pixel values are rounded up to one pixel
            val bottomMargin = 10 * DisplayUtils.density
            // The margin is in pixels: at density 2.75, 10 × 2.75 = 27.5, which roundToInt turns
            // into 28.
            constraintSet.connect(
                binding.tvGameBannerInfo.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (if (bottomMargin > 0f && bottomMargin < 1f) 1f else bottomMargin).roundToInt(),
            )
            constraintSet.applyTo(binding.clGameBannerLayout)

            // The text is assigned before the feature-hiding check, so a hidden view still carries
            // the current firm's text.
            binding.tvGameBannerInfo.text =
                FirmTextProvider.getDebtText(binding.root.context, firmCode)

            // Only this flag hides the info text and the banner button here; this method never
            // shows them again when the flag is off.
            if (AppConfigManager.isFeaturesHiding) {
                ViewVisibilityUtils.hide(binding.tvGameBannerInfo)
                ViewVisibilityUtils.hide(binding.ivGameBannerBtn)
            }
        }

        /**
         * First resets the card to a base state: info text, clGameBannerLayout and
         * ivGameBannerTitle invisible, ivGameBannerTitleRight shown, info text anchored under
         * layoutRight. It then picks guideline percents by the icon name for this category and
         * firm. Every branch, the else included, ends in showTitleWithGuidelines, so the base
         * anchoring is always replaced by one under guidelineOne and ivGameBannerTitle is always
         * shown. clGameBannerLayout and the info text stay invisible on this path.
         */
        private fun bindDayGameIcon(
            binding: UserCardBinding,
            iconType: GameConfigManager.ZenvoDexIconType,
            cateCode: String?,
            firmCode: String?,
        ) {
            ViewVisibilityUtils.makeInvisible(binding.tvGameBannerInfo)
            ViewVisibilityUtils.makeInvisible(binding.clGameBannerLayout)
            ViewVisibilityUtils.makeInvisible(binding.ivGameBannerTitle)
            ViewVisibilityUtils.show(binding.ivGameBannerTitleRight)
            constrainInfoBelow(binding, binding.clGameBannerLayout, false)
            // Each first value is guidelineOne's percent, 0.4412 or 0.4118 in this table. Each
            // second value is above 0 and so always moves guidelineFour. An unknown or null name
            // takes the else pair, which equals the sp_imsb entry.
            val gameIconName =
                GameConfigManager.getZenvoDexIconNameFromLocal(iconType, cateCode, firmCode)
            // guideline positions depend on the artwork of each game icon
            when (gameIconName) {
                "sp_cgsp" -> showTitleWithGuidelines(binding, 0.4412f, 0.2754f)
                "sp_imsb" -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
                "sp_ksbe" -> showTitleWithGuidelines(binding, 0.4412f, 0.2768f)
                "sp_sbta" -> showTitleWithGuidelines(binding, 0.4412f, 0.6942f)
                "sp_sbty" -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
                "esport_esportsbull" -> showTitleWithGuidelines(binding, 0.4412f, 0.6777f)
                "sp_sportsbook" -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
                "qp_leg" -> showTitleWithGuidelines(binding, 0.4118f, 0.7217f)
                "sp_virtualsports" -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
                "sp_cmd" -> showTitleWithGuidelines(binding, 0.4412f, 0.6942f)
                "by_jilifish" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "by_7" -> showTitleWithGuidelines(binding, 0.4412f, 0.7116f)
                "by_65" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "by_66" -> showTitleWithGuidelines(binding, 0.4412f, 0.7072f)
                "by_yl" -> showTitleWithGuidelines(binding, 0.4412f, 0.2913f)
                "dj_eg" -> showTitleWithGuidelines(binding, 0.4412f, 0.2884f)
                "qp_km" -> showTitleWithGuidelines(binding, 0.4412f, 0.2783f)
                "qp_kx" -> showTitleWithGuidelines(binding, 0.4118f, 0.277f)
                "qp_ky" -> showTitleWithGuidelines(binding, 0.4118f, 0.2638f)
                "qp_mp" -> showTitleWithGuidelines(binding, 0.4118f, 0.7261f)
                "qp_v8" -> showTitleWithGuidelines(binding, 0.4118f, 0.7217f)
                "sp_61" -> showTitleWithGuidelines(binding, 0.4412f, 0.2754f)
                "sp_64" -> showTitleWithGuidelines(binding, 0.4412f, 0.6942f)
                "sp_cr" -> showTitleWithGuidelines(binding, 0.4412f, 0.2797f)
                "sp_fb" -> showTitleWithGuidelines(binding, 0.4412f, 0.2754f)
                "sp_tf" -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
                "esport_tf" -> showTitleWithGuidelines(binding, 0.4412f, 0.2866f)
                "by_ksby" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "qp_cgqp" -> showTitleWithGuidelines(binding, 0.4118f, 0.2736f)
                "qp_ksqp" -> showTitleWithGuidelines(binding, 0.4118f, 0.2783f)
                "dj_sv128" -> showTitleWithGuidelines(binding, 0.4412f, 0.6928f)
                "dj_ws168" -> showTitleWithGuidelines(binding, 0.4412f, 0.6942f)
                "by_splusfish" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "by_fcfish" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "qp_boleqp" -> showTitleWithGuidelines(binding, 0.4118f, 0.7275f)
                "by_tpfish" -> showTitleWithGuidelines(binding, 0.4412f, 0.7072f)
                "qp_pokerq" -> showTitleWithGuidelines(binding, 0.4118f, 0.2884f)
                "sp_vplobby" -> showTitleWithGuidelines(binding, 0.4412f, 0.6899f)
                "dj_wcf888" -> showTitleWithGuidelines(binding, 0.4412f, 0.2884f)
                "by_jilifish_s" -> showTitleWithGuidelines(binding, 0.4412f, 0.2942f)
                "dj_ds88" -> showTitleWithGuidelines(binding, 0.4412f, 0.6873f)
                "dj_ga28" -> showTitleWithGuidelines(binding, 0.4412f, 0.2884f)
                "dj_odin" -> showTitleWithGuidelines(binding, 0.4412f, 0.2875f)
                "by_acewinfish" -> showTitleWithGuidelines(binding, 0.4412f, 0.7072f)
                "sp_esportsbull" -> showTitleWithGuidelines(binding, 0.4412f, 0.2768f)
                "sp_newug" -> showTitleWithGuidelines(binding, 0.4412f, 0.2768f)
                else -> showTitleWithGuidelines(binding, 0.4412f, 0.6913f)
            }

            binding.tvGameBannerInfo.text =
                FirmTextProvider.getDebtText(binding.root.context, firmCode)

            // This check runs after the guideline branch, so its hiding wins over any visibility
            // set above.
            if (AppConfigManager.isFeaturesHiding) {
                ViewVisibilityUtils.hide(binding.tvGameBannerInfo)
                ViewVisibilityUtils.hide(binding.ivGameBannerBtn)
            }
        }

        /**
         * Shows ivGameBannerTitle, re-anchors the info text's top to guidelineOne's bottom, then
         * moves the guidelines. Once applied, the info text follows wherever guidelineOne lands.
         */
        private fun showTitleWithGuidelines(
            binding: UserCardBinding,
            horizontal: Float,
            vertical: Float,
        ) {
            ViewVisibilityUtils.show(binding.ivGameBannerTitle)
            constrainInfoBelow(binding, binding.clGameBannerLayout, true)
            setGuidelinePercents(binding, horizontal, vertical)
        }

        private fun setGuidelinePercents(
            binding: UserCardBinding,
            horizontal: Float,
            vertical: Float,
        ) {
            binding.guidelineOne.setGuidelinePercent(horizontal)
            // A vertical value of 0 or below leaves guidelineFour at whatever percent it already
            // held, from the layout or an earlier bind; guidelineOne is always set.
            if (vertical > 0) {
                binding.guidelineFour.setGuidelinePercent(vertical)
            }
        }

        private fun constrainInfoBelow(
            binding: UserCardBinding,
            anchor: ConstraintLayout,
            placeBelowGuideline: Boolean,
        ) {
            // Works on a clone of the anchor's current constraints, so only the info text's top
            // link changes. applyTo affects only children of the anchor, so tvGameBannerInfo and
            // the target guideline or view must sit inside it.
            val constraintSet = ConstraintSet()
            constraintSet.clone(anchor)
            if (placeBelowGuideline) {
                constraintSet.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.TOP,
                    binding.guidelineOne.id,
                    ConstraintSet.BOTTOM,
                )
            } else {
                constraintSet.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.TOP,
                    binding.layoutRight.id,
                    ConstraintSet.BOTTOM,
                )
            }
            constraintSet.applyTo(anchor)
        }
    }

    /**
     * Night-style card over TagCardBinding3. It has no pageCount branch and never re-anchors the
     * info text below its guideline.
     */
    inner class NightBannerHolder(
        private val binding: TagCardBinding3,
    ) : GameFirmViewHolder(binding.root) {

        /**
         * These margins and the text size depend only on DisplayUtils.density, so they are set
         * once per holder rather than on each bind. At density 0.75, 1 × 0.75 = 0.75 is raised to
         * 1 px, while the hot icon's right margin is 8 × 0.75 = 6 px.
         */
        init {
            // sub-pixel values are rounded up to one pixel
            val cardTop = 1 * DisplayUtils.density
            binding.cvGameBannerLayout.updateMargins(
                top = (if (cardTop > 0f && cardTop < 1f) 1f else cardTop).roundToInt(),
            )
            val tagTop = 1 * DisplayUtils.density
            binding.vCertificationAndMaintainStatusTag.updateMargins(
                top = (if (tagTop > 0f && tagTop < 1f) 1f else tagTop).roundToInt(),
            )
            val hotRight = 8 * DisplayUtils.density
            binding.ivHot.updateMargins(
                right = (if (hotRight > 0f && hotRight < 1f) 1f else hotRight).roundToInt(),
            )
            // The size is 10 × DisplayUtils.density in raw pixels, e.g. 30 px when that is 3.
            // Being a pixel size, it ignores the system font scale.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DisplayUtils.density)
        }

        override fun bind(data: HomeTabPageData) {
            // As in the day card, an exception is printed and the remaining steps are skipped.
            try {
                // The night card always binds through the icon-name table, whatever pageCount is.
                bindNightGameIcon(
                    binding = binding,
                    iconType = GameConfigManager.ZenvoDexIconType.HOME,
                    cateCode = data.gameFirm?.gameCateCode,
                    firmCode = data.gameFirm?.firmCode,
                )
                binding.ivHot.isVisible = isHotFirm(data.gameFirm)
                setBackgroundImage(binding.ivImage, data.gameFirm)
                binding.officialTagView.apply {
                    isVisible = data.gameFirm.isOfficialRecommendedFirm()
                    updateLayout(
                        isAlignStart = false,
                        isAlignTop = true,
                    )
                }
                binding.vCertificationAndMaintainStatusTag.setStatusTags(
                    isCertification = data.gameFirm.isCertified(),
                    isMaintain = data.gameFirm.isFirmSysClosed(),
                )
                // The listener is rebound each time so the tap opens this item and not a recycled
                // one.
                binding.root.setOnClickListener { handleClick(this@GameBannerAdapter, data, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same dispatch as the day card: disableBriefly first, then either PopupManager with the
         * whole data or onFirmClick with the firm code, or an empty string when the code is null.
         */
        private fun handleClick(
            adapter: GameBannerAdapter,
            data: HomeTabPageData,
            view: View,
        ) {
            view.disableBriefly()
            if (adapter.onFirmClick == null) {
                PopupManager.openGameFirmFromHomeTab(view.context, data)
            } else {
                adapter.onFirmClick?.invoke(data.gameFirm?.firmCode ?: "")
            }
        }

        /**
         * Starts from the same base reset as the day card, with the info text anchored under
         * bodyLayout. A matched name only moves guidelineTop to 0.46 and guidelineEnd to the
         * listed percent, so that anchoring stays and ivGameBannerTitle and the info text remain
         * invisible. An unmatched or null name hides both title images and the info text instead.
         */
        private fun bindNightGameIcon(
            binding: TagCardBinding3,
            iconType: GameConfigManager.ZenvoDexIconType,
            cateCode: String?,
            firmCode: String?,
        ) {
            ViewVisibilityUtils.makeInvisible(binding.tvGameBannerInfo)
            ViewVisibilityUtils.makeInvisible(binding.clGameBannerLayout)
            ViewVisibilityUtils.makeInvisible(binding.ivGameBannerTitle)
            ViewVisibilityUtils.show(binding.ivGameBannerTitleRight)
            constrainInfoBelow(binding, binding.clGameBannerLayout, false)
            val gameIconName =
                GameConfigManager.getZenvoDexIconNameFromLocal(iconType, cateCode, firmCode)
            // guideline positions depend on the artwork of each game icon
            when (gameIconName) {
                "sp_cgsp" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_imsb" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_ksbe" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_sbta" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_sbty" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "esport_esportsbull" -> setGuidelinePercents(binding, 0.46f, 0.7986f)
                "sp_sportsbook" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "qp_leg" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "sp_virtualsports" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_cmd" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "by_jilifish" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "by_7" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "by_65" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "by_66" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "by_yl" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "qp_km" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "qp_kx" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "qp_ky" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "qp_mp" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "qp_v8" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "sp_61" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_64" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_cr" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_fb" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_tf" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "esport_tf" -> setGuidelinePercents(binding, 0.46f, 0.7986f)
                "by_ksby" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "qp_cgqp" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "qp_ksqp" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "dj_sv128" -> setGuidelinePercents(binding, 0.46f, 0.15f)
                "dj_ws168" -> setGuidelinePercents(binding, 0.46f, 0.15f)
                "by_fcfish" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "qp_boleqp" -> setGuidelinePercents(binding, 0.46f, 0.2037f)
                "by_tpfish" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "sp_vplobby" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "dj_ds88" -> setGuidelinePercents(binding, 0.46f, 0.15f)
                "dj_ga28" -> setGuidelinePercents(binding, 0.46f, 0.15f)
                "dj_odin" -> setGuidelinePercents(binding, 0.46f, 0.15f)
                "by_acewinfish" -> setGuidelinePercents(binding, 0.46f, 0.8014f)
                "sp_esportsbull" -> setGuidelinePercents(binding, 0.46f, 0.8299f)
                "sp_newug" -> setGuidelinePercents(binding, 0.46f, 0.8299f)

                else -> {
                    ViewVisibilityUtils.hide(binding.ivGameBannerTitleRight)
                    ViewVisibilityUtils.hide(binding.ivGameBannerTitle)
                    ViewVisibilityUtils.hide(binding.tvGameBannerInfo)
                }
            }

            // The text is set after the branch, so even views hidden above receive the current
            // firm's text.
            binding.tvGameBannerInfo.text =
                FirmTextProvider.getDebtText(binding.root.context, firmCode)

            // Only the info text is hidden here; this layout's rule leaves every other view as the
            // branch above set it.
            if (AppConfigManager.isFeaturesHiding) {
                ViewVisibilityUtils.hide(binding.tvGameBannerInfo)
            }
        }

        private fun setGuidelinePercents(
            binding: TagCardBinding3,
            horizontal: Float,
            vertical: Float,
        ) {
            // guidelineTop is always set; guidelineEnd is set only for values above 0, which every
            // entry in the night table has.
            binding.guidelineTop.setGuidelinePercent(horizontal)
            if (vertical > 0) {
                binding.guidelineEnd.setGuidelinePercent(vertical)
            }
        }

        private fun constrainInfoBelow(
            binding: TagCardBinding3,
            anchor: ConstraintLayout,
            placeBelowGuideline: Boolean,
        ) {
            // Same clone-and-apply step as the day card, targeting guidelineTop or bodyLayout; the
            // anchor must hold the info text and that target.
            val constraintSet = ConstraintSet()
            constraintSet.clone(anchor)
            if (placeBelowGuideline) {
                constraintSet.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.TOP,
                    binding.guidelineTop.id,
                    ConstraintSet.BOTTOM,
                )
            } else {
                constraintSet.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.TOP,
                    binding.bodyLayout.id,
                    ConstraintSet.BOTTOM,
                )
            }
            constraintSet.applyTo(anchor)
        }
    }

    companion object {
        /**
         * Inflates without attaching, since RecyclerView attaches item views itself, then hands
         * the root, the parent and pageCount to measureItem before the holder is built.
         */
        fun inflateDayBinding(
            parent: ViewGroup,
            adapter: GameBannerAdapter,
            pageCount: Int,
        ): UserCardBinding = UserCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also {
            adapter.measureItem(it.root, parent, pageCount)
        }

        /**
         * Night counterpart of inflateDayBinding, with the same non-attaching inflate and
         * measureItem step on the new root.
         */
        fun inflateNightBinding(
            parent: ViewGroup,
            adapter: GameBannerAdapter,
            pageCount: Int,
        ): TagCardBinding3 = TagCardBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also {
            adapter.measureItem(it.root, parent, pageCount)
        }
    }
}
