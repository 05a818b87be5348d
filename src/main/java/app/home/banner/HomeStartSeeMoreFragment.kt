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
     * Inflated through BindingUtils with no parent and without attaching, so the root is not added
     * to any container here.
     */
    private val binding: ViewHomeStartSeeMoreBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ViewHomeStartSeeMoreBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * The passed inflater and container go unused. The root comes from the delegated binding and
     * is returned unattached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Matches on the exact, case-sensitive enum constant names of
     * HomeFirstLevelMenuCategory.GameMenu. A null or unmatched category changes nothing, so the
     * views keep the theme colour set in onViewCreated.
     */
    override fun applyCategoryStyle(category: String?) {
        when (category) {
            HomeFirstLevelMenuCategory.GameMenu.CP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyCpStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.SP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applySpStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyLiveStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.DZ.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyDzStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.BY.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyByStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.DJ.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyDjStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.QP.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyQpStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.MINI.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyMiniStyle(binding.tvSeeMore, binding.ivArrow)
            }

            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name -> {
                val sm = ClassRegistry.getCustomStyleManager()
                sm.applyEsportStyle(binding.tvSeeMore, binding.ivArrow)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The colour key ends with the lowercased theme name, so a theme named "Dark" looks up
        // "vn_home_start_page_see_more_dark".
        binding.tvSeeMore.setTextColor("vn_home_start_page_see_more_${AppConfig.appearanceStyle.theme.lowercase()}")
        loadPageData()
    }
}
