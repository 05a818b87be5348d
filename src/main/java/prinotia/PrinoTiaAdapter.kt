/*
 * Shows betting chips in a RecyclerView and reports taps by adapter position through
 * onItemSelected. replaceChips swaps in a new list and can flag one chip as selected. Each bind
 * picks the chip image and title color, and shows the selection animation view only for selected
 * chips. It also decodes that animation from assets.
 */
package prinotia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.callback.ValueCallback2
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import databinding.ChipBinding
import app.funny.bet2.PrinoTiaManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

/**
 * Funny 模式筹码适配器
 */
class PrinoTiaAdapter : RecyclerView.Adapter<PrinoTiaAdapter.ChipViewHolder>() {

    private val chips = mutableListOf<FGChipData>()

    var onItemSelected : ValueCallback2<Int>?=null
        set(value) {
            field = value
        }

    /** Sets the callback that gets the position of a tapped chip. */
    fun setListener(listener: ValueCallback2<Int>?) {
        onItemSelected = listener
    }
    fun replaceChips(chipList: List<FGChipData>,selectItem:Boolean=true,selectIndex:Int=0) {
        chips.clear()
        // Marks the chosen chip on the caller's own object and never clears isSelected on the
        // other chips. When the list is non-empty, selectIndex must lie within chipList, or get
        // throws.
        if(selectItem&&chipList.isNotEmpty()){
            chipList.get(selectIndex).isSelected = true
        }
        chips.addAll(chipList)
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(private val binding: ChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var boundData: FGChipData? = null

        fun bind(data: FGChipData, position: Int) {
            // CUSTOM chips use fixed art and color with a formatted title. Any other type derives
            // its image and text color from multiple and shows the title as is.
            if (data.type == "CUSTOM") {
                // 自定义选项
                binding.chipImage.setImageResource(R.drawable.ic_funny_chip_custom)
                binding.titleText.text = PrinoTiaManager.formatChipTitle(data.title)
                binding.titleText.setTextColor(binding.root.context.getColor(R.color.funny_chip_custom_text))
            } else {
                // 普通筹码
                binding.chipImage.setImageResource(PrinoTiaManager.getChipTextRes(data.multiple))
                binding.titleText.text = data.title
                binding.titleText.setTextColor(binding.root.context.getColor(PrinoTiaManager.getChipColorRes(data.multiple)))
            }

            // Both this listener and the chip image listener report the position captured at this
            // bind. Every list change goes through notifyDataSetChanged, which rebinds the visible
            // holders.
            binding.root.setOnClickListener { onItemSelected?.accept(position) }
            // 选中状态动画
            binding.svgaView.isVisible = data.isSelected
            // Decoding starts again on every bind. The callback is ignored if it arrives after
            // the holder is rebound to other data.
            boundData = data
            val parser = SVGAParser.shareParser()
            parser.decodeFromAssets("svga/svga_funny_chip_select.svga", object : SVGAParser.ParseCompletion{
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (boundData !== data) return
                    binding.svgaView.setVideoItem(videoItem)
                    // Starts at frame 0 and plays only when the chip is selected.
                    binding.svgaView.stepToFrame(0, data.isSelected)
                }

                // A failed decode leaves whatever video item the view already had.
                override fun onError() {

                }
            })

            // 点击事件
            binding.chipImage.setOnClickListener {
                onItemSelected?.accept(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(chips[position], position)
    }

    override fun getItemCount(): Int = chips.size

    companion object
}
