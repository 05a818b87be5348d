/*
 * Shows a full-screen dialog with game rule text, a title, up to two buttons and a close icon. In
 * onCreateView, the arguments supply the title, the positive text and the category and sub-play
 * codes. setupContent then turns the matching HTML rules into spanned text, taken from one of
 * three asset sources. onViewCreated runs initView, which reads every field once to set texts,
 * visibility, margins and listeners, so the flag and text setters only take effect if called
 * before the view is created. By default, the back key, the close icon and both buttons dismiss
 * the dialog.
 */
package app.gamerule

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import app.forgotpassword.BaseDialogFragment
import app.common.DimenUtils
import app.common.GameAssetReader
import app.common.ScreenUtils
import app.common.SpannableTrimmer
import app.bet.GameCategories
import app.network.fromJson
import app.theme.AppConfig
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import com.squareup.moshi.Types

import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogSingleGameRuleBinding

class SingleGameRuleDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * The defaults for the title and both button texts are read from string resources when the
     * dialog object is built; a null in any of them later hides the matching view in initView.
     */
    private var title: String? = AppConfig.getContext().getString(R.string.dialog_rule_title)
    private var content: String? = null
    private var spannedContent: Spanned? = null
    private var positiveText: String? = AppConfig.getContext().getString(R.string.lobby_dialog_send)
    private var negativeText: String? = AppConfig.getContext().getString(R.string.dialog_cancel)
    /**
     * Both button listeners default to plain dismissal, and initView attaches them to the buttons.
     */
    private var positiveClickListener: View.OnClickListener = View.OnClickListener { dismiss() }
    private var negativeClickListener: View.OnClickListener = View.OnClickListener { dismiss() }

    private var baseUrl: String = ""
    private var htmlData: String = ""
    private var cancelable: Boolean = true

    private var showTitleDivider = false
    private var leftAligned = false
    private var closeButtonHidden = false
    private var useRichText = false
    private var useWebView = false

    /**
     * These are lazy, so they are computed on first use in initView, after the fragment has a
     * context.
     */
    private val screenHeight by lazy { ScreenUtils.getScreenHeight(context) }
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(context) }

    /**
     * The rule source depends on the last game code. When there is no game data for it, gameId
     * becomes 0L, which is then passed to GameCategories.isChineseGameId.
     */
    private val selectedGame by lazy { GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode()) }
    private val gameId by lazy { selectedGame?.gameId ?: 0L }

    companion object {
        /**
         * The four values travel in the arguments bundle under the same keys that readArguments
         * reads back.
         */
        fun newInstance(cateCode: String, subPlayNameCode: String, title: String?, positiveText: String): SingleGameRuleDialog {
            val ruleDialog = SingleGameRuleDialog()
            val bundle = Bundle()
            bundle.putString("cateCode", cateCode)
            bundle.putString("subPlayNameCode", subPlayNameCode)
            bundle.putString("title", title)
            bundle.putString("positiveText", positiveText)
            ruleDialog.arguments = bundle
            return ruleDialog
        }
    }

    private fun readArguments() {
        // A key missing from the arguments leaves the constructor default in place. Missing
        // category or sub-play codes become empty strings, which makes setupContent set no
        // content.
        title = arguments?.getString("title") ?: title
        positiveText = arguments?.getString("positiveText") ?: positiveText
        val cateCode = arguments?.getString("cateCode") ?: ""
        val subPlayCode = arguments?.getString("subPlayNameCode") ?: ""
        setupContent(cateCode, subPlayCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // configureWindow and readArguments must run before the binding root is returned, so that
        // spannedContent is filled before initView reads it.
        configureWindow()
        // This runs after any setTitle or setPositiveText call; those setters also update the
        // arguments, and values missing from the arguments are kept.
        readArguments()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * set spannableStringBuilder content
     */
    fun setSpannedContent(content: Spanned) {
        // The cast assumes the Spanned passed in is a SpannableStringBuilder; the HTML parsing in
        // setupContent is the only caller shown.
        spannedContent = SpannableTrimmer.trimNewlines(content as SpannableStringBuilder)
    }

    override fun onStart() {
        super.onStart()
        // The window fills the whole screen; the content area inside is still capped by the
        // maximum height set in initView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onResume() {
        super.onResume()

        // Returning true consumes the back key after dismissing, so the default back handling does
        // not also run.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }


    }

    private fun initView() {
        val lp = binding.layoutContent.layoutParams as ConstraintLayout.LayoutParams
        // The content height is capped at a fixed fraction of the screen height; for example, a
        // 2000 px screen gives (2000 * 0.5097451).toInt() = 1019 px.
        lp.matchConstraintMaxHeight = (screenHeight * 0.5097451F).toInt()
        binding.layoutContent.layoutParams = lp

        // With no title, the title view is dropped and the content gets a 12 dp top margin
        // instead.
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, DimenUtils.toPx(12.0f, context).toInt(), 0, 0)
            binding.tvContent.layoutParams = params
        } else {
            binding.tvTitle.text = title
        }

        // Spanned content from setupContent has priority; plain content is used only when no
        // spanned text exists, and it is shown as rich text when useRichText is set.
        if (spannedContent != null) {
            binding.tvContent.text = spannedContent
        } else if (content == null) {
            binding.svContent.visibility = View.GONE
        } else {
            if (useRichText) {
                showRichContent()
            } else {
                binding.tvContent.text = content
            }
        }

        if (showTitleDivider) {
            binding.viewTitleDivider.visibility = View.VISIBLE
        } else {
            binding.viewTitleDivider.visibility = View.GONE
        }

        if (leftAligned) {
            binding.tvContent.gravity = Gravity.LEFT
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(DimenUtils.toPx(8.0f, context).toInt(), 0, DimenUtils.toPx(8.0f, context).toInt(), 0)
            binding.tvContent.layoutParams = params
        }

        // A null positive text also hides the divider between the two buttons.
        if (positiveText == null) {
            binding.tvPositive.visibility = View.GONE
            binding.viewButtonDivider.visibility = View.GONE
        } else {
            binding.tvPositive.text = positiveText
        }

        // With no negative button, the positive text is reset to the default send string,
        // replacing any custom text. The button is also widened; on a 1080 px screen, (1080 *
        // 0.42666668f).toInt() = 460 px.
        if (negativeText == null) {
            positiveText = context?.getString(R.string.lobby_dialog_send)

            binding.tvPositive.text = positiveText
            val mParams = binding.tvPositive.layoutParams as LinearLayout.LayoutParams
            mParams.width = (screenWidth * 0.42666668f).toInt()
            binding.tvPositive.layoutParams = mParams

            binding.tvNegative.visibility = View.GONE
            binding.viewButtonDivider.visibility = View.GONE
        } else {
            binding.tvNegative.text = negativeText
        }

        binding.tvPositive.setOnClickListener(positiveClickListener)
        binding.tvNegative.setOnClickListener(negativeClickListener)

        binding.ivClose.setOnClickListener(this)
        if (closeButtonHidden) binding.ivClose.visibility = View.GONE

        // The web view loads only when both the base URL and the HTML data are non-empty;
        // otherwise it stays visible but blank.
        if (useWebView) {
            binding.svContent.visibility = View.GONE
            binding.wvContent.visibility = View.VISIBLE
            if (baseUrl.isNotEmpty() && htmlData.isNotEmpty()) {
                binding.wvContent.loadDataWithBaseURL(baseUrl, htmlData, "text/html", "utf-8", null)
            }
        } else {
            binding.wvContent.visibility = View.GONE
            // The scroll view's visibility is decided again here. For example, a rule key missing
            // from the JSON gives empty spanned text, and with content null the scroll view is
            // hidden.
            binding.svContent.visibility = if (spannedContent.isNullOrEmpty() && content == null) View.GONE else View.VISIBLE
        }
    }

    private fun showRichContent() {
        // Builds three title and body pairs: titles in the rule title color, bodies in the rule
        // content color, each body ending in a newline. The last string gets no span, so it keeps
        // the TextView's own color.
        context?.let {
            val spannableStringBuilder = SpannableStringBuilder()

            var text = it.getString(R.string.sugar_daquan)
            var spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_title_text)),
                0,
                text.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.resources.getString(R.string.sugar_daquan_1) + "\n"
            spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_content_text)),
                0,
                spannableString.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.getString(R.string.sugar_xiaoquan)
            spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_title_text)),
                0,
                text.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.resources.getString(R.string.sugar_xiaoquan_1) + "\n"
            spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_content_text)),
                0,
                spannableString.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.getString(R.string.sugar_dipinquan)
            spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_title_text)),
                0,
                text.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.resources.getString(R.string.sugar_dipinquan_1) + "\n"
            spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rule_content_text)),
                0,
                spannableString.length,
                0
            )
            spannableStringBuilder.append(spannableString)

            text = it.resources.getString(R.string.sugar_dipinquan_2)
            spannableString = SpannableString(text)
            spannableStringBuilder.append(spannableString)

            // BufferType.SPANNABLE keeps the color spans in the text the view stores.
            binding.tvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }

    override fun applySkinStyle(skinStyle: String) {
        // The color key is built from the skin style; for example, a style of "Red" gives
        // "skinAccentRedSelect".
        binding.tvTitle.setTextColor("skinAccent${skinStyle}Select")
    }

    override fun onClick(v: View?) {
        // Only the close icon is routed here; the buttons use their own listeners.
        if (v?.id == binding.ivClose.id) {
            dismiss()
        }
    }

    /**
     * Flags like this one are read only in initView, so they must be set before the view is
     * created.
     */
    fun showTitleDividerLine() {
        showTitleDivider = true
    }

    /**
     * Left alignment also gives the content 8 dp side margins through new layout params.
     */
    fun setLeftAligned() {
        leftAligned = true
    }

    /** The close icon stays hidden; the buttons are then the only way out. */
    fun hideCloseButton() {
        closeButtonHidden = true
    }

    fun setupContent(cateCode: String, subPlayNameCode: String) {
        // Without a context nothing is set, and spannedContent stays null.
        context?.let {
            if (subPlayNameCode.isNotEmpty()) {
                // This sub-play code takes the whole game rules HTML; Chinese game IDs take
                // per-play HTML by sub-play code; every other game looks up the rules JSON by
                // category, then by sub-play code.
                if (subPlayNameCode == "GDL2S") {
                    val ruleText = HtmlCompat.fromHtml(GameAssetReader.getGameRulesHtml(it).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setSpannedContent(ruleText)
                } else if (GameCategories.isChineseGameId(gameId)) {
                    val ruleText = HtmlCompat.fromHtml(GameAssetReader.getPlayRuleHtml(it, subPlayNameCode), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setSpannedContent(ruleText)
                } else {
                    // 玩法规则文案
                    val playRuleFileText = GameAssetReader.getPlayRulesJson(it)
                    // The Moshi type describes a map of category codes to maps of sub-play codes
                    // to HTML strings.
                    val ruleMapType = Types.newParameterizedType(
                        Map::class.java, String::class.java,
                        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                    )
                    // A missing category or sub-play key falls back to an empty string, so the
                    // dialog gets empty text instead of failing.
                    val playRuleFileMap = fromJson<Map<String, Map<String, String>>>(playRuleFileText, ruleMapType)
                    val ruleText = HtmlCompat.fromHtml(
                        playRuleFileMap?.get(cateCode)
                            ?.get(subPlayNameCode) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    setSpannedContent(ruleText)
                }
            }
        }
    }

    fun setNegativeText(negativeText: String?) {
        // Unlike the title and positive text, the negative text is kept only in the field and is
        // not written to the arguments.
        this.negativeText = negativeText
    }

    fun setPositiveText(positiveText: String?) {
        this.positiveText = positiveText
        // Writing to the arguments keeps this value when readArguments runs in onCreateView; if
        // the fragment has no arguments bundle, only the field changes.
        arguments?.putString("positiveText", positiveText)
    }

    fun setTitle(title: String?) {
        this.title = title
        arguments?.putString("title", title)
    }

    /**
     * The binding is inflated by BindingUtils and first used in onCreateView, where its root
     * becomes the dialog's view.
     */
    val binding: DialogSingleGameRuleBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.create(this, DialogSingleGameRuleBinding::class.java, null, false, BindingMode.INFLATE)
    }
}
