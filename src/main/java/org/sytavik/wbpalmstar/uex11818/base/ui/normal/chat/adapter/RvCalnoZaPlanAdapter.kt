/*
 * Shows one editable row per follow-bet item, with a translated game title, bet details whose
 * separators are coloured, a money amount and a multiple field. Typing in the multiple field
 * writes the number back into that row's item and reports a reward value and a total to the
 * listener; the total is money times betNum times the multiple. The fields selectedPosition and
 * cursorPosition are shared by all rows, so when the row being edited is bound again it gets its
 * focus and cursor back. Each EditText keeps its current TextWatcher in its tag, which lets a
 * recycled holder drop the old watcher before it gets a new one. setPlayData does not refresh the
 * list, so new gameData shows only on the next bind.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.adapter

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.util.setTextColor

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import app.ui2.PlayNameDialog

import app.common.CurrencyFormat

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPlanPushOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.LotteryProject
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

class RvCalnoZaPlanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setData can assign this, and it swaps null for an empty list.
     */
    var items: List<WebSocketChatFallowBetItemInput>? = mutableListOf()
        private set
    /**
     * Holds the last reward value sent to the listener and is overwritten on every edit.
     */
    private var rewardValue = 0.00
    private var gameData: ChatPlanPushOutput? = null
    private var lottery: LotteryProject? = null
    /**
     * This is the adapter position of the row last edited. It starts at 0, so on the first bind
     * the first row counts as the editing row and takes focus.
     */
    private var selectedPosition = 0
    /**
     * This is the cursor offset the watcher records; bindViewHolder restores it after clamping it
     * to the text length.
     */
    private var cursorPosition = 0
    private var listener: OnMultipleChangeListener? = null

    interface OnMultipleChangeListener {
        /**
         * When the field is emptied, totalMoney arrives as 0.
         */
        fun onChanged(reward: Double,totalMoney:Long)
    }


    fun setData(items: List<WebSocketChatFallowBetItemInput>?) {
        this.items = items ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun setPlayData(lottery: LotteryProject?, gameData: ChatPlanPushOutput?){
        this.gameData=gameData
        this.lottery=lottery
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(rvOrder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever builds PlanViewHolder.
        bindViewHolder(rvOrder as PlanViewHolder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlanViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_calno_za_plan, parent, false))
    }


    inner class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemRoot: View = itemView.findViewById(ViewIds.followPlanRoot)
        val titleText: TextView = itemView.findViewById(ViewIds.followPlanTitle)
        val betInfoText: TextView = itemView.findViewById(ViewIds.followPlanBetInfo)
        val moneyText: TextView = itemView.findViewById(ViewIds.followPlanMoney)
        val multipleInput: EditText = itemView.findViewById(ViewIds.followPlanMultiple)
        val rewardLayout: LinearLayout = itemView.findViewById(ViewIds.followPlanReward)

        override fun onClick(v: View?) {


        }

    }


    fun bindViewHolder(holder: PlanViewHolder, position: Int) {

        try {


            applySkin(holder, SystemSettingsManager.getSkinStyle())
            // 如果这个位置是当前编辑的位置，手动恢复焦点和光标
            val isEditing = selectedPosition == holder.adapterPosition
            // The watcher overwrites selectedPosition and cursorPosition, and the setText call
            // further down triggers that watcher. Both values are saved here so they can be put
            // back afterwards.
            val savedSelected = selectedPosition
            val savedCursor = cursorPosition

            // 移除旧的监听器
            if (holder.multipleInput.tag is TextWatcher) {
                // Holders are recycled, so a watcher left attached would keep writing into the
                // item this holder showed before.
                holder.multipleInput.removeTextChangedListener(holder.multipleInput.tag as TextWatcher)
            }

            // The watcher below captures this item, so edits always go to the item bound now.
            val sbetItem = items?.get(holder.adapterPosition)

            // 添加 TextWatcher，用于监听 EditText 内容变化
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 更新数据，并记录当前光标的位置
                    try {

                        selectedPosition = holder.adapterPosition // 更新选中的 position


                        if (!s.isNullOrEmpty()) {
                            // If the text is not numeric or is too large for Int, the call throws
                            // and the catch handles it, so multiple stays as it was and the
                            // listener is not called. For example, with money 5, betNum 2 and text
                            // "12", betNum becomes 10 and the listener gets a total of 120.
                            sbetItem?.multiple = s.toString().toInt()
                            val  betNum = sbetItem?.money?.times(sbetItem.betNum ?: 0)?:0
                             rewardValue = s.toString().toLong() * 0.0
                             listener?.onChanged(rewardValue,(betNum.toDouble() * s.toString().toLong()).toLong())
                        } else {
                            sbetItem?.multiple = 0
                             rewardValue = 0.0
                            listener?.onChanged(rewardValue,0)
                        }
                        // 更新选中的 EditText 光标位置
                        cursorPosition = if (count > 0) start + 1 else start // 记录光标位置

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            holder.multipleInput.addTextChangedListener(textWatcher)
            holder.multipleInput.tag = textWatcher // 保存 TextWatcher 用于下次移除

            // The title is "playCate(play)", with both parts translated using the category code of
            // the game that gameId maps to.
            val gameCode = GameConfigManager.getGameCodeByGameId(gameData?.gameId?.toLong())
            val gameInfo = GameConfigManager.getGameDataByCode(gameCode)
            holder.titleText.text =
                "${
                    GameConfigManager.getTransFormStringFromApi(
                        (gameData?.playCate ?: ""),
                        gameInfo?.cateCode
                    )
                }" + "(${
                    GameConfigManager.getTransFormStringFromApi(
                        gameData?.play ?: "",
                        gameInfo?.cateCode
                    )
                })"

            var betInfo = GameConfigManager.getSpecialGameBetInfoTranslation(
                sbetItem?.betInfo ?: "", sbetItem?.playCate
            )
            // Commas become blue and pipes red; neither replacement adds the other separator, so
            // it makes no difference which runs first.
            if (betInfo.contains("|") || betInfo.contains(",")) {
                betInfo = betInfo.replace(",", "<font color=#3A81E5>,</font>")
                    .replace("|", "<font color=#EC8989>|</font>")
            }


            holder.betInfoText.text = betInfo?.let { html->
                Html.fromHtml(html)
            }
            val moneyStr = CurrencyFormat.parseAndFormat(
                CurrencyFormat.formatNumber(sbetItem?.money)
            )

            holder.moneyText.text =  Html.fromHtml( "<font color=#3A81E5>$moneyStr</font>")

            // 刷新数据，保证数据同步
            holder.multipleInput.setText("${sbetItem?.multiple}")
            // setText runs the watcher; keep the row and cursor recorded before it
            selectedPosition = savedSelected
            cursorPosition = savedCursor

            if (isEditing) {
                holder.multipleInput.requestFocus()
                // minOf stops setSelection from going past the text. For example, a saved cursor
                // of 3 with text "5" becomes 1.
                holder.multipleInput.setSelection(minOf(cursorPosition, holder.multipleInput.text.length)) // 恢复光标位置
            } else {
                holder.multipleInput.clearFocus()
            }

            // 奖金
            val playContent = "${holder.titleText.text?.toString()}\n${holder.betInfoText.text?.toString()}"
            bindRewardVisibility(holder.rewardLayout,playContent,sbetItem?.playCate,sbetItem?.play)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun applySkin(holder: PlanViewHolder, skinStyle: String) {
        // The colour key is the prefix followed by the current skin style name.
        holder.moneyText.setTextColor("skinAccent$skinStyle")

    }


    /**
     * Only one listener is kept; each call replaces the one before.
     */
    fun OnMultipleListener(listener: OnMultipleChangeListener) {
        this.listener = listener
    }




    private fun bindRewardVisibility(
        rewardLayout: LinearLayout,
        playName: String,
        playCate: String?,
        play: String?
    ) {
        // Odds are looked up by the game code from gameData and the item's playCate and play.
        val odds = PlayManager.getOddDataByGameName(
            GameConfigManager.getGameCodeByGameId(gameData?.gameId?.toLong()) ?: "", playCate, play
        )

        // When the odds are null, maxReward counts as 0 and the reward layout is hidden. A
        // positive maxReward shows the layout, and tapping it opens a dialog with the play name.
        if ((odds?.maxReward ?: 0.0) > 0){
            rewardLayout.visibility = View.VISIBLE
            rewardLayout.setOnClickListener {
                PlayNameDialog(rewardLayout.context).apply {
                    setPlayName(playName)
                    show()
                }
            }
        }else{
            rewardLayout.visibility = View.GONE
        }


    }


    enum class Type {
        ITEM
    }

}
