/*
 * Gives a view a left-to-right gradient from AppTheme colors, with rounded top corners and square
 * bottom corners.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.display.FontUtils as ScaleManager
import theme.AppTheme

fun View.applyGradientBackground() {

    val gradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // The array holds x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the top corners curve. For example, with screenScale 2 each top radius is 12 px.
        cornerRadii = floatArrayOf(
            6f * ScaleManager.screenScale, 6f * ScaleManager.screenScale,
            6f * ScaleManager.screenScale, 6f * ScaleManager.screenScale,
            0f * ScaleManager.screenScale, 0f * ScaleManager.screenScale,
            0f * ScaleManager.screenScale, 0f * ScaleManager.screenScale
        )
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        colors = AppTheme.gradientColors
    }

    background = gradientDrawable
}
