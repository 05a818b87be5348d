/*
 * Looks up the color resource named skinPrimary plus the current skin style each time it is read.
 */
package app.ui.text

import app.theme.AppConfig
import app.ui.util.getResourceId
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/**
 * The skin style is fetched on every access, so no value is cached here.
 */
object SkinColor {
  //皮肤基础色
  val primaryColor: Int
    get() = getResourceId(AppConfig.context, "color", "skinPrimary"+ SystemSettingsManager.getSkinStyle())
}
