/*
 * Builds a product detail sheet whose views are all sized and styled in code, then filled from a
 * Product. bindViews sets sizes, margins, fonts, colors and icons, choosing them by
 * AppConfig.countryTheme and appearance. setupListeners wires the arrows, thumbnails, close and
 * buy actions. bindData sets the texts, decides whether buying is allowed and loads the image list
 * into both image adapters. The banner works in a large virtual position range and the thumbnail
 * strip in real indices: selectPosition highlights a thumbnail, scrollBannerTo moves the banner,
 * and the banner's scroll listener maps its first visible position back to a thumbnail.
 */
package app.points.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.openLoginOrRegister
import app.common.parseAndFormat
import app.display.screenDensity
import app.font.FontLoader
import app.picker.DescriptionAdapter
import app.picker.InfiniteBannerAdapter
import app.picker.ProductAdapter
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.snap.GridSnapHelper
import app.theme.AppConfig
import app.ui.binding.ProductDetailSheetBinding as ProductDetailBinding
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import com.google.android.material.imageview.ShapeableImageView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Image
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity.MelnoVikOrderConfirmationActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Converts a dp value to pixels as [T]; integral results in (0, 1) are raised to 1 before rounding. */
private inline fun <reified T : Number> Number.dp(): T {
    // The dp amount is multiplied by screenDensity, so 12 at density 2.75 gives 33 pixels once
    // rounded as Int.
    val value = toFloat() * screenDensity
    return when (T::class) {
        // Float and Double results are left unrounded, which corner radii and pixel text sizes
        // rely on.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // A positive result below one pixel rounds up to 1 instead of 0, so 0.3dp at density 2
        // (0.6) becomes 1 and a thin but non-zero size never vanishes.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class ProductDetailDialog : BaseProductSheet<ProductDetailBinding, ProductDetailDialog>() {
    /**
     * Each adapter is created once per sheet, so the listeners, bindData and selectPosition all
     * work on the same instances.
     */
    private val thumbnailAdapter = ProductAdapter()
    private val bannerAdapter = InfiniteBannerAdapter()
    private val descriptionAdapter = DescriptionAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProductDetailBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ProductDetailBinding): Unit = with(binding) {
        root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val corner: Float = 8.dp()
            // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the two top corners are rounded, by 8dp each.
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
            setColor(
                when {
                    // Only the "ph" theme in NIGHT appearance reads a skin color, falling back to
                    // transparent if that color is missing; every other case uses white.
                    AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT -> root.context.getColorOrNull("ph_blue_tab_bg_night".addSkinColorSuffix())
                        ?: Color.TRANSPARENT

                    else -> Color.WHITE
                }
            )
        }

        // The icon itself is only 12dp, while the clickable closeView is sized to 40dp at the end
        // of bindViews.
        closeIcon.setSize(12.dp(), 12.dp()).setMargins(top = 12.dp(), end = 12.dp()).apply {
            loadInto(
                OnlineResourceManager.staticMelnoVik(
                    when (AppConfig.countryTheme) {
                        "ph" -> "ic_close".addAppearanceSuffix()
                        else -> "ic_close"
                    }
                )
            )
        }

        buyButton.setSize(height = 44.dp()).setMargins(start = 24.dp(), end = 24.dp(), bottom = 31.dp())
        // The gradient is built now only when the button has a finished, valid layout; otherwise
        // ImageLayoutListener builds the same drawable after the next layout pass. Both copies
        // must be changed together.
        if (buyButton.isLaidOut && !buyButton.isLayoutRequested) {
            buyButton.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                shape = GradientDrawable.RECTANGLE
                // 60dp is more than half of the 44dp height, so GradientDrawable limits the radius
                // and the ends come out fully round.
                cornerRadius = 60.dp()
                when {
                    // Both themes use the same left-to-right gradient when enabled; they differ
                    // only in the disabled color.
                    AppConfig.countryTheme == "ph" -> {
                        // isEnabled is read at the moment the drawable is built, so the painted
                        // state reflects the enabled flag as it is then.
                        if (buyButton.isEnabled) {
                            this.colors = intArrayOf(
                                buyButton.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix())
                                    ?: Color.TRANSPARENT,
                                buyButton.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix())
                                    ?: Color.TRANSPARENT,
                            )
                        } else {
                            this.setColor(
                                buyButton.context.getColorOrNull("ph_all_service_selected_bg".addAppearanceSuffix())
                                    ?: Color.TRANSPARENT
                            )
                        }
                    }

                    else -> {
                        if (buyButton.isEnabled) {
                            this.colors = intArrayOf(
                                buyButton.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix())
                                    ?: Color.TRANSPARENT,
                                buyButton.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix())
                                    ?: Color.TRANSPARENT,
                            )
                        } else {
                            // Outside "ph", a disabled button gets a fixed light gray fill instead
                            // of a theme color.
                            this.setColor(Color.parseColor("#F3F5FA"))
                        }
                    }
                }
            }
        } else {
            buyButton.addOnLayoutChangeListener(ImageLayoutListener(buyButton))
        }

        pointIcon.apply {
            loadInto(OnlineResourceManager.staticMelnoVik("ic_point"))
        }.setSize(16.dp(), 16.dp()).setMargins(start = 4.dp())

        descRecycler.adapter = descriptionAdapter
        // setPadding takes raw pixels for left, top, right and bottom, so only the horizontal
        // sides get 24dp.
        descRecycler.setSize(height = 113.dp()).setMargins(bottom = 13.dp()).setPadding(24.dp(), 0, 24.dp(), 0)

        thumbRecycler.setSize(height = 56.dp()).setMargins(bottom = 12.dp()).setPadding(17.dp(), 0, 17.dp(), 0)

        // The banner is a fixed 240dp square, independent of the image aspect ratio.
        bannerRecycler.setSize(240.dp(), 240.dp()).setMargins(bottom = 12.dp())

        nextButton.apply {
            loadInto(
                OnlineResourceManager.staticMelnoVik(
                    when {
                        AppConfig.countryTheme == "ph" -> "ic_right_arrow".addAppearanceSuffix()
                        else -> "ic_right_arrow"
                    }
                )
            )
        }.setSize(32.dp(), 32.dp())

        prevButton.apply {
            loadInto(
                OnlineResourceManager.staticMelnoVik(
                    when {
                        AppConfig.countryTheme == "ph" -> "ic_left_arrow".addAppearanceSuffix()
                        else -> "ic_left_arrow"
                    }
                )
            )
        }.setSize(32.dp(), 32.dp())

        tvName.setMargins(32.dp(), 24.dp(), 5.dp(), 16.dp()).apply {
            when (AppConfig.countryTheme) {
                "ph" -> {
                    setTextColor("ph_primary_text".addAppearanceSuffix())
                }

                else -> {
                    setTextColor("points_mall_primary_text_color")
                    // The weighted Typeface.create overload exists only from API 28; older devices
                    // fall back to plain bold.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(this.typeface, 500, false)
                    } else {
                        this.setTypeface(this.typeface, Typeface.BOLD)
                    }
                }
            }
        }.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp())

        thumbRecycler.adapter = thumbnailAdapter
        // The decoration adds a 4dp gap before every thumbnail except the first.
        thumbRecycler.addItemDecoration(ProductItemDecoration())

        bannerRecycler.adapter = bannerAdapter
        // GridSnapHelper snaps the banner to its items, so findFirstVisibleItemPosition settles on
        // the image being shown.
        GridSnapHelper().attachToRecyclerView(bannerRecycler)


        tvBuyInfo.apply {
            when (AppConfig.countryTheme) {
                "ph" -> {
                    this.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                    // The "ph" theme swaps in the bundled default font and then applies weight 510
                    // on top of it.
                    val font = FontLoader.loadFont(context, FontResources.defaultFont)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(font, 510, false)
                    } else {
                        this.setTypeface(font, Typeface.BOLD)
                    }
                }

                else -> {
                    this.setTextColor("points_mall_can_not_buy_text")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(this.typeface, 500, false)
                    } else {
                        this.setTypeface(this.typeface, Typeface.BOLD)
                    }
                }
            }
        }.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp())

        tvPrice.setMargins(start = 4.dp()).apply {
            when (AppConfig.countryTheme) {
                "ph" -> {
                    val font = FontLoader.loadFont(context, FontResources.defaultFont)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The price uses the heaviest weight (590 or 600) so it stands out from
                        // the label beside it.
                        this.typeface = Typeface.create(font, 590, false)
                    } else {
                        this.setTypeface(font, Typeface.BOLD)
                    }
                }

                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(this.typeface, 600, false)
                    } else {
                        this.setTypeface(this.typeface, Typeface.BOLD)
                    }
                }
            }
        }.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp())

        tvPurchase.apply {
            when (AppConfig.countryTheme) {
                "ph" -> {
                    val font = FontLoader.loadFont(context, FontResources.defaultFont)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(font, 510, false)
                    } else {
                        this.setTypeface(font, Typeface.BOLD)
                    }
                }

                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.typeface = Typeface.create(this.typeface, 500, false)
                    } else {
                        this.setTypeface(this.typeface, Typeface.BOLD)
                    }
                }
            }
        }.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp())

        // This 40dp view is the touch target for closing; the smaller closeIcon only draws the
        // glyph.
        closeView.setSize(40.dp(), 40.dp())
    }

    override fun setupListeners(binding: ProductDetailBinding): Unit = with(binding) {
        closeView.setOnClickListener { view -> onCloseClick(view) }
        nextButton.setOnClickListener { view -> onNextClick(view) }
        prevButton.setOnClickListener { view -> onPrevClick(view) }
        // The adapter reports a real image index, not a banner position.
        thumbnailAdapter.onItemClick = { position -> onThumbPageSelected(position) }
        bannerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast assumes the banner uses a LinearLayoutManager; each scroll step maps
                // its first visible virtual position to a real index and highlights that
                // thumbnail.
                with(recyclerView.layoutManager as LinearLayoutManager) {
                    selectPosition(
                        bannerAdapter.toRealPosition(
                            this.findFirstVisibleItemPosition()
                        )
                    )
                }
            }
        })
        buyButton.setOnClickListener { view -> onBuyClick(view) }
    }

    override fun bindData(
        binding: ProductDetailBinding,
        product: Product?,
        isBlock: Boolean,
        userPoint: Long,
    ): Unit = with(binding) {
        // The flag stays false when product is null, which leaves the buy button disabled.
        var isEnable = false
        product?.let {
            tvName.text = it.name
            descriptionAdapter.setDescription(it.desc ?: "")
            tvPrice.text = it.realPoints.parseAndFormat(showDecimals = false)
            // A logged-out user always gets an enabled button; tapping it opens login instead of
            // an order.
            isEnable = if (LoginManager.isLogin()) {
                when {
                    // The checks run in this order and the first match wins: blocked, then
                    // balance, then purchase limit, then sale started; anything else is a sale
                    // that has not yet started.
                    isBlock -> {
                        // A blocked product still shows the price group, but in muted colors and
                        // with the button disabled.
                        groupSubmitInfo.visibility = View.VISIBLE
                        when (AppConfig.countryTheme) {
                            "ph" -> {
                                tvPurchase.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                                tvPrice.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                            }

                            else -> {
                                tvPurchase.setTextColor("points_mall_can_not_buy_text")
                                tvPrice.setTextColor("points_mall_can_not_buy_text")
                            }
                        }
                        false
                    }

                    // A null realPoints counts as 0, so any non-negative balance passes; with 500
                    // points and a price of 800 this branch shows the balance message.
                    userPoint < (it.realPoints?.toLong() ?: 0L) -> {
                        groupSubmitInfo.visibility = View.GONE
                        tvBuyInfo.visibility = View.VISIBLE
                        tvBuyInfo.text = getString(StringRes.pm_balance_not_enough)
                        false
                    }

                    it.isLimitPurchase -> {
                        groupSubmitInfo.visibility = View.GONE
                        tvBuyInfo.visibility = View.VISIBLE
                        tvBuyInfo.text = getString(StringRes.pm_exchange_exceeded_limit)
                        false
                    }

                    it.isStart -> {
                        groupSubmitInfo.visibility = View.VISIBLE
                        true
                    }

                    else -> {
                        groupSubmitInfo.visibility = View.GONE
                        tvBuyInfo.visibility = View.VISIBLE
                        // "ph" puts the month first, other themes put the day first, e.g. "03/07
                        // 14:00:00" for the same moment in the two orders.
                        val disFormat = when (AppConfig.countryTheme) {
                            "ph" -> "MM/dd HH:mm:ss"
                            else -> "dd/MM HH:mm:ss"
                        }
                        tvBuyInfo.text =
                            TimeUtil.formatWithPattern(
                                it.limitSaleStart,
                                disFormat
                            ) + " " + getString(StringRes.pm_reserved_label)
                        false
                    }
                }
            } else {
                groupSubmitInfo.visibility = View.VISIBLE
                true
            }

            // Images are ordered by their sort value, reduced to paths, and empty paths are
            // dropped before both adapters get the same list.
            val list = it.imgList.orEmpty().sortedWith(ImageSortComparator())
                .map { item -> item.path }.filter { path -> path.isNotEmpty() }
            if (list.isNotEmpty()) {
                thumbnailAdapter.setData(list)
                bannerAdapter.setPics(list)
                // The first thumbnail is highlighted to match the banner's first image.
                selectPosition(0)
                if (list.size > 1) {
                    // Middle of the virtual banner range, aligned to the first image
                    scrollBannerTo(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % list.size))
                }
            }
            // With zero or one image there is nowhere to page to, so the arrows are hidden.
            groupArrow.visibility = if (list.size <= 1) View.GONE else View.VISIBLE
        }
        // Applied once after every branch has chosen, so a null product also ends up disabled.
        buyButton.isEnabled = isEnable
    }

    private fun ProductDetailBinding.scrollBannerTo(position: Int) {
        (bannerRecycler.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
    }

    /**
     * Both the previous and the new item are rebound, so the old highlight is cleared and the new
     * one drawn, and the strip scrolls to keep the selection visible.
     */
    private fun ProductDetailBinding.selectPosition(position: Int) {
        thumbnailAdapter.apply {
            val old = selectedPosition
            selectedPosition = position
            notifyItemChanged(old)
            notifyItemChanged(position)
        }
        (thumbRecycler.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
    }

    private fun ProductDetailBinding.onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The highlight wraps to the first image after the last one; with 3 images, a selection of 2
     * becomes 0. The banner just moves one virtual position forward, and its scroll listener maps
     * that back to the same real index.
     */
    private fun ProductDetailBinding.onNextClick(view: View) {
        val target = thumbnailAdapter.selectedPosition + 1
        selectPosition(if (target > (thumbnailAdapter.itemCount - 1)) 0 else target)
        val position = (bannerRecycler.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        scrollBannerTo(position + 1)
    }

    /**
     * Moving back from the first image wraps to the last; the banner moves one virtual position
     * back from the one currently shown.
     */
    private fun ProductDetailBinding.onPrevClick(view: View) {
        val target = thumbnailAdapter.selectedPosition - 1
        selectPosition(if (target < 0) thumbnailAdapter.itemCount - 1 else target)
        val position = (bannerRecycler.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        scrollBannerTo(position - 1)
    }

    private fun ProductDetailBinding.onThumbPageSelected(position: Int) {
        selectPosition(position)
        // This uses the same aligned middle anchor as bindData plus the tapped index; with 4
        // images, tapping index 2 scrolls to 1073741822. itemCount is at least 1 whenever a
        // thumbnail can be tapped, so the modulo has a non-zero divisor.
        scrollBannerTo(position + (Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % thumbnailAdapter.itemCount)))
    }

    /**
     * A logged-in user goes to order confirmation with the sheet's product passed under "entity";
     * otherwise the login or register flow opens. The sheet is dismissed in both cases.
     */
    private fun ProductDetailBinding.onBuyClick(view: View) {
        if (LoginManager.isLogin()) {
            val context: Context = requireActivity()
            Intent(requireContext(), MelnoVikOrderConfirmationActivity::class.java).apply {
                putExtra("entity", product)
            }.run(context::startActivity)
        } else {
            requireContext().openLoginOrRegister()
        }
        dismiss()
    }

    class ProductItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only the item at adapter position 0 is left without the left gap.
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                outRect.left = 4.dp()
            }
        }
    }

    /**
     * Each call returns a fresh, unbound instance.
     */
    override fun createFragment(): ProductDetailDialog = ProductDetailDialog()

    class ImageSortComparator : Comparator<Image> {
        override fun compare(o1: Image?, o2: Image?): Int {
            // compareValues sorts in ascending order of sort, and a null sort value comes before
            // any non-null one.
            return compareValues(o1!!.sort, o2!!.sort)
        }
    }

    /**
     * Paints the buy button's gradient once it has been laid out; this is the deferred path used
     * by bindViews.
     */
    class ImageLayoutListener(private val view: ShapeableImageView) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // The listener removes itself first, so it runs only once and setting the background
            // cannot trigger it again.
            v.removeOnLayoutChangeListener(this)
            // The view's context is the receiver here, so getColorOrNull resolves the same theme
            // colors that bindViews uses.
            view.background = view.context.run {
                GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 60.dp()
                    when {
                        AppConfig.countryTheme == "ph" -> {
                            if (view.isEnabled) {
                                this.colors = intArrayOf(
                                    getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix())
                                        ?: Color.TRANSPARENT,
                                    getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix())
                                        ?: Color.TRANSPARENT,
                                )
                            } else {
                                this.setColor(
                                    getColorOrNull("ph_all_service_selected_bg".addAppearanceSuffix())
                                        ?: Color.TRANSPARENT
                                )
                            }
                        }

                        else -> {
                            if (view.isEnabled) {
                                this.colors = intArrayOf(
                                    getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix())
                                        ?: Color.TRANSPARENT,
                                    getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix())
                                        ?: Color.TRANSPARENT,
                                )
                            } else {
                                // This fixed light gray must match the disabled color in
                                // bindViews, which sets the same value.
                                this.setColor(Color.parseColor("#F3F5FA"))
                            }
                        }
                    }
                }
            }
        }
    }
}
