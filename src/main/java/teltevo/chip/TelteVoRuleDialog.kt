/*
 * Shows a full-screen rules dialog for one game, rendered as HTML in a WebView. newInstance stores
 * the game id in the arguments, and onViewCreated reads it before calling initView and
 * loadRuleHtml, so both methods see the right id. loadRuleHtml builds the page from theme colors,
 * shared CSS and the game's rule content, fills in the game name, and loads it against an asset
 * base URL.
 */
package teltevo.chip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common.GameAssetReader
import app.funny.bet2.TelteVoConfig
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

/**
 * 游戏规则弹窗
 */
class TelteVoRuleDialog : DialogFragment() {

    /**
     * The binding is inflated through the factory with no parent, and onCreateView returns its
     * root as the dialog's view.
     */
    private val binding by FragmentBindingProperty(
        TelteVoRuleBindingFactory(this, null, false, BindingMode.INFLATE)
    )

    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    private var gameId = 0L

    private fun initView() {
        // The content stays hidden until the WebView's onPageFinished callback below makes it
        // visible.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.contentLayout.visibility = View.VISIBLE
            }
        }

        binding.confirmButton.setOnClickListener { dismiss() }
    }

    fun loadRuleHtml() {
        context?.run {
            val baseUrl = "file:///android_asset/${TelteVoConfig.getPlayRulePath(this, gameId)}"

            // Integer.toHexString prints the ARGB int without leading zeros, so 0xFF333333 becomes
            // "#ff333333", which is nine characters.
            var backgroundColor = "#" + Integer.toHexString(
                ContextCompat.getColor(
                    this,
                    ColorRes.rule_text
                )
            )
            // CSS reads eight hex digits as RRGGBBAA, so the leading alpha byte is dropped
            if (backgroundColor.length == 9) {
                // Taking characters 3 to 9 of "#ff333333" keeps "333333". Colors whose hex form is
                // shorter than eight digits are left unchanged.
                backgroundColor = "#" + backgroundColor.substring(3, 9)
            }
            var textColor = "#" + Integer.toHexString(ContextCompat.getColor(AppConfig.context, ColorRes.rule_highlight))
            if (textColor.length == 9) {
                textColor = "#" + textColor.substring(3, 9)
            }

            // The rule_text color styles .typo and link text, and rule_highlight styles span text.
            // The shared CSS and the game's rule HTML are appended after the style block.
            val content = """<head><meta charset="UTF-8" /><style>ol, ul {list-style: none; padding :0; margin:0;}</style><meta name="viewport" content="width=device-width, initial-scale=1.0"></head><style>.typo{color:${backgroundColor};}a{color:${backgroundColor}}span{color:${textColor}}br{line-height:20px;}</style>${GameAssetReader.getCssRules(this)}${TelteVoConfig.getPlayRuleContent(this, gameId)}"""
            // Resolves the name by going from the id to the game code to the game data. An unknown
            // game gives an empty name.
            val gameName = GameConfigManager.getGameDataByCode(
                GameConfigManager.getGameCodeByGameId(gameId)
            )?.name.orEmpty()

            binding.webView.loadDataWithBaseURL(
                baseUrl,
                content.replaceGameName(gameName),
                "text/html",
                "utf-8",
                null
            );
        }
    }

    fun String.replaceGameName(gameName: String): String =
        replace("%game_name%", gameName)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //背景透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 when the arguments are absent or lack the key.
        gameId = arguments?.getLong("game_id") ?: 0L

        initView()

        //加载游戏规则
        loadRuleHtml()
    }

    companion object {
        fun newInstance(gameId: Long): TelteVoRuleDialog {
            val fragment = TelteVoRuleDialog()
            val args = Bundle()
            args.putLong("game_id", gameId)
            fragment.arguments = args
            return fragment
        }
    }
}
