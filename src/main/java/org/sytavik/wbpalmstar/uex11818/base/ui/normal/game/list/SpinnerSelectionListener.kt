/*
 * Handles a choice in the weekday spinner. TimeUtil turns the chosen entry's text into a weekday
 * number, which is then stored as the current weekday. The spinner adapter's selected index is
 * updated, and the game list is asked to rebind its rows.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import ui.home.category.GameListAdapter
import ui.home.category.SkinSpinnerAdapter

/** Spinner selection listener: updates weekday and refreshes adapter. */
internal class SpinnerSelectionListener(
    private val holder: RecyclerView.ViewHolder,
    private val spinnerAdapter: SkinSpinnerAdapter?,
    private val gameListAdapter: GameListAdapter
) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val context = holder.itemView.context
            val selectedValue = parent?.getItemAtPosition(position).toString()
            val weekDayNumber = TimeUtil.getWeekDayNumber(context, selectedValue)
            TimeUtil.setCurrentWeekDay(weekDayNumber)
            spinnerAdapter?.setSelectedIndex(position)
            // Rebinds from position 1 for as many rows as currentItems holds, so position 0 is
            // left untouched.
            gameListAdapter.notifyItemRangeChanged(1, gameListAdapter.currentItems().size)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // No-op
        }
    }
