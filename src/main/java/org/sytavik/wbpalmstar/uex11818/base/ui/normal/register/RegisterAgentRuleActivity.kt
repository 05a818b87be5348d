/*
 * Shows the agent rules web page in a WebView and lets the user go back, open the cooperation
 * page, register as an agent or follow the configured agent link. In onCreate the screen sets its
 * content view, adjusts the layout and wires the clicks, installs a WebViewClient that drives the
 * shared loading flag, loads the URL, and then fixes both button heights at 40dp. Skin changes
 * swap the button backgrounds and the login text color by skin name.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.register

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.LinearLayoutCompat
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.core.os.bundleOf
import app.common.NavUtils
import app.common.PopupManager
import app.ui.binding.WebPageBinding
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import app.theme.ClassRegistry
import app.viewbinding.ActivityBindingProperty
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import kotlin.math.roundToInt

class RegisterAgentRuleActivity : RedEnpRainActivity() {
    /**
     * The views are used only after onCreate has passed binding.root to setContentView.
     */
    private val binding: WebPageBinding by ActivityBindingProperty {
        BindingUtils.activityViewBinding(this, WebPageBinding::class.java, BindingMode.INFLATE)
    }

    var swipeBackEnabled: Boolean = false

    companion object {

    }
    /**
     * No separator is added, so the shape of the URL depends on the slashes the domain and home
     * path already carry.
     */
    private fun buildAgentRuleUrl(): String {
        // 靜態資源域名 + phHomePath + "/agent-des.html"
        val home = AppConfigManager.getPhHomePath()
        return ApiUrl.staticResDomain() + home + "/agent-des.html"
    }
    /**
     * Runs synchronously; the client is installed before loadUrl so the first page's start and
     * finish events reach the loading flag.
     */
    private fun scheduleLayoutListener() {
        adjustRegisterLayout()
        Log.d("RegisterAgentRuleAct", "載入網頁：${buildAgentRuleUrl()}")
        binding.webView.webViewClient = object : WebViewClient() {
            // Clears the loading state that onPageStarted set, so the indicator lasts from start
            // to finish of each page load.
            override fun onPageFinished(view: WebView?, url: String?) {
                // 網頁載入完成
                mainViewModel.setLoading(false)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // 開始載入網頁
                mainViewModel.setLoading(true)
                super.onPageStarted(view, url, favicon)
            }
        }
        val agentRuleUrl = buildAgentRuleUrl()
        binding.webView.loadUrl(agentRuleUrl)  // 從 WebView 中載入指定的網址
    }

    private fun adjustRegisterLayout() {
        // When agent registration is off, the register button is removed and the login button gets
        // new layout params, sized to fill the space on its own.
        if (!AppConfigManager.isDisplayAgentRegister()) {
            binding.run {
                btnRegister.visibility = View.GONE

                // 調整登入按鈕邊距與寬度, layout_margin="16dp" layout_width="175dp"

                val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT).apply {
                    // The margins are 16dp on the left and right and 8dp on the top and bottom.
                    setMargins(
                        dpToPx(16f), dpToPx(8f),
                        dpToPx(16f), dpToPx(8f)
                    )
                    // Replaces the MATCH_PARENT width passed to the constructor.
                    width = dpToPx(175f)
                }

                // These params start with a MATCH_PARENT height, but applyButtonSizes runs
                // afterwards and sets the height to 40dp.
                btnLogin.layoutParams = params
            }

        }

        // Listeners are set whether or not the register button was hidden.
        binding.run {

            imageView.setOnClickListener(::onBackClick)
            imageViewSecondary.setOnClickListener(::onJoinCooperationClick)

            btnRegister.setOnClickListener(::onRegisterClick)
            btnLogin.setOnClickListener(::onAgentLinkClick)

        }


    }

    // dp 轉 px，介於 0 與 1 之間的值以 1 計算
    private fun dpToPx(dp: Float): Int {
        // With a density of 0.5, 1dp gives 0.5px, which becomes 1. With a density of 2.75, 16dp
        // gives 44px, and 0dp stays 0.
        val px = dp * ScreenUtils.getDensity()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    private fun applyButtonSizes() {
        binding.btnRegister.setSize(height = dpToPx(40f))
        binding.btnLogin.setSize(height = dpToPx(40f))
    }

    /**
     * The drawable names use the lowercased style, but the color key keeps its case, so "Red"
     * gives agent_register_rounded_red and skinPrimaryRed.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.run {
            btnRegister.setViewBackgroundDrawable("agent_register_rounded_${skinStyle.lowercase()}")
            btnLogin.setViewBackgroundDrawable("agent_login_rounded_${skinStyle.lowercase()}")
            btnLogin.setTextColor("skinPrimary$skinStyle")
        }
    }

    private fun onJoinCooperationClick(view: View) {
        // The bundle flag agent=true goes with the cooperation page request.
        PopupManager.navigateToMain(this, NavPage.Others.JoinCooperation, bundleOf("agent" to true))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRegisterClick(view: View) {
        startActivity(Intent(this, ClassRegistry.getRegisterAgentActivityClass()))
    }

    private fun onAgentLinkClick(view: View) {
        NavUtils.openUrl(this, AppConfigManager.getAppConfig().agentUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        scheduleLayoutListener()
        // Runs after scheduleLayoutListener, so the 40dp height also applies to any params the
        // login button was given there.
        applyButtonSizes()
    }
}
