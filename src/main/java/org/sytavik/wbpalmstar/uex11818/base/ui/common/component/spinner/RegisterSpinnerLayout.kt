/*
 * Wraps a dropdown spinner in an inflated layout with an arrow, a hint, a title, an error line and
 * an expandable section. Callers feed strings through setItems, which rebuilds the adapter, and
 * record the chosen code with setSettlementPeriodCode. validate then runs the added ErrorRules
 * against that code and reports the first matching message. Each attach to the window hides the
 * error and wires a divider tap that opens the popup. The listener given to the spinner turns the
 * arrow to 180 degrees when the popup opens and back to 0 when it is dismissed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Spinner

import app.ui.adapter.HeaderListAdapter
import app.common.DpConverter
import app.ui.binding.ExpandableSpinnerItemBinding

import org.sytavik.wbpalmstar.uex11818.R.color as Colors
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables

import androidx.core.content.ContextCompat

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.LimitPopupHeightSpinner

class RegisterSpinnerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val spinnerItems: MutableList<String> = mutableListOf()
    private val conditions: MutableList<ErrorRule> = mutableListOf()
    private var useErrorListener: Boolean = false
    var mListener: ErrorListener = NoOpErrorListener()
    private var mCanEmpty: Boolean = false
    /**
     * -100 marks that no settlement period is set; hasSettlementPeriod and validate both test for
     * it.
     */
    private var periodCode: Int = -100
    private var itemSelectedListener: AdapterView.OnItemSelectedListener = NoOpItemSelectedListener()
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout at construction.
     */
    private val binding: ExpandableSpinnerItemBinding =
        ExpandableSpinnerItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pairs a check on the period code with the message shown when that check returns true; a
     * default rule never matches.
     */
    class ErrorRule {
        var condition: (code: Int) -> Boolean = { false }
        var errorMessage: String = ""
    }

    /**
     * 新增驗證邏輯
     */
    fun addCondition(condition: (code: Int) -> Boolean, errorMessage: String) {
        // validate runs rules in the order they were added, and the first match wins.
        conditions.add(ErrorRule().apply {
            this.condition = condition
            this.errorMessage = errorMessage
        })
    }

    fun collapseArrow() {
        binding.avatarImage.animate().rotation(0f)
    }

    fun expandArrow() {
        binding.avatarImage.animate().rotation(180f)
    }

    /**
     * 顯示 Spinner 列表
     */
    fun expandPopup(isAnimate: Boolean) {
        binding.expandableLayout.expand(isAnimate)
    }

    /**
     * 收合 Spinner 列表
     */
    fun collapsePopup(isAnimate: Boolean) {
        binding.expandableLayout.collapse(isAnimate)
    }

    /**
     * 取得 Spinner 列表是否為顯示狀態
     */
    fun isExpanded(): Boolean = binding.expandableLayout.isExpanded()

    /**
     * 設定 Spinner 列表顯示狀態
     */
    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.expandableLayout.collapse(false)
        } else {
            binding.expandableLayout.expand(false)
        }
    }

    /**
     * 設定 Spinner 列表顯示資料與其他UI邏輯
     */
    fun setupSpinner(targetText: String = "") {
        binding.spinner.apply {
            // Passes the item count, 40 dp, and the count times 40 dp, so for 5 items the third
            // argument is 200 dp in pixels.
            setPopupHeightLimits(
                spinnerItems.size,
                DpConverter.dpToPx(40),
                spinnerItems.size * DpConverter.dpToPx(40)
            )
            spinnerEventsListener = (object : LimitPopupHeightSpinner.SpinnerEventsListener {
                override fun onPopupDismissed(spinner: Spinner) = collapseArrow()

                override fun onPopupOpened(spinner: Spinner) = expandArrow()
            })

            // Each item is paired with whether it equals targetText, and the adapter receives
            // both.
            val list = mutableListOf<Pair<String, Boolean>>().apply {
                spinnerItems.forEach {
                    Log.d("RegisterSpinnerLayout", "setupSpinner: it: $it, tvTitle.text.toString(): $targetText")
                    add(Pair(it, targetText == it))
                }
            }
            setAdapter(HeaderListAdapter(context, list))
            onItemSelectedListener = itemSelectedListener
        }
    }

    /**
     * 設定 Listener
     */
    fun setupListeners(binding: ExpandableSpinnerItemBinding) {
        // Runs on each attach, hiding any error line and rebinding the divider click.
        setErrorMsgShow(false)
        binding.divider.setOnClickListener {
            onArrowClicked(binding, it)
        }
    }

    private fun onArrowClicked(binding: ExpandableSpinnerItemBinding, it: View) {
        // Opens the spinner popup by simulating a tap, then turns the arrow to 180 degrees.
        binding.spinner.performClick()
        expandArrow()
    }

    /**
     * True when the error container or any of its ancestors is not shown, or when this view itself
     * is not VISIBLE.
     */
    fun isErrorHidden(): Boolean =
        binding.containerLayout.isShown.not() || visibility != View.VISIBLE

    fun hasSettlementPeriod(): Boolean = periodCode != -100

    /**
     * 取得目前的settlementPeriodCode
     */
    fun getSettlementPeriod(): Int = periodCode

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupListeners(binding)
    }

    fun setHint(hint: String, isBold: Boolean) {
        binding.subtitleText.apply {
            text = hint
            setTextColor(ContextCompat.getColor(context, if (isBold) Colors.text_bold else Colors.text_normal))
        }
    }

    fun setItems(spinnerList: List<String>, itemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinnerItems.apply {
            clear()
            addAll(spinnerList)
        }
        this.itemSelectedListener = itemSelectedListener
        setupSpinner()
    }

    fun clearError() = setErrorMessage("")

    fun setErrorMessage(errorMessage: String) {
        "setErrorMessage: $errorMessage".also { str ->
            Log.d("RegisterSpinnerLayout", str)
        }
        binding.titleText.setText(errorMessage)
        // An empty message clears the error by hiding the container and restoring the normal
        // border; any other text shows the error with the error border.
        if (errorMessage.isNotEmpty()) {
            setErrorMsgShow(true)
            binding.relativeLayout.setBackgroundResource(Drawables.error_border)
        } else {
            setErrorMsgShow(false)
            binding.relativeLayout.setBackgroundResource(Drawables.border)
        }
    }

    fun setErrorMsgShow(isShow: Boolean) {
        binding.containerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setIcon(iconRes: Int) {
        binding.closeIcon.setImageResource(iconRes)
    }

    fun interface ErrorListener {
        fun onError(msg: String)
    }

    fun setTitle(title: String) {
        binding.priceText.setText(title)
    }

    fun setSettlementPeriodCode(settlementPeriod: Int?) {
        // Null becomes -100, so it reads the same as having no period, and passing -100 directly
        // does too.
        periodCode = settlementPeriod ?: -100
    }

    // The register screen sets these in property form and asks for these states by name.
    @set:JvmName("iconSet")
    var icon: Int = 0
        set(value) {
            // The setter is renamed on the JVM because the property's default setIcon(int) would
            // clash with the setIcon function above. The same holds for title and setTitle.
            field = value
            setIcon(value)
        }

    @set:JvmName("titleSet")
    var title: String = ""
        set(value) {
            field = value
            setTitle(value)
        }

    /** A required spinner may not stay on its empty entry. */
    fun setRequired(required: Boolean) {
        // Stored inverted: mCanEmpty is true when the spinner is not required, which lets validate
        // pass an unset period without an error.
        mCanEmpty = !required
    }

    fun isRequired(): Boolean = !mCanEmpty

    fun setCollapsed(collapsed: Boolean) = setExpanded(!collapsed)

    fun isCollapsed(): Boolean = !isExpanded()

    fun isPopupShowing(): Boolean = binding.spinner.isPopupOpen

    fun validate(): Boolean {
        Log.d("RegisterSpinnerLayout", "mCanEmpty: $mCanEmpty, mPeriodCode: $periodCode")
        // Returns true only when a rule flags the code. An optional spinner with no period clears
        // its error and returns false without checking any rule.
        return if (mCanEmpty && periodCode == -100) {
            setErrorMessage("")
            false
        } else {
            // Example: with rules A and B where only B matches, A's miss clears the error, then
            // B's message is shown and true is returned. Any later rules are skipped. If no rule
            // matches, the error ends up cleared.
            conditions.forEach {
                Log.d("RegisterSpinnerLayout", "checkListForContent: it.condition(mPeriodCode): ${it.condition(periodCode)}")
                if (it.condition(periodCode)) {
                    if (useErrorListener) {
                        mListener.onError(it.errorMessage)
                    } else {
                        setErrorMessage(it.errorMessage)
                    }
                    return true
                } else {
                    if (useErrorListener) {
                        mListener.onError("")
                    } else {
                        setErrorMessage("")
                    }
                }
            }
            false
        }
    }

    /**
     * Defaults that ignore events until a caller supplies real listeners.
     */
    class NoOpItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    class NoOpErrorListener : ErrorListener {
        override fun onError(errorMessage: String) {
        }
    }
}
