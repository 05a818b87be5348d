/*
 * Shows the user's VIP screen: a header with avatar, nickname and level badge, and a card with
 * either a progress bar toward the next level or, at the top level, the level drawn as digit
 * images. It also shows a horizontal list of VIP levels and a list of benefits for the selected
 * level. The lazy values vipPrivilegeList, lastVipId and currentVipLevel come from
 * UserDataManager.vipData and are shared by every update method. onCreate sets up the views and
 * listeners, but the level and progress updates wait until the container has been laid out,
 * because updateExperienceBar positions its label using measured widths. Tapping a level centres
 * it in the list and refills the benefit list through updateVipDiscountDetails.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import app.base.ui.BaseActivity
import app.ui.grid.DividerDecoration
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R
import app.common.formatNumberDefault
import app.common.parseAndFormatDefault
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityVipBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.VipDiscountDetailData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.vip_details.VipDetailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.vip_receive_rewards.VipReceiveRewardsActivity
import app.viewbinding.ActivityBindingProperty
import app.ui.util.setImageDrawable
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.vip2.VipDiscountAdapter
import app.vip2.VipPrivilegeAdapter
import app.vip2.VipUtils
import kotlin.math.roundToInt

class VipActivity : BaseActivity() {

    /**
     * The screen's view binding; every view below is reached through it, and onCreate installs its
     * root as the content view before any setup runs.
     */
    val binding: ActivityVipBinding by ActivityBindingProperty {
        ActivityVipBinding.inflate(layoutInflater)
    }
    /**
     * Keeps only entries whose vipId is not "0" and whose status is "1", sorted numerically, so
     * "10" comes after "9". The result is empty when vipData or its list is null. A non-numeric
     * vipId makes toLong throw. Being lazy, the list is built once on first access and later
     * changes to vipData are not seen.
     */
    val vipPrivilegeList by lazy {
        UserDataManager.vipData?.vipPrivilegeList
            ?.filter { it.vipId != "0" && it.status == "1" }
            ?.sortedBy { it.vipId.toLong() }
            ?: emptyList()
    }
    /**
     * The highest remaining vipId, because the list is sorted ascending; 0 when the list is empty.
     */
    val lastVipId by lazy {
        vipPrivilegeList.lastOrNull()?.vipId?.toLong() ?: 0L
    }
    /**
     * Clamps the user's level to the highest configured level: vipLevel 12 with lastVipId 10 gives
     * 10. With an empty privilege list, lastVipId is 0, so any positive level becomes 0.
     */
    val currentVipLevel by lazy {
        val currentLevel = UserDataManager.vipData?.vipLevel?.toLong() ?: 0L
        if (currentLevel > lastVipId) lastVipId else currentLevel
    }
    /**
     * The tap callback receives an index into vipPrivilegeList. It centres that item using the
     * fixed 1600 ms scroll speed and rebuilds the benefit rows for it.
     */
    val vipLevelAdapter by lazy {
        VipPrivilegeAdapter(vipPrivilegeList) { position ->
            binding.rvVipLevel.smoothScrollToCenter(position, true)
            updateVipDiscountDetails(position)
        }
    }
    /**
     * Holds the benefit rows; updateVipDiscountDetails replaces its contents with a fresh
     * five-item list on each call.
     */
    val discountDetailAdapter by lazy {
        VipDiscountAdapter()
    }

    override fun updateStatusBarSkin() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.vip_status_bar_bg)
        // Light appearance asks for dark status bar icons, which suits the colour set on the line
        // above.
        val statusBarController = WindowInsetsControllerCompat(window, window.decorView)
        statusBarController.isAppearanceLightStatusBars = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Runs inside the binding so the ActivityVipBinding extension functions resolve on it.
        // setupViews either updates at once or defers the level and progress work until after
        // layout, so the sizes set by applyDimensions are already in effect by the time widths are
        // read.
        with(binding) {
            setupViews()
            applyDimensions()
            bindClickListeners()
            setupHeaderTexts()
        }
    }

    /**
     * Turns a design size into pixels by multiplying it by FontUtils.screenScale; results are used
     * with COMPLEX_UNIT_PX and as pixel margins.
     */
    private fun scaled(dp: Float): Float = FontUtils.screenScale * dp
    /**
     * Rounds to whole pixels, but lifts any positive result below 1 to 1 so small sizes never
     * vanish. With scale 0.2, 2f gives 0.4, which would round to 0 but returns 1. Negative values
     * round normally.
     */
    private fun scaledInt(dp: Float): Int {
        val px = scaled(dp)
        return if (px > 0f && px < 1f) 1 else px.roundToInt()
    }

    // Scales sizes, margins and text sizes by the screen scale.
    fun ActivityVipBinding.applyDimensions() {
        tvTitle.setSize(height = scaledInt(44f))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(16f))

        btnBack.setPadding(scaledInt(18f), 0, scaledInt(18f), 0)

        ivAvatar.setSize(scaledInt(60f), scaledInt(60f))
        ivAvatar.updateMargins(left = scaledInt(28f))

        ivVipBadge.setSize(scaledInt(44f), scaledInt(16f))
        ivVipBadge.updateMargins(top = scaledInt(46f))

        tvVipBadgeLevel.updateMargins(left = scaledInt(32f))
        tvVipBadgeLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(7f))

        tvNickname.updateMargins(left = scaledInt(13f))
        tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(20f))
        // Reassigns layoutParams after changing them so the new maximum width is applied.
        tvNickname.layoutParams = (tvNickname.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.matchConstraintMaxWidth = scaledInt(229f)
        }

        viewUserIdentityContainer.updateMargins(left = scaledInt(4f))

        ivVipCardBg.updateMargins(left = scaledInt(12f), top = scaledInt(13f), right = scaledInt(12f))

        ivVipCardMedal.setSize(scaledInt(60f), scaledInt(60f))
        ivVipCardMedal.updateMargins(top = scaledInt(-4f))

        tvVipCardLevelTitle.updateMargins(left = scaledInt(4f), top = scaledInt(16f))
        tvVipCardLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(20f))

        tvVipCardLevel.updateMargins(left = scaledInt(4f))
        tvVipCardLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(20f))
        ivVipCardCurrentLevel.setSize(scaledInt(44f), scaledInt(44f))
        ivVipCardCurrentLevel.updateMargins(left = scaledInt(8f), top = scaledInt(55f))
        ivVipCardCurrentLevelIcon.setSize(scaledInt(16f), scaledInt(16f))
        ivVipCardCurrentLevelIcon.updateMargins(left = scaledInt(-2f))
        tvVipCardCurrentLevel.updateMargins(left = scaledInt(-2f), bottom = scaledInt(-1f))
        tvVipCardCurrentLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(11f))
        ivVipCardNextLevel.setSize(scaledInt(44f), scaledInt(44f))
        ivVipCardNextLevel.updateMargins(right = scaledInt(8f))
        ivVipCardNextLevelIcon.setSize(scaledInt(16f), scaledInt(16f))
        ivVipCardNextLevelIcon.updateMargins(left = scaledInt(-2f))
        tvVipCardNextLevel.updateMargins(left = scaledInt(-2f), bottom = scaledInt(-1f))
        tvVipCardNextLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(11f))
        pbVipCardExperience.updateMargins(left = scaledInt(2f), right = scaledInt(2f))
        // A maximum of 10000 gives the bar a resolution of 0.01 percent; updateExperienceBar
        // multiplies this maximum by its fraction, so 0.2 becomes a progress of 2000.
        pbVipCardExperience.max = 10000

        ivVipCardExperienceBg.setSize(scaledInt(48f), scaledInt(20f))
        ivVipCardExperienceBg.updateMargins(bottom = scaledInt(3f))
        tvVipCardExperiencePercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        llVipCardMaxLevel.updateMargins(left = scaledInt(121f), top = scaledInt(30f))
        tvVipCardMaxDescription.updateMargins(top = scaledInt(73f))
        tvVipCardMaxDescription.letterSpacing = 0.1f
        // Radius and both offsets are half a scaled unit, with an opaque white shadow colour.
        tvVipCardMaxDescription.setShadowLayer(
            (FontUtils.screenScale * 0.5).toFloat(),
            (FontUtils.screenScale * 0.5).toFloat(),
            (FontUtils.screenScale * 0.5).toFloat(),
            0xffffffff.toInt()
        )
        tvVipCardMaxDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, (FontUtils.screenScale * 10.5).toFloat())

        tvVipCardExperienceTitle.updateMargins(left = scaledInt(16f), bottom = scaledInt(36f))
        tvVipCardExperienceTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))

        tvVipCardExperienceLabel.updateMargins(left = scaledInt(2f))
        tvVipCardExperienceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        tvVipCardCurrentExperience.updateMargins(left = scaledInt(3f))
        tvVipCardCurrentExperience.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(14f))

        tvVipCardExperienceDivider.updateMargins(left = scaledInt(3f))
        tvVipCardExperienceDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        tvVipCardNextExperience.updateMargins(left = scaledInt(3f))
        tvVipCardNextExperience.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        ivVipCardInfo.setSize(scaledInt(28f), scaledInt(28f))
        ivVipCardInfo.setPadding(scaledInt(8f), scaledInt(8f), scaledInt(8f), scaledInt(8f))
        rvVipLevel.setSize(height = scaledInt(28f))
        rvVipLevel.updateMargins(bottom = scaledInt(14f))
        rvVipLevel.setPadding(scaledInt(14f), 0, scaledInt(14f), 0)

        ivVipLevelDot.setSize(scaledInt(6f), scaledInt(6f))
        ivVipLevelDot.updateMargins(left = scaledInt(4f))
        tvVipLevelTitle.setPadding(scaledInt(6f), 0, 0, 0)
        tvVipLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        ivVipDiscountLevel.setSize(scaledInt(24f), scaledInt(24f))
        ivVipDiscountLevel.updateMargins(left = scaledInt(14f), top = scaledInt(18f))
        tvVipDiscountLevel.updateMargins(left = scaledInt(6f))
        tvVipDiscountLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(16f))
        ivVipDiscountLevelSatisfy.setSize(scaledInt(16f), scaledInt(16f))
        ivVipDiscountLevelSatisfy.updateMargins(left = scaledInt(4f))
        llVipInstruction.updateMargins(right = scaledInt(12f))
        tvVipInstruction.updateMargins(right = scaledInt(6f))
        tvVipInstruction.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(12f))
        ivVipInstructionArrow.setSize(scaledInt(6f), scaledInt(6f))
        rvVipDiscountDetail.updateMargins(scaledInt(12f), scaledInt(12f), scaledInt(12f), 0)

        tvVipReceiveRewards.setSize(height = scaledInt(40f))
        tvVipReceiveRewards.updateMargins(left = scaledInt(12f), top = scaledInt(20f), right = scaledInt(12f), bottom = scaledInt(20f))
        tvVipReceiveRewards.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(14f))
    }

    /**
     * Colours a separate builder over its whole length before appending it, so the span covers
     * only this piece and never later appends. The colour resource is resolved against the
     * activity.
     */
    fun SpannableStringBuilder.appendColoredText(text: String, @ColorRes colorResId: Int) {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@VipActivity, colorResId))
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(colorSpan, 0, spannableString.length, 0)
        this.append(spannableString)
    }

    /**
     * Called from setupHeaderTexts so the popup starts hidden, and from dispatchTouchEvent when a
     * touch lands outside it.
     */
    fun ActivityVipBinding.hideVipCardInfo() {
        groupVipCardInfo.visibility = View.GONE
    }

    fun ActivityVipBinding.setupViews() {

        // Setup User Info
        bindUserInfo()

        // If the container is already laid out with no pending layout, widths are valid and the
        // updates run at once. Otherwise they wait for the next layout change.
        container.let { targetView ->
            if (targetView.isLaidOut && !targetView.isLayoutRequested) {
                updateVipLevelView()
                updateVipProgress()
            } else {
                targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener makes it run only once; otherwise every later
                        // layout, including those caused by updateExperienceBar's constraint
                        // changes, would run the updates again.
                        v.removeOnLayoutChangeListener(this)
                        // After this pass: the privileges list filled within it would keep its old height.
                        v.post {
                            updateVipLevelView()
                            updateVipProgress()
                        }
                    }
                })
            }
        }

        // VIP Levels Setup
        rvVipLevel.apply {
            // smoothScrollToCenter starts its scroller through this layout manager; without one
            // that call would do nothing.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = vipLevelAdapter
            // With no item animator, changes to items are drawn directly, without change
            // animations.
            itemAnimator = null
        }
        rvVipDiscountDetail.apply {
            adapter = discountDetailAdapter
            // The guard keeps a second divider from stacking on the list if this setup runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                // Divider for discounts
                val decoration = DividerDecoration(
                    context,
                    RecyclerView.VERTICAL
                ).apply {
                    // The divider shape gets a scaled inset of 4 above and below.
                    setDrawable(
                        InsetDrawable(
                            ShapeDrawable(RectShape()),
                            0,
                            scaledInt(4f),
                            0,
                            scaledInt(4f)
                        )
                    )
                }
                addItemDecoration(decoration)
            }
        }

    }

    fun ActivityVipBinding.setupHeaderTexts() {
        tvVipCardInfo.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(11f))
            // Null validBet or growth values show as 0; both are formatted with stripZeros set to
            // false before being placed into the vip_distance string.
            text = getString(
                R.string.vip_distance,
                (UserDataManager.vipData?.validBet ?: 0).toString()
                    .parseAndFormatDefault(stripZeros = false),
                (UserDataManager.vipData?.growth ?: 0).toString().parseAndFormatDefault(stripZeros = false)
            )
        }
        // The relegation line inside the popup is shown and sized only when relegation is enabled;
        // showRelegationText fills its text under the same condition.
        tvRelegationText.visibility = if (VipUtils.isRelegationEnabled()) View.VISIBLE else View.GONE
        if (VipUtils.isRelegationEnabled()) {
            tvRelegationText.updateMargins(top = scaledInt(2f))
            tvRelegationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(11f))
        }
        ivVipCardInfoArrow.setSize(scaledInt(14f), scaledInt(7f))
        layoutVipCardInfo.setPadding(scaledInt(8f), scaledInt(8f), scaledInt(8f), scaledInt(8f))
        hideVipCardInfo()
    }

    fun updateVipLevelView() {
        with(binding) {
            tvVipBadgeLevel.apply { text = currentVipLevel.toString() }
            tvVipCardLevel.apply { text = currentVipLevel.toString() }

            // The rewards button is enabled only above level 0 and gets the dimmed background at
            // level 0, so the two settings always agree.
            tvVipReceiveRewards.apply {
                setBackgroundResource(
                    if (currentVipLevel > 0) {
                        R.drawable.sb_primary_default_r10
                    } else {
                        R.drawable.sb_primary_default_op40_r10
                    }
                )
                isEnabled = currentVipLevel > 0
            }

            // VipUtils supplies three resource ids for the current level: the badge background,
            // the badge text colour and the medal background.
            VipUtils.applyLevelGroup(currentVipLevel) { badgeBg, levelTextColor, medalBg ->
                ivVipBadge.setBackgroundResource(badgeBg)
                tvVipBadgeLevel.setTextColor(ContextCompat.getColor(this@VipActivity, levelTextColor))
                ivVipCardMedal.setBackgroundResource(medalBg)
            }
            // Converts the level into a list index, assuming the filtered list holds consecutive
            // ids starting at 1: level 5 selects index 4, and levels 0 and 1 both select index 0.
            val initialPosition = maxOf(0, currentVipLevel.toInt() - 1)
            vipLevelAdapter.selectPosition(initialPosition)
            rvVipLevel.smoothScrollToCenter(initialPosition)
        }
    }

    fun ActivityVipBinding.bindUserInfo() {
        with(UserDataManager) {
            // Runs inside with(UserDataManager) so loadUserAvatarIcon is resolved with
            // UserDataManager as a receiver in scope.
            ivAvatar.loadUserAvatarIcon(useDefaultBg = true)
        }
        tvNickname.text = UserDataManager.getNickname()
        // A null userLevelParam shows as level 0; a non-numeric value makes toInt throw.
        viewUserIdentityContainer.setUserLevel(UserDataManager.userInfo.userLevelParam?.toInt() ?: 0)
    }

    fun updateVipProgress() {
        // Both lookups compare numeric ids, so the next level is found only if an entry with
        // exactly currentVipLevel + 1 exists.
        val vipLevelData = vipPrivilegeList.find { it.vipId.toLong() == currentVipLevel }
        val nextVipLevelData = vipPrivilegeList.find { it.vipId.toLong() == currentVipLevel + 1 }

        val vipData = UserDataManager.vipData
        val currentEmpirical = vipData?.vipGrowth?.toLong() ?: 0L
        val accumulativeEmpirical = UserDataManager.vipData?.accumulativeVipGrowth?.toLong() ?: 0L
        // Starts from the current level's requirement and is overwritten by the next level's when
        // one exists, so at the top level the current level's requirement is used.
        var nextLevelEmpirical = 0L
        vipLevelData?.levelUpgradeRequireValue?.let {
            nextLevelEmpirical = it.toLong()
        }
        nextVipLevelData?.levelUpgradeRequireValue?.let {
            nextLevelEmpirical = it.toLong()
        }

        with(binding) {
            // No entry for the next level means the user is at the top level. The card then shows
            // the digit images instead of the progress bar.
            if (nextVipLevelData == null) {
                updateCardVisibility(true)
                updateVipLevelStars(currentVipLevel)
            } else {
                updateCardVisibility(false)
                // The target is the requirement plus accumulated growth. For growth 300,
                // accumulated 1000 and requirement 500, the target is 1500 and the fraction is
                // 0.2.
                updateExperienceBar(
                    currentVipLevel,
                    currentEmpirical,
                    nextLevelEmpirical + accumulativeEmpirical
                )
            }
            // These texts are set in both branches, so they stay current even when the card shows
            // the top-level layout.
            tvVipCardCurrentExperience.text = VipUtils.formatVipCount(currentEmpirical)
            tvVipCardNextExperience.text = VipUtils.formatVipCount(nextLevelEmpirical + accumulativeEmpirical)
        }
    }

    fun ActivityVipBinding.bindClickListeners() {
        btnBack.setOnClickListener { finish() }
        // When relegation is disabled, the group is hidden and the button never gets a listener.
        groupRelegationBtn.apply {
            visibility = if (VipUtils.isRelegationEnabled()) View.VISIBLE else View.GONE
            if (VipUtils.isRelegationEnabled()) {
                btnRelegation.setOnClickListener {
                    startActivity(Intent(this@VipActivity, VipRelegationActivity::class.java))
                }
            }
        }
        // Opens the info popup; the next touch outside the popup closes it again through
        // dispatchTouchEvent.
        ivVipCardInfo.setOnClickListener { showRelegationText() }
        llVipInstruction.setOnClickListener {
            startActivity(Intent(this@VipActivity, VipDetailActivity::class.java))
        }
        tvVipReceiveRewards.setOnClickListener {
            startActivity(Intent(this@VipActivity, VipReceiveRewardsActivity::class.java))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch event is checked while the popup is open, not just taps, and any event
        // outside it hides the popup.
        if (binding.groupVipCardInfo.visibility == View.VISIBLE) {
            val rect = Rect()
            // Compares in screen coordinates: the global visible rectangle against rawX and rawY.
            // A tap on the info icon therefore hides the popup on touch-down and reopens it when
            // the click fires.
            binding.layoutVipCardInfo.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                binding.hideVipCardInfo()
            }
        }
        // The event is always passed on, so a touch that closes the popup still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev)
    }

    fun ActivityVipBinding.showRelegationText() {
        // The popup is shown whether or not relegation is enabled; only the relegation text
        // depends on that setting.
        groupVipCardInfo.visibility = View.VISIBLE
        if (VipUtils.isRelegationEnabled()) {
            val privilege = vipPrivilegeList.find { it.vipId.toLong() == currentVipLevel }
            // Builds "message = value": the label in one colour and the equals sign and value in
            // another. With no privilege for the current level, the value shows as 0.
            tvRelegationText.text = SpannableStringBuilder("").apply {
                appendColoredText(getString(R.string.vip_relegation_message), R.color.vip_relegation_label)
                appendColoredText(" = ", R.color.vip_relegation_value)
                appendColoredText(
                    (privilege?.relegationRequireValue ?: 0).toString().parseAndFormatDefault(stripZeros = false),
                    R.color.vip_relegation_value
                )
            }
        }
    }

    // Scrolls the target item to the center of the list.
    class VipActivityCenterScroller(private val isSmoothSpeed: Boolean, context: Context) :
        LinearSmoothScroller(context) {
        /**
         * Ignores snapPreference and returns the offset that puts the item's centre on the list's
         * centre. For a box of 0 to 1000 and an item at 700 to 800, this gives 500 - 750 = -250.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateTimeForDeceleration(dx: Int): Int {
            // With smooth speed, the deceleration phase always takes 1600 ms whatever the
            // distance; otherwise the base timing is used.
            return if (isSmoothSpeed) 1600 else super.calculateTimeForDeceleration(dx)
        }
    }

    fun RecyclerView.smoothScrollToCenter(pos: Int, isSmoothSpeed: Boolean = false) {
        // A new scroller is created for each call, because a scroller targets one position. A null
        // layout manager makes the call do nothing.
        val centerSmoothScroller = VipActivityCenterScroller(isSmoothSpeed, context)
        centerSmoothScroller.targetPosition = pos
        layoutManager?.startSmoothScroll(centerSmoothScroller)
    }

    fun updateVipDiscountDetails(position: Int) {
        // Returns early on an empty list. A non-empty list still needs position to be a valid
        // index, or the lookup below throws.
        if (vipPrivilegeList.isEmpty()) return

        val vipPrivilege = vipPrivilegeList[position]
        binding.apply {
            tvVipDiscountLevel.text = getString(R.string.vip_level_formatter, vipPrivilege.vipId)
            // The marker is visible only when the selected level is above the user's current
            // level.
            ivVipDiscountLevelSatisfy.visibility = if (vipPrivilege.vipId.toLong() > currentVipLevel) View.VISIBLE else View.GONE

            // Always builds five rows in a fixed order: upgrade reward, weekly subsidy, monthly
            // subsidy, customer service and fast withdrawal.
            val discountData = arrayListOf<VipDiscountDetailData>()

            // enable compares the raw string, so only an exact "0" disables the row; the weekly
            // and monthly rows below follow the same rule.
            val upgradeReward = VipDiscountDetailData(
                title = getString(R.string.vip_discount_level_upgrade_title),
                iconResId = R.drawable.ic_vip_discount_level_up,
                data = vipPrivilege.levelUpPrize.parseAndFormatDefault()
            ).apply { this.enable = vipPrivilege.levelUpPrize != "0" }
            discountData += upgradeReward

            val weeklySubsidy = VipDiscountDetailData(
                title = getString(R.string.vip_discount_week_subsidy_title),
                desc = getString(R.string.vip_level_requirement_formatter) + " : " + vipPrivilege.weekSalaryRequireGrowthValue.parseAndFormatDefault(),
                iconResId = R.drawable.ic_vip_discount_week_salary,
                data = vipPrivilege.weekSalary.parseAndFormatDefault()
            ).apply { this.enable = vipPrivilege.weekSalary != "0" }
            discountData += weeklySubsidy

            val monthlySubsidy = VipDiscountDetailData(
                title = getString(R.string.vip_discount_month_subsidy_title),
                desc = getString(R.string.vip_level_requirement_formatter) + " : " + vipPrivilege.monthSalaryRequireGrowthValue.parseAndFormatDefault(),
                iconResId = R.drawable.ic_vip_discount_month_salary,
                data = vipPrivilege.monthSalary.parseAndFormatDefault()
            ).apply { this.enable = vipPrivilege.monthSalary != "0" }
            discountData += monthlySubsidy

            // These two rows are enabled only when the flag parses to exactly 1; a non-numeric
            // value makes toLong throw.
            val customerService = VipDiscountDetailData(
                title = getString(R.string.vip_discount_customer_service_title),
                desc = getString(R.string.vip_discount_customer_service_desc),
                iconResId = R.drawable.ic_vip_discount_customer_service
            ).apply { this.enable = vipPrivilege.privateCustomerService.toLong() == 1L }
            discountData += customerService

            val fastWithdrawal = VipDiscountDetailData(
                title = getString(R.string.vip_discount_fast_withdrawal_title),
                desc = getString(R.string.vip_discount_fast_withdrawal_desc),
                iconResId = R.drawable.ic_vip_discount_speed_withdraw
            ).apply { this.enable = vipPrivilege.speedWithdraw.toLong() == 1L }
            discountData += fastWithdrawal

            // A new list is submitted each time, so the adapter's contents are fully replaced.
            discountDetailAdapter.submitList(discountData)
        }
    }

    // 更新经验进度 （card）
    fun ActivityVipBinding.updateExperienceBar(
        currentVipLevel: Long,
        currentExperience: Long,
        nextExperience: Long
    ) {
        // Zero experience gives 0. Experience above a target of 0 gives 1. Otherwise the ratio is
        // capped at 1, so 300 of 1500 gives 0.2 and 2000 of 1500 gives 1.
        var progressPercentInFraction = when {
            currentExperience == 0L -> 0f
            currentExperience > nextExperience && nextExperience == 0L -> 1f
            else -> (currentExperience.toFloat() / nextExperience).let {
                if (it > 1f) 1f else it
            }
        }
        tvVipCardCurrentLevel.text = currentVipLevel.toString()
        tvVipCardNextLevel.text = (currentVipLevel + 1).toString()
        // Scales the fraction onto the bar's 10000 maximum, so 0.2 gives a progress of 2000.
        pbVipCardExperience.progress = (pbVipCardExperience.max * progressPercentInFraction).toInt()
        // The first argument to formatNumberDefault is 0 at exactly 100 percent and 1 otherwise;
        // the second is true only at 0 percent.
        tvVipCardExperiencePercentage.text = (progressPercentInFraction * 100)
            .formatNumberDefault(if (progressPercentInFraction == 1f) 0 else 1, progressPercentInFraction == 0f) + "%"

        // Keeps the experience label following the progress position
        val tipX = (pbVipCardExperience.width * progressPercentInFraction).toInt()
        // Clones the container's current constraints, then clears only the label's horizontal
        // anchors before reconnecting them.
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        constraintSet.apply {
            clear(ivVipCardExperienceBg.id, ConstraintSet.START)
            clear(ivVipCardExperienceBg.id, ConstraintSet.END)
            // The label background is pinned to the bar's start when it would stick out past the
            // left edge, and to the bar's end when it would stick out past the right. Otherwise it
            // is centred on the guide view. With a bar 600 wide and a label 96 wide, a fraction of
            // 0.05 gives tipX 30, below 48, so the label is pinned to the start.
            if (tipX < ivVipCardExperienceBg.width / 2) {
                connect(ivVipCardExperienceBg.id, ConstraintSet.START, pbVipCardExperience.id, ConstraintSet.START)
            } else if (tipX + ivVipCardExperienceBg.width / 2 > pbVipCardExperience.width) {
                connect(ivVipCardExperienceBg.id, ConstraintSet.END, pbVipCardExperience.id, ConstraintSet.END)
            } else {
                connect(ivVipCardExperienceBg.id, ConstraintSet.START, viewVipCardExperienceGuide.id, ConstraintSet.START)
                connect(ivVipCardExperienceBg.id, ConstraintSet.END, viewVipCardExperienceGuide.id, ConstraintSet.END)
                // The bias is set on the guide view rather than on the label, and the label
                // follows the guide because it is centred on it. Before layout all widths are 0,
                // so this branch is chosen.
                setHorizontalBias(viewVipCardExperienceGuide.id, progressPercentInFraction)
            }
        }
        // The change takes effect only on direct children of container, which is the layout the
        // set was cloned from.
        constraintSet.applyTo(container)
    }

    // 更新VIP等级星星 （card）
    fun ActivityVipBinding.updateVipLevelStars(currentVipLevel: Long) {
        // Clears the images first so repeated calls do not pile up digits.
        llVipCardMaxLevel.removeAllViews()
        // Splitting on an empty string yields empty pieces at both ends, which the filter drops.
        // Level 12 becomes "1" and "2", giving two images named ic_vip_card_level_1 and
        // ic_vip_card_level_2.
        currentVipLevel.toString().split("")
            .filter { it.isNotBlank() }
            .forEachIndexed { index, pos ->
                val testImg = ImageView(this@VipActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(scaledInt(32f), scaledInt(32f)).apply {
                        // Every digit after the first gets a negative left margin, so neighbouring
                        // digits overlap slightly.
                        if (index != 0) {
                            setMargins(scaledInt(-2f), 0, 0, 0)
                        }
                    }
                }
                testImg.setImageDrawable("ic_vip_card_level_$pos")
                llVipCardMaxLevel.addView(testImg)
            }
    }

    // 更新Card显示/隐藏 （card）
    /**
     * Updates visibility of card components based on VIP level.
     * @param isMax Whether current VIP level is maximum
     */
    fun ActivityVipBinding.updateCardVisibility(isMax: Boolean) {
        // The two visibility values are always opposite, so the progress layout and the top-level
        // digit layout never show together.
        val commonVisibility = if (!isMax) View.VISIBLE else View.GONE
        val maxLevelVisibility = if (isMax) View.VISIBLE else View.GONE

        // Update card background
        ivVipCardBg.setImageResource(if (isMax) R.drawable.ic_vip_card_bg_max else R.drawable.ic_vip_card_bg)

        // Common components
        ivVipCardMedal.visibility = commonVisibility
        tvVipCardLevelTitle.visibility = commonVisibility
        tvVipCardLevel.visibility = commonVisibility
        ivVipCardCurrentLevel.visibility = commonVisibility
        ivVipCardCurrentLevelIcon.visibility = commonVisibility
        tvVipCardCurrentLevel.visibility = commonVisibility
        ivVipCardNextLevel.visibility = commonVisibility
        ivVipCardNextLevelIcon.visibility = commonVisibility
        tvVipCardNextLevel.visibility = commonVisibility
        pbVipCardExperience.visibility = commonVisibility
        ivVipCardExperienceBg.visibility = commonVisibility
        tvVipCardExperiencePercentage.visibility = commonVisibility

        // Max level specific components
        llVipCardMaxLevel.visibility = maxLevelVisibility
        tvVipCardMaxDescription.visibility = maxLevelVisibility
    }
}
