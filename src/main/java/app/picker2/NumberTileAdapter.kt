/*
 * Shows a fixed row of ten number tiles, 0 to 9, where only the tile matching the stored selection
 * is drawn filled and all the others show an outline. The tile drawables are built by private
 * companion factories, lazily on first use, and one instance of each is shared by every holder of
 * an adapter. setSelectedPosition stores the choice and rebinds all tiles, and bind compares each
 * tile's number with it. Sizes are converted from dp with the FontUtils density.
 */
package app.picker2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.binding.NumberTileBinding
import app.ui.util.setSize
import kotlin.math.roundToInt
import obsanor.view.BallDrawable

/**
 * NumberTileAdapter — 10개 아이템(0~9)만 담당하는 작은 어댑터
 * RecyclerView 재활용 원리: 화면에 못 들어가면 새 ViewHolder 안 만들고
 * 기존 ViewHolder에 새 데이터를 bind() 한다
 */
class NumberTileAdapter : RecyclerView.Adapter<NumberTileAdapter.TileViewHolder>() {

    companion object {
        private fun createRedStyle() = BallDrawable(Color.parseColor("#FF5050"), Color.parseColor("#7864FF"))
        private fun createGreenStyle() = BallDrawable(Color.parseColor("#3CC878"), Color.parseColor("#7864FF"))
        private fun createRedDrawable(): GradientDrawable {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FF5050"))
            }
        }
        private fun createGreenDrawable(): GradientDrawable {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#3CC878"))
            }
        }

        private fun createOutlineDrawable(): GradientDrawable {
            return GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
                // The stroke is 1dp wide, and dpToPx keeps any positive width from rounding down
                // to zero pixels.
                setStroke(dpToPx(1), Color.parseColor("#DDDDDD"))
            }
        }

        // dp 값을 픽셀로 변환한다 (0~1 사이의 값은 1픽셀로 올린다)
        private fun dpToPx(dp: Int): Int {
            val px = dp * FontUtils.getDensity()
            // For example, a density of 0.75 gives 0.75, which is raised to 1f and returns 1px,
            // while 2.625 returns 3px; zero stays 0.
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }

    }
    /**
     * Each property is created once per adapter on first access, then reused as the background of
     * whichever tile needs it.
     */
    private val redStyle by lazy { createRedStyle() }
    private val greenStyle by lazy { createGreenStyle() }
    private val redDrawable by lazy { createRedDrawable() }
    private val greenDrawable by lazy { createGreenDrawable() }
    private val outlineDrawable by lazy { createOutlineDrawable() }
    /**
     * Stays null until setSelectedPosition is called, so at first every tile is outlined.
     */
    private var selectedPosition: Int? = null

    /**
     * The count is fixed, so an item's position is also the number it displays.
     */
    override fun getItemCount(): Int = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val binding = NumberTileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class TileViewHolder(private val binding: NumberTileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sizing is set once when the holder is created, because it does not depend on the bound
         * number.
         */
        init {
            val view: TextView = binding.root
            view.setSize(dpToPx(24), dpToPx(24))
            // The pixel unit skips the system font scale, so the text is 14 times the density no
            // matter what the user font setting is.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getDensity())
        }
        fun bind(number: Int) {
            val textView = binding.text
            textView.text = number.toString()

            // A null selection never equals a number, so it always falls into the outline branch.
            when (selectedPosition) {
                number -> {
                    textView.setTextColor(Color.WHITE)

                    // For example, 0 gets redStyle, 5 gets greenStyle, 4 gets redDrawable and 7
                    // gets greenDrawable. Positions are 0 to 9, so number % 2 is only 0 or 1.
                    val drawable = when (number) {
                        0 -> redStyle
                        5 -> greenStyle
                        else -> when (number % 2) {
                            0 -> redDrawable
                            1 -> greenDrawable
                            else -> null
                        }
                    }

                    textView.background = drawable
                }

                else -> {
                    textView.setTextColor(Color.parseColor("#A3A5AA"))
                    textView.background = outlineDrawable
                }
            }
        }


    }

    /**
     * A full rebind is needed so the previously selected tile also goes back to its outline; pos
     * is not range-checked, and a value outside 0 to 9 leaves every tile outlined.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }
}
