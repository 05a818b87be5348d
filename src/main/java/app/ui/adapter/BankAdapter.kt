/*
 * Shows a list of banks, each row pairing an icon and a name from two parallel lists at the same
 * index, with one row highlighted. getView inflates a fresh row on each call and sizes it from
 * FontUtils.screenScale. It picks colors by AppConfig.countryTheme and compares each position with
 * the index stored by setSelectedPosition.
 */
package app.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import app.display.FontUtils
import app.math.MathUtils as Rounding
import org.sytavik.wbpalmstar.uex11818.R.drawable as AppDrawables
import app.theme.AppConfig
import app.ui.binding.ItemBankBinding
import app.ui.util.setHeight
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setWidth
import app.ui.util.updateMargins
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class BankAdapter(
    private val context: Context?,
    private var bankIcon: List<Int>,
    private var bankName: List<String>
) : BaseAdapter() {

    /**
     * -1 matches no row, since list positions start at 0, so nothing is highlighted until
     * setSelectedPosition is called.
     */
    private var selectedPosition = -1

    data class SelectBank(
        var bankName: String?,
        var bankIcon: Int?,
    )

    /**
     * This only stores the index, so the highlight appears once getView next builds the rows.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getCount(): Int {
        // The count comes from the name list alone, so bankIcon needs at least as many entries for
        // getItem and getView to find an icon at every position.
        return bankName.size;
    }

    override fun getItem(position: Int): Any {
        return SelectBank(bankName[position], bankIcon[position])
    }

    override fun getItemId(position: Int): Long {
        return -1;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // This clears the parent ListView's dividers on every row build. If parent is not a
        // ListView, the cast throws, the error is only printed and the row is still built.
        try {
            val listView = parent as ListView
            listView.divider = null
            listView.dividerHeight = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var bankBinding = ItemBankBinding.inflate(LayoutInflater.from(context), parent, false)
        if (AppConfig.countryTheme == "ph") {
            bankBinding.tvBankName.setTextColor(addAppearanceSuffix("ph_primary_text"))
        }

        val view = bankBinding.root

        // Each scaled size strictly between 0 and 1 is raised to 1 before rounding, so a small
        // scale never yields a zero-pixel size. With a scale of 0.02 the height is 0.64 and
        // becomes 1, while a scale of 1.5 gives 48.
        val heightFloatVal = 32 * FontUtils.screenScale
        view.setHeight(
            Rounding.roundToInt(
                if (heightFloatVal > 0 && heightFloatVal < 1) 1.0f else heightFloatVal
            )
        )

        val leftMarginFloatVal = 8 * FontUtils.screenScale
        view.setPadding(
            Rounding.roundToInt(
                if (leftMarginFloatVal > 0 && leftMarginFloatVal < 1) 1.0f else leftMarginFloatVal
            ),
            0,
            0,
            0
        )

        val ivBankIcon = bankBinding.ivBankIcon
        ivBankIcon.setImageResource(bankIcon[position])
        // A row whose icon is the no_bank_icon drawable hides the image view with GONE, so the
        // view takes no layout space.
        ivBankIcon.visibility = if (bankIcon[position] == AppDrawables.no_bank_icon) {
             View.GONE
        } else {
            View.VISIBLE
        }
        val iconSize = 20 * FontUtils.screenScale
        val width = if (iconSize > 0 && iconSize < 1) 1.0f else iconSize
        ivBankIcon.setWidth(Rounding.roundToInt(width))

        val iconHeight = 20 * FontUtils.screenScale
        val height = if (iconHeight > 0 && iconHeight < 1) 1.0f else iconHeight
        ivBankIcon.setHeight(Rounding.roundToInt(height))
        val iconMargin = 5 * FontUtils.screenScale
        ivBankIcon.updateMargins(
            Rounding.roundToInt(if (iconMargin > 0 && iconMargin < 1) 1.0f else iconMargin),
            0,
            0,
            0
        )

        val tvBankName = bankBinding.tvBankName
        tvBankName.text = bankName[position]
        // The "ph" theme marks the selected row by its background color, and any other theme
        // colors only the name text with the skin accent.
        if (position == selectedPosition) {
            if (AppConfig.countryTheme == "ph") {
                view.setViewBackgroundColor(
                    addSkinColorSuffix("ph_main_tab_text_selected_opacity_20_night")
                )
            } else {
                tvBankName.applyTextColorSkin()
            }
        }
        val marginLeft = 4 * FontUtils.screenScale
        val leftValue = if (marginLeft > 0 && marginLeft < 1) 1.0f else marginLeft
        val marginRight = 23 * FontUtils.screenScale
        val rightValue = if (marginRight > 0 && marginRight < 1) 1.0f else marginRight
        tvBankName.updateMargins(
            Rounding.roundToInt(leftValue),
            0,
            Rounding.roundToInt(rightValue),
            0
        )
        val textSize = 12 * FontUtils.screenScale
        // COMPLEX_UNIT_PX treats the value as raw pixels, so 12 * screenScale is applied as is,
        // with no further density scaling.
        tvBankName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        return view
    }

    /** Colors the text with the accent color of the given skin style */
    fun TextView.applyTextColorSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        // The color key is "skinAccent" followed by the style, and the default reads the current
        // style from SystemSettingsManager on each call.
        setTextColor("skinAccent" + skinStyle)
    }

}
