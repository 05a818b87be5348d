package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import app.base.ui.BaseActivity
import app.ui.binding.GameBetBinding
import app.display.FontUtils
import app.common.CurrencyFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import res.DrawableRes
import res.StringRes
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.loadWithBlock

class MelnoVikOrderConfirmationActivity : BaseActivity() {
    private var product: Product? = null
    private var hasReceiveInfo = false

    companion object {
        private const val EXTRA_ENTITY: String = "entity"
    }

    /**
     * Sets the switch thumb and track from hasReceiveInfo. The open state uses the theme colour
     * and the closed state uses a fixed grey.
     */
    fun updateSwitchView() {
        if (hasReceiveInfo) {
            binding.ivSwitchBtnClose.visibility = View.GONE
            binding.ivSwitchBtnOpen.visibility = View.VISIBLE
            binding.ivSwitchBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Density-scaled radius, converted to the requested number type
                val radius = 60 * FontUtils.getScreenScale()
                val radiusType: KClass<*> = Float::class
                // With radiusType fixed to Float, the scaled radius is used as-is. For example, a
                // scale of 1.5 gives 90px.
                cornerRadius = when (radiusType) {
                    Float::class -> radius
                    Double::class -> radius.toDouble() as Float
                    Int::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToInt() as Float
                    Long::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToLong() as Float
                    else -> throw IllegalStateException("Type not supported")
                }
                // The "ph" country theme reads a colour resource with both the appearance and skin
                // suffixes; other themes add only the skin suffix. If the colour is missing, it
                // falls back to 0, which is a fully transparent ARGB int.
                val primaryColor = if (AppConfig.countryTheme == "ph") {
                    binding.ivSwitchBg.context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                        ?: 0
                } else {
                    binding.ivSwitchBg.context.getColorOrNull("points_mall_primary_blue_color".addSkinColorSuffix())
                        ?: 0
                }
                color = primaryColor
            }
        } else {
            binding.ivSwitchBtnClose.visibility = View.VISIBLE
            binding.ivSwitchBtnOpen.visibility = View.GONE
            binding.ivSwitchBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Density-scaled radius, converted to the requested number type
                val radius = 60 * FontUtils.getScreenScale()
                val radiusType: KClass<*> = Float::class
                cornerRadius = when (radiusType) {
                    Float::class -> radius
                    Double::class -> radius.toDouble() as Float
                    Int::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToInt() as Float
                    Long::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToLong() as Float
                    else -> throw IllegalStateException("Type not supported")
                }
                color = "#D9DDE4".toColorInt()
            }
        }
    }

    /**
     * Attaches click, focus, text and clear handlers to the order form. It must run after
     * setContentView so that the binding views exist.
     */
    fun bindListeners(binding: GameBetBinding) {
        binding.avatarImage.setOnClickListener {
            onSubmitClick(this@MelnoVikOrderConfirmationActivity, binding, it)
        }

        binding.edtReceiveName.setOnFocusChangeListener { view, hasFocus ->
            onReceiveNameFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.edtPhoneNumber.setOnFocusChangeListener { view, hasFocus ->
            onPhoneFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.edtReceiveAddress.setOnFocusChangeListener { view, hasFocus ->
            onAddressFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.edtReceiveName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A whitespace-only entry counts as empty here for the clear icon and border. The
                // prompt check below uses isEmpty, so spaces alone still switch to the confirm
                // text.
                val hasText = !s.isNullOrBlank()
                binding.ivReceiveNameClear.isVisible = hasText
                binding.infoLeftMessageLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )
                // The icon and colour are only set when text appears. This watcher does not
                // restore them when the field is cleared.
                if (hasText) {
                    binding.talkImage.setImageResource(DrawableRes.ic_points_mall_order_third_market_icon)
                    binding.talkLabel.setTextColor("#3ECBFF".toColorInt())
                }
                // The fill prompt shows only while all three fields are empty. Each watcher reads
                // the other two fields from their views and its own value from s, so all three
                // watchers reach the same result.
                binding.vipLabel.text = buildString {
                    val phone = binding.edtPhoneNumber.text?.toString() ?: ""
                    val address = binding.edtReceiveAddress.text?.toString() ?: ""
                    val name = s?.toString() ?: ""

                    append(
                        when {
                            phone.isEmpty() && address.isEmpty() && name.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val hasText = !s.isNullOrBlank()
                binding.ivPhoneNumberClear.isVisible = hasText
                binding.thirdInnerLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )

                binding.vipLabel.text = buildString {
                    val name = binding.edtReceiveName.text?.toString() ?: ""
                    val address = binding.edtReceiveAddress.text?.toString() ?: ""
                    val phone = s?.toString() ?: ""

                    append(
                        when {
                            name.isEmpty() && address.isEmpty() && phone.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.edtReceiveAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val hasText = !s.isNullOrBlank()
                binding.ivReceiveAddressClear.isVisible = hasText
                binding.fifthInnerLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )

                binding.vipLabel.text = buildString {
                    val name = binding.edtReceiveName.text?.toString() ?: ""
                    val phone = binding.edtPhoneNumber.text?.toString() ?: ""
                    val address = s?.toString() ?: ""

                    append(
                        when {
                            name.isEmpty() && phone.isEmpty() && address.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.ivReceiveNameClear.setOnClickListener {
            clearReceiveName(binding, it)
        }

        binding.ivPhoneNumberClear.setOnClickListener {
            clearPhoneNumber(binding, it)
        }

        binding.ivReceiveAddressClear.setOnClickListener {
            clearReceiveAddress(binding, it)
        }

        binding.ivSwitchBg.setOnClickListener {
            onNightModeToggle(this@MelnoVikOrderConfirmationActivity, it)
        }
    }

    /**
     * Reads the product from the intent and fills the summary. A missing extra, or an extra that
     * is not a Product, leaves product null and every view at its layout default.
     */
    fun bindProduct(binding: GameBetBinding) {
        product =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_ENTITY, Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                (intent?.getParcelableExtra(EXTRA_ENTITY) as? Product)
            }

        product?.let { product ->
            when (product.productType) {
                ProductType.ITEM -> {
                    binding.groupInfo.visibility = View.VISIBLE
                    binding.tvFundValue.visibility = View.GONE

                    // Uses the first image whose path is non-empty, appended to resServerHost.
                    val imageUrl =
                        AppConfigManager.appConfig.resServerHost +
                            product.imgList?.firstOrNull { image ->
                                image.path.isNotEmpty()
                            }?.path
                    // Density-scaled corner size, converted to the requested number type
                    val cornerSize = 4 * FontUtils.getScreenScale()
                    val cornerType: KClass<*> = Int::class
                    val cornerPx: Int = when (cornerType) {
                        Float::class -> cornerSize as Int
                        Double::class -> cornerSize.toDouble() as Int
                        // Rounds to whole pixels, but a positive size under 1 becomes 1 so the
                        // corner never rounds away to 0. For example, 4 × 0.1 = 0.4 becomes 1, and
                        // 4 × 1.5 = 6.0 becomes 6.
                        Int::class -> (if (cornerSize > 0f && cornerSize < 1f) 1f else cornerSize).roundToInt()
                        Long::class -> (if (cornerSize > 0f && cornerSize < 1f) 1f else cornerSize).roundToLong() as Int
                        else -> throw IllegalStateException("Type not supported")
                    }
                    binding.ivProduct.loadWithBlock(
                        url = imageUrl,
                        placeholder = DrawableRes.ic_default_placeholder,
                        error = DrawableRes.ic_default_placeholder,
                        transformation = RoundedCorners(cornerPx),
                    )

                    restoreReceiveInfo()
                }

                ProductType.FUND -> {
                    binding.groupInfo.visibility = View.GONE
                    binding.tvFundValue.visibility = View.VISIBLE
                    // The currency sign, a space, then the formatted price.
                    binding.tvFundValue.text =
                        "${AppConfigManager.currencySign} ${CurrencyFormat.formatNumber(product.price)}"
                    binding.ivProduct.loadWithBlock(
                        OnlineResourceManager.staticMelnoVik("ic_point_background"),
                        DrawableRes.ic_default_placeholder,
                        DrawableRes.ic_default_placeholder,
                    )
                    // FUND hides the switch and clear icons here. bindListeners runs after this,
                    // so its text watchers can still show a clear icon once that field gets text.
                    binding.ivSwitchBg.visibility = View.GONE
                    binding.ivSwitchBtnOpen.visibility = View.GONE
                    binding.ivSwitchBtnClose.visibility = View.GONE
                    binding.ivReceiveNameClear.visibility = View.GONE
                    binding.ivPhoneNumberClear.visibility = View.GONE
                    binding.ivReceiveAddressClear.visibility = View.GONE
                }

                else -> {}
            }

            // These are filled for every non-null product, whatever its type.
            binding.tenthLabel.text = product.name
            binding.fourthLabel.text = CurrencyFormat.formatPoints(product.points)
            binding.twelfthLabel.text = CurrencyFormat.formatPoints(product.realPoints)

            // A null discount counts as 0 and shows the no-discount text. toInt truncates, so 12.9
            // displays as "12%".
            val discount = product.discount ?: 0.0
            binding.secondLabel.text =
                if (discount > 0) {
                    "${discount.toInt()}%"
                } else {
                    getString(StringRes.points_mall_no_discount)
                }
        }
    }

    /**
     * setContentView comes first so the binding views are attached. Product binding then precedes
     * listener setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showConfirmDialog2()

        applyLayoutStyles(binding)
        bindProduct(binding)
        bindListeners(binding)

        observeOrderSubmit()
    }
}
