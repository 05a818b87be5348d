/*
 * Colors this TextView's text with AppTheme's primary text color.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.widget.TextView
import theme.AppTheme

fun TextView.setPrimaryTextColor() {

    setTextColor(AppTheme.primaryTextColor)
}
