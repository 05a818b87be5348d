package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.fetchDrawableByUrl
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.loadWithBlock
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**
 * Each load step fetches a cover drawable in a coroutine, then applies it to the view on the main
 * thread. The apply step also sets the view's background for the current theme.
 */
abstract class RaldaTroResultDialog : Fragment() {
    private suspend fun loadCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        // Views must be changed on the main thread, so the fetched drawable is applied only after
        // switching to Dispatchers.Main.
        withContext(
            Dispatchers.Main
        ) {
            applyCover(
                view,
                drawable
            )
        }
    }

    private fun applyCover(
        view: ShapeableImageView,
        drawable: Drawable
    ) {
        view.setImageDrawable(
            drawable
        )
        // Only the "ph" theme in NIGHT appearance gets a solid rounded background. Every other
        // combination loads a background image from the online resource.
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The radius scales with screen density; for example, a screenScale of 3 gives 18
                // × 3 = 54 px.
                cornerRadius = 18 * FontUtils.screenScale
                // requireContext throws if the fragment is no longer attached when this runs after
                // the suspend fetch. If the skin colour lookup returns null, 0 (fully transparent)
                // is used.
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            // The failed-state background shows the bundled drawable of the same name as a
            // placeholder until the online image loads.
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_failed"
                ),
                placeholderRes = view.context?.getResourceId(
                    "drawable",
                    "bg_dialog_failed"
                )
            )
        }
    }

    private suspend fun loadCommonCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        withContext(
            Dispatchers.Main
        ) {
            applyCommonCover(
                view,
                drawable
            )
        }
    }

    private fun applyCommonCover(
        view: ShapeableImageView,
        drawable: Drawable
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 18 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            // Unlike the failed-state cover, the common background gets no local placeholder.
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }

    private suspend fun loadSecondCommonCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        withContext(
            Dispatchers.Main
        ) {
            applySecondCommonCover(
                view,
                drawable
            )
        }
    }

    private fun applySecondCommonCover(
        view: ShapeableImageView,
        drawable: Drawable
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 18 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }

    private fun applyThirdCommonCover(
        view: ShapeableImageView,
        drawable: Drawable
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // This variant uses a 20 radius instead of 18, so with screenScale 3 it gives 60
                // px.
                cornerRadius = 20 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }
}
