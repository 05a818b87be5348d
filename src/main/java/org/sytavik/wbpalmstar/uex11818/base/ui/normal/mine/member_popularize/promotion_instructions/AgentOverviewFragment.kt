/*
 * Shows the promotion instructions text, filling a string template with two configured amounts and
 * the currency. The view comes from a lazily built binding, and onViewCreated fills in the text.
 * applySkinStyle recolors two labels with a colour key built from the skin name. The create
 * factory stores the given PromotionRepository on the new instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.promotion_instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import app.ui.binding.FragmentPromotionInstructionsBinding

class AgentOverviewFragment: BaseEventFragment() {
    /**
     * The delegate builds the binding with BindingMode.INFLATE and no parent (null, false), and
     * onCreateView returns its root instead of using the inflater it is given.
     */
    private val binding: FragmentPromotionInstructionsBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, FragmentPromotionInstructionsBinding::class.java, null, false, BindingMode.INFLATE)
    }
    private var repository: PromotionRepository? = null

    companion object Factory {
        /**
         * The repository is set as a plain field after construction, not passed through fragment
         * arguments.
         */
        fun create(repository: PromotionRepository): AgentOverviewFragment {
            val fragment = AgentOverviewFragment()
            fragment.repository = repository
            return fragment
        }
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        with(binding) {
            // The colour key is "skinAccent" plus the skin name as given, so a skinStyle of "Blue"
            // asks for "skinAccentBlue".
            memberPopularizeEarnReturn.setTextColor("skinAccent$skinStyle")
            memberPopularizeOpenAccount.setTextColor("skinAccent$skinStyle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 渲染
        with(binding) {
            // Each amount is passed through AppConfigManager.getCurrentMoneyMagnification, then
            // NumberUtils2.formatNumberObject, then CurrencyFormat.parseAndFormat, in that order.
            val firstAmount = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(AppConfigManager.getCurrentMoneyMagnification(100000)))
            val secondAmount = CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(AppConfigManager.getCurrentMoneyMagnification(2000)))
            // The arguments are positional: first amount, currency, second amount, currency. The
            // template's placeholders must follow that order.
            descriptionText.text = getString(
                StringRes.promotionInstructionsContent,
                firstAmount,
                AppConfigManager.currency,
                secondAmount,
                AppConfigManager.currency
            )
        }
    }
}
