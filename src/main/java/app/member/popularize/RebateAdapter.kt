/*
 * Shows one editable rebate field per UserMemberRebate and gathers the edited values into a map
 * keyed by cateId. Each bind works in a fixed order. First it detaches the row's previous watcher.
 * Then it fills the label, text and range hint and seeds the map entry for that category. Last it
 * attaches a new watcher for the current item. Valid input is written into the map entry, and
 * invalid input only sets isInputError on the item. Because values live in the map rather than in
 * the rows, edits survive scrolling and view recycling.
 */
package app.member.popularize

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.EditTextBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.UserMemberRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity

class RebateAdapter :
    ListAdapter<UserMemberRebate, RecyclerView.ViewHolder>(RebateDiffCallback()) {

    /**
     * Outlives row recycling, so it holds the current value for every category seen so far. An
     * entry appears only after a row for that cateId has been bound.
     */
    val entities = mutableMapOf<Int?, UserRebateEntity>()

    /**
     * Read on each bind and applied only when false, so changing it affects rows bound afterwards.
     */
    var editable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RebateViewHolder(EditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val position = holder.adapterPosition
        val rebate = getItem(position)
        if (holder is RebateViewHolder) {
            holder.bind(rebate, entities, editable)
        }
    }

    /**
     * Holds one reusable row; the watcher field ties the row's text listener to the item it was
     * last bound to.
     */
    class RebateViewHolder(val binding: EditTextBinding) : RecyclerView.ViewHolder(binding.root) {

        // Watcher of the item currently bound, detached before the holder is rebound
        private var rebateWatcher: TextWatcher? = null

        fun bind(
            itemData: UserMemberRebate,
            finalData: MutableMap<Int?, UserRebateEntity>,
            editable: Boolean
        ) {
            // Dropping the old watcher before setText means the text shown for the new item is not
            // written into the previous item's map entry. The new watcher is only attached after
            // the text is set.
            rebateWatcher?.let { binding.etRebate.removeTextChangedListener(it) }
            showRebateInfo(itemData,finalData,editable)
            binding.etRebate.watchRebateInput(itemData,finalData)
        }

        private fun FrameEditText.watchRebateInput(
            rebate: UserMemberRebate,
            map: MutableMap<Int?, UserRebateEntity>
        ) {
            val watcher = RebateInputWatcher(rebate,map)
            this.removeTextChangedListener(watcher)
            this.addTextChangedListener(watcher)
            rebateWatcher = watcher
        }

        /**
         * Bound to a single item and the shared map; each bind creates a fresh one.
         */
        class RebateInputWatcher(
            private val rebate: UserMemberRebate,
            private val map: MutableMap<Int?, UserRebateEntity>
        ):TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or blank text only flags the item. Any other text goes through toIntOrNull;
                // non-digits or values outside Int range flag the item too.
                if(s.isNullOrEmpty() || s.isBlank()){
                    rebate.isInputError = true
                }else{
                    // For input like 15, the entry becomes 15 and the flag clears. For input like
                    // 15x, or a number past Int range, the result is null, so the flag is set and
                    // the map keeps the last valid value.
                    val value = s.toString().toIntOrNull()
                    rebate.isInputError = value == null
                    // The entry exists by now because showRebateInfo creates it before the watcher
                    // is attached.
                    if (value != null) map[rebate.cateId]?.rebate = value
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        private fun showRebateInfo(
            rebate: UserMemberRebate,
            finalData: MutableMap<Int?, UserRebateEntity>,
            editable: Boolean
        ) {
            binding.apply {
                rebate.apply {
                    label.text = gameCate
                    // Prefers the map value so edits reappear after recycling. For example, if the
                    // item's rebate is 5 and the user typed 8, the rebound row shows 8.
                    etRebate.setText("${finalData[rebate.cateId]?.rebate ?: rebate.rebate}")
                    // Fills the rebateRange string with a lower bound of "0" and the item's max.
                    hint.text = String.format(
                        itemView.context.getString(StringRes.rebateRange),
                        "0",
                        max
                    )
                }
                // The first bind puts an entry holding the item's own rebate value; later binds
                // keep the existing entry.
                finalData.getOrPut(rebate.cateId) {
                    UserRebateEntity().apply {
                        cateId = rebate.cateId
                        this.rebate = rebate.rebate
                    }
                }
                if (!editable) {
                    etRebate.isEnabled = false
                }
            }
        }
    }
}
