/*
 * Adds binding for bet items that carry a list of detail entries. bindDetail loads the entry's
 * icon, shows its odds and sets the bet chip style. It then converts the entry to a
 * TelteVoDataItem and hands it to bindFlick along with the chip index from getChipIndex. bindFlick
 * shows the user's bet, sets the flicker state and corner, and makes a tap report the item chip
 * layout's bounds through reportChipBounds. bindDetailChips maps the detail list onto the red 302
 * and white 301 chip slots.
 */
package app.bet.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.NumberUtils2
import app.funny.bet2.BetDisplayHelper
import app.theme.AppConfig
import listener.ChipClickListener
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout

abstract class FunnyDetailBetViewHolder(itemView: View) :
    BaseFunnyBetViewHolder(itemView) {

    // 第一项显示红色筹码，其余显示白色筹码
    fun bindDetailChips(item: TelteVoDataItem?, chipLayout: PlayItemChipRelativeLayout?) {
        if (chipLayout != null && item != null) {
            val detailList = item.detailDataList

            // chipIndex is 0 only before the first entry. The first entry always uses slot 302 and
            // every later entry uses 301, so a third entry overwrites the second. For chipNum
            // values 2, 0 and 5: 302 shows 2, then 301 is hidden, then 301 shows 5.
            var chipIndex = 0
            detailList?.forEachIndexed { mindex, data ->
                val nitem = data as TelteVoDetailDataItem
                if ((nitem.chipNum ?: 0) > 0) {

                    if (chipIndex == 0) {
                        chipIndex = 302
                        chipLayout.showChip(chipIndex, true)
                        chipLayout.setChipImage(chipIndex, nitem.chipNum)
                        chipLayout.setAmount(chipIndex, nitem.chipAmount)
                    } else {
                        chipIndex = 301
                        chipLayout.showChip(chipIndex, true)
                        chipLayout.setChipImage(chipIndex, nitem.chipNum)
                        chipLayout.setAmount(chipIndex, nitem.chipAmount)
                    }
                } else {

                    if (chipIndex == 0) {
                        chipIndex = 302
                        chipLayout.showChip(chipIndex, false)

                    } else {
                        chipIndex = 301
                        chipLayout.showChip(chipIndex, false)
                    }
                }
            }
        }
    }

    fun bindFlick(
        data: TelteVoDataItem,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        itemChipLayout: PlayItemChipRelativeLayout?,
        chipGroupPosition: Int,
        listener: ChipClickListener
    ) {
        // 用户选筹码显示
        if (data.chipBetAmount > 0L) {
            // Shows the user's bet chip only for a positive chipBetAmount, and hides it otherwise.
            chipLayout.setItemShown(true)
            chipLayout.setChipAmount(data.chipBetAmount)
        } else {
            chipLayout.setItemShown(false)
        }
        // Flicker runs only when the global switch is on and the item asks for it. Otherwise the
        // view is reset.
        if (BetDisplayHelper.isFlickEnabled() && data.isRunFlick) {
            flickLayout.startFlicker()
        } else {
            flickLayout.resetView()
        }
        flickLayout.setChecked(data.isFlick)
        // 需要添闪动的方框
        var bkgType = FlickerLayout.BackgroundType.NONE
        // RED marks the bottom-left corner and WHITE the bottom-right. Any other code keeps NONE.
        when (data.playCode) {
            "RED" -> {
                bkgType = FlickerLayout.BackgroundType.BOTTOM_LEFT
            }

            "WHITE" -> {
                bkgType = FlickerLayout.BackgroundType.BOTTOM_RIGHT
            }
        }
        // The enum's ordinal is what gets passed, so reordering BackgroundType changes the value
        // the flicker view receives.
        flickLayout.setFlickerBackground(bkgType.ordinal)
        // Each bind replaces the previous click listener. When itemChipLayout is null the tap does
        // nothing. chipGroupPosition arrives as the 302/301/0 chip index and is passed on as the
        // position to resolve.
        flickLayout.setOnClickListener {
            if (itemChipLayout != null) reportChipBounds(data, itemChipLayout, chipGroupPosition, listener)
        }

        // Registers a detach reset for this flicker view and removes the one from the previous
        // bind.
        attachFlickerListener(flickLayout)
    }

    fun bindDetail(
        data: TelteVoDetailDataItem,
        itemChipLayout: PlayItemChipRelativeLayout?,
        chipLayout: PlayItemBetChipConstraintLayout,
        flickLayout: FlickerLayout,
        icon: ImageView,
        title: TextView,
        listener: ChipClickListener
    ) {
        // Loading with the view ties the request to the screen holding icon, not to the app.
        Glide.with(icon)
            .load(styleRule.getIconUrl(data.playCode ?: ""))
            .into(icon)//圖標

        // The lookup matches bindOddsText, but uses the detail entry's own category and play
        // codes. Missing data shows 0.0. The icon key is empty when playCode is null.
        val playdata = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            data.playCateCode,
            data.playCode
        )
        val curGameBean =
            GameConfigManager.getGameDataByCode(playdata?.gameCode)
        val odds = playdata?.getUserOdds(curGameBean?.cate)
        title.text = NumberUtils2.stripTrailingZeros((odds ?: 0.0).toString())//赔率
        title.setTextColor(ContextCompat.getColor(title.context, styleRule.getTextColor(gameId)))

        // Reading skinStyle triggers the lazy gameId lookup if it has not run yet.
        chipLayout.setBetChipStyle(skinStyle)

        // Flicker and bet state come from the converted item. getChipIndex turns RED into 302,
        // WHITE into 301 and anything else into 0, and that value becomes the position reported on
        // tap.
        bindFlick(
            data.toTelteVoDataItem(), chipLayout, flickLayout,
            itemChipLayout, getChipIndex(data), listener
        )
    }
}
