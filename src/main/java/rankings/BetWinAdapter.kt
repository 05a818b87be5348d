/*
 * Keeps a feed of bet-win entries capped at 50 rows, newest first, for a RecyclerView. setData
 * keeps only the last 50 of the given list. addItem puts one entry at the top and drops the bottom
 * one once the cap is passed. Each row shows the player's display name, a message with the
 * highlighted win amount and currency, and an avatar. Tapping a row opens RankUserInfoActivity for
 * that user.
 */
package rankings

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RoundedImageBinding
import app.common.HighlightTextBuilder
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.disableBriefly
import app.common.formatNumber
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetWinOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings.RankUserInfoActivity

class BetWinAdapter : RecyclerView.Adapter<BetWinAdapter.ViewHolder>() {
    private var items = mutableListOf<BetWinOutput>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newDataList: MutableList<BetWinOutput>) {
        items = newDataList
        if (items.size > 50) {
            // subList keeps the last 50 entries; for 80 entries that is indices 30 to 79. It is a
            // view backed by the caller's list, so later addItem calls change that list too.
            items = items.subList(items.size - 50, items.size)
        }
        notifyDataSetChanged()
    }

    fun addItem(data: BetWinOutput) {
        // The insert is announced before any removal, so each notify call matches the list as it
        // is at that moment.
        items.add(0, data)
        notifyItemInserted(0)
        // 如果超过 50 条，移除最旧的一条（列表末尾）
        if (items.size > 50) {
            // The list held at most 50 entries before the insert, so at most 51 are left here.
            // Removing one entry from the end restores the cap.
            val lastIndex = items.lastIndex
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    class ViewHolder(val binding: RoundedImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RoundedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(viewHolder: ViewHolder, position: Int) {
        try {
            val data = items[position]
            viewHolder.binding.subtitleText.text =
                if (data?.nickName.isNullOrEmpty()) data?.userName ?: "" else data?.nickName ?: ""
            // with(HighlightTextBuilder) brings highlightText into scope. The amount is formatted
            // the same way both times, so the highlighted substring matches the number inside the
            // message. A null rewardRebate becomes 0.0.
            viewHolder.binding.titleText.text = with(HighlightTextBuilder) {
                viewHolder.itemView.context.getString(StringRes.betWinMessage, data?.gameName,
                    ((data?.rewardRebate ?: 0.0).formatNumber() + " " + AppConfigManager.currency))
                    .highlightText((data?.rewardRebate ?: 0.0).formatNumber(), ColorRes.highlight)
            }
            // loadUserAvatarIcon is an extension scoped to UserDataManager, so it is only
            // reachable inside this with block.
            with(UserDataManager) {
                viewHolder.binding.ivHeader.loadUserAvatarIcon(data?.iconUrl)
            }
            viewHolder.binding.root.setOnClickListener { view -> onItemClick(viewHolder, data, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun onItemClick(viewHolder: ViewHolder, data: BetWinOutput?, view: View) {
            disableBriefly(viewHolder.binding.root)
            val context = viewHolder.binding.root.context
            // A missing userId is sent as 0L. FLAG_ACTIVITY_NEW_TASK allows the start when the
            // row's context is not an Activity.
            context.startActivity(Intent(context, RankUserInfoActivity::class.java).putExtra("KEY_USER_ID",
                data?.userId ?: 0L).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
