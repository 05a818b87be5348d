package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BrivoTiaInfoSP
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import melnovik.result.MelnoVikResultDialog

class MelnoVikOrderConfirmationActivity : RedEnpRainActivity() {
    companion object {
        private const val COLOR_ERROR = "#FF5050"
    }

    var hasReceiveInfo = false

    fun observeOrderSubmit() {
        viewModel.orderSubmitResult.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    // 如果是夜间模式，则保存信息
                    val brivoTiaInfoSP = BrivoTiaInfoSP()
                    // Only this branch keeps the entered details; otherwise the stored values are
                    // overwritten with empty strings, which restoreReceiveInfo treats as nothing
                    // saved.
                    if (isNightMode) {

                        // The field mapping (third is name, first is phone, second is address)
                        // must match restoreReceiveInfo.
                        brivoTiaInfoSP.saveReceiveName(binding.thirdEditText.text.toString())
                        brivoTiaInfoSP.saveReceivePhone(binding.firstEditText.text.toString())
                        brivoTiaInfoSP.saveReceiveAddress(binding.secondEditText.text.toString())
                    } else {
                        brivoTiaInfoSP.saveReceiveName("")
                        brivoTiaInfoSP.saveReceivePhone("")
                        brivoTiaInfoSP.saveReceiveAddress("")
                    }
                    MelnoVikResultDialog.newInstance(true)
                        .show(supportFragmentManager, null)
                }
                is RepoApiResult.Error -> {
                    // 处理错误
                    MelnoVikResultDialog.newInstance(
                        false, result.error.msg
                    ).show(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * 恢复已填写的收货信息
     */
    fun restoreReceiveInfo() {
        val brivoTiaInfoSP = BrivoTiaInfoSP()
        val savedName = brivoTiaInfoSP.getReceiveName()
        val savedPhone = brivoTiaInfoSP.getReceivePhone()
        // Only the name sets hasReceiveInfo; phone and address are restored independently even
        // when the name is empty.
        val savedAddress = brivoTiaInfoSP.getReceiveAddress()

        // 检查是否有保存的收货信息
        hasReceiveInfo = savedName.isNotEmpty()

        // 更新 switch 的可见性
        updateSwitchView()

        binding.apply {
            // Empty values leave the field and its clear icon unchanged.
            if (savedName.isNotEmpty()) {
                thirdEditText.setText(savedName)
                ivReceiveNameClear.visibility = View.VISIBLE
            }
            if (savedPhone.isNotEmpty()) {
                firstEditText.setText(savedPhone)
                ivPhoneNumberClear.visibility = View.VISIBLE
            }
            if (savedAddress.isNotEmpty()) {
                secondEditText.setText(savedAddress)
                ivReceiveAddressClear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置输入框状态背景
     * @param view 目标输入框
     * @param isError 是否错误状态
     */
    fun applyFieldBackground(view: View, isError: Boolean) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                8f * FontUtils.screenScale  // 圆角半径（px）
            val strokePxWidth = 1 * FontUtils.screenScale
            // Scales between 0 and 1 still give a 1px stroke so the border never disappears; for
            // example, 0.5 gives 1, while 2.6 rounds to 3.
            val lineWidth = if (strokePxWidth > 0 && strokePxWidth < 1) 1 else
                strokePxWidth.roundToInt() // 描边粗细（px）

            val context = view.context
            if (isError) {
                // 错误状态
                setStroke(lineWidth, Color.parseColor(COLOR_ERROR))
                // The "ph" theme looks up suffixed resource names; the error state keeps the theme
                // fill and changes only the stroke to red.
                if (AppConfig.getCountryTheme() == "ph") {
                    val fillColor =
                        getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
                    // A missing colour resource falls back to 0, a fully transparent fill.
                    setColor(fillColor ?: 0)
                } else {
                    val fillColor =
                        getColorOrNull(context, "points_mall_card_white_lv_1")
                    setColor(fillColor ?: 0)
                }
            } else {
                // 正常状态
                if (AppConfig.getCountryTheme() == "ph") {
                    val strokeColor =
                        getColorOrNull(context, addAppearanceSuffix("ph_all_item_divider"))
                    setStroke(lineWidth, strokeColor ?: 0)
                    val fillColor =
                        getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
                    setColor(fillColor ?: 0)
                } else {
                    val strokeColor =
                        getColorOrNull(context, "points_mall_side_1_color")
                    setStroke(lineWidth, strokeColor ?: 0)
                    val fillColor =
                        getColorOrNull(context, "points_mall_card_white_lv_1")
                    setColor(fillColor ?: 0)
                }
            }
        }
        // A new drawable on every call keeps the fields from sharing one mutable background.
        view.background = drawable
    }

}
