/*
 * Shows quest records in a RecyclerView using three card layouts, chosen per item from its
 * first-recharge tier list and overall status. replaceItems swaps the whole backing list and
 * redraws it. getItemViewType picks a type of 0, 1 or 2, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder passes the item to it. Holders set their fixed styling once in
 * init, from AppConfig theme values and FontUtils screen scale, and set per-item content in their
 * bind methods. Click handlers read the shared items list at bindingAdapterPosition and forward to
 * listener. Type 0 holders subscribe to countDownFlow while attached to the window and rebind
 * limited-time quests as it ticks.
 */
package app.quest

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.parseAndFormat
import app.display.FontUtils
import app.font.FontLoader
import app.mission.ui.MissionCardStyler
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import app.theme.AppConfig
import app.ui.binding.QuestCompactItemBinding
import app.ui.binding.QuestDetailItemBinding
import app.ui.util.getColorOrNull
import app.ui.util.launchContext
import app.ui.util.launchWhen
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import raldatro.ui.QuestCard
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow

// Rounds a scaled size to pixels, keeping sizes between 0 and 1 at one pixel.
private fun Float.toPxInt(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * countDownFlow is collected only by holders of view type 0, through launchWhen, and the adapter
 * uses it only as a trigger to rebind cards.
 */
class QuestAdapter(private val countDownFlow: SharedFlow<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // When this is null, every tap handler below does nothing, because each one calls it through
    // listener?.run.
    var listener: OnListener? = null
    // Holders index this list by bindingAdapterPosition, so changing it without a notify call
    // leaves positions out of step with what is drawn.
    internal val items = ArrayList<QuestInfoDetailData>()

    companion object

    // Each callback defaults to a no-op and is a var, so a caller can set only the ones it needs,
    // either at construction or later.
    data class OnListener(
        var onInfo: (introduction: String, title: String) -> Unit = { _, _ -> },
        var onSubmit: (data: QuestInfoDetailData) -> Unit = {},
        var onCountDownEnd: () -> Unit = {}
    )

    override fun getItemCount(): Int = items.size

    // The type depends on firstRech. Null gives 0. Exactly one entry gives 2. More than one entry
    // gives 2 if the status is COMPLETED, CLAIMABLE or IN_PROGRESS, and 1 otherwise. An empty list
    // gives 0. For example, three tiers with status CLAIMABLE give 2, and three tiers with any
    // other status give 1.
    override fun getItemViewType(position: Int): Int {
        val question = items[position]
        val extParams = question.extParams
        val firstRech = extParams?.firstRech

        return if (firstRech == null) {
            0
        } else if (firstRech.size == 1) {
            2
        } else {
            if (firstRech.size > 1) {
                when (question.taskOverallStatusType) {
                    TaskOverallStatus.COMPLETED, TaskOverallStatus.CLAIMABLE, TaskOverallStatus.IN_PROGRESS -> 2
                    else -> 1
                }
            } else {
                // Only an empty firstRech list reaches this point, because null and size 1 were
                // handled above.
                0
            }
        }
    }

    // The entries are copied into the adapter's own list, so later structural changes to the
    // caller's list do not affect it. notifyDataSetChanged then rebinds every visible row.
    fun replaceItems(data: List<QuestInfoDetailData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // This dispatches on the holder's class rather than the view type, so it stays correct as long
    // as onCreateViewHolder keeps the same mapping.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ComposeViewHolder -> {
                holder.bind(position)
            }

            is CompactQuestViewHolder -> {
                holder.bindQuest(items[position])
            }

            is DetailViewHolder -> {
                holder.bindQuest(items[position])
            }
        }
    }

    // Type 1 gives the compact card, type 2 gives the detail card, and every other value,
    // including 0, gives a QuestCard holder. Bindings inflate with attachToParent false because
    // RecyclerView adds the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                CompactQuestViewHolder(
                    QuestCompactItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            2 -> {
                DetailViewHolder(
                    QuestDetailItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> {
                ComposeViewHolder(
                    contentView = QuestCard(), parent = parent
                )
            }
        }

    }

    // Only QuestCard holders react to this. Collection starts here and is cancelled in
    // onViewDetachedFromWindow, so only cards on screen refresh on ticks.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ComposeViewHolder -> holder.startCollecting()
            is CompactQuestViewHolder -> {}
            is DetailViewHolder -> {}
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ComposeViewHolder -> holder.stopCollecting()
            is CompactQuestViewHolder -> {}
            is DetailViewHolder -> {}
        }
    }


    // One styler instance is shared by every holder this adapter creates.
    private val cardHelper = MissionCardStyler()

    // This holder serves view type 0. It wraps a QuestCard, inflates that card's view into parent,
    // and keeps parent so it can find the lifecycle owner later.
    internal inner class ComposeViewHolder(
        val contentView: QuestCard, val parent: ViewGroup
    ) : RecyclerView.ViewHolder(contentView.inflateView(parent, false)) {
        // This holds the active subscription to countDownFlow. It is null while detached, or when
        // parent has no view-tree lifecycle owner.
        private var collectJob: Job? = null

        // Layout and click handlers are set once per holder. Recycling reuses them, and the
        // handlers look up the current item on each tap instead of capturing it.
        init {
            with(contentView) {
                updateLayout(
                    isFunctional = true
                )
                setOnPrimaryAction {
                    // During removal or layout, the position can be NO_POSITION, so the tap is
                    // ignored rather than indexing items with -1.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.run {
                        onInfo(items[bindingAdapterPosition].introduction.orEmpty(),
                            items[bindingAdapterPosition].questName.orEmpty())
                    }
                }
                setOnSecondaryAction {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.run {
                        onSubmit(items[bindingAdapterPosition])
                    }
                }
            }

        }

        fun bind(position: Int) {
            contentView.bindQuest(items[position])
        }

        // If parent has no lifecycle owner, nothing is collected and the card never refreshes.
        // Each tick is skipped unless the holder has a position, the item has an endDate, and its
        // taskType is LIMITED_TIME.
        fun startCollecting() {
            collectJob = parent.findViewTreeLifecycleOwner()?.let { owner ->
                countDownFlow.launchWhen(owner) {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@launchWhen
                    if (items[bindingAdapterPosition].endDate == null) return@launchWhen
                    if(items[bindingAdapterPosition].taskType != TaskType.LIMITED_TIME) return@launchWhen
                    // The rebind runs on Main. Position is checked again inside the launch because
                    // the holder can be unbound between scheduling and running.
                    owner.lifecycleScope.launch(Dispatchers.Main + launchContext()) {
                        // Refresh the card so the remaining time is shown
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            contentView.bindQuest(items[bindingAdapterPosition])
                        }
                    }
                }
            }
        }

        // Resetting to null makes a second detach, or a detach without an attach, do nothing.
        fun stopCollecting() {
            collectJob?.cancel()  // 取消收集协程
            collectJob = null
        }
    }

    // This holder serves view type 2 and shows a single tier's amount and reward. Everything in
    // init is fixed per holder, and bindQuest fills the parts that vary per item.
    private inner class DetailViewHolder(val binding: QuestDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Stroke width is 0.6 × scale, and any value strictly between 0 and 1 becomes 1 px.
            // Scale 1.5 gives 0.9, which becomes 1. Scale 3 gives 1.8, which rounds to 2. If a
            // color lookup by name returns null, 0 is used.
            binding.root.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f * FontUtils.getScreenScale()
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        binding.root.context.getColorOrNull(addAppearanceSuffix("ph_divider")) ?: 0
                    )
                    // This branch already requires NIGHT, so the night fill is always applied
                    // here.
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) setColor(
                        binding.root.context.getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night")) ?: 0
                    )
                } else {
                    setColor(0xFFFFFFFF.toInt())
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        Color.parseColor("#D9DDE4")
                    )
                }
            }

            // The info tap passes the item's introduction and questName, with null replaced by an
            // empty string.
            cardHelper.bindTopTitle(
                binding.ivTopTitleBg,
                binding.tvMissionName,
                binding.infoClickView,
                binding.ivInfo
            ) {
                listener?.run {
                    onInfo(
                        items[bindingAdapterPosition].introduction.orEmpty(),
                        items[bindingAdapterPosition].questName.orEmpty()
                    )
                }
            }
            // Sizes are scaled design values. Scale 1.5 gives 90 × 36 px. toPxInt lifts fractional
            // sizes below 1 up to 1 px.
            setSize(
                binding.ivBanner,
                (60f * FontUtils.getScreenScale()).toPxInt(),
                (24f * FontUtils.getScreenScale()).toPxInt()
            )
            // The right margin is negative, so the banner overhangs the card edge. toPxInt clamps
            // only values in (0,1), so -3 × 0.2 = -0.6 rounds to -1.
            setMargins(
                binding.ivBanner,
                t = (20f * FontUtils.getScreenScale()).toPxInt(),
                r = (-3f * FontUtils.getScreenScale()).toPxInt()
            )
            setSize(
                binding.tvBannerTag,
                h = (14f * FontUtils.getScreenScale()).toPxInt()
            )
            // The size is given in raw pixels and is already multiplied by scale, so it is not
            // converted again as sp.
            binding.tvBannerTag.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, (10f * FontUtils.getScreenScale())
            )
            setMargins(
                binding.tvBannerTag,
                t = (1f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.tvLabel, l = (12f * FontUtils.getScreenScale()).toPxInt()
            )
            // In the ph theme at night, the color comes from the name built by
            // addAppearanceSuffix. Otherwise a fixed dark color is used.
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.tvLabel.setTextColor(addAppearanceSuffix("ph_primary_text"))
            } else {
                binding.tvLabel.setTextColor(
                    Color.parseColor("#0D2245")
                )
            }
            binding.tvLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.getScreenScale()
            )
            // The execute tap sends the whole current item to onSubmit.
            cardHelper.bindExecuteButton(binding.ivExecute, binding.tvExecute) {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.run {
                    onSubmit(items[bindingAdapterPosition])
                }
            }
            // The width uses the same rule as toPxInt, written inline. Both sides come to 24 ×
            // scale px, for example 48 at scale 2.
            setSize(
                binding.ivAnimation,
                (24f * FontUtils.getScreenScale()).takeIf { it > 0 && it < 1 }?.let { 1 } ?: (
                    24f * FontUtils.getScreenScale()
                ).roundToInt(), (24f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.ivAnimation,
                l = (12f * FontUtils.getScreenScale()).toPxInt(),
                t = (12f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.tvSubtitle,
                l = (8f * FontUtils.getScreenScale()).toPxInt()
            )
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.tvSubtitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            } else {
                binding.tvSubtitle.setTextColor(
                    Color.parseColor("#6D7693")
                )
            }
            binding.tvSubtitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.getScreenScale()
            )
            setMargins(
                binding.tvAmount,
                l = (6f * FontUtils.getScreenScale()).toPxInt()
            )
            // In the ph theme at night, the amount is drawn in red. Otherwise it uses the same
            // dark color as the label.
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.tvAmount.setTextColor(Color.parseColor("#FF4444"))
            } else {
                binding.tvAmount.setTextColor(Color.parseColor("#0D2245"))
            }
            binding.tvAmount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.getScreenScale()
            )
            setMargins(
                binding.tvReward,
                l = (8f * FontUtils.getScreenScale()).toPxInt(),
                r = (8f * FontUtils.getScreenScale()).toPxInt()
            )
            // On API 28 and above, Typeface.create with weight 500 and italic false gives a medium
            // weight. Older versions only support style flags, so BOLD is used instead.
            if (AppConfig.countryTheme == "ph"
                && AppConfig.appearanceStyle == AppearanceStyle.NIGHT
            ) {
                val loadFont = FontLoader.loadFont(binding.tvReward.context, FontResources.titleFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.tvReward.typeface = Typeface.create(loadFont, 500, false)
                } else {
                    binding.tvReward.setTypeface(loadFont, Typeface.BOLD)
                }
                binding.tvReward.setTextColor("#FFD574".toColorInt())
            } else {
                // Outside the ph night theme, the font stays the view's current typeface, changed
                // only in weight or style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.tvReward.typeface = Typeface.create(
                        binding.tvReward.typeface, 500, false
                    )
                } else {
                    binding.tvReward.setTypeface(null, Typeface.BOLD)
                }
                binding.tvReward.setTextColor("#FF6600".toColorInt())
            }
            binding.tvReward.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 13f * FontUtils.getScreenScale()
            )
            // The reward pill is 20 × scale px tall, and the background corner radius below uses
            // the same value.
            setSize(
                binding.rewardBg, h = (20f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.rewardBg,
                t = (14f * FontUtils.getScreenScale()).toPxInt(),
                r = (12f * FontUtils.getScreenScale()).toPxInt()
            )
            // Both branches use the same gold stroke width and color. The ph night fill is gold
            // with 0x33 alpha, and the other fill is an opaque light tone.
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                val rewardBgShape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 20f * FontUtils.getScreenScale()
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        Color.parseColor("#FFD574")
                    )
                    setColor(Color.parseColor("#33FFD574"))
                }
                binding.rewardBg.background = rewardBgShape
            } else {
                val rewardBgShape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 20f * FontUtils.getScreenScale()
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        Color.parseColor("#FFD574")
                    )
                    setColor(Color.parseColor("#FFF3D7"))
                }
                binding.rewardBg.background = rewardBgShape
            }
        }

        /**
         * Holders are recycled, so every view that varies per item must be set on each path. That
         * is why the banner has an explicit hide branch.
         */
        fun bindQuest(entity: QuestInfoDetailData) = with(binding) {
            cardHelper.bindExecuteText(tvExecute, entity)
            cardHelper.applyExecuteBackground(ivExecute, entity)
            tvMissionName.text = entity.questName
            ivAnimation.background = entity.animationDrawable


            // When there is no questLabel, the banner is made INVISIBLE rather than GONE, so it
            // keeps its space and the layout does not shift.
            entity.questLabel?.let { bean ->
                cardHelper.bindBanner(ivBanner, tvBannerTag, bean)
            } ?: let {
                binding.ivBanner.visibility = View.INVISIBLE
                binding.tvBannerTag.text = ""
            }

            // Active statuses show the selected firstRechTier. Any other status shows the first
            // firstRech entry. With a single-entry list, which is always type 2, that is the only
            // tier.
            when (entity.taskOverallStatusType) {
                TaskOverallStatus.COMPLETED, TaskOverallStatus.CLAIMABLE, TaskOverallStatus.IN_PROGRESS -> {
                    binding.tvAmount.text =
                        entity.firstRechTier?.amount.parseAndFormat(grouping = false)
                    binding.tvReward.text =
                        AppConfigManager.currencySign + entity.firstRechTier?.reward.parseAndFormat(grouping = false)
                }

                else -> {
                    binding.tvAmount.text =
                        entity.extParams?.firstRech?.firstOrNull()?.amount.parseAndFormat(grouping = false)
                    binding.tvReward.text =
                        AppConfigManager.currencySign + entity.extParams?.firstRech?.firstOrNull()?.reward.parseAndFormat(grouping = false)
                }
            }

        }

    }

    // This holder serves view type 1: more than one tier, with a status other than COMPLETED,
    // CLAIMABLE or IN_PROGRESS. It lists every tier in rewardList instead of one amount.
    private inner class CompactQuestViewHolder(val binding: QuestCompactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f * FontUtils.getScreenScale()
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        binding.root.context.getColorOrNull(addAppearanceSuffix("ph_divider")) ?: 0
                    )
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) setColor(
                        binding.root.context.getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night")) ?: 0
                    )
                } else {
                    setColor(0xFFFFFFFF.toInt())
                    setStroke(
                        (0.6.times(FontUtils.getScreenScale())).takeIf { it > 0 && it < 1 }?.let { 1 }
                            ?: (0.6.times(FontUtils.getScreenScale())).roundToInt(),
                        Color.parseColor("#D9DDE4")
                    )
                }
            }

            cardHelper.bindTopTitle(
                binding.ivTopTitleBg,
                binding.tvMissionName,
                binding.infoClickView,
                binding.ivInfo
            ) {
                listener?.run {
                    onInfo(
                        items[bindingAdapterPosition].introduction.orEmpty(),
                        items[bindingAdapterPosition].questName.orEmpty()
                    )
                }
            }
            setSize(
                binding.ivBanner,
                (60f * FontUtils.getScreenScale()).toPxInt(),
                (24f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.ivBanner,
                t = (20f * FontUtils.getScreenScale()).toPxInt(),
                r = (-3f * FontUtils.getScreenScale()).toPxInt()
            )
            setSize(
                binding.tvBannerTag, h = (14f * FontUtils.getScreenScale()).toPxInt()
            )
            binding.tvBannerTag.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, (10f * FontUtils.getScreenScale())
            )
            setMargins(
                binding.tvBannerTag,
                t = (1f * FontUtils.getScreenScale()).toPxInt()
            )
            setMargins(
                binding.tvLabel, l = (12f * FontUtils.getScreenScale()).toPxInt()
            )
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.tvLabel.setTextColor(addAppearanceSuffix("ph_primary_text"))
            } else {
                binding.tvLabel.setTextColor(
                    Color.parseColor("#0D2245")
                )
            }
            binding.tvLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.getScreenScale()
            )

            cardHelper.bindExecuteButton(binding.ivExecute, binding.tvExecute) {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener?.run {
                    onSubmit(items[bindingAdapterPosition])
                }
            }

            // rewardList gets 12 × scale px side margins to line up with the label.
            setMargins(
                binding.rewardList,
                l = (12f * FontUtils.getScreenScale()).toPxInt(),
                t = (4f * FontUtils.getScreenScale()).toPxInt(),
                r = (12f * FontUtils.getScreenScale()).toPxInt()
            )
        }

        fun bindQuest(entity: QuestInfoDetailData) = with(binding) {
            cardHelper.bindExecuteText(tvExecute, entity)
            cardHelper.applyExecuteBackground(ivExecute, entity)

            tvMissionName.text = entity.questName

            entity.questLabel?.let { bean ->
                cardHelper.bindBanner(ivBanner, tvBannerTag, bean)
            } ?: let {
                binding.ivBanner.visibility = View.INVISIBLE
                binding.tvBannerTag.text = ""
            }

            // A new adapter is built on every bind from the item's full tier list. If firstRech is
            // null, an empty list is used.
            rewardList.adapter = RewardListAdapter(
                entity.extParams?.firstRech ?: emptyList()
            )
        }


    }

}
