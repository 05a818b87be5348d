package adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.fragment.ChatItemListener
import app.common.CurrencyFormat
import app.display.ChatPlanViewHolder
import app.telnevan.imageAddress
import app.telnevan.textBesideImage
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ChatMessageType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowInput

/**
 * The group talk's message list, in the order the chat service keeps it. Plan messages use
 * [ChatPlanViewHolder]; every other message is one row of sender, text, picture or voice, with
 * follow, like and reward on bet records. Taps go to the [ChatItemListener]. A voice message plays
 * on tap; [release] stops it.
 */
class ChatAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.chatNameText)
        val contentView: TextView = itemView.findViewById(R.id.chatContentText)
        val imageView: ImageView = itemView.findViewById(R.id.chatImage)
        val actionsLayout: View = itemView.findViewById(R.id.chatActionsLayout)
        val followButton: Button = itemView.findViewById(R.id.chatFollowButton)
        val likeButton: Button = itemView.findViewById(R.id.chatLikeButton)
        val rewardButton: Button = itemView.findViewById(R.id.chatRewardButton)
    }

    private val typeMessage = 0
    private val typePlan = 1
    private var messages: List<ChatMessage> = emptyList()
    private var config: ChatConfigOutput? = null
    private var itemListener: ChatItemListener? = null
    private var player: MediaPlayer? = null

    fun setOnItemListener(listener: ChatItemListener) {
        itemListener = listener
    }

    /** Shows the chat service's list (oldest first, appended to), newest first; null empties it. */
    fun setData(list: List<ChatMessage>?, config: ChatConfigOutput?) {
        messages = list ?: emptyList()
        this.config = config
        notifyDataSetChanged()
    }

    /** Stops and frees the voice player; safe to call again. */
    fun release() {
        player?.release()
        player = null
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int = when (messages[messages.size - 1 - position].chatType) {
        ChatMessageType.PLAN_MSG.type, ChatMessageType.PLAN_ADMIN_MSG.type -> typePlan
        else -> typeMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            typePlan -> ChatPlanViewHolder(parent)
            else -> MessageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[messages.size - 1 - position]
        when (holder) {
            is ChatPlanViewHolder -> {
                holder.setListener(object : ChatPlanViewHolder.ActionListener {
                    override fun onActionClick(msg: ChatMessage, view: Button, planId: String) {
                        itemListener?.onFollowPlanClick(msg, view, planId)
                    }
                })
                holder.bind(message)
            }
            is MessageViewHolder -> bindMessage(holder, message)
        }
    }

    private fun bindMessage(holder: MessageViewHolder, message: ChatMessage) {
        val name = message.nickName
        holder.nameView.text = name ?: ""
        holder.nameView.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.nameView.setOnClickListener { name?.let { itemListener?.onNameClick(it) } }
        holder.imageView.visibility = View.GONE
        holder.actionsLayout.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        val content = message.content
        when {
            message.chatType == ChatMessageType.RED_PACKET_SYSTEM.type -> {
                holder.contentView.text = context.getString(R.string.red_packet)
                holder.itemView.setOnClickListener { itemListener?.onRedPacketClick(message) }
            }
            message.chatType == ChatMessageType.BET_RECORD.type -> {
                holder.contentView.text = sharedBetText(content)
                holder.actionsLayout.visibility = View.VISIBLE
                holder.followButton.isEnabled = !message.followed && !message.isOutOfDate
                holder.followButton.setOnClickListener { itemListener?.onFollowClick(message, holder.followButton) }
                holder.likeButton.setOnClickListener { itemListener?.onLikeClick(message, holder.likeButton) }
                holder.rewardButton.isEnabled = !message.rewarded
                holder.rewardButton.text =
                    context.getString(if (message.rewarded) R.string.rewarded else R.string.chat_reward)
                holder.rewardButton.setOnClickListener { itemListener?.onRewardClick(message, holder.rewardButton) }
            }
            imageAddress(content) != null -> {
                holder.contentView.text = textBesideImage(content)
                holder.imageView.visibility = View.VISIBLE
                Glide.with(context).load(imageAddress(content)).into(holder.imageView)
            }
            content != null && content.startsWith("[audio:") && content.contains("]") -> {
                // A recording is sent as "[audio:<address>]{\"length\":<seconds>}".
                holder.contentView.text = context.getString(R.string.chat_voice)
                val url = content.substring("[audio:".length, content.indexOf("]"))
                holder.itemView.setOnClickListener { play(url) }
            }
            else -> holder.contentView.text = content ?: ""
        }
    }

    /**
     * A shared bet's JSON as the follow dialog (CalnoZaDialog, FollowBetAdapter) reads it: the game,
     * the turn, each bet's play and numbers, the amount. Content that is no bet shows as it came.
     */
    private fun sharedBetText(content: String?): String {
        val input = fromJsonString(content, ClassRegistry.moshi, WebSocketChatFallowInput::class.java) ?: return content ?: ""
        val game = GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(input.gameId?.toLong()))
        val lines = listOfNotNull(game?.name, context.getString(R.string.plan_turn_label) + " " + input.turnNum.orEmpty()) +
            input.bets.orEmpty().map {
                GameConfigManager.getTransFormStringFromApi(it.playCate ?: "", game?.cateCode) + "(" +
                    GameConfigManager.getTransFormStringFromApi(it.play ?: "", game?.cateCode) + ") " +
                    GameConfigManager.getSpecialGameBetInfoTranslation(it.betInfo ?: "", it.playCate)
            } +
            (context.getString(R.string.amount) + " " + CurrencyFormat.parseAndFormatDefault(input.totalMoney.toString()) + " " + AppConfigManager.currency)
        return lines.joinToString("\n")
    }

    /** One voice message at a time: a new tap stops the one playing. */
    private fun play(url: String) {
        release()
        player = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener { this@ChatAdapter.release() }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                release()
            }
        }
    }
}
