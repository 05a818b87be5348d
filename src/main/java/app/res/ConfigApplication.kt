/*
 * Builds on BaseApplication's registrations: its onCreate lets the parent fill ClassRegistry, then
 * replaces the home-screen, login and register slots. It then loads two JSON files from the APK
 * assets into the registered style manager and finally tries to construct an optional theme class
 * by name. Asset loading is wrapped so a missing or unparsable file is logged rather than ending
 * startup, and the theme step ignores any failure.
 */
package app.res

import android.content.res.AssetManager

import app.home.banner.HomeBannerFragment
import app.home.banner.HomeCategoryFragment
import app.home.banner.HomeFragment
import app.home.banner.HomeGameCateAdapter
import app.home.banner.HomeStartPageFragment
import app.home.banner.HomeStartSeeMoreFragment
import app.home.banner.LiveCategoryFragment
import app.home.banner.MarqueeFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.startPage.adapter.BetBallIconAdapter as NumberBallAdapter
import app.log.Log2
import app.theme.ClassRegistry

import com.google.gson.Gson

import java.io.IOException

import kotlin.reflect.full.primaryConstructor

import org.sytavik.wbpalmstar.uex11818.base.model.data.common.LoginRegisterUIConfig
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.UiConfigData
import org.sytavik.wbpalmstar.uex11818.custom.LoginActivity
import org.sytavik.wbpalmstar.uex11818.custom.RegisterActivity

/**
 * 描述信息:  加载界面配置文件并替换首页与登录注册页面
 */
abstract class ConfigApplication : BaseApplication() {
  /**
   * 加载MainUiConfig配置
   */
  @Throws(IOException::class)
  fun loadMainUiConfig(assets: AssetManager) {
    // use closes the reader even if reading throws; the whole file is read into memory before Gson
    // parses it.
    val jsonData = assets.open("MainUiConfig.json").bufferedReader().use { it.readText() }
    val configData = Gson().fromJson(jsonData, UiConfigData::class.java)
    // customStyleManager is the object BaseApplication.onCreate registered, so this must run after
    // that method.
    ClassRegistry.customStyleManager.setUiConfig(configData)
  }

  /**
   * 加载登录注册配置
   */
  @Throws(IOException::class)
  fun loadLoginRegisterConfig(assets: AssetManager) {
    val jsonData = assets.open("LoginRegisterUiConfig.json").bufferedReader().use { it.readText() }
    val configData = Gson().fromJson(jsonData, LoginRegisterUIConfig::class.java)
    ClassRegistry.customStyleManager.setLoginRegisterConfig(configData)
  }

  /**
   * 加载所有配置
   */
  fun loadConfigs(assets: AssetManager) {
    // runCatching traps any Throwable, including Gson parse errors; since both loaders share one
    // block, a failure in the first skips the second, and only one log line is written.
    runCatching {
      loadMainUiConfig(assets)
      loadLoginRegisterConfig(assets)
    }.onFailure { exception ->
      Log2.error("Get asset MainUIConfig.json fail : $exception")
    }
  }

  override fun onCreate() {
    super.onCreate()
    ClassRegistry.homeTopBarFragmentClass = HomeFragment::class.java
    ClassRegistry.homeBannerFragmentClass = HomeBannerFragment::class.java
    ClassRegistry.homeMarqueeFragmentClass = MarqueeFragment::class.java
    ClassRegistry.homeGameSwitchGridAdapterClass = HomeGameCateAdapter::class.java
    ClassRegistry.homeStartPageFragmentClass = HomeStartPageFragment::class.java
    ClassRegistry.homeLiveFragmentClass = LiveCategoryFragment::class.java
    ClassRegistry.homeNoTabFragmentClass = HomeCategoryFragment::class.java
    ClassRegistry.homeTabFragmentClass = NumberBallAdapter::class.java
    ClassRegistry.homeTabBarClass = HomeStartSeeMoreFragment::class.java
    ClassRegistry.loginActivityClass = LoginActivity::class.java
    ClassRegistry.registerActivityClass = RegisterActivity::class.java
    // 加载JSON配置
      val assets = assets
      loadConfigs(assets)
    // 可选的主题实现，类不存在时忽略
    runCatching {
      // Class.forName throws if the class is absent, and call() fails unless the primary
      // constructor takes no arguments; runCatching swallows both. If no primary constructor is
      // reported, nothing is built, and any object created is discarded, so only its construction
      // has effect.
      val implClass = Class.forName("org.sytavik.wbpalmstar.uex11818.vnmu.ThemeImpl")
      val kClass = implClass.kotlin
      kClass.primaryConstructor?.call()
    }
  }
}
