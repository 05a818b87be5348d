/*
 * Shows games as check-box rows with at most one checked and reports each tapped game to a
 * listener. setGames replaces the list and picks the first checked row by matching a game code,
 * and taps then move the check. The checked row stays enabled, so tapping it again calls the
 * listener again.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import app.callback.ValueCallback2
import app.ui.util.setViewBackgroundDrawable

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class NavGameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val games = mutableListOf<NavGameInfoOutput.Game>()
    /**
     * NO_POSITION (-1) means no row is checked until setGames or a tap sets an index.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var listener: ValueCallback2<NavGameInfoOutput.Game>? = null

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(ViewIds.itemCheckBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_nav_game, parent, false)
        return GameViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates GameViewHolder.
        bindItem(holder as GameViewHolder, position)
    }

    fun bindItem(viewHolder: GameViewHolder, position: Int) {
        try {
            viewHolder.checkBox.setViewBackgroundDrawable("vietnam_game_table_button_selector_4dp_" + SystemSettingsManager.getSkinStyle().lowercase())
            val game = games[position]
            viewHolder.checkBox.text = game.name
            viewHolder.checkBox.isChecked = selectedPosition == position

            viewHolder.checkBox.setOnClickListener {
                // Rebinds the previously checked row before the index moves. The full redraw after
                // the listener call then rebinds every row against the new index.
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                viewHolder.checkBox.isChecked = true
                // Called on every tap, including a tap on the row that is already checked.
                // setGames never calls it.
                listener?.accept(game)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Failures such as an out-of-range position are printed, and the row keeps whatever
            // was bound before the failure.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = games.size

    fun setGames(newGames: List<NavGameInfoOutput.Game>?, defaultCode: String?) {
        games.clear()
        // A null list leaves the adapter empty.
        games.addAll(newGames ?: emptyList())
        // Index of the first game whose code equals defaultCode, or -1 if none matches. For codes
        // ["a","b"], "b" gives 1, and "z" gives -1, which leaves no row checked.
        selectedPosition = games.indexOfFirst { it.code == defaultCode }
        notifyDataSetChanged()
    }

    fun setOnItemSelectListener(listener: ValueCallback2<NavGameInfoOutput.Game>?) {
        this.listener = listener
    }

    companion object
}
