package app.telnevan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import cr.InputStateCallback
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.R
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class FittedBitmapTarget(
    private val viewHolder: ChatMessageAdapter.ViewHolder,
    private val adapter: ChatMessageAdapter,
    size: Int
) : CustomTarget<Any>(size, Integer.MIN_VALUE) {
    fun setBitmap(bitmap: Bitmap, transition: Transition<in Any>?) {
        val imageStatusListener = adapter.getImageStatusListener()
        // Read before the image is set and restored after it, so displaying the bitmap leaves the
        // loading flag unchanged.
        val wasLoading = if (imageStatusListener != null) imageStatusListener.isLoading() else false
        // Small bitmaps are shown at three times their size while that stays below the screen width
        if (bitmap.width * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.width = bitmap.width * 3
        } else {
            viewHolder.getImageView().layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (bitmap.height * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.height = bitmap.height * 3
        } else {
            viewHolder.getImageView().layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Caps the view at the screen size, which the tripled layout size alone does not ensure.
        viewHolder.getImageView().setMaxHeight(ScreenUtils.getScreenHeight(adapter.getContext()))
        viewHolder.getImageView().setMaxWidth(ScreenUtils.getScreenWidth(adapter.getContext()))
        viewHolder.getImageView().setImageBitmap(bitmap)
        val imageStatusListener2 = adapter.getImageStatusListener()
        if (imageStatusListener2 != null) {
            imageStatusListener2.setLoading(wasLoading)
        }
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Throws ClassCastException if the loaded resource is not a Bitmap.
        setBitmap(resource as Bitmap, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        viewHolder.getImageView().setImageDrawable(placeholder)
        val imageStatusListener = adapter.getImageStatusListener()
        if (imageStatusListener != null) {
            imageStatusListener.setLoading(false)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // On failure the small_img drawable replaces the image and loading is cleared.
        viewHolder.getImageView().setImageResource(R.drawable.small_img)
        val imageStatusListener = adapter.getImageStatusListener()
        if (imageStatusListener != null) {
            imageStatusListener.setLoading(false)
        }
    }


}

/**
 * The private chat's message list, newest first (the chat list view lays out in reverse, so
 * position 0 is the bottom row): the other side's typing preview (at most one row) stays at
 * position 0, under the newest message. Own messages come back from the server and replace the
 * row with the same id, or are added as the newest.
 */
class ChatMessageAdapter(private val context: Context) : RecyclerView.Adapter<ChatMessageAdapter.ViewHolder>() {

    /** Whether a picture is loading, as the picture targets read and restore it. */
    interface ImageStatusListener {
        fun isLoading(): Boolean

        fun setLoading(loading: Boolean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.chatNameText)
        val contentView: TextView = itemView.findViewById(R.id.chatContentText)
        private val imageView: ImageView = itemView.findViewById(R.id.chatImage)
        var imageTarget: FittedBitmapTarget? = null

        fun getImageView(): ImageView = imageView
    }

    private val messages = arrayListOf<ChatPrivateMessage.Msg>()
    private var config: ChatConfigOutput? = null
    private var scrollCallback: InputStateCallback? = null
    private var loading = false

    /** When a picture has loaded, an armed auto-scroll is set again so the list follows it. */
    private val imageStatusListener = object : ImageStatusListener {
        override fun isLoading(): Boolean = loading

        override fun setLoading(loading: Boolean) {
            this@ChatMessageAdapter.loading = loading
            if (!loading) scrollCallback?.takeIf { it.isAutoScroll() }?.setAutoScroll(true)
        }
    }

    fun getContext(): Context = context

    fun getImageStatusListener(): ImageStatusListener? = imageStatusListener

    fun setScrollCallback(callback: InputStateCallback) {
        scrollCallback = callback
    }

    fun setMessages(list: List<ChatPrivateMessage.Msg>?, config: ChatConfigOutput?) {
        this.config = config
        messages.clear()
        list?.let { messages.addAll(it) }
        notifyDataSetChanged()
    }

    /** Shows the other side's preview in the bottom row, replacing an earlier one. */
    fun showPreview(msg: ChatPrivateMessage.Msg?) {
        msg ?: return
        msg.isPreview = true
        if (messages.firstOrNull()?.isPreview == true) {
            messages[0] = msg
            notifyItemChanged(0)
        } else {
            messages.add(0, msg)
            notifyItemInserted(0)
        }
    }

    fun removePreview() {
        val index = messages.indexOfFirst { it.isPreview }
        if (index >= 0) {
            messages.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Adds the newest message, just above the preview row if one is shown. */
    fun addMessage(msg: ChatPrivateMessage.Msg?) {
        msg ?: return
        val index = if (messages.firstOrNull()?.isPreview == true) 1 else 0
        messages.add(index, msg)
        notifyItemInserted(index)
    }

    /** Our own message as the server returns it: replaces the row with its id, else is appended. */
    fun updateOwnMessage(msg: ChatPrivateMessage.Msg?) {
        msg ?: return
        val index = if (msg.id == null) -1 else messages.indexOfFirst { it.id == msg.id }
        if (index >= 0) {
            messages[index] = msg
            notifyItemChanged(index)
        } else {
            addMessage(msg)
        }
    }

    /** The room was closed: the preview goes and the list stops following new rows. */
    fun closeRoom() {
        removePreview()
        scrollCallback = null
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msg = messages[position]
        val own = msg.chatUserId != null && msg.chatUserId == config?.chatUserId
        holder.nameView.text = msg.nickName ?: ""
        holder.nameView.visibility = if (own || msg.nickName.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.contentView.textAlignment = if (own) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START
        holder.getImageView().visibility = View.GONE
        holder.imageTarget?.let { Glide.with(context).clear(it) }
        holder.imageTarget = null
        if (imageAddress(msg.content) != null) {
            holder.contentView.text = textBesideImage(msg.content)
            holder.getImageView().visibility = View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            val target = FittedBitmapTarget(holder, this, Target.SIZE_ORIGINAL)
            holder.imageTarget = target
            Glide.with(context).asBitmap().load(imageAddress(msg.content))
                .into(target as Target<Bitmap>)
        } else {
            holder.contentView.text = msg.content ?: ""
        }
        holder.itemView.alpha = if (msg.isPreview) 0.5f else 1f
    }
}
