/*
 * Backs a RecyclerView of home-tab banner cards, choosing a day or night card layout from the
 * app's appearance style each time a view holder is created. Binding maps the adapter position
 * onto items by modulo, then each holder shows hot, official and status tags plus a title. A click
 * listener is installed only when a last game code is set and the firm's system is not closed.
 * Clicks forward the firm code to clickListener unless clickEnabled is false. Both holder types
 * call the companion inflaters, which run measureItem on the new root before returning it.
 */
package app.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TagCardBinding
import app.binding3.TagCardBinding2
import app.callback.ValueCallback2
import app.common.ViewUtils
import app.display.FontUtils
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.updateMargins
import game.status.isFirmSysClosed
import game.status.isHotFirm
import game.status.isOfficialRecommendedFirm
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import kotlin.math.roundToInt

class GameBannerAdapter2 : GameFirmAdapter() {
    /**
     * Can be replaced or set to null; when null, a click still briefly disables the view but
     * delivers nothing.
     */
    var clickListener: ValueCallback2<Any>? = DefaultFirmClickListener()
    /**
     * Read inside each click handler rather than at bind time, so changing it affects cards that
     * are already bound.
     */
    var clickEnabled: Boolean = true
    fun bindTabPage(holder: GameFirmViewHolder, pos: Int) {
        // Position wraps by item count, e.g. 5 items and position 7 give index 2. An empty list
        // makes the Int modulo throw ArithmeticException, and an item that is not HomeTabPageData
        // fails the cast.
        holder.bind(items[pos % items.size] as HomeTabPageData)
    }

    inner class DayViewHolder(val binding: TagCardBinding) :
        GameFirmViewHolder(binding.getRoot()) {
        override fun bind(data: HomeTabPageData) {
            // Any exception is printed and the remaining steps are skipped, leaving the views only
            // as far as they had been bound.
            try {
                val gameFirm = data.gameFirm
                binding.ivImage.setHot(isHotFirm(gameFirm))
                setBackgroundImage(binding.ivImage, gameFirm)


                binding.officialTagView.visibility =
                    (if (isOfficialRecommendedFirm(data.gameFirm)) View.VISIBLE else View.GONE)
                binding.officialTagView.updateLayout(false, true)


                bindStatusTag(binding.vCertificationAndMaintainStatusTag, binding.getRoot(), gameFirm)
                // The day card passes its inner layout as the title container, while the night
                // card passes its root.
                bindTitle(
                    binding.tvGameBannerInfo,
                    binding.clGameBannerLayout,
                    data,
                    ClassRegistry.customStyleManager.getDzAlignment(),
                    ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                )
                if (GameConfigManager.lastGameCode.isNotEmpty() && !isFirmSysClosed(
                        gameFirm
                    )
                ) {
                    // disableBriefly runs before the clickEnabled check, so ignored clicks still
                    // disable the view for a moment.
                    itemView.setOnClickListener(OnClickListener { v: View? ->
                        ViewUtils.disableBriefly(v)
                        if (!clickEnabled) {
                            return@OnClickListener
                        }
                        // Uses the firm captured at bind time, and a null firm yields a null code.
                        clickListener?.accept(gameFirm?.firmCode)
                    })
                } else {
                    // Holders are recycled, so the listener is cleared here; otherwise one from an
                    // earlier binding would stay active for a closed firm.
                    itemView.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NightViewHolder(val binding: TagCardBinding2) :
        GameFirmViewHolder(binding.getRoot()) {
        init {
            // Values between 0 and 1 are rounded up to one pixel
            var marginPx: Float = 1 * FontUtils.screenScale
            // With screenScale 0.6 the margin becomes 1px, with 1.5 it rounds to 2px, and 0 stays
            // 0.
            updateMargins(
                binding.cvGameBannerLayout,
                top = (if (marginPx > 0f && marginPx < 1f) 1f else marginPx).roundToInt()
            )

            marginPx = 1 * FontUtils.screenScale
            updateMargins(
                binding.vCertificationAndMaintainStatusTag,
                top = (if (marginPx > 0f && marginPx < 1f) 1f else marginPx).roundToInt()
            )

            // With screenScale 0.75 the hot icon's right margin is 6px.
            marginPx = (8
                    * FontUtils.screenScale)
            updateMargins(
                binding.ivHot,
                right = (if (marginPx > 0f && marginPx < 1f) 1f else marginPx).roundToInt()
            )

            // Set in raw pixels, so 10 × 2.0 gives 20px and the user's font scale is not applied
            // on top.
            val textSizePx = (10
                    * FontUtils.screenScale)
            binding.tvGameBannerInfo.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSizePx
            )
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val gameFirm = data.gameFirm
                // The night card toggles a separate hot icon, whereas the day card passes the hot
                // flag to the image view.
                binding.ivHot.visibility = (if (isHotFirm(data.gameFirm)) View.VISIBLE else View.GONE)
                setBackgroundImage(binding.ivImage, gameFirm)


                binding.officialTagView.visibility =
                    (if (isOfficialRecommendedFirm(data.gameFirm)) View.VISIBLE else View.GONE)
                binding.officialTagView.updateLayout(false, true)


                bindStatusTag(binding.vCertificationAndMaintainStatusTag, binding.getRoot(), gameFirm)
                bindTitle(
                    binding.tvGameBannerInfo, binding.getRoot(), data,
                    ClassRegistry.customStyleManager.getDzAlignment(),
                    ClassRegistry.customStyleManager.getDzNumbersOfScreen()
                )
                if (GameConfigManager.lastGameCode.isNotEmpty() && !isFirmSysClosed(
                        gameFirm
                    )
                ) {
                    itemView.setOnClickListener(OnClickListener { v: View? ->
                        ViewUtils.disableBriefly(v)
                        if (!clickEnabled) {
                            return@OnClickListener
                        }
                        // Reads the firm from the captured data when the click happens, not from a
                        // local copy.
                        clickListener?.accept(data.gameFirm?.firmCode)
                    })
                } else {
                    itemView.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): GameFirmViewHolder {
        // The style is read only when a holder is created, so existing holders keep their layout
        // until they are recreated. Unknown styles fall back to the day layout.
        return when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> DayViewHolder(inflateDayBinding(p, this))
            AppearanceStyle.NIGHT -> NightViewHolder(inflateNightBinding(p, this))
            else -> DayViewHolder(inflateDayBinding(p, this))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindTabPage(holder as GameFirmViewHolder, position)
    }

    /**
     * Casts the value to String? before handing it on, so a value of any other type throws
     * ClassCastException.
     */
    class DefaultFirmClickListener : ValueCallback2<Any> {
        override fun accept(o: Any?) {
            onFirmCode(o as String?)
        }

        fun onFirmCode(firmCode: String?) {

        }
    }

    companion object {
        /**
         * layMode defaults to 2 and is passed unchanged to measureItem. The root is inflated
         * without attaching, because the RecyclerView attaches item views itself.
         */
        fun inflateDayBinding(g: ViewGroup, p: GameBannerAdapter2, layMode: Int = 2): TagCardBinding {
            val bg = TagCardBinding.inflate(LayoutInflater.from(g.context), g, false)
            p.measureItem(bg.root, g, layMode)
            return bg
        }

        fun inflateNightBinding(g: ViewGroup, p: GameBannerAdapter2, layMode: Int = 2): TagCardBinding2 {
            val bg = TagCardBinding2.inflate(LayoutInflater.from(g.context), g, false)
            p.measureItem(bg.root, g, layMode)
            return bg
        }
    }
}
