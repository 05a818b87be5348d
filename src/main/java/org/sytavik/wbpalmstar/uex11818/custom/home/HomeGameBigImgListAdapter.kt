package org.sytavik.wbpalmstar.uex11818.custom.home

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.PopupManager
import app.common.ViewUtils
import app.home.GameFirmAdapter
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * The big-image row of a home game category (DJ, ESPORT, QP): one card per game firm, its home
 * image over its name; a tap opens the firm. A list of more than one firm repeats endlessly, so
 * positions are reduced onto the list.
 */
class HomeGameBigImgListAdapter(val category: String) : GameFirmAdapter() {

    /** The number of firms, not the endless item count. */
    @get:JvmName("dataCountValue")
    val dataCount: Int get() = items.size

    fun getDataCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val image = TagImageView(parent.context)
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER }
        card.addView(image)
        card.addView(name)
        // Cards are sized like the banner tiles: three to a row.
        measureItem(card, parent, 3)
        image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        return BigImgHolder(card, image, name)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isEmpty()) return
        (holder as? BigImgHolder)?.bind(items[position % items.size])
    }

    inner class BigImgHolder(
        private val card: LinearLayout,
        private val image: TagImageView,
        private val name: TextView,
    ) : GameFirmViewHolder(card) {

        override fun bind(firm: HomeTabPageData) {
            setBackgroundImage(image, firm.gameFirm)
            name.text = firm.gameFirm?.firmName
            // A firm opens only once a game is known; a recycled card drops the earlier click.
            if (GameConfigManager.lastGameCode.isNotEmpty()) {
                card.setOnClickListener {
                    ViewUtils.disableBriefly(it)
                    PopupManager.openGameFirmFromHomeTab(it.context, firm)
                }
            } else {
                card.setOnClickListener(null)
            }
        }
    }
}
