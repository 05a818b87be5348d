/*
 * Shows a dialog with confirm and cancel buttons that lists number-range options for the current
 * Vietnam game and passes the chosen range to a listener. buildBetOptions fills showNameList from
 * the global game config. The list must be built before the view is created, because
 * setupRecyclerView hands it to the adapter. Confirm and resetToDefault map the adapter's saved
 * position back into that list. A position past the end falls back to the first entry.
 */
package game.vietnam.bet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.DialogListBinding
import app.forgotpassword.EventBusDialogFragment
import app.ui.util.getColorOrNull
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import betting.ui.ItemSelectAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager.GameType
import kotlin.math.pow

class VietnamTelneVanDialog : EventBusDialogFragment() {
    companion object

    /**
     * Replaced by a new list on every buildBetOptions call. Until the first call it stays null, so
     * the adapter gets null and selections resolve to an empty string.
     */
    private var showNameList: MutableList<String>? = null
    private val dialogAdapter = ItemSelectAdapter()

    private val binding: DialogListBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createFragmentBinding(this, DialogListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Defaults to a no-op, so the dialog works even when no caller sets a listener.
     */
    var selectionListener: SelectionListener = EmptySelectionListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureWindow()
        // Taps outside the dialog do not close it, so the user closes it with the buttons.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.itemList.adapter = dialogAdapter
        // Passes the list from the latest buildBetOptions call. This method does not hand later
        // rebuilds to the adapter.
        dialogAdapter.setData(showNameList)
    }

    private fun initView() {
        binding.confirmButton.setOnClickListener {
            // The saved position picks the entry. A position at or past the list size, such as 3
            // in a one-entry list, falls back to the first entry, or to an empty string when the
            // list is empty or null.
            dialogAdapter.saveOrRestorePosition(true)
            selectionListener.onSelected(if (dialogAdapter.savedPosition >= (showNameList?.size ?: 0))
                showNameList?.firstOrNull() ?: ""
            else
                showNameList?.get(dialogAdapter.savedPosition) ?: "")
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialogAdapter.saveOrRestorePosition(false)
            dismiss()
        }
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)

        context?.let {
            // If no color named skinAccent plus the style exists, both buttons keep their current
            // text color.
            it.getColorOrNull("skinAccent$skinStyle")?.let { color ->
                binding.confirmButton.setTextColor(color)
                binding.cancelButton.setTextColor(color)
            }
        }
    }

    fun getSelectedValue(): String {
        // Resets the adapter position and rebuilds the list, so the result is the first option,
        // such as "000 - 099" for three digits.
        clearSelection()
        return buildBetOptions()?.firstOrNull() ?: ""
    }

    fun buildBetOptions(): MutableList<String>? {
        showNameList = mutableListOf()

        try {
            // A config object of another type throws ClassCastException, which is caught below and
            // leaves the list empty. A null config gives 0 digits. VNMG and NON_VNMG_LXLT force 2
            // digits.
            var digits = (GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?)?.digits ?:0
            if (VietnamGameManager.gameType == GameType.VNMG
                || VietnamGameManager.gameType == GameType.NON_VNMG_LXLT
            ) {
                digits = 2
            }

            // One entry per block of a hundred: 3 digits give 10^1 = 10 entries, 4 digits give
            // 100, and 2 or fewer give 1.
            val iterations =
                10f.pow(if (digits > 2) (digits - 2) else 0).toInt()

            for (i in 0..<iterations) {
                // With 2 digits, "%02d" on 0 gives "00", so the single entry reads "00 -
                // 99". VNMG always gives "01 - 45".
                var range = if (VietnamGameManager.gameType == GameType.VNMG) "01" else String.format(
                    "%0${if (digits - 1 == 0) 0 else digits}d",
                    i * 100
                )
                // For 3 digits and i = 4, "%03d" of 400 gives "400" and "%01d99" of 4 gives "499",
                // so the entry is "400 - 499".
                val rangeEnd =
                    if (VietnamGameManager.gameType == GameType.VNMG) "45"
                    else if (iterations == 1) "99"
                    else String.format("%0" + (digits - 2) + "d99", i)
                range += " - $rangeEnd"
                showNameList?.add(range)
            }
        } catch (e: Exception) {
            // A failure stops the filling, so the returned list may be empty or only partly
            // filled.
            e.printStackTrace()
        }
        return showNameList
    }

    fun clearSelection() {
        dialogAdapter.resetPosition()
    }

    /**
     * Clears the adapter position, saves it and reports the resulting entry to the listener, using
     * the same out-of-range fallback as confirm.
     */
    fun resetToDefault() {
        clearSelection()
        dialogAdapter.saveOrRestorePosition(true)
        Log.d("VietnamTelneVanList", "resetToDefault: dialogAdapter.lastCheckedPosition: ${dialogAdapter.savedPosition}, showNameList?.size: ${showNameList?.size}")
        selectionListener.onSelected(if (dialogAdapter.savedPosition >= (showNameList?.size ?: 0))
            showNameList?.firstOrNull() ?: ""
        else
            showNameList?.get(
                dialogAdapter.savedPosition
            ) ?: "")
    }

    interface SelectionListener {
        fun onSelected(selectedItem: String)
    }

    // Default listener that ignores the selection
    class EmptySelectionListener : SelectionListener {
        override fun onSelected(selectedItem: String) {
        }
    }
}
