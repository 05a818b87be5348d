/*
 * Shows the home start page's "see more" view, a text and an arrow, and styles them by app theme
 * and by game menu category. The layout is inflated through the binding delegate and returned from
 * onCreateView. onViewCreated then sets the text colour from the current theme and calls
 * applyTheme, whose category string picks one of nine style calls on the custom style manager.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.fragment.BaseFragment
import databinding.ViewHomeStartSeeMoreBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class HomeStartSeeMoreFragment : BaseFragment() {

    /**
     * Built by the delegate in inflate mode with no parent and without attaching, so onCreateView
     * can return its root directly.
     */
    private val binding: ViewHomeStartSeeMoreBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ViewHomeStartSeeMoreBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Matches the category against the enum constant names, so the string must equal a name
     * exactly. A null or unknown category matches no branch and leaves the views unchanged.
     */
    override fun applyTheme(category: String?) {
        when (category) {
            HomeFirstLevelMenuCategory.GameMenu.CP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleCpMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.SP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleSpMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleLiveMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.DZ.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleDzMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.BY.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleByMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.DJ.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleDjMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.QP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleQpMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.MINI.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleMiniMore(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.styleEsportMore(binding.tvSeeMore, binding.ivArrow)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The colour name is built from the lowercased theme, so a theme of "Dark" gives
        // "vn_home_start_page_see_more_dark".
        binding.tvSeeMore.setTextColor("vn_home_start_page_see_more_${AppConfig.appearanceStyle.theme.lowercase()}")
        // Runs after the theme colour is set, so any category styling is applied on top of it.
        // With no argument, the default from the overridden declaration is used.
        applyTheme()
    }
}
