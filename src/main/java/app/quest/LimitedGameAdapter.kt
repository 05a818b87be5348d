/*
 * Shows a list of LimitedGame entries as RecyclerView rows, each with a game icon, a name and a
 * tappable action button built from the avatar and levelText views. setData replaces the adapter's
 * own list and redraws every row. Each view holder sets sizes, fonts and colours once when it is
 * created, choosing them by AppConfig.countryTheme. bind then fills in the name, icon, button
 * background and label for one position, based on the firm's switch status and the game type. A
 * tap on the button passes the game at the holder's current position to onItemClick. Both bind and
 * that tap read the same games list.
 */
package app.quest

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils as DensityUtil
import app.log.Log2
import app.theme.AppConfig
import app.ui.binding.UserInfoBinding
import app.common.disableBriefly
import app.ui.util.formatFirmCode
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setLayoutSize
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import com.google.android.material.shape.ShapeAppearanceModel
import game.status.getFirmSwitchStatus
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.LimitedGame
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.LimitedGameType

class LimitedGameAdapter : RecyclerView.Adapter<LimitedGameAdapter.LimitedGameViewHolder>() {
    /**
     * The adapter's own copy of the rows. getItemCount, bind and the click listener all index into
     * this list, so it must only change through setData.
     */
    private val games = ArrayList<LimitedGame>()
    /**
     * Starts as a handler that does nothing, so taps have no effect until a caller assigns a real
     * handler.
     */
    var onItemClick: ((LimitedGame) -> Unit) = ::defaultClickHandler

    private fun defaultClickHandler(game: LimitedGame) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LimitedGameViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = UserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LimitedGameViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LimitedGameViewHolder,
        position: Int
    ) {
        holder.bind(position = position)
    }

    override fun getItemCount(): Int = games.size

    /**
     * Copies the elements into the adapter's list, so later changes to the caller's list do not
     * reach the adapter. notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(data: List<LimitedGame>) {
        games.clear()
        games.addAll(data)
        notifyDataSetChanged()
    }

    inner class LimitedGameViewHolder(val binding: UserInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the theme-dependent styling here is read when the holder is
         * created and is not repeated in bind.
         */
        init {
            binding.root.setLayoutSize(height = 80.dpToPx<Int>())
            binding.ivGame.setSize(width = 56.dpToPx<Int>(), height = 56.dpToPx<Int>())
            binding.ivGame.updateMargins(left = 16.dpToPx<Int>())

            binding.nameText.apply {
                if (AppConfig.countryTheme == "ph"){
                    setTextColor("ph_primary_text".addAppearanceSuffix())
                    val font = ResourcesCompat.getFont(context, org.sytavik.wbpalmstar.uex11818.R.font.ph_font)
                    // The weight-based Typeface.create overload exists only from API 28 (P). Older
                    // devices fall back to the plain bold style.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setTypeface(Typeface.create(font, 590, false))
                    } else {
                        setTypeface(font, Typeface.BOLD)
                    }
                }else {
                    setTextColor("mission_center_primary_text_color")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setTypeface(Typeface.create(typeface, 600, false))
                    } else {
                        // A null family with BOLD gives the default typeface in bold.
                        setTypeface(null, Typeface.BOLD)
                    }
                }
                updateMargins(left = 12.dpToPx<Int>(), right = 12.dpToPx<Int>())
                // The size is already converted to pixels by dpToPx, so it is set in PX units to
                // avoid scaling it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpToPx<Float>())
            }

            binding.avatar.apply {
                setLayoutSize(height = 24.dpToPx<Int>())
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(0, 12.dpToPx<Float>())
                    .build()
                setOnClickListener {
                    it.disableBriefly()
                    // bindingAdapterPosition is NO_POSITION while the item is being removed or the
                    // layout is pending. Returning early avoids indexing games with -1.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The list is read at click time, so the game passed is the one currently
                    // bound to this row, including after a later setData.
                    onItemClick(games[position])
                }
            }

            binding.levelText.apply {
                if (AppConfig.countryTheme == "ph"){
                    minimumWidth = 69.dpToPx<Int>()
                    val font = ResourcesCompat.getFont(context, org.sytavik.wbpalmstar.uex11818.R.font.ph_font)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setTypeface(Typeface.create(font, 590, false))
                    } else {
                        setTypeface(font, Typeface.BOLD)
                    }
                }else{
                    minimumWidth = 64.dpToPx<Int>()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setTypeface(Typeface.create(typeface, 500, false))
                    } else {
                        setTypeface(null, Typeface.BOLD)
                    }
                }
                updateMargins(right = 4.dpToPx<Int>())
                setPadding(6.dpToPx<Int>(), 0, 6.dpToPx<Int>(), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())
            }
        }

        /**
         * Holders are recycled, so the enabled state and label are reset first. Without this, a
         * row that once showed a maintenance game would stay disabled or keep the maintenance
         * text.
         */
        fun bind(position: Int) {
            val data = games[position]
            binding.avatar.isEnabled = true
            binding.levelText.text = binding.root.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.limited_game_action)
            // A firm under maintenance gets a disabled button, a 16dp-radius background and the
            // maintenance label. Otherwise the button keeps the 12dp gradient set further down.
            if (getFirmSwitchStatus(data.firmCode) == SwitchStatus.MAINTENANCE) {
                binding.avatar.isEnabled = false
                binding.avatar.background = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 16.dpToPx<Float>()
                    if (AppConfig.countryTheme == "ph") {
                        val systemColors = binding.avatar.context.getColorOrNull("ph_all_service_selected_bg".addAppearanceSuffix())
                        // If the themed colour cannot be resolved, the fill falls back to 0, which
                        // is a fully transparent colour.
                        setColor(systemColors ?: 0)
                    } else {
                        colors = intArrayOf(
                            binding.avatar.context.getColor(org.sytavik.wbpalmstar.uex11818.R.color.color_ffa487),
                            binding.avatar.context.getColor(org.sytavik.wbpalmstar.uex11818.R.color.color_ff940e)
                        )
                    }
                }
                binding.levelText.apply {
                    text = binding.root.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.limited_game_maintenance)
                    if (AppConfig.countryTheme == "ph"){
                        setTextColor("ph_tertiary_text".addAppearanceSuffix())
                    }else{
                        setTextColor(Color.WHITE)
                    }
                }
            } else {
                // Picks the two gradient end colours. In the non-ph theme, a skin colour that
                // cannot be resolved becomes 0 for that end.
                val btnColors = if (AppConfig.countryTheme == "ph"){
                    intArrayOf(
                        binding.avatar.context.getColor(org.sytavik.wbpalmstar.uex11818.R.color.color_59A3B9),
                        binding.avatar.context.getColor(org.sytavik.wbpalmstar.uex11818.R.color.color_DAC079)
                    )
                }else{
                    Log2.forest.d("morgan gradient")
                    intArrayOf(
                        binding.avatar.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0,
                        binding.avatar.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0
                    )
                }
                binding.avatar.background = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12.dpToPx<Float>()
                    colors = btnColors
                }

                // Resets the text to white, because a recycled row may still carry the ph
                // maintenance text colour.
                binding.levelText.setTextColor(Color.WHITE)
            }

            // Lottery rows take their name and icon from the navigation game data, matched by
            // gameId. Other rows use the firm's own name and a logo path built from the formatted
            // firm code.
            if (data.limitedGameType == LimitedGameType.LOTTERY) {
                val gameItem: NavGameInfoOutput.Game? =
                    GameConfigManager.navGameInfoData?.games?.find { it.gameId == data.gameId }
                // When the navigation data is missing or has no matching gameId, gameItem is null.
                // The name is then set to null and the icon lookup gets null code and selfOpen.
                binding.nameText.text = gameItem?.name
                binding.ivGame.loadInto(
                    GameConfigManager.getGameLobbyContentIcon(gameItem?.code, gameItem?.selfOpen), placeholder = org.sytavik.wbpalmstar.uex11818.R.drawable.uex_common_default_icon_square
                )
            } else {
                binding.nameText.text = data.firmName
                binding.ivGame.loadInto(
                    OnlineResourceManager.staticTaskCenter(
                        data.firmCode.formatFirmCode(), "logo/common"
                    )
                )
            }
        }
    }
}

// Converts a dp value to pixels in the requested number type; whole-number results
// between 0 and 1 px are raised to 1 so the size never vanishes.
private inline fun <reified T : Number> Number.dpToPx(): T {
    // Scales by the density from DensityUtil. For example, 14 dp at density 3 gives 42.0 px.
    val px = toFloat() * DensityUtil.getDensity()
    return when (T::class) {
        // Float and Double results are returned unrounded and unclamped, so 0.3 dp at density 2
        // stays 0.6.
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // Only values strictly between 0 and 1 are raised to 1 before rounding. For example, 0.3
        // dp at density 2 gives 0.6 px, which becomes 1. Zero stays 0, and negative values are
        // rounded normally.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
