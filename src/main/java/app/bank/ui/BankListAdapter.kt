/*
 * Shows withdrawal accounts as radio-button rows and tracks a single selected row. setData
 * replaces the list and moves the selection to the row whose defaultStatus is 1, or to row 0.
 * Tapping a row's radio button updates selectedPosition, passes that row's item to the listener
 * and rebinds every row, so only the selected row shows as checked. Each bind rebuilds the radio
 * tint from the current skin style, and type decides whether rows get the crypto icon or a bank
 * icon looked up by bank name.
 */
package app.bank.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput

class BankListAdapter(private var context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ResultCallback<UserUwListOutput.BankList>? = null

    private var items: List<UserUwListOutput.BankList> = ArrayList()
    /**
     * The setter is renamed because its default JVM name, setType(String), would clash with the
     * explicit setType function below.
     */
    @set:JvmName("typeTo")
    var type = BankManager.TYPE_BANK

    fun setData(list: List<UserUwListOutput.BankList>?) {
        // A null list is treated as an empty one.
        items = list ?: ArrayList()
        // The default card is checked, else the first; never past the end of the new list.
        selectedPosition = items.indexOfFirst { it.defaultStatus == 1 }.coerceAtLeast(0)
        filterText = ""
        notifyDataSetChanged()
    }

    private var selectedPosition = 0

    /**
     * Throws IndexOutOfBoundsException on an empty list, because selectedPosition is still 0 then.
     */
    fun getSelectedItem(): UserUwListOutput.BankList {
        return items[selectedPosition]
    }

    /** [getSelectedItem] in the property form the withdraw pages read. */
    @get:JvmName("selectedItemValue")
    val selectedItem: UserUwListOutput.BankList
        get() = getSelectedItem()

    private var filterText = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BankViewHolder.
        bindItem(holder as BankViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_bank_list,viewGroup,false
        ))
    }

    override fun getItemCount(): Int = items.size

    fun applyTint(holder: BankViewHolder,skinStyle:String?) {
        holder.radioButton.buttonTintList = createTintList(skinStyle)
    }

    /**
     * The state specs and colors pair up by index: not checked uses radioUnchecked, and checked
     * uses the skinPrimary color for the style, e.g. style "Blue" asks for "skinPrimaryBlue". If
     * getColorOrNull returns null, the checked color falls back to 0.
     */
    fun createTintList(skinStyle:String?): ColorStateList {
        val secondaryColor = context?.getColorOrNull("skinPrimary${skinStyle}")?:0
        // Colors stay null when there is no context
        val colors = context?.resources?.let {
            intArrayOf(
                it.getColor(ColorRes.radioUnchecked),  // Unchecked color
                secondaryColor   // Checked color
            )
        }
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            colors
        )
    }

    fun bindItem(holder: BankViewHolder, position: Int) {
        try {
            // The tint is rebuilt on every bind, so a skin change shows the next time rows are
            // rebound.
            applyTint(holder,SystemSettingsManager.getSkinStyle())
            holder.bankName.text = items[position].bankName.toString()

            // Check UW type and display bank details accordingly
            if (items[position].uwType == BankManager.TYPE_EWALLET || items[position].uwType == BankManager.TYPE_C2CWALLET) {
                // E-wallet and C2C-wallet numbers show only their last two characters, e.g.
                // "12345678" becomes the prefix plus "78"; other types show the full number.
                holder.accountNo.text = "${context?.getString(StringRes.accountNoPrefix) ?: ""}${items[position].accountNo?.takeLast(2)}"
            } else {
                holder.accountNo.text = "${context?.getString(StringRes.accountNoPrefix) ?: ""}${items[position].accountNo}"
            }

            if(type==BankManager.TYPE_CRYPTO){
                holder.bankIcon.setImageResource(DrawableRes.cryptoIcon)
            }else{
                // Set bank icon
                val icon = MoneyManager.getBankIcon(items[position].bankName ?: "")
                if (icon != -1) {
                    holder.bankIcon.setImageResource(icon)
                }
            }

            holder.radioButton.setOnClickListener {
                // The position is read when the tap happens rather than at bind time, and the full
                // rebind below clears the check on the previously selected row.
                selectedPosition = holder.adapterPosition
                listener?.accept(items[position])
                notifyDataSetChanged()
            }
            // Checked state comes only from selectedPosition, so a recycled holder never keeps the
            // check from the row it showed before.
            holder.radioButton.isChecked = selectedPosition == position

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setListener(onSelectItemListener:ResultCallback<UserUwListOutput.BankList> ) {
        this.listener = onSelectItemListener
    }

    /**
     * Looks up the row's views once per holder, and every later bind reuses them.
     */
    inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bankIcon: ImageView
        val bankName: TextView
        val accountNo: TextView
        val radioButton: RadioButton

        init {
            bankIcon = itemView.findViewById(ViewIds.bankIcon)
            bankName = itemView.findViewById(ViewIds.bankName)
            accountNo = itemView.findViewById(ViewIds.accountNo)
            radioButton = itemView.findViewById(ViewIds.radioButton)
        }
    }

    /**
     * Sets the same property as the renamed setter; crypto type switches every row to the crypto
     * icon on the next bind.
     */
    fun setType(type: String) {
        this.type = type
    }
}
