/*
 * Shows a commission check list and two totals that the caller passes in as intent extras.
 * onCreate sets the content view, styles the status bar, attaches the toolbar fragment, then
 * applies market colours, the drawer header fragment and the list adapter. After that it rescales
 * sizes, wires the hint icon and finally fills the views. bindData must run after setupViews,
 * because it finds the list's adapter by casting; without an adapter it silently shows no rows.
 * When AppConfig.marketCode is "ph", the colours come from "ph_" resources set in setupViews, and
 * onSkinChanged leaves the hint icon's tint alone.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.get.commission_new

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.galvozo.CheckListAdapter
import app.common.DimenUtils
import app.common.parseAndFormatDefault
import androidx.core.content.ContextCompat
import app.display.FontUtils
import org.greenrobot.eventbus.EventBus
import app.home2.HomeFragment
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.toolbar.ToolbarFragment2
import app.viewbinding.ActivityBindingProperty
import app.ui.util.defaultCommit
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMoneyGetCommissionNewBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class MoneyGetCommissionNewActivity:BaseActivity() {

    /**
     * Read lazily on first access. The as? cast turns a missing extra, or one that is not a List,
     * into null, which bindData treats as an empty list.
     */
    val commissionList: List<UserCommissionListOutput.CheckList>? by lazy { intent.getSerializableExtra("key_commission_list") as? List<UserCommissionListOutput.CheckList> }
    /**
     * May be null. bindData hands it unchanged to parseAndFormatDefault for display.
     */
    val totalCoding: String? by lazy { intent.getStringExtra("key_commission_total_coding") }
    val totalDeduct: String? by lazy { intent.getStringExtra("key_commission_total_deduct") }

    /**
     * Inflated on first access. onCreate passes its root to setContentView before any other method
     * touches the views.
     */
    val binding: ActivityMoneyGetCommissionNewBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMoneyGetCommissionNewBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * The order matters. setupViews installs the adapter that bindData later looks up, and
     * applyTextSizes runs after setupViews, so its sizes and margins are the ones that stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarSkin()
        setupConfirmDialog(binding)
        setupViews(binding)
        applyTextSizes(binding)
        bindClickListeners(binding)
        bindData(binding)
    }

    /**
     * Outside the "ph" market, the hint icon is tinted with the colour resource named "skinAccent"
     * plus the skin style. If that resource is not found, it falls back to colour value 0.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        if (AppConfig.marketCode != "ph") {
            binding.ivCheckTimeHint.setColorFilter(getColorOrNull("skinAccent$skinStyle") ?: 0)
        }
    }

    /**
     * Lets content draw behind a transparent status bar. Dark status bar icons are requested only
     * in the DAY appearance style.
     */
    override fun updateStatusBarSkin() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val statusBar = WindowInsetsControllerCompat(window, window.decorView)
        statusBar.setAppearanceLightStatusBars(AppConfig.appearanceStyle == AppearanceStyle.DAY)
    }

    // Scales a design size to pixels; positive results below one pixel become one pixel
    private fun scaledPx(value: Float): Int {
        val scaled = value * FontUtils.getScreenScale()
        // For example, with a screen scale of 0.5, a value of 1 gives 0.5, which is raised to 1
        // pixel. With a scale of 2, a value of 16 gives 32.
        return MathUtils.roundToInt(if (scaled > 0f && scaled < 1f) 1f else scaled)
    }

    /**
     * Text sizes are neither rounded nor clamped. Callers apply them with COMPLEX_UNIT_PX, so only
     * the screen scale affects them.
     */
    private fun scaledTextSize(value: Float): Float = value * FontUtils.getScreenScale()

    /**
     * Overrides the layout's own sizes with values scaled from design units. The margins are
     * computed once and shared between views.
     */
    fun applyTextSizes(binding: ActivityMoneyGetCommissionNewBinding) {
        val hSize = scaledPx(44f)
        val margin16  = scaledPx(16f)
        val margin120 = scaledPx(120f)
        val margin133 = scaledPx(133f)
        val margin76  = scaledPx(76f)
        val margin43  = scaledPx(43f)
        val margin11  = scaledPx(11f)
        val margin4   = scaledPx(4f)
        binding.tvCheckTimeTitle.apply {
            setSize(height = hSize)
            setMargins(left = margin16)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(12f))
        }
        binding.dividerVertical.apply {
            // The divider is 0.8 design units wide. At scale 1 that is 0.8, which is raised to 1
            // pixel so the divider never disappears.
            val scaledWidth = FontUtils.getScreenScale() * 0.8
            setSize(width = MathUtils.roundToInt(if (scaledWidth > 0.0 && scaledWidth < 1.0) 1.0 else scaledWidth), height = scaledPx(20f))
            setMargins(left = margin120)
        }
        binding.tvCheckTime.apply {
            setMargins(left = margin133)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(12f))
        }
        binding.ivCheckTimeHint.apply {
            // Padding on all four sides enlarges the icon's tappable area.
            setPadding(margin16, margin16, margin16, margin16)
        }
        binding.rvCheckList.run {
            // Leaves 76 scaled units of space below the last row.
            setPadding(0, 0, 0, margin76)
        }
        binding.tvTotalRemainingCodingTitle.apply {
            setMargins(left = margin16, bottom = margin43)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))
        }
        binding.tvTotalRemainingCodingCurrency.apply {
            setMargins(right = margin4)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))
        }
        binding.tvTotalRemainingCoding.apply {
            setMargins(right = margin16)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))
        }
        binding.tvTotalDeductionTitle.apply {
            setMargins(left = margin16, bottom = margin11)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))

        }
        binding.tvTotalDeductionCurrency.apply {
            setMargins(right = margin4)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))
        }
        binding.tvTotalDeduction.apply {
            setMargins(right = margin16)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14f))
        }
    }

    fun bindClickListeners(binding: ActivityMoneyGetCommissionNewBinding) {
        // The click does not load anything. It opens the commission info dialog described below.
        binding.ivCheckTimeHint.setOnClickListener {
            showLoadingDialog(it)
        }
    }

    /**
     * Builds the dialog by reflection from the class returned by ClassRegistry. The class must
     * have a (Boolean, Context) constructor; otherwise getConstructor throws. The view's context
     * is passed to it.
     */
    private fun showLoadingDialog(view: View){
        val dialog =
            ClassRegistry.getCommissionInfoDialogClass().getConstructor(Boolean::class.java, Context::class.java)
                .newInstance(true, view.context) as Dialog

        dialog.show()

    }

    /**
     * Looks the fragment up by its tag first. Reusing a fragment the fragment manager already
     * holds avoids adding a second copy; otherwise a new one is added to the drawer container.
     */
    fun setupHeaderFragment(binding: ActivityMoneyGetCommissionNewBinding) {
        val containerId = R.id.drawer_menu_fragment_container
        val fragmentTag = HomeFragment::class.java.simpleName

        supportFragmentManager.apply {

            // Try to reuse existing fragment
            val existing = findFragmentByTag(fragmentTag) as? HomeFragment

            val f = if (existing != null) {
                defaultCommit(
                    this,
                    existing,
                    fragmentTag,
                    false,
                    null,
                ) {
                    show(existing)
                }
                existing
            } else {
                // Otherwise create new one using factory
                val newFragment = HomeFragment.FACTORY.create()

                defaultCommit(
                    this,
                    newFragment,
                    fragmentTag,
                    false,
                    null,
                ) {
                    add(containerId, newFragment, fragmentTag)
                }

                newFragment
            }

            // Every click inside the header fragment closes the drawer.
            f.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            // The drawer width is taken from DimenUtils.getScaledHeight() rather than from the
            // layout file.
            binding.layoutDrawerMenu.layoutParams.width = DimenUtils.getScaledHeight()

        }
    }

    /**
     * Despite its name, this sets up the toolbar fragment. The title string is used only when a
     * new fragment is created; a reused fragment keeps its own title.
     */
    fun setupConfirmDialog(binding: ActivityMoneyGetCommissionNewBinding) {
        val containerId = binding.toolbarContainer.id
        val fragmentTag = ToolbarFragment2::class.java.simpleName

        supportFragmentManager.apply {
            val existing = findFragmentByTag(fragmentTag) as? ToolbarFragment2
            // The back and menu handlers are attached both when the fragment is created here and
            // when an existing one is reused.
            val toolbarFragment =
                (existing ?: ToolbarFragment2.create(getString(R.string.commission_title))).apply {
                    onBackClick = { finish() }
                    // Toggles the drawer. The refresh event is posted before the drawer opens, so
                    // subscribers can update the menu as it appears.
                    onMenuClick = {
                        hideKeyboard(this@MoneyGetCommissionNewActivity)
                        if (binding.drawerLayout.isDrawerOpen(binding.layoutDrawerMenu)) {
                            binding.drawerLayout.closeDrawers()
                        } else {
                            EventBus.getDefault().post(GameMenuRefreshEvent())
                            binding.drawerLayout.openDrawer(binding.layoutDrawerMenu)
                        }
                    }
                }

            defaultCommit(
                this,
                toolbarFragment,
                fragmentTag,
                false,
                null,
            ) {
                // A reused fragment only needs show; a new one must be added to the toolbar
                // container under the tag that the lookup above searches for.
                if (existing != null) show(toolbarFragment) else add(containerId, toolbarFragment, fragmentTag)
            }
        }

    }

    /**
     * The colour changes apply only to the "ph" market. The header fragment and the list setup run
     * for every market.
     */
    fun setupViews(binding: ActivityMoneyGetCommissionNewBinding) {
        if (AppConfig.marketCode == "ph") {
            binding.root.setViewBackgroundColor(addAppearanceSuffix("ph_theme_skin_design_2").addSkinColorSuffix())

            binding.tvCheckTimeTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            binding.tvCheckTime.setTextColor(addAppearanceSuffix("ph_primary_text"))
            binding.ivCheckTimeHint.setColorFilter(ContextCompat.getColor(this, getResourceId("color", "ph_main_tab_text_selected_day".addSkinColorSuffix())))
            binding.tvTotalRemainingCodingTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            binding.tvTotalDeductionTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            // Only the NIGHT style replaces the title divider and summary backgrounds. In the
            // other styles they keep their layout defaults.
            if(AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.dividerTitle.setViewBackgroundColor(addAppearanceSuffix("ph_theme_skin_design_2").addSkinColorSuffix())
                binding.viewSummationBg.setViewBackgroundDrawable("bg_12_radius_ph_deposit_submit_layout".addSkinColorSuffix())
            }
            binding.tvTotalRemainingCodingCurrency.setTextColor(
                addAppearanceSuffix("ph_theme_skin_design_3").addSkinColorSuffix()
            )
            binding.tvTotalRemainingCoding.setTextColor(
                addAppearanceSuffix("ph_theme_skin_design_3").addSkinColorSuffix()
            )
            binding.tvTotalDeductionCurrency.setTextColor(
                addAppearanceSuffix("ph_theme_skin_design_3").addSkinColorSuffix()
            )
            binding.tvTotalDeduction.setTextColor(
                addAppearanceSuffix("ph_theme_skin_design_3").addSkinColorSuffix()
            )

        }

        setupHeaderFragment(binding)

        binding.rvCheckList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CheckListAdapter()
            // The guard stops a second spacing decoration from being added if this runs again on
            // the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Recomputed for each item. Every row, including the last, gets 12 scaled
                        // units below it.
                        val verticalSpacing = scaledPx(12f)
                        outRect.bottom = verticalSpacing
                    }
                })
            }
        }
    }

    fun bindData(binding: ActivityMoneyGetCommissionNewBinding) = with(binding) {

        tvCheckTime.text = TimeUtil.nowDateTime()
        tvTotalRemainingCodingCurrency.text = AppConfigManager.currencySign
        tvTotalRemainingCoding.text = parseAndFormatDefault(totalCoding)
        tvTotalDeductionCurrency.text = AppConfigManager.currencySign
        // A null total, or one that parses to zero such as "0.00", is shown without a sign. Any
        // other value gets a leading minus: "12.5" becomes "-" plus its formatted form. Text that
        // does not parse as a number is not zero, so it also gets the minus.
        tvTotalDeduction.text = if (totalDeduct == null || totalDeduct?.toDoubleOrNull() == 0.0)
            parseAndFormatDefault(totalDeduct)
        else
            "-${parseAndFormatDefault(totalDeduct)}"

        // Type 2 rows come first and type 1 rows follow; rows of any other type are dropped.
        // Setting isShowHeader on the first element of each group marks where that group starts.
        // An empty group has no element to mark.
        val sportList = commissionList?.filter { it.type == 2 }?.apply {
            firstOrNull()?.isShowHeader = true
        } ?: listOf()
        val casinoList = commissionList?.filter { it.type == 1 }?.apply {
            firstOrNull()?.isShowHeader = true
        } ?: listOf()
        // Combines the two groups into one list in that order. replaceItems then passes it to the
        // adapter.
        val checkLists = arrayListOf<UserCommissionListOutput.CheckList>().apply {
            addAll(sportList)
            addAll(casinoList)
        }
        (rvCheckList.adapter as? CheckListAdapter)?.replaceItems(checkLists)
    }

}
