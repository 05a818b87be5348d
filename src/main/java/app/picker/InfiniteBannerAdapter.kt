/*
 * Shows picture paths as a looping banner. With two or more pictures the adapter reports
 * Integer.MAX_VALUE rows and maps each position back onto the list by remainder, so scrolling
 * keeps cycling through them. With zero or one picture it reports the real count and does not
 * loop. Each holder fixes the container and image sizes and builds a rounded background when it is
 * created. loadPicture prefixes the path with the resource server host before loading it with a
 * placeholder.
 */
package app.picker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.binding.ItemPictureBinding
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setSize
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables

// Scales a dp value by the screen density into the requested number type; whole-number results of a positive value are at least 1
private inline fun <reified T : Number> Number.dp(): T {
    val px = toFloat() * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
        Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class InfiniteBannerAdapter : RecyclerView.Adapter<InfiniteBannerAdapter.PictureViewHolder>() {
    /**
     * Holds paths only; the host is prepended in loadPicture.
     */
    private val pics = arrayListOf<String>()

    fun setPics(pics: List<String>) {
        this.pics.clear()
        this.pics.addAll(pics)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Three pictures give Integer.MAX_VALUE rows, while a single picture gives one row that
        // cannot scroll onward.
        return if (pics.size > 1) {
            Integer.MAX_VALUE
        } else pics.size
    }

    fun toRealPosition(position: Int): Int {
        // Folds a looping position onto the list; for example, position 7 with 3 pictures maps to
        // index 1.
        return position % pics.size
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val realPos = toRealPosition(position)
        // Each looping position binds the picture at its folded index, so the same path repeats
        // every pics.size rows.
        val pic = pics[realPos]
        holder.loadPicture(pic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemPictureBinding.inflate(inflater, parent, false)
        return PictureViewHolder(viewBinding)
    }

    /**
     * Not an inner class, since it reads no adapter state.
     */
    class PictureViewHolder(private val binding: ItemPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            //设置容器 固定大小
            binding.root.setSize(
                240.dp<Int>(),
                240.dp<Int>()
            )

            //设置容器圆角 背景色
            binding.viewBackground.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The radius is given in px, converted from 12 dp, and rounds all four corners.
                cornerRadius = 12.dp<Float>()
                setColor(
                    if (AppConfig.countryTheme == "ph") {
                        // Under the ph theme, the night appearance takes a resource colour and
                        // every other appearance takes a fixed colour; a missing resource falls
                        // back to 0, which is transparent.
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            binding.viewBackground.context.getColorOrNull("ph_blue_card_second_bg".addAppearanceSuffix().addSkinColorSuffix())
                                ?: 0
                        } else {
                            Color.parseColor("#F2F4F9")
                        }
                    } else {
                        binding.viewBackground.context.getColorOrNull("points_mall_card_gray")
                            ?: 0
                    }
                )
            }

            //设置图标大小
            binding.ivProductPicture.setSize(
                200.dp<Int>(),
                204.dp<Int>()
            )
        }

        fun loadPicture(pic: String) {
            // The host and path are joined with no separator added, so any slash between them must
            // already be part of one of the two strings.
            binding.ivProductPicture.loadInto(
                "${AppConfigManager.appConfig.resServerHost}$pic",
                Drawables.productPlaceholder,
                Drawables.productPlaceholder
            )
        }
    }
}
