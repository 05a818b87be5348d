/*
 * Shows a row of square chip cells, each with an image, a title and, when selected, an animated
 * overlay inside `frame`. The host fills the private `items` list through `setData` (which flags
 * the first chip as selected) or `updateItems` (which keeps the flags as they are), and both
 * redraw every row. `bindModel` reads `items[position]` each time a holder is bound and resets the
 * holder's views first, because holders are recycled. A tap on a chip image only reports the model
 * through `listener`. The adapter never changes selection itself, so the host must re-flag the
 * chips and call `updateItems`.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_a_type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.common.ScreenUtils
import app.funny.bet2.PrinoTiaManager
import app.theme.AppConfig
import app.ui.binding.FrameBinding
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glide.load
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

class ChipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. A null entry is drawn blank and cannot be clicked.
     */
    private var items: MutableList<FGChipData?> = mutableListOf()

    interface OnChipClickListener {
        fun onChipSelected(fgChipData: FGChipData)
    }

    /**
     * The default listener does nothing, so taps before the host sets one are ignored.
     */
    var listener: OnChipClickListener = (object : OnChipClickListener {
        override fun onChipSelected(fgChipData: FGChipData) {
        }
    })

    /**
     * Sizes come from screen width. On a 1080 px screen, chipWidth is (1080*0.128).toInt() = 138
     * and chipMargin is (5.76).toInt() = 5.
     */
    private val windowWidth by lazy { ScreenUtils.getScreenWidth(AppConfig.context) }
    private val chipMargin by lazy {
        (windowWidth * 0.0053333333f).toInt()
    }
    private val chipWidth by lazy { (windowWidth * 0.128f).toInt() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChipViewHolder) {
            holder.bindModel(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    /**
     * Copies the chip references into the adapter's own list without touching any `isSelected`
     * flag.
     */
    fun updateItems(chipList: List<FGChipData?>) {
        items.clear()
        items.addAll(chipList)
        // 全量更新
        notifyDataSetChanged()
    }

    /**
     * Only the first chip is set to selected, and the passed object itself is mutated. The other
     * chips keep whatever flag they already had, and if the first entry is null no chip gets
     * flagged.
     */
    fun setData(chipList: List<FGChipData?>) {
        items.clear()
        chipList.forEachIndexed { index, chip ->
            if (index == 0) {
                items.add(chip?.apply { isSelected = true })
            } else {
                items.add(chip)
            }
        }
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(private val binding: FrameBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so every view is reset here before the model's state is applied.
         */
        fun bindModel(position: Int) {
            val ctx = itemView
            // The cell is sized once, on the next layout pass after binding. The listener then
            // removes itself, and each bind registers a new one.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layoutParams =
                        binding.container.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(chipMargin, 0, chipMargin, 0)
                    layoutParams.width = chipWidth
                    layoutParams.height = chipWidth
                    binding.container.layoutParams = layoutParams
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Null entries are emptied and stop here, after the sizing listener has been registered.
            val model = items[position]
            if (model == null) {
                clearSvga(null)
                binding.frame.visibility = View.GONE
                Glide.with(AppConfig.context).clear(binding.image)
                binding.image.setImageDrawable(null)
                binding.text.text = ""
                binding.image.setOnClickListener(null)
                return
            }

            var newSvga: SVGAImageView? = null
            //重置
            clearSvga(newSvga)
            binding.frame.visibility = View.GONE

            if (model.isSelected) {
                //添加动画
                newSvga = showSvga(newSvga,ctx)
                binding.frame.visibility = View.VISIBLE
            }

            // CUSTOM chips use a fixed frame drawable. Every other type gets its image from the
            // chip's multiple.
            val resets = if (model.type == "CUSTOM") {
                R.drawable.zy_paint_a_black_frame
            } else {
                PrinoTiaManager.getChipTextRes(model.multiple)
            }
            //设置图片
            Glide.with(AppConfig.context)
                .load(resets)
                .into(binding.image)

            // CUSTOM text is always white. For other types, a color resource of 0 leaves the text
            // with the color it already had.
            if (model.type == "CUSTOM") {
                binding.text.text = PrinoTiaManager.formatChipTitle(model.title)
                binding.text.setTextColor(ContextCompat.getColor(ctx.context, R.color.white))
            } else {
                //设置文字
                binding.text.text = model.title
                //设置文字颜色
                val colorTextRes = PrinoTiaManager.getChipColorRes(model.multiple)
                if (colorTextRes != 0) {
                    binding.text.setTextColor(ContextCompat.getColor(ctx.context, colorTextRes))
                }
            }

            if (model.isSelected) {
                //添加动画
                newSvga = showSvga(newSvga,ctx)
                binding.frame.visibility = View.VISIBLE
            }

            // The click passes the model object itself, which is the same instance the host holds
            // in its own list.
            binding.image.setOnClickListener {
                listener.onChipSelected(model)
            }
        }

        private fun clearSvga(newSvga: SVGAImageView?) {
            newSvga?.clear()
            binding.frame.removeAllViews()
        }

        /**
         * Every call adds a fresh SVGAImageView to `frame`. The view passed in is detached first
         * only when it is non-null and has a parent.
         */
        private fun showSvga(newSvga: SVGAImageView?, ctx: View): SVGAImageView {
            if (newSvga?.parent != null) {
                (newSvga.parent as ViewGroup).removeView(newSvga)
            }
            val svgaImageView = SVGAImageView(ctx.context)
            binding.frame.addView(svgaImageView)
            loadSvga(svgaImageView, "svga_funny_chip_select")
            return svgaImageView
        }

        /**
         * The animation is fetched by name through the svgaplayer Glide `load` extension, using a
         * URL from OnlineResourceManager. A null view is skipped.
         */
        private fun loadSvga(view: SVGAImageView?, name: String) {
            view?.load(
                OnlineResourceManager.staticSvgaUrl(
                    name
                )
            )
        }
    }

    companion object
}
