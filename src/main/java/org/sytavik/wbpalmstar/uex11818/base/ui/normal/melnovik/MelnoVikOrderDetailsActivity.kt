/*
 * Shows the details of one points-redemption order. onCreate reads a ProductRedeem from the
 * launching intent and fills the text rows. It then styles and sizes every view for that order,
 * wires the copy and customer-service clicks, and last hands the order's type and status to
 * PointsOrderProgressBinder. Styling branches on AppConfig.countryTheme: the "ph" theme builds
 * colour keys with appearance and skin suffixes, and other themes use fixed keys. All sizes go
 * through the private toPx/toPxF helpers, which scale by FontUtils.screenScale. A null order is
 * tolerated throughout: rows fall back to empty text or 0, and the progress bar takes its shortest
 * width.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import android.view.View
import app.base.ui.BaseActivity
import app.ui.util.FragmentTransactions.commitFragmentTransaction
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import brivotia.PointsOrderProgressBinder
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.common.disableBriefly
import app.common.openCustomerService
import app.common.showLongCenteredToast
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import app.ui.binding.PointsOrderBinding
import app.display.FontUtils
import app.font.FontLoader
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductRedeem
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductStatus
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import app.ui.util.getColorOrNull
import app.ui.util.loadInto as load
import app.ui.util.setDimensions
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins

class MelnoVikOrderDetailsActivity : BaseActivity() {

    /**
     * Inflated from layoutInflater through ActivityBindingProperty. onCreate passes its root to
     * setContentView before doing any other view work. The progress binder below is built around
     * this same instance.
     */
    val binding: PointsOrderBinding by ActivityBindingProperty {
        PointsOrderBinding.inflate(layoutInflater)
    }
    /**
     * Created on first access, which is the applyStatus call at the end of onCreate. By then the
     * binding's root is already the content view and has been styled.
     */
    val viewModel: PointsOrderProgressBinder by lazy { PointsOrderProgressBinder(binding) }

    // Reuses the toolbar fragment if it is already attached, otherwise creates and adds it.
    private fun showDialog() {
        val layoutId = ViewIds.toolbarContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager
        // A safe cast, so a fragment of another class found under this tag counts as absent and a
        // new toolbar is created.
        val f = fm.findFragmentByTag(tag) as? ToolbarFragment2

        // The title comes from orderDetailsTitle and the drawer is turned off. The back callback
        // is reassigned even on a reused fragment, so it always finishes this activity instance
        // rather than an earlier one.
        val toolbarFragment = f ?: ToolbarFragment2.create(getString(StringRes.orderDetailsTitle), enableDrawer = false)
        toolbarFragment.onBackClick = { finish() }
        commitFragmentTransaction(fm, toolbarFragment, tag, false, null) {
            // A fragment found by tag is only shown again. A new one is added into
            // toolbarContainer under the class-name tag, which lets the lookup above find it next
            // time.
            if (f != null) show(toolbarFragment) else add(layoutId, toolbarFragment, tag)
        }
    }

    /**
     * Copies the text as a plain-text clip with a null label. If the service lookup yields null,
     * the safe call skips setPrimaryClip, and the copySuccess toast is shown in either case.
     */
    fun copyToClipboard(text: String) {
        val systemService = getSystemService(CLIPBOARD_SERVICE)
        (systemService as ClipboardManager?)?.setPrimaryClip(ClipData.newPlainText(null, text))
        showLongCenteredToast(getString(StringRes.copySuccess))
    }

    /**
     * Underlines the whole string through underlineText. populateViews uses it to turn the copy
     * buttons' own labels into underlined text.
     */
    fun String.toSpannableString(): SpannableString = SpannableString(this).underlineText()

    // Transparent status bar drawn over the content; dark icons only for the "ph" theme in day mode.
    override fun updateStatusBarSkin() {
        // Assigning the flag replaces any other systemUiVisibility flags on the decor view rather
        // than adding to them. The layout then extends beneath the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(
            AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        )
    }

    /**
     * Each copy button reads its value view's text at click time, so it copies whatever
     * bindOrderDetails wrote: the order number, or the joined courier line. The customer-service
     * text passes the clicked view to disableBriefly before openCustomerService runs.
     */
    fun PointsOrderBinding.bindClickListeners() {
        firstCopy.setOnClickListener { copyToClipboard(firstValue.text.toString()) }
        fourthCopy.setOnClickListener { copyToClipboard(fourthValue.text.toString()) }
        bottomActionText.setOnClickListener {
            it.disableBriefly()
            openCustomerService()
        }
    }

    companion object

    // Nothing to observe: the progress binder draws the order's state when applyStatus is called.
    private fun initViewModelListeners() {
    }

    /**
     * Writes the order into the rows: number, product, time, courier order and points in the first
     * card; receiver, phone and address in the second, which only item orders (sent by post) show.
     */
    private fun PointsOrderBinding.bindOrderDetails(order: ProductRedeem?) {
        firstTitle.text = getString(StringRes.order_number)
        firstValue.text = order?.orderNo.orEmpty()
        secondTitle.text = getString(StringRes.pm_order_product)
        secondValue.text = order?.productName.orEmpty()
        thirdTitle.text = getString(StringRes.pm_order_time)
        // The time is formatted only when addTime is non-null. A null time or a null order leaves
        // the row empty.
        thirdValue.text = order?.addTime?.let { TimeUtil.formatTimeSecondsDayFirst(it) }.orEmpty()
        fourthTitle.text = getString(StringRes.pm_order_courier)
        // Nulls are dropped before joining. For example, courier "A" with courierOrder "123" shows
        // "A 123", either one alone shows just that value, and neither gives an empty string.
        fourthValue.text = listOfNotNull(order?.courier, order?.courierOrder).joinToString(" ")
        pointsTitle.text = getString(StringRes.pm_order_points)
        // totalPoints wins over points. 0 is shown only when both are null or there is no order.
        pointsValue.text = (order?.totalPoints ?: order?.points ?: 0).toString()
        fifthTitle.text = getString(StringRes.pm_order_receiver)
        fifthValue.text = order?.customerName.orEmpty()
        sixthTitle.text = getString(StringRes.phone_number)
        sixthValue.text = order?.customerPhone.orEmpty()
        seventhTitle.text = getString(StringRes.pm_order_address)
        seventhValue.text = order?.customerAddress.orEmpty()
        // populateViews reads this visibility to decide which remark group to show, so this method
        // must run before it, as onCreate does.
        rlInfoCard2.visibility = if (order?.productTypeEnum == ProductType.ITEM) View.VISIBLE else View.GONE
    }

    // The info cards' rounded background in the theme's card colour.
    private fun applyTabStyle(card: View) {
        card.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radius is scaled but not rounded, so fractional pixel radii are kept.
            cornerRadius = 12.toPxF()
            // For ph the key gains the appearance suffix. A key that getColorOrNull cannot resolve
            // leaves the card transparent instead of failing.
            val colorName = if (AppConfig.countryTheme == "ph") "ph_blue_card_bg".addAppearanceSuffix() else "points_mall_card_gray"
            setColor(card.context.getColorOrNull(colorName) ?: Color.TRANSPARENT)
        }
    }

    /**
     * Spans the full text, from 0 to length. EXCLUSIVE_EXCLUSIVE keeps characters inserted later
     * at either edge from being underlined. apply returns the same instance.
     */
    private fun SpannableString.underlineText(): SpannableString =
        apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /**
     * Mostly sets colours, sizes and margins. The order is consulted only for the progress widths,
     * the remark texts and their visibility, and the centre step group. The remark logic also
     * depends on the rlInfoCard2 visibility set by bindOrderDetails.
     */
    fun PointsOrderBinding.populateViews(order: ProductRedeem?) {
        val layout = root
        // 主背景色
        if(AppConfig.countryTheme == "ph"){
            layout.setViewBackgroundColor("home_main_bg".addAppearanceSuffix().addSkinColorSuffix())
        }else{
            layout.setViewBackgroundColor("points_mall_card_white_lv_1")
        }
        // The divider appears only in ph, at 4 scaled px tall. Elsewhere it is hidden and also
        // given zero height.
        topAreaDivider.apply {
            visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_area_divider".addAppearanceSuffix())
                setSize(height =  4.toPx())
            }else{
                setSize(height =  0)
            }
        }
        progressCard.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_theme_skin_design_2".addAppearanceSuffix().addSkinColorSuffix())
            }else{
                setViewBackgroundColor("points_mall_card_gray")
            }

        }
        progressTrack.apply {
            val backwards = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if (AppConfig.countryTheme == "ph") {
                    val colorKey = "ph_blue_card_bg".addAppearanceSuffix()
                    // Night mode adds the skin-colour suffix on top of the appearance suffix. Day
                    // mode uses the appearance suffix alone.
                    val colorKeyFinal = if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorKey.addSkinColorSuffix() else colorKey
                    setColor(context.getColorOrNull(colorKeyFinal) ?: Color.TRANSPARENT)
                } else {
                    setColor(context.getColorOrNull("point_mall_primary_light_blue_color".addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }
            }
            background = backwards

            if(AppConfig.countryTheme == "ph"){
                updateMargins(top = 35.toPx())
            }else{
                updateMargins(top = 40.toPx())
            }
            // Track width follows type and status. A non-cancelled ITEM gets the long track (274
            // in ph, 281 elsewhere, before scaling). A cancelled ITEM, a FUND, any other type or a
            // null order gets 158. Height is 8 in every case. For example, with screenScale 1.5 a
            // ph ITEM in progress gets 411 by 12 px.
            when (order?.productTypeEnum) {
                ProductType.ITEM -> {
                    if (order?.statusEnum == ProductStatus.CANCEL) {
                        setDimensions(158.toPx(),8.toPx())
                    } else {
                        if(AppConfig.countryTheme == "ph"){
                            setDimensions(274.toPx(),8.toPx())
                        }else{
                            setDimensions(281.toPx(),8.toPx())
                        }
                    }
                }
                ProductType.FUND -> {
                    setDimensions(158.toPx(),8.toPx())
                }
                else -> {
                    setDimensions(158.toPx(),8.toPx())
                }
            }
        }


        progressFill.apply {
            // Fill widths are half the matching track widths: 79 of 158, 137 of 274 and 140.5 of
            // 281. The fill therefore covers half the track in every case.
            when (order?.productTypeEnum) {
                ProductType.ITEM -> {
                    if (order?.statusEnum == ProductStatus.CANCEL) {
                        setSize(width = 79.toPx())
                    } else {
                        val width = if(AppConfig.countryTheme == "ph"){
                            137.toPx()
                        }else{
                            140.5.toPx()
                        }
                        setSize(width = width)
                    }
                }
                ProductType.FUND -> {
                    setSize(width = 79.toPx())
                }
                else -> {
                    setSize(width = 79.toPx())
                }
            }
            val backwards = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if(AppConfig.countryTheme == "ph"){
                    setColor(context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }else{
                    setColor(context.getColorOrNull("points_mall_primary_blue_color".addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }
            }
            background = backwards
        }
        // Repeats the primary fill's widths and colour exactly. Edit the two blocks together to
        // keep them identical.
        progressFillSecondary.apply {
            when (order?.productTypeEnum) {
                ProductType.ITEM -> {
                    if (order?.statusEnum == ProductStatus.CANCEL) {
                        setSize(width = 79.toPx())
                    } else {
                        val width = if(AppConfig.countryTheme == "ph"){
                            137.toPx()
                        }else{
                            140.5.toPx()
                        }
                        setSize(width = width)
                    }
                }
                ProductType.FUND -> {
                    setSize(width = 79.toPx())
                }
                else -> {
                    setSize(width = 79.toPx())
                }
            }

            val fundBacker = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if(AppConfig.countryTheme == "ph"){
                    setColor(context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }else{
                    setColor(context.getColorOrNull("points_mall_primary_blue_color".addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }
            }
            background = fundBacker
        }
        contentBackground.apply {
            // The content area starts 144 scaled px down in ph and 148 elsewhere, with the margin
            // set before the background is built.
            val marginTop  = if(AppConfig.countryTheme == "ph"){
                144.toPx()
            }else{
               148.toPx()
            }
            updateMargins(top = marginTop)
            val whiteDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if(AppConfig.countryTheme == "ph"){
                    setColor(context.getColorOrNull("home_main_bg".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.TRANSPARENT)
                }else{
                    // The radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left. Only the top two corners are rounded, by 16 scaled px.
                    setCornerRadii(floatArrayOf(
                        16.toPxF(), 16.toPxF(),
                        16.toPxF(), 16.toPxF(),
                        0f, 0f,
                        0f, 0f
                    ))
                    setColor(context.getColorOrNull("points_mall_card_white_lv_1") ?: Color.TRANSPARENT)
                }
                // Runs after the theme branch and only for ph, so the other theme keeps its
                // white card colour and corner radii.
                if (AppConfig.countryTheme == "ph") setColor(context.getColorOrNull("home_main_bg".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.TRANSPARENT)
            }
            background = whiteDrawable
        }
        rlInfoCard1.apply {
            applyTabStyle(this)
        }
        rlInfoCard2.apply {
            applyTabStyle(this)
        }
        firstTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            // Sizes are given in raw pixels from toPxF, so text follows screenScale and not the
            // system font-scale setting. The same holds for every label below.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        firstValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        firstCopy.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
            }else{
                setTextColor("copy_text")
            }
            updateMargins(left = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPxF())
            // Replaces the label the layout gave this view with an underlined copy of the same
            // text. The click listener set later in bindClickListeners is unaffected.
            text = text.toString().toSpannableString()
        }
        secondDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                // Non-ph dividers use a fixed colour parsed from a hex string instead of a
                // resource key. Every divider below follows the same pattern.
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize( height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        secondTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        secondValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        remarkDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        remarkTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
            text = getString(StringRes.remarkLabel)
        }
        remarkValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
            // The remark may be null, which leaves the view empty. The group visibility set below
            // hides it in that case.
            text = order?.remark
        }
        remarkDivider2.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        remarkTitle2.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
            text = getString(StringRes.remarkLabel)
        }
        remarkValue2.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
            text = order?.remark
        }
        groupRemark.visibility =
            if (!order?.remark.isNullOrEmpty() && rlInfoCard2.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        groupRemark2.visibility = if (!order?.remark.isNullOrEmpty()) View.VISIBLE else View.GONE
        thirdDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        thirdTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        thirdValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        fourthDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        fourthTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        fourthValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        fourthCopy.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
            }else{
                setTextColor("copy_text")
            }
            updateMargins(left = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPxF())
            text = text.toString().toSpannableString()
        }
        pointsDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        pointsTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        // Points use their own colour keys and a 4-unit left margin in place of the top margin the
        // other values get.
        pointsValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("points_mall_all_points_color".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_point_blue_color")
            }
            updateMargins(left = 4.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        // Unlike the other titles, this one gets no top margin here.
        fifthTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        fifthValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        sixthDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        sixthTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        sixthValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        seventhDivider.apply {
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("ph_all_item_divider".addAppearanceSuffix())
            }else{
                setBackgroundColor(Color.parseColor("#F5F5F5"))
            }
            setSize(height =  1.toPx())
            updateMargins(top = 12.toPx())
        }
        seventhTitle.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_secondary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }
        seventhValue.apply {
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_primary_text".addAppearanceSuffix())
            }else{
                setTextColor("points_mall_primary_text_color")
            }
            updateMargins(top = 10.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toPxF())
        }

        bottomActionText.apply {
            updateMargins(bottom = 38.toPx())
            if(AppConfig.countryTheme == "ph"){
                setTextColor("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
            }else{
                setTextColor("mission_center_main_button".addSkinColorSuffix())
            }

        }
        // The hint is 90 scaled px tall. In ph its background is resolved from the "transparent"
        // key.
        orderHint.apply {
           setSize( height =  90.toPx())
            if(AppConfig.countryTheme == "ph"){
                setViewBackgroundColor("transparent")
            }else{
                setViewBackgroundColor("points_mall_order_hint_bg")
            }
        }
      // A 21 by 21 oval with a margin of -10 on the left, so it extends past its left edge by
      // about half its width. Negative values bypass the toPx clamp: with screenScale 2, -10
      // becomes -20.
      startDot.apply {
          setDimensions(21.toPx(), 21.toPx())
          updateMargins(left = (-10).toPx())
          background = GradientDrawable().apply{
              shape = GradientDrawable.OVAL
              if(AppConfig.countryTheme == "ph"){
                  setColor(context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.TRANSPARENT)
              }else{
                  setColor(context.getColorOrNull("points_mall_primary_blue_color".addSkinColorSuffix()) ?: Color.TRANSPARENT)
              }

          }
      }
        startIcon.apply{
            // Only the start step's image is loaded here. endIcon and centerIcon are sized below
            // without an image.
            load(OnlineResourceManager.staticMelnoVik("img_points_mall_order_review_on"))
            setDimensions(36.toPx(), 36.toPx())
            updateMargins(top = 8.toPx())
        }
        startLabel.apply{
            // The text comes through the binding root's context. The end and centre labels get no
            // text here.
            text = this@populateViews.root.context.getString(StringRes.reviewStepLabel)
            if(AppConfig.countryTheme == "ph"){
                val font = FontLoader.getFont(context, FontResources.phFont)
                // Typeface.create with a numeric weight exists only from API 28. Older devices
                // fall back to the BOLD style. ph starts from its bundled font at weight 590, and
                // other themes derive weight 600 from the view's current typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
                setTextColor("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
            }else{

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
                setTextColor("points_mall_secondary_text_color")
            }
            updateMargins(top = 6.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPxF())
        }
        // Mirrors startDot on the right side, but no colour or shape is set here.
        endDot.apply{
            setDimensions(21.toPx(), 21.toPx())
            updateMargins(right = (-10).toPx())
        }
        endIcon.apply{
            setDimensions(36.toPx(), 36.toPx())
            updateMargins(top = 8.toPx())
        }
        // Uses the same weight logic as startLabel, but leaves the text colour unchanged.
        endLabel.apply{
            if(AppConfig.countryTheme == "ph"){
                val font = FontLoader.getFont(context, FontResources.phFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            updateMargins(top = 6.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPxF())
        }
        groupCenterType.apply{
            // Uses the raw productType field rather than productTypeEnum. Only the value 2 shows
            // the centre step, and any other value or a null order hides it.
            visibility = if(order != null && order.productType == 2) View.VISIBLE else View.GONE

        }
        centerDot.apply{
            setDimensions( 21.toPx(), 21.toPx())
        }
        centerIcon.apply{
            setDimensions( 36.toPx(), 36.toPx())
            updateMargins(top = 8.toPx())
        }
        centerLabel.apply{
            if(AppConfig.countryTheme == "ph"){
                val font = FontLoader.getFont(context, FontResources.phFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            updateMargins(top = 6.toPx())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPxF())
        }
        awardIcon.apply{
            setDimensions( 16.toPx(),  16.toPx())
            updateMargins( top = 8.toPx())
            // Loads the award icon from the static task-centre resources at 16 by 16 scaled px.
            load(OnlineResourceManager.staticTaskCenter("ic_unit_award"))
        }

    }

    // 按屏幕比例换算为像素，落在 0 到 1 之间的正值取 1 像素
    private fun Int.toPx(): Int {
        // With screenScale 0.5, 1 scales to 0.5 and is raised to 1. 0 stays 0, and negative inputs
        // are scaled without the clamp.
        val size = this * FontUtils.screenScale
        return MathUtils.roundToInt(if (size > 0f && size < 1f) 1f else size)
    }

    /**
     * Double variant for half-step sizes such as 140.5, with the same clamp for results between 0
     * and 1.
     */
    private fun Double.toPx(): Int {
        val size = FontUtils.screenScale * this
        return MathUtils.roundToInt(if (size > 0.0 && size < 1.0) 1.0 else size)
    }

    private fun Int.toPxF(): Float {
        // No rounding or clamp, because the float results feed radii and text sizes, which accept
        // fractions.
        return this * FontUtils.screenScale
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set before showDialog because the toolbar fragment goes into
        // toolbarContainer, which is part of this layout.
        setContentView(binding.root)
        showDialog()
        // API 33 adds the typed getParcelableExtra. Earlier versions use the deprecated untyped
        // call with a safe cast. In both paths a missing extra gives a null order, which every
        // later step accepts.
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("productRedeemData", ProductRedeem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("productRedeemData") as? ProductRedeem
        }

        initViewModelListeners()

        // The order of these steps matters. bindOrderDetails sets the receiver-card visibility
        // that populateViews reads for the remark groups, and click wiring and status come after
        // styling.
        binding.bindOrderDetails(order)

        binding.populateViews(order)

        binding.bindClickListeners()

        // This is the first access to viewModel, so the binder is built here. It receives only the
        // parsed type and status, both null when no order arrived.
        viewModel.applyStatus(order?.productTypeEnum, order?.statusEnum)
    }
}
