/*
 * Shows a feedback thread as a list of message rows, with one submit row always placed after them.
 * getItemCount reserves one slot past the message list, getItemViewType marks that slot as SUBMIT,
 * and onCreateViewHolder and onBindViewHolder use that type to choose DetailHolder or
 * SubmitHolder. The first message row also carries the feedback type heading. Later rows are
 * labelled self or other by comparing their userId with currentUserId, so currentUserId should be
 * set before data is bound. When its button is tapped, the submit row hands its text field to
 * onContentClick.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._info

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFeedbackSubmitBinding
import app.ui.binding.TextRowBinding
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackDetailData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class FeedbackInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the submit row's text field when its button is tapped; the default does nothing,
     * so the owner must assign it for submission to have any effect.
     */
    var onContentClick: (EditText) -> Unit = { }

    /**
     * Backing list of messages; setData replaces it and addItem appends to it.
     */
    private var items: MutableList<UserFeedbackDetailData> = mutableListOf()

    /**
     * Compared against the userId of each message after the first to pick the self or other label;
     * while left at -1, only messages whose userId is -1 get the self label.
     */
    var currentUserId: Int = -1

    /**
     * Each value's ordinal is used as the view type int: ITEM is 0 and SUBMIT is 1.
     */
    enum class Type {
        ITEM,
        SUBMIT
    }

    inner class DetailHolder(private val binding: TextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val datePattern = "HH:mm:ss dd-MM-yyyy"
        fun bind(item: UserFeedbackDetailData) {
            val context = binding.root.context
            // Position 0 is the opening message: it shows the type heading and always gets the
            // self label, whatever its userId.
            if (absoluteAdapterPosition == 0) {
                binding.tvTitle.text = "${context.getString(R.string.feedback_type_title)}${getTypeLabel(context,item.type)}"
                binding.tvTitle.visibility = View.VISIBLE
                binding.firstText.text = item.content
                binding.secondText.text =
                    "${context.getString(R.string.feedback_label_self)}： ${formatTime(item.addTime)}"
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.firstText.text = item.content
                // For example, with currentUserId 42 a message with userId 42 gets the self label
                // and one with userId 7 gets the other label.
                if (item.userId == currentUserId)
                    binding.secondText.text =
                        "${context.getString(R.string.feedback_label_self)}：${formatTime(item.addTime)}"
                else
                    binding.secondText.text =
                        "${context.getString(R.string.feedback_label_other)}：${formatTime(item.addTime)}"
            }
        }

        /**
         * Passes the possibly null time to TimeUtil with an hours-first, then day-month-year
         * pattern; the output for null depends on TimeUtil.
         */
        private fun formatTime(time: Long?): String? {
            return TimeUtil.formatWithPattern(time, datePattern)
        }
    }

    inner class SubmitHolder(val binding: ItemFeedbackSubmitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.apply {
                // The button background is set again on every bind from the current skin style.
                applySubmitButtonSkin(binding, SystemSettingsManager.getSkinStyle())
                // On each press the field is made focusable in touch mode, so it can take focus
                // and receive input.
                editContent.setOnTouchListener { view, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            binding.editContent.apply {
                                isFocusable = true
                                isFocusableInTouchMode = true
                            }
                        }
                    }
                    // 確保 v.onTouchEvent(event) 被正確呼叫並返回結果
                    view?.onTouchEvent(event) ?: true
                }

                btSubmit.setOnClickListener {
                    onContentClick(binding.editContent) // 執行點擊事件
                }
            }
        }
    }

    fun setData(data: MutableList<UserFeedbackDetailData>?) {
        // A null list becomes empty, which leaves only the submit row. The list is kept by
        // reference, so a later addItem also appends to the caller's list.
        items = data ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun addItem(item: UserFeedbackDetailData?) {
        item?.let {
            // Null items are ignored; a full refresh rebinds every row, including the submit row.
            items.add(item)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is for the submit row: with 3 messages the count is 4, and position 3 is
        // the submit row.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot at items.size, one past the last message, is the submit row.
        return if (position == items.size) Type.SUBMIT.ordinal else Type.ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.SUBMIT.ordinal) {
            val binding = ItemFeedbackSubmitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SubmitHolder(binding)
        } else {
            val binding = TextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DetailHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubmitHolder -> {
                holder.bind()
            }

            is DetailHolder -> {
                // Positions below items.size map directly to messages.
                holder.bind(items[position])
            }
        }
    }

    /**
     * Maps type codes 0 to 4 to string resources; any other code gives an empty label, so the
     * heading shows only its prefix.
     */
    private fun getTypeLabel(context: Context, type: Int): String {
        return when (type) {
            0 -> context.getString(R.string.feedback_type_0)
            1 -> context.getString(R.string.feedback_type_1)
            2 -> context.getString(R.string.feedback_type_2)
            3 -> context.getString(R.string.feedback_type_3)
            4 -> context.getString(R.string.feedback_type_4)
            else -> ""
        }
    }

    private fun applySubmitButtonSkin(binding: ItemFeedbackSubmitBinding, skinStyle: String) {
        val btSubmit = binding.btSubmit
        // The drawable is looked up by a name built from the lowercased style, e.g. style "Dark"
        // gives skin_button_capsule_shape_dark.
        btSubmit.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }
}
