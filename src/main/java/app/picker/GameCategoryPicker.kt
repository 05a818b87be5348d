package app.picker

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kotlin.math.pow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

/**
 * The number ranges of the current Vietnamese play ("000 - 099", " 100 - 199" ...), one of which
 * the fast bet page shows at a time. VNMG offers "01 - 45"; plays of two digits or fewer one range.
 */
class GameCategoryPicker : DialogFragment() {

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: String)
    }

    private var items: List<String> = emptyList()
    private var selectedIndex = 0
    private var listener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /** Builds the ranges from the current play's digits; the first range is selected. */
    fun loadData() {
        val digits = GameConfigManager.nowGameData.second?.digits ?: 0
        val width = when (VietnamGameManager.gameType) {
            VietnamGameManager.GameType.VNMG, VietnamGameManager.GameType.NON_VNMG_LXLT -> 2
            else -> digits
        }
        items = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
            listOf("01 - 45")
        } else {
            val count = 10f.pow(if (width > 2) width - 2 else 0).toInt()
            (0 until count).map { index ->
                val start = String.format("%0" + width.coerceAtLeast(2) + "d", index * 100)
                val end = if (count == 1) "99" else String.format("%0" + width + "d", index * 100 + 99)
                "$start - $end"
            }
        }
        selectedIndex = 0
    }

    fun getSelectedItem(): String = items.getOrNull(selectedIndex) ?: ""

    /** Back to the first range. */
    fun reset() {
        selectedIndex = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, items)
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(adapter, selectedIndex) { dialog, which ->
                selectedIndex = which
                listener?.onItemSelected(items[which])
                dialog.dismiss()
            }
            .create()
    }
}
