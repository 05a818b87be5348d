/*
 * Shows a list of users in a RecyclerView, each row with an avatar, a nickname, a like count and a
 * follow button. setData replaces the whole list and redraws it, and removeItem drops a single row
 * with an animation. A tap on the follow button only reports the user and row to the listener set
 * through setListener, choosing the follow or unfollow callback from the item's followed flag. The
 * adapter never changes that flag itself, so the caller must update the item and notify the
 * adapter, or remove the row.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig
import app.ui.util.setViewBackgroundDrawable

import listener.OnRankingsListener

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import java.util.Locale

import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetFollowListOutput

class FollowAdapter : RecyclerView.Adapter<FollowAdapter.FollowViewHolder>() {

    private var listener: OnRankingsListener? = null

    var items: MutableList<GetFollowListOutput> = mutableListOf()

    fun setData(items: MutableList<GetFollowListOutput>?) {
        // A null list becomes an empty one, so getItemCount returns 0. The caller's list object is
        // kept by reference, not copied.
        this.items = items ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // An out-of-range position makes removeAt throw before notifyItemRemoved runs, so nothing
        // is removed or announced and the error is only printed.
        try {
            items.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: OnRankingsListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(holder: FollowViewHolder, position: Int) {
        try {
            holder.followButton.let{
                // The drawable name is built from the skin style lowercased with Locale.ROOT, so
                // the name does not change with the device locale; for example, a style of "Dark"
                // gives a name ending in "_dark".
                it.setViewBackgroundDrawable(
                    "skin_button_capsule_gradient_select_effect_${
                        SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT)
                    }"
                )
            }
            val item = items[position]
            holder.nickNameView.text = item.nickName
            holder.likeCountView.text = "${item.likeCount}"
            // followed is nullable, and null is treated as not followed. The selected state and
            // the label are set together in both branches, so a recycled row never keeps the
            // previous user's state.
            if (item.followed == true) {
                holder.followButton.isSelected = true
                holder.followButton.text = AppConfig.context.getString(StringRes.followedLabel)
            } else {
                holder.followButton.isSelected = false
                holder.followButton.text = AppConfig.context.getString(StringRes.followLabel)
            }
            // The click handler is set again on every bind because holders are recycled. It reads
            // holder.layoutPosition at click time rather than the bound position, so the index
            // stays current after rows above it are removed.
            holder.followButton.setOnClickListener {
                val userUuid = item.userFk ?: ""
                if (item.followed == true) {
                    listener?.onCancelFollow(userUuid, holder.layoutPosition)
                } else {
                    listener?.onFollow(userUuid, holder.layoutPosition)
                }
            }

            // The avatar loads last, so an exception in any earlier step skips it and leaves the
            // row partly bound.
            UserDataManager.loadUserAvatarIcon(holder.avatarView, item.iconUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_follow, parent, false)
        return FollowViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Views are looked up once per inflated row. Because the fields are non-null, an id missing
     * from item_follow makes construction throw.
     */
    class FollowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container: View = itemView.findViewById(ViewIds.followContainer)
        val avatarView: ImageView = itemView.findViewById(ViewIds.followAvatar)
        val nickNameView: TextView = itemView.findViewById(ViewIds.followNickName)
        val likeCountView: TextView = itemView.findViewById(ViewIds.followLikeCount)
        val followButton: Button = itemView.findViewById(ViewIds.followButton)
    }
}
