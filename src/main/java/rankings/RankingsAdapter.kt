/*
 * Shows a leaderboard in a RecyclerView, one row per RanksByUserResult. Each row has a rank badge,
 * nickname, like count, a follow button and the win amount. A follow tap goes to the
 * OnRankingsListener with the user key and the row position. updateFollowed lets the owner change
 * one row's followed flag and redraw only that row. Every bind applies the current skin to the
 * follow button, so refresh redraws all rows to pick up a new style without new data. Tapping a
 * row opens RankUserInfoActivity for that user.
 */
package rankings

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.common.formatNumber
import listener.OnRankingsListener
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.RanksByUserResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.rankings.RankUserInfoActivity

class RankingsAdapter : RecyclerView.Adapter<RankingsAdapter.ViewHolder>() {
    private var listener: OnRankingsListener? = null
    private var items = mutableListOf<RanksByUserResult>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<RanksByUserResult>?) {
        // A null list becomes an empty one, so the adapter shows no rows.
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun updateFollowed(position: Int, flag: Boolean) {
        // An out-of-range position throws inside the try. The error is only printed, and no row is
        // redrawn.
        try {
            items[position].apply {
                // The flag is set on the item inside the list given to setData, so the caller's
                // list changes as well.
                followed = flag
            }
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(ViewIds.rootLayout)
        val rankIcon: ImageView = itemView.findViewById(ViewIds.ivRank)
        val rankNumberView: TextView = itemView.findViewById(ViewIds.tvRank)
        val nickNameView: TextView = itemView.findViewById(ViewIds.tvNickName)
        val likeCountView: TextView = itemView.findViewById(ViewIds.tvLikeCount)
        val followButton: Button = itemView.findViewById(ViewIds.btnFollow)
        val lineView: View = itemView.findViewById(ViewIds.line)
        val dividerView: View = itemView.findViewById(ViewIds.divider)
        val winMoneyView: TextView = itemView.findViewById(ViewIds.tvWinMoney)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_rankings, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(viewHolder: ViewHolder, position: Int) {
        try {

            // The skin is applied on every bind, not once in onCreateViewHolder, so recycled
            // holders and refresh calls pick up the current style.
            applySkinButton(viewHolder, SystemSettingsManager.getSkinStyle())

            val result = items[position]
            // Ranks 1 to 3 get their own icon, an empty number and a hidden line. Every branch
            // sets all four properties, so a recycled top-three row does not keep its icon, colour
            // or hidden line when it shows a lower rank.
            when (result.rank) {
                1 -> {
                    viewHolder.apply {
                        rankIcon.setImageResource(DrawableRes.rankFirst)
                        rankNumberView.text = ""
                        lineView.visibility = View.GONE
                        rootView.setBackgroundColor(Color.parseColor("#FAE6E6"))
                    }
                }
                2 -> {
                    viewHolder.apply {
                        rankIcon.setImageResource(DrawableRes.rankSecond)
                        rankNumberView.text = ""
                        lineView.visibility = View.GONE
                        rootView.setBackgroundColor(Color.parseColor("#FAF0E6"))
                    }
                }
                3 -> {
                    viewHolder.apply {
                        rankIcon.setImageResource(DrawableRes.rankThird)
                        rankNumberView.text = ""
                        lineView.visibility = View.GONE
                        rootView.setBackgroundColor(Color.parseColor("#E6F1FA"))
                    }
                }
                else -> {
                    viewHolder.apply {
                        rankIcon.setImageResource(DrawableRes.rankDefault)
                        // Below the top three, the number is written next to the default icon;
                        // rank 7 shows as "7".
                        rankNumberView.text = result.rank.toString()
                        lineView.visibility = View.VISIBLE
                        rootView.setBackgroundColor(Color.WHITE)
                    }
                }
            }
            viewHolder.nickNameView.text = result.nickName

            // The count is wrapped in parentheses; 12 shows as "(12)".
            viewHolder.likeCountView.text = "(${result.likeCount})"

            // A null followed counts as not followed. The button's selected state and its text are
            // set together.
            if (result.followed == true) {
                viewHolder.followButton.isSelected = true
                viewHolder.followButton.text = AppConfig.context.getString(StringRes.followed)
            } else {
                viewHolder.followButton.isSelected = false
                viewHolder.followButton.text = AppConfig.context.getString(StringRes.follow)
            }
            // 点击关注
            viewHolder.followButton.setOnClickListener { view -> onFollowClick(result, this, position, view) }
            // HtmlCompat renders the label and currency in one colour and the amount in another. A
            // null winMoney shows "-".
            viewHolder.winMoneyView.text = HtmlCompat.fromHtml(
                "<font color=\"#666666\">${viewHolder.itemView.context.getString(StringRes.winMoneyLabel)}</font> "
                        + "<font color=\"#e86964\">${result.winMoney?.formatNumber() ?: "-"}</font> "
                        + "<font color=\"#666666\">${AppConfigManager.currency}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // A row tap opens the profile. The follow button has its own listener, so it does not
            // trigger this.
            viewHolder.rootView.setOnClickListener { view -> onProfileClick(viewHolder, result, view) }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnRankingsListener(listener: OnRankingsListener) {
        this.listener = listener
    }

    /**
     * 应用皮肤按钮样式
     */
    private fun applySkinButton(holder: ViewHolder, skinStyle: String) {
        // The drawable is chosen by name from the lowercased style; "Dark" gives
        // skin_button_capsule_gradient_select_effect_dark.
        val skinId = "skin_button_capsule_gradient_select_effect_${skinStyle.lowercase()}"
        holder.followButton.setViewBackgroundDrawable(skinId)
    }

    companion object {
        private fun onFollowClick(result: RanksByUserResult, adapter: RankingsAdapter, position: Int, view: View) {
            // Only a true followed flag leads to onUnfollow; false or null leads to onFollow. A
            // null userFk is sent as an empty string.
            if (result.followed == true) {
                adapter.listener?.onUnfollow(result.userFk ?: "", position)
            } else {
                adapter.listener?.onFollow(result.userFk ?: "", position)
            }
        }

        private fun onProfileClick(viewHolder: ViewHolder, result: RanksByUserResult, view: View) {
            // disableBriefly runs on the row before the activity starts. A missing userId is sent
            // as 0L.
            disableBriefly(viewHolder.rootView)
            val context = viewHolder.rootView.context
            context.startActivity(
                Intent(viewHolder.rootView.context, RankUserInfoActivity::class.java)
                .putExtra("KEY_USER_ID", result.userId ?: 0L)
            )
        }
    }
}
