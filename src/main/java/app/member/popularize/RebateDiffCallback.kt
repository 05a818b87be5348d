/*
 * Both checks use the same equals comparison. An item that compares unequal to its old version is
 * therefore handled as a different item, not as a changed one.
 */
package app.member.popularize

import androidx.recyclerview.widget.DiffUtil
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.UserMemberRebate

class RebateDiffCallback: DiffUtil.ItemCallback<UserMemberRebate>() {
    override fun areItemsTheSame(
        oldItem: UserMemberRebate,
        newItem: UserMemberRebate
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: UserMemberRebate,
        newItem: UserMemberRebate
    ): Boolean {
        return oldItem == newItem
    }
}
