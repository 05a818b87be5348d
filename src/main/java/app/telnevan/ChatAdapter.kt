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
import app.chatadapter.ChatAdapterListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ChatMessageType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupMessageEntity
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.R
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class SizedBitmapTarget(
    private val viewHolder: ChatAdapter.ViewHolder,
    private val adapter: ChatAdapter,
    size: Int
) : CustomTarget<Any>(size, Integer.MIN_VALUE) {

    fun setBitmap(bitmap: Bitmap, transition: Transition<in Any>?) {
        val imageListener = adapter.getImageListener()
        // Loading state is read before the image changes and written back after it, so showing the
        // bitmap leaves the listener as it was; no listener counts as not loading.
        val wasLoading = imageListener?.isLoading() ?: false

        // Small bitmaps are shown at three times their size while that stays below the screen width
        if (bitmap.width * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            // For example, a 100 px wide bitmap on a 1080 px wide screen gets width 300; a 400 px
            // one (1200) keeps its layout width.
            viewHolder.getImageView().layoutParams.width = bitmap.width * 3
        } else {
            viewHolder.getImageView().layoutParams.width = viewHolder.imageLayoutSize.first
        }
        if (bitmap.height * 3 < ScreenUtils.getScreenWidth(adapter.getContext())) {
            viewHolder.getImageView().layoutParams.height = bitmap.height * 3
        } else {
            viewHolder.getImageView().layoutParams.height = viewHolder.imageLayoutSize.second
        }

        val screenHeight = ScreenUtils.getScreenHeight(adapter.getContext())
        viewHolder.getImageView().setMaxHeight(screenHeight)
        viewHolder.getImageView().setMaxWidth(ScreenUtils.getScreenWidth(adapter.getContext()))
        viewHolder.getImageView().setImageBitmap(bitmap)

        adapter.getImageListener()?.setLoading(wasLoading)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        viewHolder.getImageView().setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        viewHolder.getImageView().setImageResource(R.drawable.small_img)
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        val bitmap = resource as Bitmap
        setBitmap(bitmap, transition)
    }
}

/**
 * The picture a message carries: an uploaded photo is sent as "[img:<path>]" plus optional text
 * (the path on the resource host, which goes before it), and a bare link to an image file counts too. Null for any other message.
 */
internal fun imageAddress(content: String?): String? = when {
    content == null -> null
    content.startsWith("[img:") && content.contains("]") -> content.substring("[img:".length, content.indexOf("]"))
        .let { if (it.startsWith("http")) it else AppConfigManager.getAppConfig().resServerHost + it }
    content.startsWith("http") &&
        Regex(".*\\.(png|jpe?g|gif|webp)(\\?.*)?", RegexOption.IGNORE_CASE).matches(content) -> content
    else -> null
}

/** The text sent along with a photo ("[img:<path>]<text>"), or the whole text of any other message. */
internal fun textBesideImage(content: String?): String =
    if (content != null && content.startsWith("[img:") && content.contains("]")) content.substring(content.indexOf("]") + 1)
    else if (imageAddress(content) != null) "" else content ?: ""

/**
 * The group chat's message list: newest first (the chat list view lays out in reverse, so
 * position 0 is the bottom row), one row per [GroupMessageEntity]. A red packet row reports its
 * tap to the [ChatAdapterListener], a sender's name its mention, and binding the oldest (top) row
 * asks for older history while more can be loaded.
 */
class ChatAdapter(private val context: Context) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /** The history loading flag, as the picture targets read and restore it. */
    interface ImageListener {
        fun isLoading(): Boolean

        fun setLoading(loading: Boolean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.chatNameText)
        val contentView: TextView = itemView.findViewById(R.id.chatContentText)
        private val imageView: ImageView = itemView.findViewById(R.id.chatImage)
        val imageLayoutSize: Pair<Int, Int> = imageView.layoutParams.let { it.width to it.height }
        var imageTarget: SizedBitmapTarget? = null

        fun getImageView(): ImageView = imageView
    }

    private val messages = arrayListOf<GroupMessageEntity>()
    private var config: ChatConfigOutput? = null
    private var adapterListener: ChatAdapterListener? = null
    private var loading = false

    private val imageListener = object : ImageListener {
        override fun isLoading(): Boolean = loading

        override fun setLoading(loading: Boolean) {
            this@ChatAdapter.loading = loading
            adapterListener?.setLoading(loading)
        }
    }

    fun getContext(): Context = context

    fun getImageListener(): ImageListener? = imageListener

    fun setAdapterListener(listener: ChatAdapterListener) {
        adapterListener = listener
    }

    /** Replaces the list with the history (newest first); a null list empties it. */
    fun setMessages(list: List<GroupMessageEntity>?, config: ChatConfigOutput?) {
        this.config = config
        messages.clear()
        list?.let { messages.addAll(it) }
        imageListener.setLoading(false)
        notifyDataSetChanged()
    }

    /** Adds one broadcast message at the bottom (position 0); null is ignored. */
    fun addMessage(message: GroupMessageEntity?) {
        message ?: return
        messages.add(0, message)
        notifyItemInserted(0)
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        val name = message.nickName
        holder.nameView.text = name ?: ""
        holder.nameView.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.nameView.setOnClickListener { name?.let { adapterListener?.onMentionUser(it) } }
        holder.getImageView().visibility = View.GONE
        holder.imageTarget?.let { Glide.with(context).clear(it) }
        holder.imageTarget = null
        holder.itemView.setOnClickListener(null)
        when {
            message.chatType == ChatMessageType.RED_PACKET_SYSTEM.type -> {
                holder.contentView.text = context.getString(R.string.red_packet)
                holder.itemView.setOnClickListener { adapterListener?.onRedPacketClick(message) }
            }
            imageAddress(message.content) != null -> {
                holder.contentView.text = textBesideImage(message.content)
                holder.getImageView().visibility = View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                val target = SizedBitmapTarget(holder, this, Target.SIZE_ORIGINAL)
                holder.imageTarget = target
                Glide.with(context).asBitmap().load(imageAddress(message.content))
                    .into(target as Target<Bitmap>)
            }
            else -> holder.contentView.text = message.content ?: ""
        }
        // The top row asks for older history once, while the screen says more can be loaded.
        if (position == messages.size - 1 && !loading && adapterListener?.canLoadMore() == true) {
            imageListener.setLoading(true)
        }
    }
}
