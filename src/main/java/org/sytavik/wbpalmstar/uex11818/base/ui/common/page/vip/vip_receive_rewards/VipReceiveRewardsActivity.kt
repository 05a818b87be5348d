/*
 * Shows a three-tab rewards screen in which each tab puts a different rewards fragment into one
 * shared container. A tab click goes through selectTab, which restyles the tab strip, moves three
 * guidelines, records the chosen tab and then replaces the fragment. The award list is reloaded on
 * every resume and after every apply result. A successful load rebuilds the fragment for the
 * recorded tab, so the chosen tab survives reloads. Both observers drive the shared loading
 * indicator on mainViewModel and pass errors to handleErrorOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.vip_receive_rewards

import app.viewbinding.getValue
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.base.ui.RedEnpRainActivity
import app.common.ToastUtils
import databinding.ActivityVipReceiveRewardsBinding
import app.viewbinding.ActivityBindingProperty
import app.display.FontUtils
import app.quest2.AppViewModelFactory
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.vip4.PromotionRewardsFragment
import app.vip4.VipRewardsFragment
import app.vip4.WeeklyRewardsFragment
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.vip.VipViewModel

class VipReceiveRewardsActivity : RedEnpRainActivity() {

  /**
   * The factory is fetched when the activity is constructed, and ViewModelProvider scopes the
   * VipViewModel to this activity.
   */
  private val vipViewModel by AppViewModelFactory.getInstance().let { factory ->
    ActivityBindingProperty {
      ViewModelProvider(this, factory)
        .get(VipViewModel::class.java)
    }
  }

  private val binding by ActivityBindingProperty {
    BindingUtils.createActivityBinding(
      this,
      ActivityVipReceiveRewardsBinding::class.java,
      BindingMode.INFLATE,
    )
  }

  /**
   * This is the only record of the chosen tab. observeAwardList reads it to rebuild the same
   * fragment after each reload. It starts on Left, which is the first fragment shown.
   */
  private var tabStatus: TabStatus = TabStatus.Left

  /**
   * The type is sealed, so the when in showTab needs no else branch, and a new case must be
   * handled there.
   */
  sealed class TabStatus {

    data object Left : TabStatus()

    data object Middle : TabStatus()

    data object RIGHT : TabStatus()
  }

  /**
   * Exactly one tab gets its background, its icon and the selected text color. The other two are
   * hidden or dimmed.
   */
  fun selectTab(binding: ActivityVipReceiveRewardsBinding, tabStatus: TabStatus) = with (binding) {
    vLeftTabBg.visibility = if (tabStatus is TabStatus.Left) View.VISIBLE else View.GONE
    vMiddleTabBg.visibility = if (tabStatus is TabStatus.Middle) View.VISIBLE else View.GONE
    vRightTabBg.visibility = if (tabStatus is TabStatus.RIGHT) View.VISIBLE else View.GONE

    ivTabLeft.visibility = if (tabStatus is TabStatus.Left) View.VISIBLE else View.GONE
    ivTabMiddle.visibility = if (tabStatus is TabStatus.Middle) View.VISIBLE else View.GONE
    ivTabRight.visibility = if (tabStatus is TabStatus.RIGHT) View.VISIBLE else View.GONE

    tabLeftText.setTextColor(
      ContextCompat.getColor(
        root.context,
        if (tabStatus is TabStatus.Left) ColorRes.tabTextSelected else ColorRes.tabTextNormal
      )
    )
    tabMiddleText.setTextColor(
      ContextCompat.getColor(
        root.context,
        if (tabStatus is TabStatus.Middle) ColorRes.tabTextSelected else ColorRes.tabTextNormal
      )
    )
    tabRightText.setTextColor(
      ContextCompat.getColor(
        root.context,
        if (tabStatus is TabStatus.RIGHT) ColorRes.tabTextSelected else ColorRes.tabTextNormal
      )
    )

    // Each guideline sits further out while its own tab is selected. For example, choosing Middle
    // puts the middle guide at 0.5282 and moves the left and right guides back to 0.1602 and
    // 0.8115 of the parent.
    leftGuide.updateLayoutParams<ConstraintLayout.LayoutParams> {
      guidePercent = if (tabStatus is TabStatus.Left) 0.2192f else 0.1602f
    }
    middleGuide.updateLayoutParams<ConstraintLayout.LayoutParams> {
      guidePercent = if (tabStatus is TabStatus.Middle) 0.5282f else 0.5f
    }
    rightGuide.updateLayoutParams<ConstraintLayout.LayoutParams> {
      guidePercent = if (tabStatus is TabStatus.RIGHT) 0.8551f else 0.8115f
    }

    // The choice is stored before the fragment swap, so a later award-list reload rebuilds this
    // tab and not the previous one.
    this@VipReceiveRewardsActivity.tabStatus = tabStatus
    showTab(tabStatus)
  }

  /**
   * The light-appearance flag asks for dark status bar icons, so they stay readable against the
   * fixed background color.
   */
  override fun updateStatusBarSkin() {
    window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBarBackground)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
  }

  /**
   * Every size is a base value times the screen scale. At scale 1.5 the icons become 30 px, the
   * top margin becomes 14 px (13.5 rounded) and the right margin becomes 12 px.
   */
  private fun applySizes(binding: ActivityVipReceiveRewardsBinding) {
    // Rounds to whole pixels, keeping sizes between 0 and 1 at one pixel.
    fun Float.safeInt() = (if (this > 0f && this < 1f) 1f else this).roundToInt()

    with(binding) {
      ivTabLeft.setSize(
        (20f * FontUtils.getScreenScale()).safeInt(),
        (20f * FontUtils.getScreenScale()).safeInt(),
      )
      ivTabLeft.updateMargins(top = (9f * FontUtils.getScreenScale()).safeInt(), right = (8f * FontUtils.getScreenScale()).safeInt())
      ivTabMiddle.setSize(
        (20f * FontUtils.getScreenScale()).safeInt(),
        (20f * FontUtils.getScreenScale()).safeInt(),
      )
      ivTabMiddle.updateMargins(top = (9f * FontUtils.getScreenScale()).safeInt(), right = (8f * FontUtils.getScreenScale()).safeInt())
      ivTabRight.setSize(
        (20f * FontUtils.getScreenScale()).safeInt(),
        (20f * FontUtils.getScreenScale()).safeInt(),
      )
      ivTabRight.updateMargins(top = (9f * FontUtils.getScreenScale()).safeInt(), right = (8f * FontUtils.getScreenScale()).safeInt())
      // The text size is set in raw pixels, so 12 × 1.5 gives 18 px, and the system font scale is
      // not applied on top.
      tabLeftText.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        12f * FontUtils.getScreenScale(),
      )
      tabMiddleText.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        12f * FontUtils.getScreenScale(),
      )
      tabRightText.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        12f * FontUtils.getScreenScale(),
      )
    }
  }

  /**
   * Both success and error reload the award list, so the tabs reflect whatever the apply request
   * changed. A null value is ignored.
   */
  private fun observeApplyResult() {
    vipViewModel.applyResult.launchWhen(this) {
      when (it) {
        RepoApiResult.Loading -> mainViewModel.setLoading(true)
        is RepoApiResult.Success<*> -> {
          mainViewModel.setLoading(false)
          ToastUtils.showLongToastResource(this, StringRes.applySuccess)
          vipViewModel.loadAwardList()
        }
        is RepoApiResult.Error -> {
          mainViewModel.setLoading(false)
          handleErrorOutput(it.error)
          vipViewModel.loadAwardList()
        }
        null -> {}
      }
    }
  }

  /**
   * Success does not read the payload here. It only recreates the fragment for the current tab.
   */
  private fun observeAwardList() {
    vipViewModel.awardList.launchWhen(this) {
      when (it) {
        RepoApiResult.Loading -> mainViewModel.setLoading(true)
        is RepoApiResult.Success<*> -> {
          mainViewModel.setLoading(false)
          showTab(tabStatus)
        }
        is RepoApiResult.Error -> {
          mainViewModel.setLoading(false)
          handleErrorOutput(it.error)
        }
        null -> {}
      }
    }
  }

  /**
   * Each call creates a fresh fragment instance. Nothing is added to the back stack, so Back
   * leaves the screen instead of stepping back through tabs.
   */
  private fun showTab(tabStatus: TabStatus) {
    val fragment = when (tabStatus) {
      is TabStatus.Left -> PromotionRewardsFragment()
      is TabStatus.Middle -> WeeklyRewardsFragment()
      is TabStatus.RIGHT -> VipRewardsFragment()
    }
    supportFragmentManager.beginTransaction()
      .replace(ViewIds.fragmentContainer, fragment)
      .commit()
  }

  private fun bindListeners(binding: ActivityVipReceiveRewardsBinding) = with(binding) {
    backButton.setOnClickListener {
      onBackPressed()
    }
    tabLeftText.setOnClickListener {
      selectTab(binding, TabStatus.Left)
    }
    tabMiddleText.setOnClickListener {
      selectTab(binding, TabStatus.Middle)
    }
    tabRightText.setOnClickListener {
      selectTab(binding, TabStatus.RIGHT)
    }
  }

  /**
   * selectTab is never called at startup. The first fragment appears only when the award list
   * loaded in onResume succeeds. The observers are registered here, before that first load.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    applySizes(binding)
    bindListeners(binding)
    observeApplyResult()
    observeAwardList()
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including the first one, and each success rebuilds the current
    // tab's fragment.
    vipViewModel.loadAwardList()
  }
}
