/*
 * Shows push messages as RecyclerView rows, each inflated from SettingsHeaderBinding and filled
 * with the formatted add time, title and message. setData replaces the whole list and redraws
 * every row. onBindViewHolder goes through bindItem, which prints and swallows any binding
 * exception. Margins and text sizes are recomputed from FontUtils.getScale() on every bind.
 */
package app.nav

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SettingsHeaderBinding
import app.display.FontUtils
import app.ui.util.setMargins
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import kotlin.math.roundToInt

/**
 * 按比例换算为像素，介于 0 和 1 之间的结果按 1 处理
 */
private val Int.dp: Int
    get() {
        val px = this * FontUtils.getScale()
        // A positive result below one pixel is raised to 1 so a nonzero size never rounds to 0;
        // for example, scale 0.3 turns 1 into 0.3 and then 1.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

/**
 * 按比例换算为像素，不取整
 */
private val Int.dpFloat: Float
    get() = this * FontUtils.getScale()

class PushMessageAdapter : RecyclerView.Adapter<PushMessageAdapter.PushMessageViewHolder>() {

    private var items: List<PushMsgListOutput.Data> = ArrayList()

    class PushMessageViewHolder(val binding: SettingsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PushMsgListOutput.Data) {
            with(binding) {
                tvAddTime.setMargins(0, 4.dp, 0, 8.dp)
                line.setMargins(0, 12.dp, 0, 12.dp)

                // Sizes are raw pixels, so only the FontUtils scale decides them; scale 1.5 makes
                // 16 into 24px.
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dpFloat)
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpFloat)

                tvAddTime.text = TimeUtil.formatTimeSecondsDayFirst(data.addTime)
                timeView.text = data.title
                subtitleView.text = data.message
            }
        }
    }

    override fun getItemCount() = items.size

    fun bindItem(viewHolder: PushMessageViewHolder, pos: Int) {
        // On a bad position or a failing formatter the row keeps the texts it showed before.
        try {
            viewHolder.bind(items[pos])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushMessageViewHolder {
        return PushMessageViewHolder(
            SettingsHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PushMessageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun setData(newData: MutableList<PushMsgListOutput.Data>?) {
        // A null list leaves the adapter with zero rows.
        items = newData ?: ArrayList()
        notifyDataSetChanged()
    }

}
