/*
 * Shows bet result strings in a RecyclerView, with one row layout for the whole list chosen by the
 * game type given at construction. getItemViewType returns that type for every position, so
 * onCreateViewHolder builds only one holder kind: a text ball, an image icon, or a DT pair bound
 * from the first two items. Data enters only through setData, which swaps the list and rebinds
 * everything. Icon resources come from a lazily created BetStyleRule keyed by each item string,
 * and Glide loads them with the app context.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.startPage.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import app.theme.AppConfig
import databinding.BetBallDtBinding
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.funny.bet2.BetStyleRule
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import obsanor.view.getResultIcon
import kotlin.math.roundToInt

/**
 * gameType must be a GameType ordinal. The paddings and textSize are pixel values scaled by screen
 * density, so with density 3 each padding is 84 and textSize is 48.
 */
class BetBallIconAdapter(
    private val gameType: Int = GameType.BALL.ordinal,
    val highlighted: Boolean = false,
    // scaled size; values between 0 and 1 are rounded up to 1
    private val horizontalPadding: Int = (28 * ScreenUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
    private val verticalPadding: Int = (28 * ScreenUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
    private val textSize: Float = 16 * ScreenUtils.density(),
) : RecyclerView.Adapter<ViewHolder>() {

    enum class GameType {
        BALL, FSC, K3, XODI, DT, PH_XODI, COLOR, WIN_GO
    }

    // Read-only from outside and replaced only through setData, never changed in place here.
    var items: List<String> = mutableListOf()
        private set

    // Its init styles the label once per created view from the global appearance style read at
    // that moment, so a later style change reaches only holders created afterwards.
    inner class BallViewHolder(itemView: View) : ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.ballIcon)
        val label: TextView = itemView.findViewById(ViewIds.ballText)

        init {
            // The NIGHT style, or the vndf2 theme under any style, gets a bold label sized to the
            // padding values with its text size in pixels; other cases keep the layout's own
            // sizing.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                label.setTypeface(label.typeface, Typeface.BOLD)
                label.setSize(horizontalPadding, verticalPadding)
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } else if (OnlineResourceManager.THEME == "vndf2") {
                label.setTypeface(label.typeface, Typeface.BOLD)
                label.setSize(horizontalPadding, verticalPadding)
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // Background and text colour follow the day or night style, and the colour name is
            // built from that style's theme in lower case.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    label.setBackgroundResource(DrawableRes.betBallBgDay)
                    label.setTextColor("vn_home_start_page_cp_ball_text_${AppConfig.appearanceStyle.theme.lowercase()}")
                }

                AppearanceStyle.NIGHT -> {
                    label.setBackgroundResource(DrawableRes.betBallBgNight)
                    label.setTextColor("vn_home_start_page_cp_ball_text_${AppConfig.appearanceStyle.theme.lowercase()}")
                }
            }
        }
    }

    // Created on first use, so lists that show only balls never build it.
    private val mTelteVoBetResultStyleRule by lazy { BetStyleRule() }

    inner class IconViewHolder(itemView: View) : ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.resultIcon)
    }

    // Reads items[0] and items[1]. With fewer than two items, the rest of bind is skipped once the
    // index exception is thrown, and onBindViewHolder catches it.
    inner class DtViewHolder(val binding: BetBallDtBinding) : ViewHolder(binding.root) {
        fun bind() {
            if (highlighted) {
                (binding.iconFirst.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Under ConstraintLayout a zero width means match constraints, so each
                    // highlighted icon stretches to its constraints; assigning layoutParams back
                    // requests a new layout.
                    width = 0
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.iconFirst.layoutParams = this
                }
                (binding.iconSecond.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 0
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.iconSecond.layoutParams = this
                }
            }
            updateTextColors(binding)
            Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.dtIcon(items[0])).into(binding.iconFirst)
            Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.dtIcon(items[1])).into(binding.iconSecond)
        }
    }

    // Every position reports the same type, so all rows use the one layout picked by gameType.
    override fun getItemViewType(position: Int): Int = gameType

    // DT always shows one row holding both icons, whatever the list length, even when the list is
    // empty.
    override fun getItemCount(): Int = if (gameType == GameType.DT.ordinal) 1 else items.size

    private fun updateTextColors(binding: BetBallDtBinding) {
        // Highlighted rows use one shared colour for both labels; otherwise each label has its own
        // colour.
        if (highlighted) {
            binding.labelFirst.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.betDtTextHighlighted))
            binding.labelSecond.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.betDtTextHighlighted))
        } else {
            binding.labelFirst.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.betDtTextFirst))
            binding.labelSecond.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.betDtTextSecond))
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Any exception while binding, such as an index past the list, is printed, and the row is
        // left partly bound.
        try {
            if (viewHolder is BallViewHolder) {
                val item = items[position]
                viewHolder.label.text = item
                // WIN_GO drops the ball background set in init and shows the item's result icon
                // next to the text.
                if(gameType == GameType.WIN_GO.ordinal){
                    viewHolder.label.background = null
                    viewHolder.icon.loadInto(getResultIcon(item))
                }
            } else if (viewHolder is IconViewHolder) {
                Glide.with(AppConfig.context)
                    .load(
                        when (gameType) {
                            // Each icon type asks the style rule for the resource that matches the
                            // item string; unmatched types load 0.
                            GameType.FSC.ordinal -> mTelteVoBetResultStyleRule.fscIcon(items[position])
                            GameType.K3.ordinal -> mTelteVoBetResultStyleRule.k3Icon(items[position])
                            GameType.XODI.ordinal -> mTelteVoBetResultStyleRule.xodiIcon(items[position])
                            GameType.PH_XODI.ordinal -> mTelteVoBetResultStyleRule.phXodiIcon(items[position])
                            GameType.COLOR.ordinal -> mTelteVoBetResultStyleRule.colorIcon(items[position])
                            else -> 0
                        }
                    )
                    .into(viewHolder.icon)
            } else if (viewHolder is DtViewHolder) {
                viewHolder.bind()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // FSC and K3 share one icon layout, and XODI and PH_XODI share another; BALL, WIN_GO and any
    // unlisted value fall through to the ball layout.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        GameType.FSC.ordinal -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_fsc_k3_icon, viewGroup, false)
            IconViewHolder(itemView)
        }

        GameType.K3.ordinal -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_fsc_k3_icon, viewGroup, false)
            IconViewHolder(itemView)
        }

        GameType.XODI.ordinal -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_xodi_icon, viewGroup, false)
            IconViewHolder(itemView)
        }

        GameType.PH_XODI.ordinal -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_xodi_icon, viewGroup, false)
            IconViewHolder(itemView)
        }

        GameType.DT.ordinal -> {
            val binding = BetBallDtBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            DtViewHolder(binding)
        }

        GameType.COLOR.ordinal -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_color_icon, viewGroup, false)
            IconViewHolder(itemView)
        }

        else -> {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bet_ball, viewGroup, false)
            BallViewHolder(itemView)
        }
    }

    // A null list becomes empty, and notifyDataSetChanged rebinds every row because no diff is
    // computed.
    fun setData(list: List<String>?) {
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }
}
