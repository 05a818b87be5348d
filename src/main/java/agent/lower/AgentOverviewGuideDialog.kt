/*
 * Shows a full-screen, dimmed guide dialog that closes when its subtitle is tapped and whose
 * margins and subtitle height scale with the screen. The binding is inflated lazily through the
 * fragment binding property. bindViews sets the dim and hides the soft keyboard, then calls
 * applyLayoutSizes, which turns design sizes into pixels and shows or hides two views according to
 * the country theme. onStart then stretches the dialog window to match its parent in both
 * directions.
 */
package agent.lower

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.theme.AppConfig
import app.common.ViewVisibilityUtils
import app.display.FontUtils
import app.ui.binding.DialogAgentOverviewGuideBinding
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2

class AgentOverviewGuideDialog : BaseBindingDialogFragment<DialogAgentOverviewGuideBinding>() {
    override val binding: DialogAgentOverviewGuideBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            DialogAgentOverviewGuideBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    override fun DialogAgentOverviewGuideBinding.bindViews() {
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        applyLayoutSizes(binding)
    }

    fun applyLayoutSizes(binding: DialogAgentOverviewGuideBinding) {
        // Values between 0 and 1 are raised to 1 so that small sizes never round to 0
        val scaled47 = 47f * FontUtils.getScreenScale()
        // With a scale of 0.01, 47 × 0.01 = 0.47 is lifted to 1 and rounds to 1 px; with a scale
        // of 2, the result is 94 and rounds to 94 px.
        val px47 = (if (scaled47 > 0f && scaled47 < 1f) 1f else scaled47).roundToInt()
        binding.root.updateMargins(0, px47, 0, px47)
        val scaled20 = 20 * FontUtils.getScreenScale()
        val px20 = (if (scaled20 > 0f && scaled20 < 1f) 1f else scaled20).roundToInt()
        binding.tvCommissionRule.updateMargins(0, px20, 0, 0)

        val scaled44 = 44 * FontUtils.getScreenScale()
        val finalPx44 = (if (scaled44 > 0f && scaled44 < 1f) 1f else scaled44).roundToInt()
        binding.subtitleText.height = finalPx44
        // Tapping the subtitle cancels the dialog rather than dismissing it, so any cancel
        // handling runs too.
        binding.subtitleText.setOnClickListener(View.OnClickListener { v: View? ->
            this.onCloseClick(
                v
            )
        })

        val countryTheme = AppConfig.getCountryTheme()

        // Only "vi" and "ph" are handled; any other theme leaves both views as the layout declares
        // them.
        if (countryTheme == "vi") {
            ViewVisibilityUtils.hide(this.binding.lutcTip)
        } else if (countryTheme == "ph") {
            ViewVisibilityUtils.hide(this.binding.lutcTip)
            ViewVisibilityUtils.show(this.binding.ivCloud)
        }


    }

    private fun onCloseClick(v: View?) {
        dialog?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // 强制设置 Window 的布局参数为 MATCH_PARENT
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
