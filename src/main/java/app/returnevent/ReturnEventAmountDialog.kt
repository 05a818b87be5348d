/*
 * Shows a themed dialog for a return event. It sizes and styles its images and texts from design
 * sizes scaled by the screen ratio, then fills in the reward amount and either a countdown or a
 * date range from AppFlags.returnEvent. Layout values branch on AppConfig.theme(): "ph" gets its
 * own font, colors and margins, every other theme shares the else branch, and only "vi" shows the
 * time-period and bill icons. Once the view exists, onViewCreated wires the close and claim
 * buttons and binds the event data, and claiming opens ReturnEventActivity. Every dismissal, from
 * either button or otherwise, ends by running onDismissAction.
 */
package app.returnevent

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import app.common.formatBillingAmount
import app.display.screenScale
import app.font.FontLoader
import app.log.Log2
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogReturnEventAmountBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.returnevent.ReturnEventActivity
import ui.returnevent.AppFlags

/**
 * Scales a design size by the screen ratio and returns it as [T].
 * Whole-number results are rounded; positive sizes below one become one first.
 */
private inline fun <reified T : Number> Int.scaled(): T {
    // The product uses whatever screenScale() returns at call time, so sizes follow the current
    // screen; for example 357 at a ratio of 0.5 is 178.5, which rounds to 179 for Int.
    val scaled = this * screenScale()
    return when (T::class) {
        Float::class -> scaled as T
        Double::class -> scaled.toDouble() as T
        // Only positive fractions below one are raised to one, so 1 at a ratio of 0.4 still yields
        // one pixel; zero stays zero and negative results are rounded as they are.
        Int::class -> (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt() as T
        Long::class -> (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/** Double-precision variant of [scaled] for fractional design sizes. */
private inline fun <reified T : Number> Double.scaled(): T {
    // Same dispatch as the Int overload but starting from a Double, so fractional design values
    // such as 3.2 are scaled before any rounding takes place.
    val scaled = screenScale() * this
    return when (T::class) {
        Float::class -> scaled.toFloat() as T
        Double::class -> scaled as T
        // Same clamp as the Int overload, so that 3.2.scaled<Int>() keeps at least one pixel of
        // margin.
        Int::class -> (if (scaled > 0.0 && scaled < 1.0) 1.0 else scaled).roundToInt() as T
        Long::class -> (if (scaled > 0.0 && scaled < 1.0) 1.0 else scaled).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class ReturnEventAmountDialog : BaseBindingDialogFragment<DialogReturnEventAmountBinding>() {

    /**
     * The binding is inflated without a parent through BindingUtils and held by
     * FragmentBindingProperty; bindEventInfo and setupClickListeners reach the views through this
     * property.
     */
    override val binding: DialogReturnEventAmountBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(this, DialogReturnEventAmountBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Invoked from onDismiss after the base dismissal, so it runs on every dismissal whichever
     * button caused it; the default does nothing until a caller assigns its own action.
     */
    var onDismissAction: () -> Unit = {}

    /**
     * Reformats a yyyy-MM-dd string into yyyy/MM/dd. A null, empty or unparseable input makes
     * parse throw, and that exception is logged and turned into an empty string, so callers never
     * see an exception.
     */
    fun formatDate(date: String?): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val parsed = inputFormat.parse(date)
            if (parsed != null) outputFormat.format(parsed) else ""
        } catch (e: Exception) {
            Log2.Forest.e(e.toString())
            ""
        }
    }

    /**
     * Returns the time left until the target as zero-padded days, hours and minutes, or an empty
     * string once the target is now or past. Each unit comes from what remains after subtracting
     * the larger ones, and leftover seconds are dropped: 93,930,000 ms ahead is one day, two
     * hours, five minutes and thirty seconds, giving "01D : 02H : 05M".
     */
    fun formatCountdown(targetTimestampMillis: Long): String {
        val now = System.currentTimeMillis()
        if (targetTimestampMillis <= now) return ""

        var remaining = targetTimestampMillis - now
        val days = TimeUnit.MILLISECONDS.toDays(remaining)
        remaining -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)

        return String.format("%02dD : %02dH : %02dM", days, hours, minutes)
    }

    /**
     * Styles each view from fixed design sizes passed through scaled, and every block reads
     * AppConfig.theme() again. Only "ph" takes the first branches, so a "vi" theme gets the shared
     * else layout plus its own icons further down. On Android P and later, text weight comes from
     * Typeface.create with a numeric weight, while older versions fall back to plain bold.
     */
    override fun DialogReturnEventAmountBinding.bindViews() {
        avatarImage.loadInto(OnlineResourceManager.staticReturnEvent("ic_dialog_bg"))
        if(AppConfig.theme() == "ph"){
            avatarImage.setSize(
                368.scaled<Int>(),
                380.scaled<Int>(),
            )
        }else {
            avatarImage.setSize(357.scaled<Int>(), 376.scaled<Int>())
        }
        // The asset name is built from the app language: "zh" maps to the cn image, "vi" to vn and
        // "tl" keeps tl, while any other value falls back to en.
        titleImage.loadInto(
            OnlineResourceManager.staticReturnEvent("ic_dialog_title_${
                when (AppConfigManager.getXLang()) {
                    "zh" -> "cn"
                    "vi" -> "vn"
                    "tl" -> "tl"
                    else -> "en"
                }
            }")
        )
        if(AppConfig.theme() == "ph") {
            titleImage.setSize(276.scaled<Int>(), 88.scaled<Int>())
            titleImage.updateMargins(top = 113.scaled<Int>())
        }else {
            titleImage.setSize(184.scaled<Int>(), 84.scaled<Int>())
            titleImage.updateMargins(top = 32.scaled<Int>())
        }
        claimButton.loadInto(OnlineResourceManager.staticReturnEvent("ic_dialog_claim_btn"))
        if(AppConfig.theme() == "ph") {
            claimButton.updateMargins(bottom = 50.scaled<Int>())
        }
        claimButton.setSize(210.scaled<Int>(), 46.scaled<Int>())
        subtitleText.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.scaled<Float>())
            if(AppConfig.theme() == "ph"){
                // The "ph" branch loads the bundled primary font and applies the weight to it,
                // whereas the else branch derives the weighted face from the view's current
                // typeface.
                val typeface = FontLoader.loadFont(context, FontResources.primary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(typeface, 510, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 590, false)
                } else {
                    setTypeface(this.typeface, Typeface.BOLD)
                }
            }
        }

        priceText.apply {
            if(AppConfig.theme() == "ph"){
                updateMargins(top = 192.scaled<Int>())
                setTextColor(Color.parseColor("#521EFF"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())

                val typeface = FontLoader.loadFont(context, FontResources.primary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(typeface, 700, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }else{
                updateMargins(top = 174.scaled<Int>())
                setTextColor(Color.parseColor("#FF7800"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 500, false)
                } else {
                    setTypeface(this.typeface, Typeface.BOLD)
                }
            }

        }
        titleText.apply {
            if(AppConfig.theme() == "ph"){
                updateMargins(top = 210.scaled<Int>())
                setSize(height = 42.scaled<Int>())
                setTextColor(Color.parseColor("#FF744F"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 28.scaled<Float>())
                val typeface = FontLoader.loadFont(context, FontResources.primary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(typeface, 860, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }else{
                updateMargins(top = 208.scaled<Int>())
                setSize(height = 42.scaled<Int>())
                setTextColor(Color.parseColor("#5078FF"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 36.scaled<Float>())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 700, false)
                } else {
                    setTypeface(this.typeface, Typeface.BOLD)
                }
            }

        }

        // The currency sign sits in its own view and is styled apart from titleText, which
        // bindEventInfo later fills with the formatted reward.
        statusText.apply {
            text = AppConfigManager.getCurrencySign()
            if(AppConfig.theme() == "ph"){
                updateMargins(right = 4.scaled<Int>())
                setTextColor(Color.parseColor("#FF744F"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 18.scaled<Float>())
                val typeface = FontLoader.loadFont(context, FontResources.primary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(typeface, 700, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }else{
                updateMargins(right = 8.scaled<Int>())
                setTextColor(Color.parseColor("#5078FF"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 24.scaled<Float>())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 700, false)
                } else {
                    setTypeface(this.typeface, Typeface.BOLD)
                }
            }

        }

        footerLayout.apply {
            if(AppConfig.theme() == "ph") {
                updateMargins(top = 258.scaled<Int>())
            }else{
                updateMargins(top = 296.scaled<Int>())
            }
        }

        // These visibility checks are separate from the "ph" size branches. The time-period and
        // bill icons appear only for "vi" and the stars only for "ph", yet every one of them is
        // still loaded and sized.
        timePeriodIcon.visibility = if(AppConfig.theme() == "vi") View.VISIBLE else View.GONE
        timePeriodIcon.updateMargins(right = 4.scaled<Int>())
        timePeriodIcon.setSize(16.scaled<Int>(), 16.scaled<Int>())
        timePeriodIcon.loadInto(OnlineResourceManager.staticReturnEvent("ic_time_period"))

        starLeftIcon.loadInto(OnlineResourceManager.staticReturnEvent("ic_star_left"))
        // 3.2 goes through the Double overload, so the fraction is scaled before rounding instead
        // of first becoming the integer 3.
        starLeftIcon.updateMargins(right = 3.2.scaled<Int>())
        starLeftIcon.visibility = if(AppConfig.theme() == "ph") View.VISIBLE else View.GONE
        starLeftIcon.setSize(8.scaled<Int>(), 8.scaled<Int>())

        starRightIcon.loadInto(OnlineResourceManager.staticReturnEvent("ic_star_right"))
        starRightIcon.updateMargins(left = 3.2.scaled<Int>())
        starRightIcon.visibility = if(AppConfig.theme() == "ph") View.VISIBLE else View.GONE
        starRightIcon.setSize(8.scaled<Int>(), 8.scaled<Int>())

        // Unlike the other images, the close icon comes from the generic image path with an
        // explicit png extension rather than from the return-event set.
        closeButton.loadInto(OnlineResourceManager.staticImgUrl("ic_close","png"))
        if(AppConfig.theme() == "ph"){
            closeButton.updateMargins(top = 374.scaled<Int>())
            closeButton.setSize(32.scaled<Int>(),32.scaled<Int>())
        }else {
            closeButton.updateMargins(top = 400.scaled<Int>())
            closeButton.setSize(28.scaled<Int>(), 28.scaled<Int>())
        }

        billIcon.loadInto(OnlineResourceManager.staticReturnEvent("ic_dialog_bill"))
        billIcon.visibility = if(AppConfig.theme() == "vi") View.VISIBLE else View.GONE
        billIcon.setSize(70.scaled<Int>(), 70.scaled<Int>())
        billIcon.updateMargins(right = 7.scaled<Int>(), bottom = 8.scaled<Int>())
    }

    /**
     * Fills the reward and the date line from AppFlags.returnEvent. A missing event passes null to
     * formatBillingAmount and null dates to formatDate.
     */
    fun bindEventInfo() {
        val returnEvent = AppFlags.returnEvent
        binding.titleText.text = (AppFlags.returnEvent?.reward).formatBillingAmount()

        binding.dateText.apply {
            setTextColor(Color.parseColor("#54525A"))
            if (AppConfig.theme() == "ph") {
                val prefix = "${getString(StringRes.returnEventCountdownLabel)} "
                // A missing end time becomes 0, which formatCountdown treats as past, so only the
                // label and its trailing space are shown.
                val countdown = formatCountdown(AppFlags.returnEvent?.endTime?.toLong() ?: 0L)
                val fullText = "$prefix$countdown"
                val spannable = SpannableString(fullText)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
                // 字体加载
                val typeface = FontLoader.loadFont(context, FontResources.primary)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val boldTypeface = Typeface.create(typeface, 860, false)
                    // The span covers just the countdown, starting right after the label and its
                    // space, so the label keeps the view's typeface. For a prefix of 10 characters
                    // followed by "01D : 02H : 05M", the bold runs from 10 to 25.
                    spannable.setSpan(
                        TypefaceSpan(boldTypeface),
                        prefix.length,
                        prefix.length + countdown.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        prefix.length,
                        prefix.length + countdown.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = spannable
            }else{
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.typeface = Typeface.create(this.typeface, 510, false)
                } else {
                    setTypeface(this.typeface, Typeface.BOLD)
                }
                val startDate = formatDate(returnEvent?.startDate)
                val endDate = formatDate(returnEvent?.endDate)
                // The range keeps a trailing space, and a date that fails to parse leaves its side
                // empty, giving " ~ " when both fail.
                text = "$startDate ~ $endDate "
            }
        }
    }

    /**
     * Called from onViewCreated, once the binding's views exist.
     */
    fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.claimButton.setOnClickListener { onClaimClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onClaimClick(view: View) {
        // The activity is started while the fragment is still attached, because requireContext
        // throws otherwise; dismiss then closes the dialog and so triggers onDismissAction.
        Intent(requireContext(), ReturnEventActivity::class.java).apply {
            startActivity(this)
        }
        dismiss()
    }

    /**
     * The base dismissal runs first, then the caller's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }
    /**
     * Listeners are attached before the event data is bound, and both go through the binding,
     * which is inflated on first access.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        bindEventInfo()
    }
}
