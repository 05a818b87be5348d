/*
 * Shows a vertical ladder of return-event reward levels in a RecyclerView, one row per
 * ReturnEventRewardLog, with a claim button that reports the row's id through onItemClick. Callers
 * push data with replaceItems and set currentLevel, the zero-based index of the highest reached
 * row. The inner view holders read both values when they bind, so currentLevel must be set before
 * the list is bound or rebound. onCreateViewHolder picks one of two row layouts from the country
 * theme; each holder styles its views once in init and then, in bind, fills the text, claim state
 * and progress-line pieces for its position. All sizes go through the private dp and dpF helpers,
 * which multiply design units by ScreenUtils.getScaleFactor().
 */
package app.dalvovex

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.parseAndFormat
import app.common.ScreenUtils
import app.font.FontLoader
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.GuidelineLayoutBinding
import app.ui.binding.ItemLevelBinding
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ReturnEventRewardLog
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ReturnEventStatus

// Scales a design size by the screen factor; positive values below 1 become 1 before rounding
private inline fun <reified T : Number> Int.scaled(): T {
    // The product is computed once and shared by every branch. The Float and Double branches
    // return it as is, so only the Int and Long results get the lift to 1.
    val value = this * ScreenUtils.getScaleFactor()
    val rounded = if (value > 0f && value < 1f) 1f else value
    // Because the function is inline with a reified parameter, T comes from the caller's expected
    // type (Int for dp, Float for dpF). Any other Number type, such as Short, reaches the throwing
    // branch at run time.
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // Example: with a scale factor of 0.3, 2.scaled<Int>() gives 0.6, which is lifted to 1f
        // and rounds to 1, while 2.scaled<Float>() stays 0.6f. With a factor of 1.5, 3 becomes 4.5
        // and rounds to 5. A zero or negative product is never lifted.
        Int::class -> rounded.roundToInt() as T
        Long::class -> rounded.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Whole-pixel size for view dimensions and margins, e.g. 72.dp for a row height. The getter
 * recomputes the value on every read, so it always uses the scale factor current at styling time.
 */
private inline val Int.dp: Int
    get() = scaled()

/**
 * Fractional pixel size for text sizes and corner radii. Text sizes are passed with
 * TypedValue.COMPLEX_UNIT_PX so Android applies no further density scaling on top of the screen
 * factor.
 */
private inline val Int.dpF: Float
    get() = scaled()

/**
 * The adapter owns the row list; both holders are inner classes so they can read items.size,
 * currentLevel and onItemClick directly when binding.
 */
class RewardLogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Receives the bound row's id when its claim button is tapped, with a null id passed as an
    // empty string. The default does nothing until a caller assigns a handler.
    var onItemClick: (id: String) -> Unit = {}

    // The adapter's own list: replaceItems copies the given elements into it, so later changes to
    // the caller's list don't alter the rows until replaceItems is called again.
    private val items: ArrayList<ReturnEventRewardLog> = arrayListOf()
    // Compared with row positions in bind: rows at or below it draw as reached, and the row equal
    // to it gets the selected card. Assigning it doesn't notify the adapter, so a new value only
    // shows on rows bound afterwards, e.g. after the next replaceItems.
    var currentLevel = 0

    override fun getItemCount(): Int = items.size

    // Clears before copying so the rows never mix two lists; passing an empty list leaves zero
    // rows.
    fun replaceItems(newData: List<ReturnEventRewardLog>) {
        items.clear()
        items.addAll(newData)
        // Every row is redrawn because bind styles the first and last rows by index, so replacing
        // the list can change how any row looks.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Dispatches on the holder class. Both branches index items with the adapter position, so
        // they rely on RecyclerView binding only positions below getItemCount.
        when (holder) {
            is PhViewHolder -> holder.bind(items[position], position)
            is DefaultViewHolder -> holder.bind(items[position], position)
        }
    }

    // viewType is not consulted. Each holder's layout follows AppConfig.countryTheme at the moment
    // it is created: "ph" gives PhViewHolder, and any other value gives DefaultViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        if (AppConfig.countryTheme == "ph") {
            // attachToParent is false because RecyclerView adds the row view itself; parent is
            // passed only so the layout params are resolved against it.
            PhViewHolder(ItemLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DefaultViewHolder(GuidelineLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    // Row layout for the "ph" theme: a level badge of three stacked circles on a vertical progress
    // line, a card with the reward type and amount, and either a claim button group or a status
    // text.
    inner class PhViewHolder(
        val binding: ItemLevelBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per created holder, so everything here is fixed styling reused across recycled
         * binds. Only state that changes from row to row is set in bind.
         */
        init {
            binding.root.setSize(height = 72.dp)

            binding.guideline.setGuidelineBegin(20.dp)

            binding.ivLevelBgOuterCircle.setSize(44.dp, 44.dp)
            // The 44-unit outer ring holds a 40-unit filled centre circle; bind shows or hides
            // that centre to mark reached levels. The 34-unit inner image gets its picture in
            // bind.
            binding.ivLevelBgOuterCircle.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                }

            binding.ivLevelBgCenterCircle.setSize(40.dp, 40.dp)
            binding.ivLevelBgCenterCircle.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#24D57C"))
                }

            binding.ivLevelBgInnerCircle.setSize(34.dp, 34.dp)

            binding.tvLevel.setSize(19.dp, 26.dp)
            binding.tvLevel.updateMargins(end = 2.dp)
            // Text sizes are in pixels already scaled by the screen factor, e.g. 14.dpF at a
            // factor of 2 is 28 px.
            binding.tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpF)
            val levelFont =
                FontLoader.load(
                    binding.tvLevel.context,
                    FontResources.font,
                )
            // Typeface.create with a weight and an italic flag exists from API 28; here the weight
            // is 1000 and italic is true. Older devices fall back to an italic style on the view's
            // current typeface, and the font from FontLoader is not applied there.
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvLevel.typeface = Typeface.create(levelFont, 1000, true)
            } else {
                binding.tvLevel.setTypeface(binding.tvLevel.typeface, Typeface.ITALIC)
            }

            binding.ivLevelBarTopBg.setBackgroundColor(Color.WHITE)
            binding.ivLevelBarTopBg.setSize(10.dp)

            binding.ivLevelBarBottomBg.setBackgroundColor(Color.WHITE)
            binding.ivLevelBarBottomBg.setSize(10.dp)

            binding.ivLevelBarTop.setBackgroundColor(Color.parseColor("#24D57C"))
            binding.ivLevelBarTop.setSize(4.dp)

            binding.ivLevelBarBottom.setBackgroundColor(Color.parseColor("#24D57C"))
            binding.ivLevelBarBottom.setSize(4.dp)

            binding.ivLevelBarTopStopAchievement.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. Only the two bottom corners are
                    // rounded, by 8 scaled units.
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 8.dpF, 8.dpF, 8.dpF, 8.dpF)
                    setColor(Color.parseColor("#24D57C"))
                }
            // bind shows this small piece only on the first unreached row, where it caps the top
            // of that row's line just after the last reached level.
            binding.ivLevelBarTopStopAchievement.setSize(4.dp, 4.dp)

            binding.ivContentBg.setSize(height = 64.dp)

            binding.ivAchievementBg.setSize(54.dp, 54.dp)
            binding.ivAchievementBg.updateMargins(start = 13.dp)

            // Static images are fetched by name from OnlineResourceManager and loaded with
            // loadInto. The badge backdrop and the claim button image are set once here, while
            // images that depend on state are reloaded in every bind.
            binding.ivAchievementBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_achievement_background"))

            binding.tvRewardType.updateMargins(start = 10.dp)
            binding.tvRewardType.setTextColor(Color.parseColor("#54525A"))
            binding.tvRewardType.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            val rewardTypeFont =
                FontLoader.load(
                    binding.tvRewardType.context,
                    FontResources.font,
                )
            // Same API split as the level label, with weight 590 and no italic; below API 28 a
            // bold style is used instead.
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvRewardType.typeface = Typeface.create(rewardTypeFont, 590, false)
            } else {
                binding.tvRewardType.setTypeface(binding.tvRewardType.typeface, Typeface.BOLD)
            }

            binding.tvCurrencySign.setTextColor(Color.parseColor("#5474FF"))
            binding.tvCurrencySign.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dpF)
            val currencySignFont =
                FontLoader.load(
                    binding.tvCurrencySign.context,
                    FontResources.font,
                )
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvCurrencySign.typeface = Typeface.create(currencySignFont, 590, false)
            } else {
                binding.tvCurrencySign.setTypeface(binding.tvCurrencySign.typeface, Typeface.BOLD)
            }

            binding.tvAmount.setTextColor(Color.parseColor("#5474FF"))
            binding.tvAmount.updateMargins(start = 2.dp, top = 2.dp)
            binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpF)
            val amountFont =
                FontLoader.load(
                    binding.tvAmount.context,
                    FontResources.font,
                )
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvAmount.typeface = Typeface.create(amountFont, 700, false)
            } else {
                binding.tvAmount.setTypeface(binding.tvAmount.typeface, Typeface.BOLD)
            }

            // btnClaim is the view that gets the click listener in bind; tvBtnText sits on it and
            // is styled below.
            binding.btnClaim.setSize(70.dp, 30.dp)

            binding.btnClaim.loadInto(OnlineResourceManager.staticReturnEvent("ic_claim_btn"))

            binding.tvBtnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            val btnTextFont =
                FontLoader.load(
                    binding.tvBtnText.context,
                    FontResources.font,
                )
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvBtnText.typeface = Typeface.create(btnTextFont, 590, false)
            } else {
                binding.tvBtnText.setTypeface(binding.tvBtnText.typeface, Typeface.BOLD)
            }
            binding.tvBtnText.setTextColor(Color.WHITE)

            binding.tvClaimState.updateMargins(end = 12.dp)
            binding.tvClaimState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            val claimStateFont =
                FontLoader.load(
                    binding.tvClaimState.context,
                    FontResources.font,
                )
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvClaimState.typeface = Typeface.create(claimStateFont, 590, false)
            } else {
                binding.tvClaimState.setTypeface(binding.tvClaimState.typeface, Typeface.BOLD)
            }
        }

        /**
         * Fills one row from entity and position; position is also compared with currentLevel and
         * items.size to draw the progress line. Each status branch sets the same alphas,
         * visibilities and icon size, so a recycled holder does not carry over the previous row's
         * look.
         */
        fun bind(
            entity: ReturnEventRewardLog,
            position: Int,
        ) {
            // Labels are one-based, e.g. position 2 reads L3.
            binding.tvLevel.text = "L${position + 1}"
            binding.tvRewardType.text = "Cash"
            binding.tvCurrencySign.text = AppConfigManager.getCurrencySign()
            // The amount uses parseAndFormat with its default arguments, while the currency sign
            // comes separately from AppConfigManager into its own view.
            binding.tvAmount.text = entity.prizeSpec.parseAndFormat()

            // The five handled statuses fall into two groups. NOT_ACHIEVED and READY_FOR_CLAIM
            // show the button group; the others hide it and show a status text instead.
            when (entity.returnEventStatus) {
                ReturnEventStatus.NOT_ACHIEVED -> {
                    binding.groupBtn.visibility = View.VISIBLE
                    binding.tvClaimState.visibility = View.GONE
                    // A disabled view does not fire its click listener, so onItemClick can only be
                    // reached once the row is READY_FOR_CLAIM. The 0.6 alpha marks the button as
                    // unavailable.
                    binding.btnClaim.isEnabled = false
                    binding.btnClaim.alpha = .6f
                    binding.ivAchievementBg.alpha = 1f
                    binding.ivContentBg.alpha = 1f
                    binding.tvCurrencySign.alpha = 1f
                    binding.tvAmount.alpha = 1f
                    binding.tvRewardType.alpha = 1f

                    // The claim-state icon is resized for each status: 33 units for the unclaimed
                    // icon and 26 for the claimed and rejected icons. A recycled holder may have
                    // been sized for either.
                    binding.ivClaimState.setSize(33.dp, 33.dp)

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                ReturnEventStatus.READY_FOR_CLAIM -> {
                    binding.groupBtn.visibility = View.VISIBLE
                    binding.tvClaimState.visibility = View.GONE
                    binding.btnClaim.isEnabled = true
                    binding.btnClaim.alpha = 1f
                    binding.ivAchievementBg.alpha = 1f
                    binding.ivContentBg.alpha = 1f
                    binding.tvCurrencySign.alpha = 1f
                    binding.tvAmount.alpha = 1f
                    binding.tvRewardType.alpha = 1f

                    binding.ivClaimState.setSize(33.dp, 33.dp)

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                // Finished rows dim the card and reward texts to 0.6 and replace the button group
                // with a localized status label in its own colour.
                ReturnEventStatus.CLAIMED -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.claimed,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#19CC70"))
                    binding.ivAchievementBg.alpha = .6f
                    binding.ivContentBg.alpha = .6f
                    binding.tvCurrencySign.alpha = .6f
                    binding.tvAmount.alpha = .6f
                    binding.tvRewardType.alpha = .6f

                    binding.ivClaimState.setSize(26.dp, 26.dp)

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_claim"))
                }

                // Rejected rows are dimmed like claimed ones, with a different label text, colour
                // and icon.
                ReturnEventStatus.REJECTED -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.rejected,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#B6B5B8"))
                    binding.ivAchievementBg.alpha = .6f
                    binding.ivContentBg.alpha = .6f
                    binding.tvCurrencySign.alpha = .6f
                    binding.tvAmount.alpha = .6f
                    binding.tvRewardType.alpha = .6f

                    binding.ivClaimState.setSize(26.dp, 26.dp)

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_reject"))
                }

                // Pending review keeps full opacity, unlike claimed and rejected, and reuses the
                // unclaimed icon at 33 units.
                ReturnEventStatus.PENDING_REVIEW -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.pending_review,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#FFAA50"))
                    binding.ivAchievementBg.alpha = 1f
                    binding.ivContentBg.alpha = 1f
                    binding.tvCurrencySign.alpha = 1f
                    binding.tvAmount.alpha = 1f
                    binding.tvRewardType.alpha = 1f

                    binding.ivClaimState.setSize(33.dp, 33.dp)

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                else -> {}
            }

            // Resets the line first. The white backgrounds depend only on whether the row is first
            // or last, and both coloured bars are hidden here so the reached-level block below can
            // show just the ones it needs. The first matching branch wins, so with a single row,
            // position 0 takes the first branch and the bottom background shows.
            when (bindingAdapterPosition) {
                0 -> {
                    binding.ivLevelBarTopBg.visibility = View.GONE
                    binding.ivLevelBarTop.visibility = View.GONE

                    binding.ivLevelBarBottomBg.visibility = View.VISIBLE
                    binding.ivLevelBarBottom.visibility = View.GONE
                }

                // items.size - 1 is evaluated at bind time, so the last row is whichever row is
                // last in the current list.
                items.size - 1 -> {
                    binding.ivLevelBarBottomBg.visibility = View.GONE
                    binding.ivLevelBarBottom.visibility = View.GONE

                    binding.ivLevelBarTopBg.visibility = View.VISIBLE
                    binding.ivLevelBarTop.visibility = View.GONE
                }

                else -> {
                    binding.ivLevelBarTopBg.visibility = View.VISIBLE
                    binding.ivLevelBarTop.visibility = View.GONE

                    binding.ivLevelBarBottomBg.visibility = View.VISIBLE
                    binding.ivLevelBarBottom.visibility = View.GONE
                }
            }

            // Example with five rows and currentLevel 2: rows 0 to 2 are reached and show the
            // centre circle and achievement image. Row 3 is the first unreached row and shows the
            // top stop piece, and row 4 shows neither.
            if (currentLevel >= position) {
                binding.ivLevelBgCenterCircle.visibility = View.VISIBLE
                binding.ivLevelBarTopStopAchievement.visibility = View.GONE

                binding.ivLevelBgInnerCircle.loadInto(OnlineResourceManager.staticReturnEvent("ic_level_achievement"))

                // Row 0 draws only the bar below its badge, the last row only the bar above, and
                // middle rows both, so reached rows form one continuous coloured line.
                when (position) {
                    0 -> {
                        binding.ivLevelBarTop.visibility = View.GONE
                        binding.ivLevelBarBottom.visibility = View.VISIBLE
                    }

                    items.size - 1 -> {
                        binding.ivLevelBarTop.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.visibility = View.GONE
                    }

                    else -> {
                        binding.ivLevelBarTop.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.visibility = View.VISIBLE
                    }
                }

                binding.tvLevel.setTextColor(Color.parseColor("#903501"))
            } else {
                // Unreached rows keep both coloured bars hidden from the reset above and switch
                // the badge to the plain level image.
                binding.ivLevelBgCenterCircle.visibility = View.GONE

                // position - 1 == currentLevel picks the row directly after the last reached one.
                // Row 0 is excluded because no row lies above it.
                if (position != 0) {
                    if (position - 1 == currentLevel) {
                        binding.ivLevelBarTopStopAchievement.visibility = View.VISIBLE
                    } else {
                        binding.ivLevelBarTopStopAchievement.visibility = View.GONE
                    }
                } else {
                    binding.ivLevelBarTopStopAchievement.visibility = View.GONE
                }

                binding.ivLevelBgInnerCircle.loadInto(OnlineResourceManager.staticReturnEvent("ic_level"))

                binding.tvLevel.setTextColor(Color.parseColor("#2C5C83"))
            }

            // This check is independent of reached state: only the row equal to currentLevel gets
            // the selected card, and none does when currentLevel is outside 0 to items.size - 1.
            if (currentLevel == position) {
                binding.ivContentBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_card_selected"))
            } else {
                binding.ivContentBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_card"))
            }

            // Reassigned on every bind so a recycled button reports the entity it now shows, not
            // the one it was first bound to.
            binding.btnClaim.setOnClickListener {
                onItemClick.invoke(entity.id ?: "")
            }
        }
    }

    // Row layout for every theme other than "ph": a single level image behind the level text, a
    // line of white backgrounds with coloured bars, and a card with the reward text, amount, claim
    // button image and status text.
    inner class DefaultViewHolder(
        val binding: GuidelineLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Styled once per holder as in PhViewHolder, but the weighted typefaces come from each
         * view's current typeface rather than from a loaded font.
         */
        init {
            binding.root.setSize(height = 74.dp)

            binding.ivLevelBg.setSize(40.dp, 40.dp)

            binding.textFive.setSize(34.dp)
            binding.textFive.setTextColor(Color.WHITE)
            binding.textFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpF)
            if (Build.VERSION.SDK_INT >= 28) {
                binding.textFive.typeface = Typeface.create(binding.textFive.typeface, 700, false)
            } else {
                binding.textFive.setTypeface(binding.textFive.typeface, Typeface.BOLD)
            }

            binding.ivLevelBarTopBg.setBackgroundColor(Color.WHITE)
            binding.ivLevelBarTopBg.setSize(6.dp)

            binding.ivLevelBarBottomBg.setBackgroundColor(Color.WHITE)
            binding.ivLevelBarBottomBg.setSize(6.dp)

            // The top bar has only its bottom corners rounded and the bottom bar only its top
            // corners, each by 3 scaled units. bind may replace the bottom bar's drawable, so this
            // one is only the starting shape.
            binding.ivLevelBarTop.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 3.dpF, 3.dpF, 3.dpF, 3.dpF)
                    setColor(Color.parseColor("#5078FF"))
                }
            binding.ivLevelBarTop.setSize(4.dp)

            binding.ivLevelBarBottom.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(3.dpF, 3.dpF, 3.dpF, 3.dpF, 0f, 0f, 0f, 0f)
                    setColor(Color.parseColor("#5078FF"))
                }
            binding.ivLevelBarBottom.setSize(4.dp)

            binding.ivContentBg.setSize(height = 66.dp)

            binding.ivClaimState.setSize(40.dp, 40.dp)

            binding.textTwo.setTextColor(Color.parseColor("#54525A"))
            binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            if (Build.VERSION.SDK_INT >= 28) {
                binding.textTwo.typeface = Typeface.create(binding.textTwo.typeface, 510, false)
            } else {
                binding.textTwo.setTypeface(binding.textTwo.typeface, Typeface.BOLD)
            }

            binding.textOne.setTextColor(Color.parseColor("#5078FF"))
            binding.textOne.updateMargins(top = 4.dp)
            binding.textOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpF)
            if (Build.VERSION.SDK_INT >= 28) {
                binding.textOne.typeface = Typeface.create(binding.textOne.typeface, 700, false)
            } else {
                binding.textOne.setTypeface(binding.textOne.typeface, Typeface.BOLD)
            }

            // imageOne serves as the claim button: bind enables or disables it and sets its click
            // listener.
            binding.imageOne.loadInto(OnlineResourceManager.staticReturnEvent("ic_claim_btn"))
            binding.imageOne.setSize(64.dp, 24.dp)

            binding.textThree.setTextColor(Color.WHITE)
            binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            if (Build.VERSION.SDK_INT >= 28) {
                binding.textThree.typeface = Typeface.create(binding.textThree.typeface, 510, false)
            } else {
                binding.textThree.setTypeface(binding.textThree.typeface, Typeface.BOLD)
            }

            binding.tvClaimState.setSize(64.dp)
            binding.tvClaimState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpF)
            if (Build.VERSION.SDK_INT >= 28) {
                binding.tvClaimState.typeface = Typeface.create(binding.tvClaimState.typeface, 510, false)
            } else {
                binding.tvClaimState.setTypeface(binding.tvClaimState.typeface, Typeface.BOLD)
            }
        }

        /**
         * Follows the same steps as PhViewHolder.bind: status branch, line reset, then
         * reached-level drawing against currentLevel and position. This layout keeps the card's
         * alpha fixed and changes only the button's alpha and the status text.
         */
        fun bind(
            entity: ReturnEventRewardLog,
            position: Int,
        ) {
            // One-based label, e.g. position 0 reads Lv.1.
            binding.textFive.text = "Lv.${position + 1}"
            binding.textTwo.text = "Cash"
            // Joins the sign and amount in one text view with a space between them. parseAndFormat
            // is called with showSign = false here, whereas the ph layout uses its defaults and
            // shows the sign in a separate view.
            binding.textOne.text = AppConfigManager.getCurrencySign() + " " + entity.prizeSpec.parseAndFormat(showSign = false)

            when (entity.returnEventStatus) {
                ReturnEventStatus.NOT_ACHIEVED -> {
                    binding.groupBtn.visibility = View.VISIBLE
                    binding.tvClaimState.visibility = View.GONE
                    binding.imageOne.isEnabled = false
                    // Disabled buttons get 0.4 alpha here instead of 0.6. The branches that hide
                    // the group leave imageOne's state as it was, since it is not shown.
                    binding.imageOne.alpha = .4f

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                ReturnEventStatus.READY_FOR_CLAIM -> {
                    binding.groupBtn.visibility = View.VISIBLE
                    binding.tvClaimState.visibility = View.GONE
                    binding.imageOne.isEnabled = true
                    binding.imageOne.alpha = 1f

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                ReturnEventStatus.CLAIMED -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.claimed,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#FF7800"))

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_claim"))
                }

                ReturnEventStatus.REJECTED -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.rejected,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#BABCBF"))

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_reject"))
                }

                ReturnEventStatus.PENDING_REVIEW -> {
                    binding.groupBtn.visibility = View.GONE
                    binding.tvClaimState.visibility = View.VISIBLE
                    binding.tvClaimState.text =
                        binding.root.context
                            .getString(
                                StringRes.pending_review,
                            )
                    binding.tvClaimState.setTextColor(Color.parseColor("#28C850"))

                    binding.ivClaimState.loadInto(OnlineResourceManager.staticReturnEvent("ic_unclaim"))
                }

                else -> {}
            }

            // Same reset as the ph layout: backgrounds are chosen by first or last row, and both
            // coloured bars are hidden until the reached-level block below shows them.
            when (bindingAdapterPosition) {
                0 -> {
                    binding.ivLevelBarTopBg.visibility = View.GONE
                    binding.ivLevelBarTop.visibility = View.GONE
                    binding.ivLevelBarBottomBg.visibility = View.VISIBLE
                    binding.ivLevelBarBottom.visibility = View.GONE
                }

                items.size - 1 -> {
                    binding.ivLevelBarBottomBg.visibility = View.GONE
                    binding.ivLevelBarBottom.visibility = View.GONE
                    binding.ivLevelBarTopBg.visibility = View.VISIBLE
                    binding.ivLevelBarTop.visibility = View.GONE
                }

                else -> {
                    binding.ivLevelBarTopBg.visibility = View.VISIBLE
                    binding.ivLevelBarTop.visibility = View.GONE
                    binding.ivLevelBarBottomBg.visibility = View.VISIBLE
                    binding.ivLevelBarBottom.visibility = View.GONE
                }
            }

            if (currentLevel >= position) {
                binding.ivLevelBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_level_achievement"))

                // Branches are tested in order, so position 0 and the last row win over
                // currentLevel, and the currentLevel branch only applies to a middle row. Branches
                // that show the bottom bar set its drawable afresh, because a recycled holder may
                // still carry the fully rounded one from an earlier current row.
                when (position) {
                    0 -> {
                        binding.ivLevelBarTop.visibility = View.GONE
                        binding.ivLevelBarBottom.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.background =
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadii = floatArrayOf(3.dpF, 3.dpF, 3.dpF, 3.dpF, 0f, 0f, 0f, 0f)
                                setColor(Color.parseColor("#5078FF"))
                            }
                    }

                    items.size - 1 -> {
                        binding.ivLevelBarTop.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.visibility = View.GONE
                    }

                    // For a middle current row, e.g. currentLevel 2 of five rows, the bottom bar
                    // is rounded on all four corners, so the coloured line ends in a rounded tip
                    // below the current badge.
                    currentLevel -> {
                        binding.ivLevelBarTop.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.background =
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadii = floatArrayOf(3.dpF, 3.dpF, 3.dpF, 3.dpF, 3.dpF, 3.dpF, 3.dpF, 3.dpF)
                                setColor(Color.parseColor("#5078FF"))
                            }
                    }

                    else -> {
                        binding.ivLevelBarTop.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.visibility = View.VISIBLE
                        binding.ivLevelBarBottom.background =
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadii = floatArrayOf(3.dpF, 3.dpF, 3.dpF, 3.dpF, 0f, 0f, 0f, 0f)
                                setColor(Color.parseColor("#5078FF"))
                            }
                    }
                }

                binding.textFive.setTextColor(Color.WHITE)
            } else {
                // Unreached rows keep both bars hidden from the reset and show the plain level
                // image with a different label colour.
                binding.ivLevelBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_level"))
                binding.textFive.setTextColor(Color.parseColor("#94939E"))
            }

            // Only the row equal to currentLevel gets the selected card; a currentLevel past the
            // last index selects none.
            if (currentLevel == position) {
                binding.ivContentBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_card_selected"))
            } else {
                binding.ivContentBg.loadInto(OnlineResourceManager.staticReturnEvent("ic_card"))
            }

            // As in the ph layout, the listener is replaced on each bind and does not fire while
            // imageOne is disabled.
            binding.imageOne.setOnClickListener {
                onItemClick.invoke(entity.id ?: "")
            }
        }
    }
}
