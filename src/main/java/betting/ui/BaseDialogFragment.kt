package betting.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import android.annotation.SuppressLint
import android.view.Gravity
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

// The number grid stands in this file while VietnamGameManager is out of the plain build.
/**
 * The number grid (0 to 9) of one BetZoneAdapter row. A tap toggles a number; a mode selects its
 * numbers at once (all, big 5-9, small 0-4, odd, even, clean none). Every change is reported to
 * the listener, with autoSelect true when a tap overrides a mode.
 */
class BaseDialogFragment : RecyclerView.Adapter<BaseDialogFragment.Holder>() {

    enum class Mode { ALL, BIG, SMALL, ODD, EVEN, CLEAN }

    interface OnRankingsListener {
        fun onSelectionChanged(number: Int, add: Boolean, autoSelect: Boolean)
    }

    private val selected = LinkedHashSet<Int>()
    private var mode = Mode.CLEAN
    private var mixAnalysis: Map<Int, Pair<String, Double?>> = emptyMap()
    private var listener: OnRankingsListener? = null

    /** Starts from the numbers already picked for this row. */
    @SuppressLint("NotifyDataSetChanged")
    fun bindNumber(row: Int) {
        selected.clear()
        VietnamGameManager.numberSelectedMap[row]?.let { selected.addAll(it) }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMixAnalysis(map: Map<Int, Pair<String, Double?>>) {
        mixAnalysis = map
        notifyDataSetChanged()
    }

    fun setListener(listener: OnRankingsListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedMode(mode: Mode) {
        this.mode = mode
        for (n in 0..9) {
            val want = when (mode) {
                Mode.ALL -> true
                Mode.BIG -> n > 4
                Mode.SMALL -> n <= 4
                Mode.ODD -> n % 2 != 0
                Mode.EVEN -> n % 2 == 0
                Mode.CLEAN -> false
            }
            if (want != selected.contains(n)) {
                if (want) selected.add(n) else selected.remove(n)
                listener?.onSelectionChanged(n, want, false)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val isSelected = selected.contains(position)
        val analysis = mixAnalysis[position]?.first
        holder.text.text = if (analysis.isNullOrEmpty()) "$position" else "$position\n$analysis"
        holder.text.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setBackgroundResource(if (isSelected) DrawableRes.ball_selected else DrawableRes.ball_unselected)
        holder.text.setOnClickListener {
            val add = !selected.contains(position)
            if (add) selected.add(position) else selected.remove(position)
            val autoSelect = mode != Mode.CLEAN
            mode = Mode.CLEAN
            notifyItemChanged(position)
            listener?.onSelectionChanged(position, add, autoSelect)
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
