/*
 * Restyles the login screen on every skin change. The base class applies its skin first. This
 * override then tints the status bar and gives the title, subtitle and detail-input views solid
 * theme-colored backgrounds with rounded corners. Last, it tints the close icon and sets the logo
 * image.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.ui.register.LoginActivity2

open class LoginActivity: LoginActivity2() {
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.apply {
            // Color.parseColor throws IllegalArgumentException on text it cannot read, so every
            // call here depends on getThemeColor returning a valid color string.
            window.statusBarColor = Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor())
            // 创建一个新的 GradientDrawable 对象
            val shape1 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 60 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            // Each view gets its own drawable. The radii are multiplied by getScreenScale(): with
            // a factor of 1.5, the three shapes get 90, 31.5 and 9 pixels.
            titleText.background = shape1
            val shape2 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 21 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            subtitleText.background = shape2
            val shape3 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 6 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            detailInputF.background = shape3

            closeImage.setColorFilter(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            nameInput.setImageResource(DrawableRes.logoIcon)
        }
    }
}
