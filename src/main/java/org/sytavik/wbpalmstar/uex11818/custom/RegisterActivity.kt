/*
 * Restyles the register screen on skin change, much like the login screen. NewRegisterActivity's
 * own skinning runs first. This override then tints the status bar and gives the title, phone
 * layout and progress bar theme-colored rounded backgrounds. Last, it tints the back icon and sets
 * the logo. Since super runs first, these settings win on the views both touch.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.display.FontUtils
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.custom.NewRegisterActivity as RegisterActivity2

open class RegisterActivity: RegisterActivity2() {
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.apply {
            // Color.parseColor throws IllegalArgumentException on unreadable text, so each call
            // depends on getThemeColor returning a valid color string.
            window.statusBarColor = Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor())

            // 创建一个新的 GradientDrawable 对象
            val shape1 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 60 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            titleText.background = shape1

            val shape2 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 21 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            // The radii are multiplied by getScreenScale(). With a factor of 2, the three shapes
            // get 120, 42 and 12 pixels.
            phoneLayout.background = shape2

            val shape3 = GradientDrawable().apply {
                // 设置圆角半径
                cornerRadius = 6 * FontUtils.getScreenScale()
                // 设置背景颜色
                setColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            }
            progressBar.background = shape3

            backImage.setColorFilter(Color.parseColor(ClassRegistry.getCustomStyleManager().getThemeColor()))
            extraGroup.setImageResource(DrawableRes.logoIcon)
        }
    }
}
