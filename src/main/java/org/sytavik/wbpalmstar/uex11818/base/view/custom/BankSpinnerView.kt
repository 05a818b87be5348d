/*
 * Wraps a titled spinner that lists banks with icons. bindBanks installs a fresh BankAdapter,
 * while setBankData only sizes the popup from the list count, so the rows come from bindBanks
 * alone. Choosing an item first marks the adapter position and then forwards it to
 * onItemSelectorListener. Popup open and dismiss events flip the arrow icon through
 * SpinnerStateListener. Every pixel size is a base number times FontUtils.getScreenScale, rounded
 * by toIntAtLeastOne, so a positive value below 1 becomes 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import app.ui.adapter.BankAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BankSpinnerBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.LimitPopupHeightSpinner
import app.theme.AppConfig
import app.ui.ArrowIconHelper
import app.ui.util.getResourceId
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import kotlin.math.roundToInt

class BankSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attrs, defInt) {

    private lateinit var binding: BankSpinnerBinding

    /**
     * This is the base height of one popup row, scaled by the screen factor before use.
     */
    private val itemHeight: Int = 32

    /**
     * This caps the visible popup rows. It is read only when setBankData runs, so it must be set
     * before that call.
     */
    private var maximumDisplay: Int = 7

    /**
     * It defaults to a no-op, so selections are safe to deliver before a caller assigns a
     * listener.
     */
    var onItemSelectorListener: ((position: Int) -> Unit) = {}

    private var mAdapter: BankAdapter? = null

    init {
        binding = BankSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the "ph" theme in night appearance swaps the title colour, the spinner background
        // and the popup background for skin-suffixed resources. Other themes keep the layout
        // defaults.
        if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
            setTextColor(binding.tvPaymentInfoTitle, "ph_primary_text".addAppearanceSuffix())
            binding.spinner.setViewBackgroundDrawable("bg_8_radius_spinner_layout_night".addSkinColorSuffix())
            binding.spinner.setPopupBackgroundResource(
                context.getResourceId("drawable", "bg_8_radius_spinner_layout_border_night".addSkinColorSuffix())
            )
        }

        // 设置弹窗宽度和偏移
        binding.spinner.dropDownWidth = (259 * FontUtils.getScreenScale()).toIntAtLeastOne()
        binding.spinner.dropDownVerticalOffset = (32 * FontUtils.getScreenScale()).toIntAtLeastOne()
        // The listeners are wired once here. The adapter can be replaced later by bindBanks
        // without re-registering them.
        setupSpinnerListeners()
    }

    fun setTitle(title: String) {
        binding.tvPaymentInfoTitle.text = title
    }

    fun setMaximumDisplay(size: Int) {
        maximumDisplay = size
    }

    fun bindBanks(banks: List<String>, bankIconResource: List<Int>) {
        // Each call builds a new adapter. Any selection position held by the previous adapter is
        // lost.
        mAdapter = BankAdapter(context, bankIconResource, banks)
        binding.spinner.adapter = mAdapter
    }

    fun setupSpinnerListeners() {
        val spinnerStateListener: LimitPopupHeightSpinner.SpinnerEventsListener =
            SpinnerStateListener(
                binding
            )
        binding.spinner.spinnerEventsListener = spinnerStateListener
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter is told the position before the callback runs, so the callback
                // already sees the row marked. It is skipped while no adapter is bound.
                mAdapter?.setSelectedPosition(position)
                onItemSelectorListener.invoke(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * This only sets the popup height limits and does not touch the adapter. A null list counts as
     * 0 items. For example, with scale 2 the row height is 64 and the cap is 32 × 7 × 2 = 448.
     */
    fun setBankData(rechBank: List<RechargeConfigOutput.RechBank?>?) {

        // 设置弹窗高度（单项高度32dp，最多显示 maximumDisplay 个）
        binding.spinner.setPopupHeightLimits(
            rechBank?.size ?: 0,
            (itemHeight * FontUtils.getScreenScale()).toIntAtLeastOne(),
            (itemHeight * maximumDisplay * FontUtils.getScreenScale()).toIntAtLeastOne()
        )
    }

    private class SpinnerStateListener(private val binding: BankSpinnerBinding) :
        LimitPopupHeightSpinner.SpinnerEventsListener {
        /**
         * The arrow is set to state false while the popup is open.
         */
        override fun onPopupOpened(spinner: Spinner) {
            // 下拉打开
            ArrowIconHelper.setArrowState(binding.ivPaymentInfoRight, false)
        }

        /**
         * The arrow returns to state true when the popup closes.
         */
        override fun onPopupDismissed(spinner: Spinner) {
            // 下拉收起
            ArrowIconHelper.setArrowState(binding.ivPaymentInfoRight, true)
        }
    }

}

// 四舍五入取整，(0, 1) 之间的值至少为 1
private fun Float.toIntAtLeastOne(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()
