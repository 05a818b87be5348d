/*
 * Feeds a RecyclerView with home-tab game cards, one per HomeTabPageData, and picks a day or night
 * card layout from the global appearance style each time a holder is created. setData or
 * submitList fills the shared item list and the complete flag, and both holder kinds read these
 * when binding. While complete is true, a bind sets the hot, official-recommended and
 * certified/closed tags, places the info text with per-icon guideline fractions and loads the
 * firm's icon. Every bind then decides whether tapping the card opens the firm through
 * PopupManager. For the day card, the category string chooses between the subtitle, per-icon
 * guideline and centered-text handling.
 */
package app.home.banner2

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RecommendCardBinding
import app.binding3.RecommendCardBinding2
import app.common.PopupManager
import app.common.disableBriefly
import app.common.hideView
import app.display.screenDensity
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.dimen as Dimens
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.loadInto
import app.image.ImagePlaceholders
import app.ui.util.removeSuffixMarkers
import app.ui.util.updateMargins
import game.status.isCertified
import game.status.isFirmSysClosed
import game.status.isHotFirm
import game.status.isOfficialRecommendedFirm
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import zenvodex.GameLauncher

/**
 * category is uppercased before it is compared with the menu enum names, so "sp" and "SP" select
 * the same branch.
 */
class GameBannerAdapter(val category: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds whatever setData was given, but each holder casts its entry to HomeTabPageData, so
     * entries of any other type fail during bind.
     */
    private var items: MutableList<Any> = mutableListOf()
    private var selectedIndex: Int = 0
    /**
     * Both holders read this flag: while it is false, bind updates none of the card's views and
     * only resets the click listener.
     */
    private var complete = true
    private var enabled = true

    /**
     * A null or empty list is ignored entirely, so items, complete and the display stay as they
     * were. submitList, by contrast, clears the cards when it gets an empty list.
     */
    fun setData(dataList: List<Any>?, complete: Boolean) {
        if (!dataList.isNullOrEmpty()) {
            this.items.clear()
            this.items.addAll(dataList)
            this.complete = complete
            notifyDataSetChanged()
        }
    }

    /** Replaces the cards with [list], an empty list clearing them, and shows them complete. */
    fun submitList(list: List<HomeTabPageData>) {
        items.clear()
        items.addAll(list)
        complete = true
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getItemCount(): Int = items.size

    private fun inflateDayBinding(parent: ViewGroup): RecommendCardBinding {
        val inflater = LayoutInflater.from(parent.context)
        return RecommendCardBinding.inflate(inflater, parent, false)
    }

    private fun inflateNightBinding(parent: ViewGroup): RecommendCardBinding2 {
        val inflater = LayoutInflater.from(parent.context)
        return RecommendCardBinding2.inflate(inflater, parent, false)
    }

    /**
     * viewType is ignored. The holder kind follows AppConfig.appearanceStyle at creation time, and
     * any style other than DAY or NIGHT gets the day card. Holders already created keep their kind
     * if the style changes later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = inflateDayBinding(parent)
                // Scaled sizes between 0 and 1 px are rounded up to 1 px
                val heightPx = 136 * screenDensity()
                // Fixes the day card's root height at 136 dp in pixels, so at density 2.75 that is
                // 374 px. The night card keeps its inflated height.
                binding.root.layoutParams.height =
                    MathUtils.roundToInt(if (heightPx > 0f && heightPx < 1f) 1f else heightPx)
                DayBannerViewHolder(binding)
            }

            AppearanceStyle.NIGHT -> {
                val binding = inflateNightBinding(parent)
                NightBannerViewHolder(binding)
            }

            else -> {
                // Falls back to the day card with the same 136 dp root height.
                val binding = inflateDayBinding(parent)
                val heightPx = 136 * screenDensity()
                binding.root.layoutParams.height =
                    MathUtils.roundToInt(if (heightPx > 0f && heightPx < 1f) 1f else heightPx)
                DayBannerViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Exceptions are printed and swallowed. One example is a ClassCastException from an item
        // that is not a HomeTabPageData. When that happens, the recycled card keeps its previous
        // content and click listener.
        try {
            when (holder) {
                is DayBannerViewHolder -> holder.bind(position)
                is NightBannerViewHolder -> holder.bind(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Day appearance
    inner class DayBannerViewHolder(val binding: RecommendCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val model = items[position] as HomeTabPageData
            // isClosed stays false when complete is false, so in that case the click rule depends
            // only on the last game code.
            var isClosed = false

            if (complete){
                with(binding) {

                    binding.tagImage.setHot(isHotFirm(model.gameFirm))

                    binding.officialTag.apply {
                        isVisible = isOfficialRecommendedFirm(model.gameFirm)
                        updateLayout(isAlignStart = false, isAlignTop = true)
                    }

                    // isClosed is declared outside the with block because it also decides, after
                    // the block, whether the card is clickable.
                    isClosed = isFirmSysClosed(model.gameFirm)
                    binding.statusTag.setStatusTags(isCertified(model.gameFirm), isClosed)

                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        binding.statusTag.setupMaintainOverlay(binding.root)
                    }


                    // With location enabled, the subtitle is shown only for the SP category, and
                    // applyGameIcon runs for every category.
                    if (ClassRegistry.isLocationEnabled()){
                        subtitleText.isVisible = (category.uppercase() == HomeFirstLevelMenuCategory.GameMenu.SP.name)
                        // Example: "Alpha SPORT" loses "SPORT", is trimmed to "Alpha" and becomes
                        // "Alpha Sport". Only these three exact casings are removed. A null firm
                        // or show name leaves the text null.
                        subtitleText.text = model.gameFirm?.firmShowName
                            ?.replace("SPORT","")
                            ?.replace("sport","")
                            ?.replace("Sport","")
                            ?.trim()
                            ?.let { "$it Sport" }
                        applyGameIcon(model)

                    } else {
                        // Without location, SP and QP cards get the centered bottom info text from
                        // applyConstraints, so guideline fractions are not set for them here.
                        // Every other category goes through the per-icon mapping.
                        if (category.uppercase() == HomeFirstLevelMenuCategory.GameMenu.SP.name || category.uppercase() == HomeFirstLevelMenuCategory.GameMenu.QP.name) {
                            applyConstraints(binding, model)
                        }else {
                            applyGameIcon(model)
                        }
                    }


                    // onlineRes receives the HOME_SECOND function only when location is enabled;
                    // otherwise it gets null.
                    val function = if (ClassRegistry.isLocationEnabled()) OnlineResourceManager.FUNCTION.HOME_SECOND else null

                    // The file name here is looked up with the firm code after
                    // removeSuffixMarkers, while applyGameIcon uses the raw code, so the two
                    // lookups can resolve to different names.
                    binding.tagImage.loadInto(
                        model = OnlineResourceManager.onlineRes(
                            appearanceStyle = AppConfig.appearanceStyle,
                            function = function,
                            file = GameConfigManager.getZenvoDexIconNameFromLocal(
                                iconType = GameConfigManager.ZenvoDexIconType.HOME,
                                gameCateCode = model.gameFirm?.gameCateCode,
                                firmCode = model.gameFirm?.firmCode.removeSuffixMarkers()
                            )
                        ),
                        placeholders = ImagePlaceholders.DEFAULT,
                    )
                }
            }


            // This runs even when complete is false. The card is clickable only if a last game
            // code is stored and the firm was not found closed. Otherwise the old listener is
            // removed, which matters because recycled holders would keep the listener from their
            // previous bind.
            if (GameConfigManager.getLastGameCode().isNotEmpty() && !isClosed) {
                binding.root.setOnClickListener { view ->
                    onBannerClick(model, view)
                }

            } else {
                binding.root.setOnClickListener(null)
            }

        }

        /**
         * Cloning from innerLayout first keeps every other child's constraints, so only the info
         * text's links are replaced. Applying this again on a recycled card gives the same layout.
         */
        fun applyConstraints(binding: RecommendCardBinding, model: HomeTabPageData) {
            // Center the info text horizontally and pin it to the bottom of the layout
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.innerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            constraintSet.centerHorizontally(binding.tvGameBannerInfo.id, ConstraintSet.PARENT_ID)

            // The bottom margin is 10 dp, for example 30 px at density 3. Values under 1 px become
            // 1 px.
            val bottomMarginPx = 10 * screenDensity()
            constraintSet.connect(
                binding.tvGameBannerInfo.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                MathUtils.roundToInt(if (bottomMarginPx > 0f && bottomMarginPx < 1f) 1f else bottomMarginPx)
            )
            constraintSet.applyTo(binding.innerLayout)

            with(binding) {
                // The info text comes from getDebtText for the firm code, which may be null when
                // the model has no firm.
                tvGameBannerInfo.text = GameLauncher.getDebtText(
                    context = binding.tvGameBannerInfo.context,
                    firmCode = model.gameFirm?.firmCode
                )
                // When features are hidden, both the button image and the info text are hidden
                // after the text is set. No later bind in this class makes them visible again.
                if (AppConfigManager.isFeaturesHiding){
                    ivGameBannerBtn.hideView()
                    tvGameBannerInfo.hideView()
                }
            }

        }

        /**
         * Maps the locally resolved icon name to a pair of guideline fractions for the day card.
         * Names not listed fall to the else pair, which equals the esport_esportsbull pair.
         */
        private fun applyGameIcon(model: HomeTabPageData) {
            val iconName = GameConfigManager.getZenvoDexIconNameFromLocal(
                iconType = GameConfigManager.ZenvoDexIconType.HOME,
                gameCateCode = model.gameFirm?.gameCateCode,
                firmCode = model.gameFirm?.firmCode
            )
            // The tint is cleared first because only bingo_bingogo sets one, and a recycled card
            // must not carry that tint over to another firm.
            binding.ivGameBannerBtn.clearColorFilter()
            when (iconName) {
                "sp_cgsp" -> setGuidelines(0.4412f, 0.2754f)
                "sp_imsb" -> setGuidelines(0.4412f, 0.6913f)
                "sp_ksbe" -> setGuidelines(0.4412f, 0.2768f)
                "sp_sbta" -> setGuidelines(0.4412f, 0.6942f)
                "sp_sbty" -> setGuidelines(0.4412f, 0.6913f)
                "bingo_bingogo" -> {
                    // The tint stays on this card until the next applyGameIcon call clears it.
                    binding.ivGameBannerBtn.setColorFilter(Color.parseColor("#FF8300"))
                    setGuidelines(0.5312f, 0.2866f)
                }

                "esport_esportsbull" -> setGuidelines(0.4412f, 0.6777f)
                "sp_sportsbook" -> setGuidelines(0.4412f, 0.6913f)
                "qp_leg" -> setGuidelines(0.4118f, 0.7217f)
                "sp_virtualsports" -> setGuidelines(0.4412f, 0.6913f)
                "sp_cmd" -> setGuidelines(0.4412f, 0.6942f)
                "by_jilifish" -> setGuidelines(0.4412f, 0.2942f)
                "by_7" -> setGuidelines(0.4412f, 0.7116f)
                "by_65" -> setGuidelines(0.4412f, 0.2942f)
                "by_66" -> setGuidelines(0.4412f, 0.7072f)
                "by_yl" -> setGuidelines(0.4412f, 0.2913f)
                "dj_eg" -> setGuidelines(0.4412f, 0.2884f)
                "qp_km" -> setGuidelines(0.4412f, 0.2783f)
                "qp_kx" -> setGuidelines(0.4118f, 0.277f)
                "qp_ky" -> setGuidelines(0.4118f, 0.2638f)
                "qp_mp" -> setGuidelines(0.4118f, 0.7261f)
                "qp_v8" -> setGuidelines(0.4118f, 0.7217f)
                "sp_61" -> setGuidelines(0.4412f, 0.2754f)
                "sp_64" -> setGuidelines(0.4412f, 0.6942f)
                "sp_cr" -> setGuidelines(0.4412f, 0.2797f)
                "sp_fb" -> setGuidelines(0.4412f, 0.2754f)
                "sp_tf" -> setGuidelines(0.4412f, 0.6913f)
                "esport_tf" -> setGuidelines(0.4412f, 0.2866f)
                "by_ksby" -> setGuidelines(0.4412f, 0.2942f)
                "qp_cgqp" -> setGuidelines(0.4118f, 0.2736f)
                "qp_ksqp" -> setGuidelines(0.4118f, 0.2783f)
                "dj_sv128" -> setGuidelines(0.4412f, 0.6928f)
                "dj_ws168" -> setGuidelines(0.4412f, 0.6942f)
                "by_fcfish" -> setGuidelines(0.4412f, 0.2942f)
                "qp_boleqp" -> setGuidelines(0.4118f, 0.7275f)
                "by_tpfish" -> setGuidelines(0.4412f, 0.7072f)
                "sp_vplobby" -> setGuidelines(0.4412f, 0.6899f)
                "sp_cgsp_s" -> setGuidelines(0.4412f, 0.2754f)
                "dj_wcf888" -> setGuidelines(0.4412f, 0.2884f)
                "by_jilifish_s" -> setGuidelines(0.4412f, 0.2942f)
                "dj_ds88" -> setGuidelines(0.4412f, 0.6873f)
                "dj_ga28" -> setGuidelines(0.4412f, 0.2884f)
                "dj_odin" -> setGuidelines(0.4412f, 0.2875f)
                "by_acewinfish" -> setGuidelines(0.4412f, 0.7072f)
                "sp_esportsbull" -> setGuidelines(0.4412f, 0.2768f)
                "sp_newug" -> setGuidelines(0.4412f, 0.2768f)
                else -> setGuidelines(0.4412f, 0.6777f)
            }

            with(binding) {
                // The info text is set after the guidelines, the same way applyConstraints does
                // it, and is then hidden if features are hiding.
                tvGameBannerInfo.text =
                    GameLauncher.getDebtText(context = tvGameBannerInfo.context, firmCode = model.gameFirm?.firmCode)
                if (AppConfigManager.isFeaturesHiding){
                    ivGameBannerBtn.hideView()
                    tvGameBannerInfo.hideView()
                }
            }

        }

        /**
         * Each value is a fraction of the parent passed to Guideline.setGuidelinePercent. The
         * start guideline is always moved. The end guideline moves only for a positive value, so
         * passing 0 leaves it at its previous position. Every pair used in this adapter has a
         * positive end.
         */
        fun setGuidelines(startPercent: Float, endPercent: Float) {
            binding.startGuideline.setGuidelinePercent(startPercent)
            if (endPercent > 0) binding.endGuideline.setGuidelinePercent(endPercent)
        }

        private fun onBannerClick(model: HomeTabPageData, view: View) {
            // disableBriefly is applied to the tapped view before the firm is opened with that
            // view's context and the card's model.
            view.disableBriefly()
            PopupManager.openGameFirmFromHomeTab(view.context, model)
        }
    }

    // Night appearance
    inner class NightBannerViewHolder(val binding: RecommendCardBinding2) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Runs once per holder rather than once per bind, since these sizes do not depend on the
         * item. It sets 1 dp top margins on the card and the status tag and an 8 dp right margin
         * on the hot icon. For example, 1 dp at density 0.75 is 0.75 px, which is raised to 1 px.
         */
        init {
            val cardTopPx = screenDensity() * 1
            binding.cvGameBannerLayout.updateMargins(
                top = MathUtils.roundToInt(if (cardTopPx > 0f && cardTopPx < 1f) 1f else cardTopPx)
            )
            val tagTopPx = 1 * screenDensity()
            binding.vCertificationAndMaintainStatusTag.updateMargins(
                top = MathUtils.roundToInt(if (tagTopPx > 0f && tagTopPx < 1f) 1f else tagTopPx)
            )
            val hotRightPx = 8 * screenDensity()
            binding.ivHot.updateMargins(
                right = MathUtils.roundToInt(if (hotRightPx > 0f && hotRightPx < 1f) 1f else hotRightPx)
            )
            // The size is given in pixels as 10 × density, so it tracks screen density but not the
            // user's font-scale setting, as an sp size would.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * screenDensity())
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // The cast throws for entries that are not HomeTabPageData, and onBindViewHolder
            // catches that exception.
            val model = items[position] as HomeTabPageData
            var isClosed = false
            with(binding) {
                // While complete is false, the tags, guidelines and image keep whatever a previous
                // bind left on this recycled card.
                if (complete){
                    with(itemView) {

                        // Here the hot flag only toggles ivHot's visibility; the day card instead
                        // calls setHot on its image.
                        binding.ivHot.isVisible = isHotFirm(model.gameFirm)
                        binding.recommendTag.apply {
                            isVisible = isOfficialRecommendedFirm(model.gameFirm)
                            updateLayout(isAlignStart = false, isAlignTop = true)
                        }

                        isClosed = isFirmSysClosed(model.gameFirm)
                        binding.vCertificationAndMaintainStatusTag.setStatusTags(isCertified(model.gameFirm), isClosed)

                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)
                        }

                        // applyGameIcon runs for every category, because the night card has no
                        // category or location branch.
                        applyGameIcon(model)

                        // Unlike the day card, no resource function or placeholder is passed,
                        // and the firm code is used unchanged.
                        binding.ivImage.loadInto(
                            model = OnlineResourceManager.onlineRes(
                                appearanceStyle = AppConfig.appearanceStyle,
                                file = GameConfigManager.getZenvoDexIconNameFromLocal(
                                    iconType = GameConfigManager.ZenvoDexIconType.HOME,
                                    gameCateCode = model.gameFirm?.gameCateCode,
                                    firmCode = model.gameFirm?.firmCode
                                )
                            ),
                        )
                    }
                }

                with(binding) {
                    // Uses the same click rule as the day card, and it still runs when complete is
                    // false.
                    if (GameConfigManager.getLastGameCode()
                            .isNotEmpty() && !isClosed
                    ) {
                        root.setOnClickListener { view ->
                            onBannerClick(model, view)
                        }
                    } else {
                        root.setOnClickListener(null)
                    }
                }

            }
        }

        /**
         * In the night mapping, every listed name uses start 0.46 and only the end fraction
         * varies. Unlisted names default to an end of 0.8014. No tint is set or cleared here.
         */
        private fun applyGameIcon(model: HomeTabPageData) {
            val iconName = GameConfigManager.getZenvoDexIconNameFromLocal(
                iconType = GameConfigManager.ZenvoDexIconType.HOME,
                gameCateCode = model.gameFirm?.gameCateCode,
                firmCode = model.gameFirm?.firmCode
            )
            when (iconName) {
                "sp_cgsp" -> setGuidelines(0.4600f, 0.8299f)
                "sp_imsb" -> setGuidelines(0.4600f, 0.8299f)
                "sp_ksbe" -> setGuidelines(0.4600f, 0.8299f)
                "sp_sbta" -> setGuidelines(0.4600f, 0.8299f)
                "sp_sbty" -> setGuidelines(0.4600f, 0.8299f)
                "esport_esportsbull" -> setGuidelines(0.4600f, 0.7986f)
                "sp_sportsbook" -> setGuidelines(0.4600f, 0.8299f)
                "qp_leg" -> setGuidelines(0.4600f, 0.2037f)
                "sp_virtualsports" -> setGuidelines(0.4600f, 0.8299f)
                "sp_cmd" -> setGuidelines(0.4600f, 0.8299f)
                "by_jilifish" -> setGuidelines(0.4600f, 0.8014f)
                "by_7" -> setGuidelines(0.4600f, 0.8014f)
                "by_65" -> setGuidelines(0.4600f, 0.8014f)
                "by_66" -> setGuidelines(0.4600f, 0.8014f)
                "by_yl" -> setGuidelines(0.4600f, 0.8014f)
                "qp_km" -> setGuidelines(0.4600f, 0.2037f)
                "qp_kx" -> setGuidelines(0.4600f, 0.2037f)
                "qp_ky" -> setGuidelines(0.4600f, 0.2037f)
                "qp_mp" -> setGuidelines(0.4600f, 0.2037f)
                "qp_v8" -> setGuidelines(0.4600f, 0.2037f)
                "sp_61" -> setGuidelines(0.4600f, 0.8299f)
                "sp_64" -> setGuidelines(0.4600f, 0.8299f)
                "sp_cr" -> setGuidelines(0.4600f, 0.8299f)
                "sp_fb" -> setGuidelines(0.4600f, 0.8299f)
                "sp_tf" -> setGuidelines(0.4600f, 0.8299f)
                "esport_tf" -> setGuidelines(0.4600f, 0.7986f)
                "by_ksby" -> setGuidelines(0.4600f, 0.8014f)
                "qp_cgqp" -> setGuidelines(0.4600f, 0.2037f)
                "qp_ksqp" -> setGuidelines(0.4600f, 0.2037f)
                "dj_sv128" -> setGuidelines(0.4600f, 0.15f)
                "dj_ws168" -> setGuidelines(0.4600f, 0.15f)
                "by_fcfish" -> setGuidelines(0.4600f, 0.8014f)
                "qp_boleqp" -> setGuidelines(0.4600f, 0.2037f)
                "by_tpfish" -> setGuidelines(0.4600f, 0.8014f)
                "sp_vplobby" -> setGuidelines(0.4600f, 0.8299f)
                "sp_cgsp_s" -> setGuidelines(0.4600f, 0.8299f)
                "dj_wcf888" -> setGuidelines(0.4600f, 0.15f)
                "dj_ds88" -> setGuidelines(0.4600f, 0.15f)
                "dj_ga28" -> setGuidelines(0.4600f, 0.15f)
                "dj_odin" -> setGuidelines(0.4600f, 0.15f)
                "by_acewinfish" -> setGuidelines(0.4600f, 0.8014f)
                "sp_esportsbull" -> setGuidelines(0.4600f, 0.8299f)
                "sp_newug" -> setGuidelines(0.4600f, 0.8299f)
                else -> setGuidelines(0.4600f, 0.8014f)
            }
            // The info text is set after the guidelines, as on the day card.
            with(binding) {
                tvGameBannerInfo.text =
                    GameLauncher.getDebtText(context = tvGameBannerInfo.context, firmCode = model.gameFirm?.firmCode)

                // Only the info text is hidden here; ivGameBannerBtn is left as it is.
                if (AppConfigManager.isFeaturesHiding){
                    tvGameBannerInfo.hideView()
                }

            }
        }

        /**
         * Follows the same rule as the day holder: the start guideline always moves, and the end
         * guideline moves only for a positive fraction.
         */
        private fun setGuidelines(startPercent: Float, endPercent: Float) {
            binding.startGuideline.setGuidelinePercent(startPercent)
            if (endPercent > 0) binding.endGuideline.setGuidelinePercent(endPercent)
        }


        private fun onBannerClick(model: HomeTabPageData, view: View) {
            // As on the day card, disableBriefly is applied to the tapped view before the firm
            // opens from its context.
            view.disableBriefly()
            PopupManager.openGameFirmFromHomeTab(view.context, model)
        }

    }

}
