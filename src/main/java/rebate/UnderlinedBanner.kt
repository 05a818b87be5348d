/*
 * Builds a bonus banner whose labels are fully underlined and whose two rule texts carry formatted
 * amounts and the currency. Setup follows the same two steps as the other banner: context
 * fallback, then inflation. The second init block then sizes the view, underlines the labels
 * through bindTexts, buildUnderlined and applyUnderline, and fills the rules from amounts passed
 * through AppConfigManager.
 */
package rebate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.theme.AppConfig
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.ui.binding.UnderlinedBannerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class UnderlinedBanner @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val logTag = UnderlinedBanner::class.java.simpleName

    val safeContext: Context

    init {
        this.safeContext = context ?: AppConfig.context
    }

    val binding = UnderlinedBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setLayoutParams(layoutParams)

        // The call is safe here because safeContext and binding are both initialized earlier in
        // declaration order.
        bindTexts()

        val manager = AppConfigManager

        val money27000 = manager.getCurrentMoneyMagnification(27000)
        val money54000 = manager.getCurrentMoneyMagnification(54000)
        val money81000 = manager.getCurrentMoneyMagnification(81000)

        val formatted27000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money27000))
        val formatted54000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money54000))
        val formatted81000 = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(money81000))
        val firstRuleRes = StringRes.bonus_rule_1
        val secondRuleRes = StringRes.bonus_rule_2

        // The format takes four arguments: an amount, the currency, a second amount and the
        // currency again, with getCurrency called once per placeholder. Rule 2 has the same shape,
        // with the 81000 result in third place.
        binding.ruleText1.setText(this.safeContext.getString(firstRuleRes, formatted27000, manager.getCurrency(), formatted54000, manager.getCurrency()))
        binding.ruleText2.setText(this.safeContext.getString(secondRuleRes, formatted27000, manager.getCurrency(), formatted81000, manager.getCurrency()))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun bindTexts() {
        // Label views and string resources are not paired by number: labelText4 gets
        // bonus_label_1, and labelText1 to labelText3 get labels 2 to 4.
        binding.labelText4.text = buildUnderlined(safeContext.getString(StringRes.bonus_label_1))
        binding.labelText1.text = buildUnderlined(safeContext.getString(StringRes.bonus_label_2))
        binding.labelText2.text = buildUnderlined(safeContext.getString(StringRes.bonus_label_3))
        binding.labelText3.text = buildUnderlined(safeContext.getString(StringRes.bonus_label_4))
        binding.labelText5.text = buildUnderlined(safeContext.getString(StringRes.bonus_label_5))
    }

    fun buildUnderlined(text: String): SpannableString {
        return applyUnderline(SpannableString(text))
    }

    fun applyUnderline(span: SpannableString): SpannableString {
        // The span covers the whole string from 0 to its length and changes the given object in
        // place. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from being
        // underlined. Android rejects such a span on empty text, so every label must be non-empty.
        span.setSpan(UnderlineSpan(), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    override fun onClick(v: View?) {
        // No action for clicks on the banner
    }
}
