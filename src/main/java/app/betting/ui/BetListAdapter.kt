/*
 * Shows a list of bet rows in one of two layouts, picked once by the constructor flag: an HTML
 * title with a wrapped bet string, or a subtitle above a grid of round chips. setData replaces the
 * rows and redraws all of them. In the chip layout, each row's bet string is split on slashes and
 * handed to a nested ChipAdapter. That adapter draws each chip as a coloured oval for a colour
 * name or as a ball for a number. The grid's column count is only worked out once the list has a
 * measured width.
 */
package app.betting.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemTitleBinding
import app.binding3.RecyclerSectionBinding
import app.display.applyWeight
import app.display.px
import app.ui.grid.GridSpaceDecoration
import app.ui.util.setSize
import app.ui.util.wrapTextOnLayout
import obsanor.view.BallDrawable

/**
 * viewType is ignored, so every row in one adapter uses the same holder kind, chosen by
 * useBetHeader.
 */
class BetListAdapter(private val useBetHeader: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each pair holds a label in first and a delimited bet string in second.
     */
    private val items = mutableListOf<Pair<String, String>>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch because onCreateViewHolder only ever returns these two holder
        // types.
        when (holder) {
            is DetailViewHolder -> holder.bind(items[position])
            is HtmlViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (useBetHeader) {
            DetailViewHolder(
                binding = RecyclerSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            HtmlViewHolder(
                binding = ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Copies the incoming list rather than keeping it, then rebinds every row.
     */
    fun setData(data: List<Pair<String, String>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class HtmlViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Pair<String, String>) {
            // The label is parsed as HTML, so markup in first is rendered rather than shown as
            // text.
            binding.tvSecond.text = Html.fromHtml(data.first)
            // A string such as "1/2/3" is wrapped on slashes, while "RED,5" has no slash and is
            // wrapped on commas.
            val splitBy = if (data.second.contains("/")) "/" else ","
            binding.tvBet.wrapTextOnLayout(data.second, splitBy)
        }
    }

    class ChipViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {

        /**
         * Styling is set once when the view is created, so later binds only change the text and
         * background.
         */
        init {
            textView.setSize(20.px<Int>(), 20.px<Int>())
            textView.applyWeight(700)
            textView.gravity = Gravity.CENTER
            textView.includeFontPadding = false
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.5.px<Float>())
        }
    }

    class ChipAdapter : RecyclerView.Adapter<ChipViewHolder>() {
        private val chips = mutableListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
            val textView = TextView(parent.context)
            return ChipViewHolder(textView)
        }

        override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
            // A position past the end of the list leaves the view as it was.
            val chip = chips.getOrNull(position) ?: return
            val number = chip.toIntOrNull()

            holder.textView.apply {
                // take(1) shows one letter, so "RED" becomes "R". Any name not matched below, an
                // empty one included, gets the fallback fill.
                if (number == null) { // Color bet (violet/red/green)
                    setTextColor(Color.WHITE)
                    text = chip.take(1)
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        val colorStr = when (chip) {
                            "VIOLET" -> "#7864FF"
                            "RED" -> "#FF5050"
                            "GREEN" -> "#3CC878"
                            else -> "#FFFFFF"
                        }
                        setColor(Color.parseColor(colorStr))
                    }
                } else { // Number bet
                    setTextColor(Color.parseColor("#29324D"))
                    text = chip
                    // 0 and 5 get a ball with two different colours, and other numbers are
                    // coloured by parity: 4 gets the even colours and 7 the odd ones. For a
                    // negative odd number the remainder is -1, so neither case matches and the
                    // background is set to null.
                    background = when (number) {
                        0 -> BallDrawable(
                            Color.parseColor("#FF5050"),
                            Color.parseColor("#7864FF"),
                            1.5.px<Float>())

                        5 -> BallDrawable(
                            Color.parseColor("#3CC878"),
                            Color.parseColor("#7864FF"),
                            1.5.px<Float>())

                        else -> {
                            when {
                                number % 2 == 0 -> BallDrawable(
                                    Color.parseColor("#FF5050"),
                                    Color.parseColor("#FF5050"),
                                    1.5.px<Float>())

                                number % 2 == 1 -> BallDrawable(
                                    Color.parseColor("#3CC878"),
                                    Color.parseColor("#3CC878"),
                                    1.5.px<Float>())

                                else -> null
                            }
                        }
                    }
                }
            }
        }

        fun setChips(newChips: List<String>) {
            chips.clear()
            chips.addAll(newChips)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = chips.size
    }

    class DetailViewHolder(val binding: RecyclerSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.subtitleText.setSize(height = 20.px<Int>())
            binding.subtitleText.applyWeight(400)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
            binding.titleText.setSize(height = 20.px<Int>())
            binding.titleText.applyWeight(400)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
            // Each holder keeps one ChipAdapter for its whole life; bind only swaps its chips and
            // layout manager.
            binding.itemList.adapter = ChipAdapter()
            binding.itemList.addItemDecoration(
                GridSpaceDecoration(
                    horizontalSpacing = 10f.px<Int>(),
                    verticalSpacing = 10f.px<Int>()
                )
            )
        }

        fun bind(data: Pair<String, String>) {
            binding.subtitleText.text = data.first
            // This splits on "/" only, unlike HtmlViewHolder. An empty string yields one empty
            // chip.
            val chips = data.second.split("/")
            val listView = binding.itemList
            // The width is zero until layout, so the span count and the chip data wait for the
            // next pre-draw.
            listView.doOnPreDraw {
                val itemWidth = 30f.px<Float>()
                // With a 300 px wide list and 30 px per item, this gives 10 columns. A list
                // narrower than one item still gets 1 column.
                val spanCount = (it.width / itemWidth).toInt().coerceAtLeast(1)
                listView.layoutManager = GridLayoutManager(listView.context, spanCount)
                (listView.adapter as? ChipAdapter)?.setChips(chips)
            }
        }
    }
}
