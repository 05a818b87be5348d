/*
 * Builds a banner of rule texts, amount labels and links from fixed base amounts. The init blocks
 * run in declaration order: safeContext is resolved, the binding is inflated and attached to this
 * view, and then each base amount is passed through AppConfigManager.getCurrentMoneyMagnification,
 * formatted, and written into the rule and amount views. Link texts are built later, in
 * setupLinks, each time the view is attached to a window.
 */
package rebate

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.theme.AppConfig
import app.common.CurrencyFormat
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.ui.binding.RebateBannerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class RebateBanner @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val logTag = RebateBanner::class.java.simpleName

    /**
     * This is never null after the first init block. It holds the constructor context, or
     * AppConfig.context when none is given, and every string lookup below goes through it.
     */
    val safeContext: Context

    init {
        this.safeContext = context ?: AppConfig.context
    }

    /**
     * It is declared after the first init block and before the second, so it is inflated once
     * safeContext is set and is ready when the texts are filled in. attachToRoot is true, so the
     * inflated layout becomes this view's child.
     */
    val binding = RebateBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setLayoutParams(layoutParams)
        val manager = AppConfigManager

        // Each shown amount comes from a fixed base value passed through the manager. A base value
        // always reuses one formatted string, so every placeholder that needs the 100000 result
        // gets formatted100000.
        val money27000 = manager.getCurrentMoneyMagnification(27000)
        val money54000 = manager.getCurrentMoneyMagnification(54000)
        val money144000 = manager.getCurrentMoneyMagnification(144000)
        val money162000 = manager.getCurrentMoneyMagnification(162000)

        val money100000 = manager.getCurrentMoneyMagnification(100000)
        val money1000000 = manager.getCurrentMoneyMagnification(1000000)

        // Each result is first turned into a number string by NumberUtils2.formatNumberObject,
        // then reformatted for display by CurrencyFormat.parseAndFormat.
        val formatted27000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money27000))
        val formatted54000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money54000))
        val formatted144000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money144000))
        val formatted162000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money162000))
        val formatted100000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money100000))
        val formatted1000000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money1000000))

        binding.ruleText1.setText(this.safeContext.getString(StringRes.banner_rule_1, formatted27000))
        // This format string receives the same amount for both of its arguments. ruleText4 below
        // takes three, formatted27000 followed by formatted100000 twice.
        binding.ruleText2.setText(this.safeContext.getString(StringRes.banner_rule_2, formatted100000, formatted100000))
        binding.ruleText3.setText(this.safeContext.getString(StringRes.banner_rule_3, formatted100000, formatted100000))
        binding.ruleText4.setText(this.safeContext.getString(StringRes.banner_rule_4, formatted27000, formatted100000, formatted100000))
        binding.ruleText5.setText(this.safeContext.getString(StringRes.banner_rule_5, formatted1000000, formatted1000000))
        binding.ruleText6.setText(this.safeContext.getString(StringRes.banner_rule_6, formatted1000000, formatted1000000))

        // The amount labels reuse the rule amounts: labels 1, 2, 4 and 5 all show formatted27000,
        // while labels 3, 6 and 7 show the 54000, 144000 and 162000 results.
        binding.amountText1.setText(formatted27000)
        binding.amountText2.setText(formatted27000)
        binding.amountText3.setText(formatted54000)
        binding.amountText4.setText(formatted27000)
        binding.amountText5.setText(formatted27000)
        binding.amountText6.setText(formatted144000)
        binding.amountText7.setText(formatted162000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so the link texts are rebuilt each time the banner re-enters
        // a window.
        setupLinks()
    }

    fun setupLinks() {
        binding.linkText1.text = HighlightTextBuilder.createLinkText(
            binding.linkText1.context,
            binding.linkText1.context.getString(StringRes.banner_link_1),
            ColorRes.link_highlight
        )
        // LinkMovementMethod lets clickable spans in the text react to taps; without it they are
        // drawn but ignore touches.
        binding.linkText1.movementMethod = LinkMovementMethod.getInstance()

        binding.linkText2.text = HighlightTextBuilder.createLinkText(
            binding.linkText2.context,
            binding.linkText2.context.getString(StringRes.banner_link_2),
            ColorRes.link_highlight
        )
        binding.linkText2.movementMethod = LinkMovementMethod.getInstance()

        binding.linkText3.text = HighlightTextBuilder.createLinkText(
            binding.linkText3.context,
            binding.linkText3.context.getString(StringRes.banner_link_3),
            ColorRes.link_highlight
        )
        binding.linkText3.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        // No action for clicks on the banner
    }
}
