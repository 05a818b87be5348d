package app.telnevan

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

/**
 * The follow-bet dialog's list (CalnoZaDialog): one row per shared bet (play, numbers, money of
 * one bet) with its multiple typed in; each change is written back to the bet and reported.
 * Rows use the follow-plan row layout (item_calno_za_plan).
 */
class FollowBetAdapter : RecyclerView.Adapter<FollowBetAdapter.FollowBetViewHolder>() {

    interface OnAmountChangeListener {
        /** [amount] is the changed row's money × betNum × multiple; [multiple] the typed value. */
        fun onAmountChange(amount: Double, multiple: Long)
    }

    var bets: List<WebSocketChatFallowBetItemInput>? = null
        private set
    private var gameId: Long = 0L
    private var gameCode: String = ""
    private var listener: OnAmountChangeListener? = null

    fun setData(list: List<WebSocketChatFallowBetItemInput>, gameId: Long, gameCode: String) {
        this.bets = list
        this.gameId = gameId
        this.gameCode = gameCode
        notifyDataSetChanged()
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = bets?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowBetViewHolder =
        FollowBetViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_calno_za_plan, parent, false))

    override fun onBindViewHolder(holder: FollowBetViewHolder, position: Int) {
        val item = bets?.getOrNull(position) ?: return
        (holder.multipleInput.tag as? TextWatcher)?.let { holder.multipleInput.removeTextChangedListener(it) }
        val cateCode = GameConfigManager.getGameDataByCode(gameCode.ifEmpty {
            GameConfigManager.getGameCodeByGameId(gameId).orEmpty()
        })?.cateCode
        holder.titleText.text =
            GameConfigManager.getTransFormStringFromApi(item.playCate ?: "", cateCode) + "(" +
                GameConfigManager.getTransFormStringFromApi(item.play ?: "", cateCode) + ")"
        holder.betInfoText.text = GameConfigManager.getSpecialGameBetInfoTranslation(item.betInfo ?: "", item.playCate)
        holder.moneyText.text = CurrencyFormat.parseAndFormat((item.money ?: 0.0).toString())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty or non-numeric field counts as multiple 0.
                val multiple = s?.toString()?.toLongOrNull() ?: 0L
                item.multiple = multiple.toInt()
                val amount = (item.money ?: 0.0) * (item.betNum ?: 0) * multiple
                listener?.onAmountChange(amount, multiple)
            }
        }
        holder.multipleInput.addTextChangedListener(watcher)
        holder.multipleInput.tag = watcher
        // Set once the watcher listens, so that the bound multiple is reported and the total shows.
        holder.multipleInput.setText((item.multiple ?: 1).toString())
    }

    class FollowBetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(ViewIds.followPlanTitle)
        val betInfoText: TextView = itemView.findViewById(ViewIds.followPlanBetInfo)
        val moneyText: TextView = itemView.findViewById(ViewIds.followPlanMoney)
        val multipleInput: EditText = itemView.findViewById(ViewIds.followPlanMultiple)
    }
}
