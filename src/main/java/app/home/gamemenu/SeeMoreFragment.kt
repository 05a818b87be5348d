/*
 * Inflates a "see more" layout and tints its text and icon for the current day or night
 * appearance. The binding is created on first access and its root becomes the fragment's view.
 * onViewCreated colours the text once and then calls applyTheme, which tints only the icon.
 */
package app.home.gamemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ViewHomeStartSeeMoreBinding
import app.fragment.BaseFragment
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.util.getColorOrNull
import app.ui.util.setTextColor

class SeeMoreFragment : BaseFragment() {
    /**
     * Built by BindingUtils rather than the inflater passed to onCreateView.
     */
    private val binding: ViewHomeStartSeeMoreBinding by FragmentBindingProperty {
        BindingUtils.create(this, ViewHomeStartSeeMoreBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text key depends on the current appearance theme
        binding.tvSeeMore.setTextColor("vn_home_start_page_see_more_" + AppConfig.appearanceStyle.theme.lowercase())
        applyTheme()
    }

    override fun applyTheme(category: String?) {
        // When the fragment has no context, the icon is left untinted.
        context?.let {
            when (AppConfig.appearanceStyle) {
                // In day mode the tint comes from the colour whose name is skinAccent plus the
                // skin style. If that colour is missing, 0 is passed as the filter colour.
                AppearanceStyle.DAY -> binding.iconImage.setColorFilter(
                    it.getColorOrNull("skinAccent" + SystemSettingsManager.getSkinStyle()) ?: 0
                )
                // Night mode uses one fixed colour resource and ignores the skin style.
                AppearanceStyle.NIGHT -> binding.iconImage.setColorFilter(androidx.core.content.ContextCompat.getColor(it, ColorRes.iconTintNight))
            }
        }
    }
}
