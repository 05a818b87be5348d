package app.quest

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.util.launchWhen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType
import raldatro.ui.QuestCard
import kotlin.math.roundToInt

/**
 * The mission pop-up's list: a header row (view type 0) before each category, then one QuestCard
 * per quest (view type 1). The info icon opens the card's introduction panel inside the outer
 * list; each tick of countDownFlow refreshes the limited-time countdowns and drops the quests
 * that have expired.
 */
class QuestAdapter2(
    private val countDownFlow: SharedFlow<*>,
    private val outerRecyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<QuestInfoDetailData>()
    private var listener: QuestListener? = null

    data class QuestListener(
        val onClaimListener: (QuestInfoDetailData) -> Unit = {},
        // Called after the list has shrunk, with the new count already in itemCount.
        val shortAdapterListener: () -> Unit = {},
        // Called with the position of a card whose introduction has just opened.
        val positionListener: (Int) -> Unit = {},
    )

    fun setListener(listener: QuestListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<QuestInfoDetailData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].categoryHead != null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderViewHolder(TextView(parent.context)) else CardViewHolder(QuestCard(), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.textView.text = items[position].categoryHead
            is CardViewHolder -> holder.card.bindQuest(items[position])
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? CardViewHolder)?.startCollecting()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? CardViewHolder)?.stopCollecting()
    }

    private class HeaderViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        init {
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val scale = FontUtils.screenScale
            textView.setPadding((6 * scale).roundToInt(), 0, (6 * scale).roundToInt(), 0)
            textView.setTextColor(Color.WHITE)
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * scale)
        }
    }

    private inner class CardViewHolder(val card: QuestCard, val parent: ViewGroup) :
        RecyclerView.ViewHolder(card.inflateView(parent, false)) {
        private var collectJob: Job? = null

        init {
            card.setupRecycler(outerRecyclerView)
            // The info icon opens the introduction panel, its close icon folds it again.
            card.setOnPrimaryAction {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    items[position].isExpand = true
                    notifyItemChanged(position)
                    listener?.positionListener?.invoke(position)
                }
            }
            card.onCloseAction = {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    items[position].isExpand = false
                    notifyItemChanged(position)
                }
            }
            card.setOnSecondaryAction {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onClaimListener?.invoke(items[position])
                }
            }
        }

        fun startCollecting() {
            collectJob = parent.findViewTreeLifecycleOwner()?.let { owner ->
                countDownFlow.launchWhen(owner) {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@launchWhen
                    val quest = items[position]
                    val endDate = quest.endDate ?: return@launchWhen
                    if (quest.taskType != TaskType.LIMITED_TIME) return@launchWhen
                    // The server offset is subtracted as the cards do when they show the time.
                    if (endDate - UserDataManager.diffTime - System.currentTimeMillis() < 0) {
                        items.removeAt(position)
                        notifyItemRemoved(position)
                        listener?.shortAdapterListener?.invoke()
                    } else {
                        card.bindQuest(quest)
                    }
                }
            }
        }

        fun stopCollecting() {
            collectJob?.cancel()
            collectJob = null
        }
    }
}
