/*
 * A dialog fragment that offers two services by name: picking one opens that entry's URL through
 * NavUtils and closes the dialog. onCreateView sets up the window and returns the root view of a
 * lazily built binding. onViewCreated then fills serviceItems, builds one row per entry, sizes the
 * outer layout and wires the close button, in that order. Every size passes through scaled() with
 * FontUtils.getScreenScale(), and colours and backgrounds are picked by the DAY or NIGHT
 * appearance style and isEnabled(). serviceItems is the state shared between loading, rendering
 * and click handling.
 */
package app.ui2

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.common.DpConverter
import app.common.NavUtils
import app.common.ViewUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.DialogServiceSelectBinding
import app.ui.binding.ServiceSelectItemBinding
import app.ui.util.applyMargins
import app.ui.util.getColorOrNull
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class ServiceSelectDialog : ServiceConfigState() {

    /**
     * One row's data; serviceUrl may be null and is handed to NavUtils.openUrl unchanged.
     */
    data class ServiceSelectData(
        val serviceName: String,
        val serviceUrl: String?
    )

    /**
     * Filled by loadServiceItems and read by renderServiceItems and selectService; the name
     * doubles as the lookup key when a row is clicked.
     */
    private val serviceItems = mutableListOf<ServiceSelectData>()

    /**
     * Builds the binding through BindingUtils.inflateBinding for this dialog; the Fragment
     * argument the lambda receives is ignored.
     */
    private val bindingDelegate =
        FragmentBindingProperty<DialogServiceSelectBinding>(
            { _: Fragment ->
                BindingUtils.inflateBinding(
                    this@ServiceSelectDialog,
                    DialogServiceSelectBinding::class.java,
                    null,
                    false,
                    BindingMode.INFLATE
                )
            }
        )
    /**
     * First read in onCreateView, so the layout exists before onViewCreated touches any of its
     * views.
     */
    val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items must be loaded before rendering, since renderServiceItems builds its rows from
        // serviceItems.
        loadServiceItems()
        renderServiceItems()
        applyDialogLayout()
        bindCloseButton()
    }

    fun loadServiceItems() {
        // Clearing first keeps the list at exactly two entries if this runs again, instead of
        // appending duplicates.
        if (serviceItems.size != 0) {
            serviceItems.clear()
        }
        serviceItems.add(
            ServiceSelectData(
                resources.getString(StringRes.service_primary_name),
                getPrimaryUrl()
            )
        )
        serviceItems.add(
            ServiceSelectData(
                resources.getString(StringRes.service_secondary_name),
                getSecondaryUrl()
            )
        )
    }

    fun renderServiceItems() {
        // The header icon has four variants: DAY and NIGHT, each in an enabled and a disabled form
        // picked by isEnabled().
        binding.serviceIcon.setImageResource(
            when (AppConfig.getDefaultAppearanceStyle()) {
                AppearanceStyle.DAY ->
                    if (isEnabled()) DrawableRes.ic_service_day_enabled
                    else DrawableRes.ic_service_day_disabled

                AppearanceStyle.NIGHT ->
                    if (isEnabled()) DrawableRes.ic_service_night_enabled
                    else DrawableRes.ic_service_night_disabled
            }
        )
        // Old rows are dropped so that a second render replaces the rows rather than adding to
        // them.
        binding.dialogServiceSelectLayout.removeAllViews()
        serviceItems.forEachIndexed { index, serviceItem ->
            val itemBinding = ServiceSelectItemBinding.inflate(layoutInflater)
            val layout = itemBinding.root
            // Row width comes from the screen scale; for example, a scale of 1.5 gives 206 * 1.5 =
            // 309 px by 30 * 1.5 = 45 px.
            val defaultWidth = scaled<Int>(206 * FontUtils.getScreenScale())
            val defaultHeight = scaled<Int>(30 * FontUtils.getScreenScale())
            layout.setSize(defaultWidth, defaultHeight)
            // Only rows after the first get a top gap, so the spacing sits between rows and not
            // above the first one.
            if (index != 0) {
                layout.applyMargins(top = scaled<Int>(12 * FontUtils.getScreenScale()))
            }
            // The style is read once per row and reused by every styling step below.
            val appearanceStyle = AppConfig.getDefaultAppearanceStyle()
            itemBinding.root.setBackgroundResource(
                when (appearanceStyle) {
                    AppearanceStyle.DAY ->
                        if (isEnabled()) DrawableRes.bg_service_item_day_enabled
                        else DrawableRes.bg_service_item_day_disabled

                    AppearanceStyle.NIGHT ->
                        DrawableRes.bg_service_item_night
                }
            )
            itemBinding.arrowIcon.apply {
                setSize(
                    scaled<Int>(16 * FontUtils.getScreenScale()),
                    scaled<Int>(16 * FontUtils.getScreenScale())
                )
                setMargins(left = scaled<Int>(12 * FontUtils.getScreenScale()))
            }
            itemBinding.arrowIcon.setImageResource(
                when (appearanceStyle) {
                    AppearanceStyle.DAY ->
                        if (isEnabled()) DrawableRes.ic_service_arrow_day_enabled
                        else DrawableRes.ic_service_arrow_day_disabled

                    AppearanceStyle.NIGHT ->
                        DrawableRes.ic_service_arrow_night
                }
            )
            itemBinding.nameText.apply {
                setMargins(left = scaled<Int>(12 * FontUtils.getScreenScale()))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    scaled<Float>(12 * FontUtils.getScreenScale())
                )
                setTextColor(
                    when (appearanceStyle) {
                        // The colour resource name is built from the lowercased skin style, using
                        // Locale.ROOT so the lowercasing does not depend on the device locale; if
                        // no such colour exists, 0 is used.
                        AppearanceStyle.DAY ->
                            getColorOrNull(
                                context,
                                "skinAccentSelect_" + SystemSettingsManager.getSkinStyle()
                                    .lowercase(Locale.ROOT)
                            ) ?: 0

                        AppearanceStyle.NIGHT ->
                            Color.WHITE
                    }
                )
                text = serviceItem.serviceName
            }
            itemBinding.subtitleText.apply {
                // Margins are 4 * scale on all sides; padding is 12 * scale horizontally and zero
                // vertically.
                val padding = scaled<Int>(4 * FontUtils.getScreenScale())
                updateMargins(padding, padding, padding, padding)
                val horizontalPadding = scaled<Int>(12 * FontUtils.getScreenScale())
                setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    scaled<Float>(12 * FontUtils.getScreenScale())
                )
                setTextColor(
                    when (appearanceStyle) {
                        AppearanceStyle.DAY ->
                            getColorOrNull(
                                context,
                                "skinAccentSelect_" + SystemSettingsManager.getSkinStyle()
                                    .lowercase(Locale.ROOT)
                            ) ?: 0

                        AppearanceStyle.NIGHT ->
                            Color.WHITE
                    }
                )
            }
            itemBinding.clickArea.apply {
                val padding = scaled<Int>(4 * FontUtils.getScreenScale())
                updateMargins(padding, padding, padding, padding)
                val horizontalPadding = scaled<Int>(12 * FontUtils.getScreenScale())
                setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                // Each listener captures its own row's name, so a click resolves to that entry in
                // selectService.
                setOnClickListener {
                    selectService(it, serviceItem.serviceName)
                }
                // Unlike the row background, the button background also varies with isEnabled() in
                // NIGHT style.
                setBackgroundResource(
                    when (appearanceStyle) {
                        AppearanceStyle.DAY ->
                            if (isEnabled()) DrawableRes.bg_service_button_day_enabled
                            else DrawableRes.bg_service_button_day_disabled

                        AppearanceStyle.NIGHT ->
                            if (isEnabled()) DrawableRes.bg_service_button_night_enabled
                            else DrawableRes.bg_service_button_night_disabled
                    }
                )
            }
            // Of this row's text views, titleText is only given a size here; its text and colour
            // are not set in this method.
            itemBinding.titleText.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    scaled<Float>(12 * FontUtils.getScreenScale())
                )
            }
            itemBinding.divider.apply {
                // The divider is shown in DAY style and hidden in NIGHT style, but it is sized
                // either way.
                isVisible = when (appearanceStyle) {
                    AppearanceStyle.DAY -> true
                    AppearanceStyle.NIGHT -> false
                }
                setSize(
                    scaled<Int>(12 * FontUtils.getScreenScale()),
                    scaled<Int>(12 * FontUtils.getScreenScale())
                )
                setMargins(left = scaled<Int>(4 * FontUtils.getScreenScale()))
            }
            binding.dialogServiceSelectLayout.addView(layout)
        }
    }

    /**
     * The clicked view is briefly disabled before the lookup. Every entry whose name equals the
     * clicked name opens its URL and dismisses the dialog. When no name matches, nothing opens and
     * the dialog stays up.
     */
    fun selectService(clickedView: View, nowServiceItemName: String) {
        ViewUtils.disableBriefly(clickedView)
        serviceItems.forEach { item ->
            if (nowServiceItemName == item.serviceName) {
                NavUtils.openUrl(
                    activity,
                    item.serviceUrl
                )
                dismiss()
            }
        }
    }

    private fun bindCloseButton() {
        // Closing only dismisses the dialog; no URL is opened.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun applyDialogLayout() {
        binding.apply {
            // Dialog size is 246 by 236 scaled units; for example, a scale of 1 gives 246 x 236
            // px.
            root.setSize(
                scaled<Int>(246 * FontUtils.getScreenScale()),
                scaled<Int>(236 * FontUtils.getScreenScale())
            )
            btnClose.apply {
                // The close icon is loaded from the static image URL that OnlineResourceManager
                // builds from "ic_close" and "png", not from a local drawable.
                loadWithBlock(
                    OnlineResourceManager.staticImgUrl(
                        "ic_close",
                        "png"
                    )
                )
                setSize(
                    scaled<Int>(32 * FontUtils.getScreenScale()),
                    scaled<Int>(32 * FontUtils.getScreenScale())
                )
                // This scaled top margin holds in DAY style; in NIGHT style it is replaced further
                // down.
                setMargins(top = scaled<Int>(24 * FontUtils.getScreenScale()))
            }
            dialogServiceSelectLayout.apply {
                // An inset of 20 * scale on every side keeps the rows off the container edges.
                val padding = scaled<Int>(20 * FontUtils.getScreenScale())
                setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                when (AppConfig.getDefaultAppearanceStyle()) {
                    AppearanceStyle.DAY ->
                        setBackgroundResource(DrawableRes.bg_service_select_day)

                    AppearanceStyle.NIGHT -> {
                        // These margins come after the scaled ones set above, so in NIGHT style
                        // the close button uses fixed dp values (10 top, 4 right) instead of
                        // screen-scaled ones.
                        btnClose.setMargins(
                            top = DpConverter.dpToPx(10),
                            right = DpConverter.dpToPx(4)
                        )
                        // The white tint keeps the close icon visible against the night
                        // background.
                        btnClose.setColorFilter(Color.WHITE)
                        setBackgroundResource(DrawableRes.bg_service_select_night)
                    }
                }
            }
        }
    }
}

// Converts a scaled size to the requested number type; when rounding, positive values below 1 become 1.
private inline fun <reified T : Number> scaled(value: Float): T =
    when (T::class) {
        // Floats pass through with no rounding, so text sizes keep their fractional pixels.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // A positive value below 1 is raised to 1 before rounding, so a small non-zero size never
        // collapses to zero: 0.4 becomes 1 and 1.6 becomes 2. Zero stays 0, and negative values
        // round normally, so -0.4 becomes 0.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
