/*
 * Shows the live gaming table card on the home menu and starts or stops its carousel as the card
 * is shown or hidden. After the views are styled, the fragment follows the enabled flow of the
 * view model shared with the activity. Each value from that flow goes through onHiddenChanged, the
 * same path the framework uses for hide and show events. That path updates a clamped counter and
 * then runs updateTableState. When the card becomes enabled, the tab colours and the background
 * are applied again.
 */
package app.homemenu.live

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import app.quest2.RoomStatusViewModel as MainViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuLiveGamingTableBinding
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView

open class LiveGamingMenuFragment : BindingFragmentBase<ViewHomeMenuLiveGamingTableBinding>() {
  /**
   * The view model comes from the activity, so this fragment shares one instance with the activity
   * and with other fragments in it.
   */
  private val mainViewModel: MainViewModel by FragmentBindingProperty { _: Fragment ->
    ViewModelProvider(requireActivity())[MainViewModel::class.java]
  }
  /**
   * Net count of shown minus hidden signals from onHiddenChanged, kept within -1..1; the carousel
   * runs only while it is above zero.
   */
  private var visibilityCount = 0
  override val binding: ViewHomeMenuLiveGamingTableBinding by FragmentBindingProperty { _: Fragment ->
    BindingUtils.createBinding(
      this, ViewHomeMenuLiveGamingTableBinding::class.java, null, false, BindingMode.INFLATE
    )
  }

  /**
   * Styling runs before the flow is observed, so the views are set up before the first value
   * arrives.
   */
  override fun ViewHomeMenuLiveGamingTableBinding.bindViews() {
    setupView(this)
    observeHiddenState()
  }

  /** Styles the title, icon and card; subclasses restyle after it. */
  open fun setupView(binding: ViewHomeMenuLiveGamingTableBinding) = binding.setupView()

  @JvmName("setupBindingView")
  fun ViewHomeMenuLiveGamingTableBinding.setupView() {
    tvTitle.setTextColor(
      "vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}"
    )
    // Icon size in pixels, rounded, never below 1 for positive values
    val iconWidth = 24 * FontUtils.getDensity()
    val iconHeight = 24 * FontUtils.getDensity()
    // For example, a density of 0.01 gives 0.24 px, which would round to 0. The clamp raises it to
    // 1 px.
    ivIcon.setSize(
      (if (iconWidth > 0f && iconWidth < 1f) 1f else iconWidth).roundToInt(),
      (if (iconHeight > 0f && iconHeight < 1f) 1f else iconHeight).roundToInt(),
    )
    // The radius is 8 density units converted to pixels.
    cardView.setRadius(8 * FontUtils.getDensity())
  }

  /**
   * Called after every counter change, so the carousel always follows the latest count.
   */
  fun updateTableState() {
    val table: LiveGamingTableView = binding.gamingTable
    if (visibilityCount > 0) {
      table.startCarousel()
    } else {
      table.release()
    }
  }

  private fun observeHiddenState() {
    mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) {
      // An enabled value of true counts as shown, and false counts as hidden.
      onHiddenChanged(!it)
      if (it) {
        val table = binding.gamingTable
        if (!table.isCustomTab()) {
          // A ColorStateList uses the first state that matches. Selected tabs get the skin primary
          // colour and all other tabs get the unselected colour. A missing skin colour falls back
          // to 0.
          val states =
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
          val colors = intArrayOf(
            table.context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0,
            ContextCompat.getColor(table.context, ColorRes.unselectedTabColor),
          )
          table.applyTabColors(ColorStateList(states, colors), true)
        }
        // Color.parseColor throws IllegalArgumentException if the custom style string cannot be
        // parsed.
        binding.root.setBackgroundColor(
          if (binding.gamingTable.isCustomTab()) Color.parseColor(ClassRegistry.getCustomStyleManager().getListBackgroundColor())
          else ContextCompat.getColor(
            requireContext(), AppConfig.getAppearanceStyle().bgColorRes
          )
        )
      }
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Starting from 0, shown gives 1 and the carousel starts, while hidden gives 0 and the table
    // is released. A second hidden gives -1, so the next shown only brings the count back to 0 and
    // the table stays released.
    visibilityCount = (visibilityCount + if (hidden) -1 else 1).coerceIn(-1, 1)
    updateTableState()
  }
}
