/*
 * Shows wallet history records in a RecyclerView, one row per record plus a trailing footer row,
 * and turns a tapped record into title/content pairs for a detail view. updateData sets the record
 * list, the filtered flag and the current record page, then redraws everything. The page decides
 * the row layout (conversion records get their own layout) and which fields onBindViewHolder and
 * buildDetailList read. Firm display names are loaded once when the adapter is built and are used
 * by conversion rows and their details. Tapping a row passes the built detail rows and the
 * record's feedback image URL, or "" when it is null, to onDetailClick.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.history

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.common.CurrencyFormat as NumberFormatUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage.Companion.WalletRecordPage
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

/**
 * The context is used for string lookups on every bind, on every detail build and once during
 * construction to load firm names, so it must remain usable for as long as the adapter is.
 */
class MoneyHistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types are passed around as these ordinals, so getItemViewType and onCreateViewHolder
     * agree only as long as both compare against the ordinals rather than raw numbers.
     */
    enum class Type {
        ITEM,
        FOOTER_VIEW,
        CONVERSION_VIEW
    }

    /**
     * The extra item is the footer, which always exists. With 3 records, positions 0..2 are
     * records and 3 is the footer. With 0 records, position 0 alone is the footer and it shows the
     * no-data state.
     */
    override fun getItemCount(): Int {
        return records.size + 1
    }

    /**
     * The footer test runs first, so on the conversion page the last position still gets the
     * footer layout. records.lastIndex + 1 equals records.size, so with an empty list (lastIndex
     * -1) position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // The position after the last record is the footer
        if (position == records.lastIndex + 1) {
            return Type.FOOTER_VIEW.ordinal
        }
        // On the conversion page every non-footer position uses the conversion layout. All other
        // pages share the ITEM layout and are told apart at bind time by recordPage.
        if (recordPage == WalletRecordPage.CONVERSION) {
            return Type.CONVERSION_VIEW.ordinal
        }
        return Type.ITEM.ordinal
    }

    /**
     * Overwritten each time onCreateViewHolder inflates a view, so it holds only the most recently
     * inflated row. Being lateinit, reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutView: View
    /**
     * onBindViewHolder indexes this list directly by adapter position. If it is reassigned without
     * a notify call, the count and the positions no longer match what the RecyclerView laid out.
     */
    var records: List<MoneyHistoryOutput.Data> = mutableListOf()
    /**
     * Stays RECHARGE until the first updateData call. It selects the view type, the bind branch
     * and the detail fields.
     */
    private var recordPage: WalletRecordPage = WalletRecordPage.RECHARGE

    /**
     * Maps firm type codes to display names and allows null keys and values. A lookup for an
     * unknown or null code returns null: conversion rows then show empty text, and detail rows are
     * skipped.
     */
    private val firmNames = mutableMapOf<String?, String?>()
    /**
     * The no-op default lets rows be tapped before the host sets a handler. The handler receives
     * the detail rows and the feedback image URL, or "" when there is none.
     */
    var onDetailClick: (List<MoneyDetailOutput>, String) -> Unit = { _, _ -> }

    /**
     * One detail row: a localized label and the text shown next to it.
     */
    data class MoneyDetailOutput(
        var title: String,
        var content: String
    )

    companion object {}

    init {
        loadFirmNames()
    }

    /**
     * "CG" is seeded from a string resource first and config entries are written afterwards. A
     * config entry whose firmType is "CG" therefore replaces the resource name. If getZenvoDexData
     * returns null or has no gameFirmMap, only the "CG" entry exists. The names are read once, so
     * later config changes are not seen by this adapter.
     */
    private fun loadFirmNames() {
        firmNames["CG"] = context.getString(StringRes.firm_cg)
        val zenvoDexData = GameConfigManager.getZenvoDexData()
        zenvoDexData?.gameFirmMap?.forEach { (_, value) ->
            firmNames[value.firmType] = value.firmShowName
        }
    }

    // Builds the title/content rows shown in the detail view for the current record page
    fun buildDetailList(data: MoneyHistoryOutput.Data): List<MoneyDetailOutput> {
        // Each field follows one pattern: set the title, compute the content, and append the pair
        // only when the content is not "". Absent fields drop out, and the rows appear in the
        // order of these steps.
        val list = mutableListOf<MoneyDetailOutput>()
        var title: String
        var content: String
        // This when is a statement with no else branch, so a page value not listed here returns an
        // empty list.
        when (recordPage) {
            WalletRecordPage.RECHARGE -> {
                title = context.getString(StringRes.order_number)
                content = data.orderNo ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.operate_time)
                // A null operatorTime shows the not-operated label instead of dropping the row.
                content = if (data.operatorTime != null) {
                    TimeUtil.formatTimeDateDayFirst(data.operatorTime)
                } else {
                    context.getString(StringRes.not_operated)
                }
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.type_label)
                content = MoneyManager.getRechType(data.rechType)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.recharge_amount)
                // A null rechMoney is formatted as 0.0, so the recharge amount row still appears
                // for a record with no amount.
                content = NumberFormatUtils.formatNumber(data.rechMoney ?: 0.0)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.actual_amount)
                content = NumberFormatUtils.formatNumber(data.actualMoney ?: 0.0)
                // Only the exact text "0" becomes a dash. Other text, such as "0.00", is shown
                // unchanged.
                if (content == "0") content = "-"
                if (content != "") list += MoneyDetailOutput(title, content)
                // The bonus label is used only for a strictly positive rebate; zero, negative or
                // null gives the fee label. Content is "" for null or 0.0, so the row appears only
                // for non-zero values. For example, -5.0 gives the fee label with "-5.0".
                title = if (data.rebateMoney != null && (data.rebateMoney ?: 0.0) > 0.0) {
                    context.getString(StringRes.bonus_amount)
                } else {
                    context.getString(StringRes.fee_label)
                }
                content = if (data.rebateMoney != null && data.rebateMoney != 0.0) {
                    data.rebateMoney.toString()
                } else {
                    ""
                }
                // The content here is Double.toString text, so parseAndFormat reparses it before
                // display instead of showing the raw Double text.
                if (content != "") list += MoneyDetailOutput(title, NumberFormatUtils.parseAndFormat(content))
                title = context.getString(StringRes.status_label)
                content = MoneyManager.getRechargeStatus(data.status)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.recharge_rule)
                content = MoneyManager.getRechRule(data.rechType)
                // When onlinePaymentType is the string "108", the online payment rule replaces
                // whatever MoneyManager returned for the recharge type.
                if (data.onlinePaymentType == "108") {
                    content = context.getString(StringRes.online_payment_rule)
                }
                if (content != "") {
                    list += MoneyDetailOutput(title, content)
                }
                title = context.getString(StringRes.payee_label)
                content = data.payee ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.depositor_name)
                content = data.userName ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.recharge_time)
                content = TimeUtil.formatTimeDateDayFirst(data.rechTime)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.remark_label)
                content = data.remark ?: ""
                // Unlike every other remark step, this row is always appended, with the no-remark
                // label standing in for a null or empty remark.
                if (content.isEmpty()) {
                    content = context.getString(StringRes.no_remark)
                }
                list += MoneyDetailOutput(title, content)
            }

            WalletRecordPage.WITHDRAW -> {
                // Any withdrawType other than the four listed, including null, matches no branch,
                // so the detail list for that record is empty.
                when (data.withdrawType) {
                    "CRYPTO" -> {
                        title = context.getString(StringRes.order_number)
                        content = data.orderNo ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.apply_time)
                        content =
                            TimeUtil.formatTimeDateDayFirst(data.applyTime)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.type_label)
                        // A channel of 1 picks one label; any other value, null included, picks
                        // the other.
                        content = context.getString(
                            if (data.channel == 1) StringRes.withdraw_channel_1
                            else StringRes.withdraw_channel_other
                        )
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.crypto_currency)
                        content = data.cryptoCurrency ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        // The exchange rate and crypto amount rows skip the empty-text check and
                        // are always appended for crypto withdrawals. Missing values are formatted
                        // from 0.0 and "0.0".
                        title = context.getString(StringRes.exchange_rate)
                        content = NumberFormatUtils.formatNumber(
                            data.exchangeRate ?: 0.0
                        )
                        list += MoneyDetailOutput(title, content)
                        title = context.getString(StringRes.crypto_amount)
                        content =
                            NumberFormatUtils.parseAndFormat(data.currencyNum ?: "0.0")
                        list += MoneyDetailOutput(title, content)
                        title = context.getString(StringRes.actual_amount)
                        content =
                            NumberFormatUtils.formatNumber(data.applyMoney ?: 0.0)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.fee_label)
                        // The fee is formatted as the full Double, as in the
                        // EWALLET/BANK/ADMIN_DEDUCT branch below.
                        content =
                            NumberFormatUtils.formatNumber(data.fee ?: 0.0)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.deduct_amount)
                        // The deduction is shown negated: a deductMoney of 12.5 is formatted from
                        // -12.5. A null value becomes 0 - 0.0 = 0.0, and in this branch the row is
                        // still added.
                        content = NumberFormatUtils.formatNumber(
                            run { (0 - (data.deductMoney ?: 0.0)) }
                        )
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.status_label)
                        content =
                            MoneyManager.getWithdrawStatus(data.checkStatus)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.bank_name)
                        content = data.bankName ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.bank_card)
                        content = data.bankCard ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.operate_time)
                        content = if (data.operatorTime != null) {
                            TimeUtil.formatTimeDateDayFirst(
                                data.operatorTime
                            )
                        } else {
                            context.getString(StringRes.not_operated)
                        }
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.remark_label)
                        // The remark for withdrawals comes from reason and is left out when empty.
                        content = data.reason ?: ""
                        if (content.isNotEmpty()) list += MoneyDetailOutput(
                            title,
                            content
                        )
                    }

                    "EWALLET", "BANK", "ADMIN_DEDUCT" -> {
                        // These three types produce the same rows as CRYPTO except for the
                        // currency, rate and crypto amount rows. Here the deduction row also
                        // requires a non-null deductMoney.
                        title = context.getString(StringRes.order_number)
                        content = data.orderNo ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.apply_time)
                        content =
                            TimeUtil.formatTimeDateDayFirst(data.applyTime)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.type_label)
                        content = context.getString(
                            if (data.channel == 1) StringRes.withdraw_channel_1
                            else StringRes.withdraw_channel_other
                        )
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.actual_amount)
                        content =
                            NumberFormatUtils.formatNumber(data.applyMoney ?: 0.0)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.fee_label)
                        content =
                            NumberFormatUtils.formatNumber(data.fee ?: 0.0) ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.deduct_amount)
                        content = NumberFormatUtils.formatNumber(
                            run { (0 - (data.deductMoney ?: 0.0)) }
                        )
                        // A null deductMoney would still format to text from 0.0, so the null
                        // test, not the empty check, is what drops the row.
                        if (data.deductMoney != null && content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.status_label)
                        content =
                            MoneyManager.getWithdrawStatus(data.checkStatus)
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.bank_name)
                        content = data.bankName ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.bank_card)
                        content = data.bankCard ?: ""
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.operate_time)
                        content = if (data.operatorTime != null) {
                            TimeUtil.formatTimeDateDayFirst(
                                data.operatorTime
                            )
                        } else {
                            context.getString(StringRes.not_operated)
                        }
                        if (content != "") list += MoneyDetailOutput(
                            title,
                            content
                        )
                        title = context.getString(StringRes.remark_label)
                        content = data.reason ?: ""
                        if (content.isNotEmpty()) list += MoneyDetailOutput(
                            title,
                            content
                        )
                    }
                }
            }

            // Red packet times are formatted from addTime with the seconds-based TimeUtil
            // formatter. The conversion page uses formatTimeDateDayFirst on the same field.
            WalletRecordPage.RED_PACKET -> {
                title = context.getString(StringRes.order_number)
                content = data.orderNo ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.apply_time)
                content =
                    TimeUtil.formatTimeSecondsDayFirst(data.addTime)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.actual_amount)
                content =
                    NumberFormatUtils.formatNumber(data.money ?: 0.0) ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.type_label)
                // Type 51 has its own label pair. Within each pair, the "ph" country theme picks
                // the variant, matching the label chosen on the list row.
                content = if (data.tranType == 51) {
                    context.getString(if (AppConfig.getCountryTheme() == "ph") StringRes.red_packet_51_ph else StringRes.red_packet_51)
                } else {
                    context.getString(if (AppConfig.getCountryTheme() == "ph") StringRes.red_packet_ph else StringRes.red_packet)
                }
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.note_label)
                content = data.remark ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
            }

            // Rebates show only time and amount. The detail time uses the seconds-based formatter,
            // while the list row formats addTime with formatTimeDateDayFirst.
            WalletRecordPage.REBATE -> {
                title = context.getString(StringRes.apply_time)
                content =
                    TimeUtil.formatTimeSecondsDayFirst(data.addTime)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.actual_amount)
                content =
                    NumberFormatUtils.formatNumber(data.money ?: 0.0) ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
            }

            WalletRecordPage.CONVERSION -> {
                title = context.getString(StringRes.order_number)
                content = data.orderNo ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.transfer_out)
                // An unknown or null firm code finds no name, gives "" and drops the row.
                content = firmNames[data.firmTypeOut] ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.transfer_in)
                content = firmNames[data.firmTypeIn] ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.apply_time)
                content = TimeUtil.formatTimeDateDayFirst(data.addTime)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.transfer_amount)
                content = NumberFormatUtils.formatNumber(data.money ?: 0.0)
                if (content != "") list += MoneyDetailOutput(title, content)
                title = context.getString(StringRes.transfer_status)
                // Statuses 3 and 5 share one label. Any other status, null included, gives "" and
                // drops the row. The list row uses the same mapping.
                content = when (data.status) {
                    1 -> context.getString(StringRes.transfer_status_1)
                    2 -> context.getString(StringRes.transfer_status_2)
                    3 -> context.getString(StringRes.transfer_status_3)
                    5 -> context.getString(StringRes.transfer_status_3)
                    else -> ""
                }
                if (content != "") {
                    list += MoneyDetailOutput(title, content)
                }
                title = context.getString(StringRes.note_label)
                content = data.remark ?: ""
                if (content != "") list += MoneyDetailOutput(title, content)
            }
        }
        return list
    }

    /**
     * The amount texts below are built by string concatenation, which this suppresses the lint
     * warning for.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding, such as an index past the end of records when the list
        // changed without a notify, is only printed. The row then stays partially bound and may
        // show values from the record it last displayed.
        try {
            // Read once per bind and appended after a space, so a formatted amount and the
            // currency code come out as "<amount> <currency>".
            val currency: String = AppConfigManager.getCurrency()
            // The footer has three states. With records present, the icon is hidden and the
            // message depends on filtered. With no records, the icon is shown with the no-data
            // text. The filtered message is looked up through AppConfig.context rather than the
            // adapter's context.
            if (viewHolder is EmptyViewHolder) {
                if (records.isNotEmpty()) {
                    viewHolder.icon.visibility = View.GONE
                    if (filtered) {
                        viewHolder.emptyText.text =
                            AppConfig.context.getString(StringRes.no_more_filtered)
                    } else {
                        viewHolder.emptyText.text =
                            context.getString(StringRes.no_more_data)
                    }
                } else {
                    viewHolder.icon.visibility = View.VISIBLE
                    viewHolder.emptyText.text =
                        context.getString(StringRes.no_data)
                }
            } else {
                if (viewHolder is ItemViewHolder) {
                    // Non-footer positions are always below records.size, so this index is in
                    // range as long as records matches the last notify.
                    val data = records[position]
                    when (recordPage) {
                        WalletRecordPage.RECHARGE -> {
                            // The operator time is shown when present; otherwise the row falls
                            // back to the recharge time.
                            viewHolder.tvTime.text =
                                TimeUtil.formatTimeDateDayFirst(data.operatorTime ?: data.rechTime)
                            viewHolder.tvAmount.text =
                                NumberFormatUtils.formatNumber(data.rechMoney ?: 0.0) + " " + currency
                            viewHolder.tvStatus.text = MoneyManager.getRechargeStatus(data.status)
                            viewHolder.tvType.text = MoneyManager.getRechType(data.rechType)
                            // The listener is replaced on every bind, so a recycled row opens the
                            // record it currently shows. The detail rows are built when the row is
                            // tapped, using the recordPage in effect at that moment.
                            viewHolder.root.setOnClickListener {
                                onDetailClick(buildDetailList(data), data.feedbackImageUrl ?: "")
                            }
                        }

                        WalletRecordPage.WITHDRAW -> {
                            viewHolder.tvTime.text = TimeUtil.formatTimeDateDayFirst(data.applyTime)
                            // For withdrawals, the amount with currency goes into tvType.
                            viewHolder.tvType.text =
                                NumberFormatUtils.formatNumber(data.applyMoney ?: 0.0) + " " + currency
                            viewHolder.tvStatus.text = MoneyManager.getWithdrawStatus(data.checkStatus)
                            viewHolder.root.setOnClickListener {
                                onDetailClick(buildDetailList(data), data.feedbackImageUrl ?: "")
                            }
                        }

                        WalletRecordPage.RED_PACKET -> {
                            viewHolder.tvTime.text = TimeUtil.formatTimeSecondsDayFirst(data.addTime)
                            viewHolder.tvType.text =
                                NumberFormatUtils.formatNumber(data.money ?: 0.0) + " " + currency
                            // setText with a resource id resolves the string through the
                            // TextView's own context.
                            if (data.tranType == 51) {
                                viewHolder.tvStatus.setText(
                                    if (AppConfig.getCountryTheme() == "ph") StringRes.red_packet_51_ph else StringRes.red_packet_51
                                )
                            } else {
                                viewHolder.tvStatus.setText(
                                    if (AppConfig.getCountryTheme() == "ph") StringRes.red_packet_ph else StringRes.red_packet
                                )
                            }
                            viewHolder.root.setOnClickListener {
                                onDetailClick(buildDetailList(data), data.feedbackImageUrl ?: "")
                            }
                        }

                        WalletRecordPage.REBATE -> {
                            viewHolder.tvTime.text = TimeUtil.formatTimeDateDayFirst(data.addTime)
                            viewHolder.tvType.text =
                                NumberFormatUtils.formatNumber(data.money ?: 0.0) + " " + currency
                            // A zero amount counts as income; only negative amounts use the
                            // expense label.
                            if ((data.money ?: 0.0) >= 0.0) {
                                viewHolder.tvStatus.setText(StringRes.rebate_income)
                            } else {
                                viewHolder.tvStatus.setText(StringRes.rebate_expense)
                            }
                            viewHolder.root.setOnClickListener {
                                onDetailClick(buildDetailList(data), data.feedbackImageUrl ?: "")
                            }
                        }

                        else -> {
                            Log.e("MoneyHistoryAdapter", "date error")
                        }
                    }
                } else if (viewHolder is ConversionViewHolder) {
                    val data = records[position]
                    viewHolder.tvTime.text = TimeUtil.formatTimeDateDayFirst(data.addTime)
                    viewHolder.tvAmount.text =
                        NumberFormatUtils.formatNumber(data.money ?: 0.0) + " " + currency
                    // A missing firm name sets null text, which a TextView shows as empty.
                    viewHolder.tvFirmOut.text = firmNames[data.firmTypeOut]
                    viewHolder.tvFirmIn.text = firmNames[data.firmTypeIn]
                    // Unlisted statuses clear the text, so a recycled row does not keep the status
                    // of the record it showed before.
                    when (data.status) {
                        1 -> viewHolder.tvStatus.setText(StringRes.transfer_status_1)
                        2 -> viewHolder.tvStatus.setText(StringRes.transfer_status_2)
                        3 -> viewHolder.tvStatus.setText(StringRes.transfer_status_3)
                        5 -> viewHolder.tvStatus.setText(StringRes.transfer_status_3)
                        else -> viewHolder.tvStatus.text = null
                    }
                    viewHolder.root.setOnClickListener {
                        onDetailClick(buildDetailList(data), data.feedbackImageUrl ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any view type other than ITEM and CONVERSION_VIEW, FOOTER_VIEW included, inflates the footer
     * layout. Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ITEM.ordinal -> {
                layoutView =
                    LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_money_history, viewGroup, false)
                ItemViewHolder(layoutView)
            }

            Type.CONVERSION_VIEW.ordinal -> {
                layoutView =
                    LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_money_conversion, viewGroup, false)
                ConversionViewHolder(layoutView)
            }

            else -> {
                layoutView =
                    LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_money_footer, viewGroup, false)
                EmptyViewHolder(layoutView)
            }
        }
    }

    /**
     * Read only when the footer is bound and records is non-empty, to choose between the two
     * end-of-list messages.
     */
    var filtered = false
    fun updateData(
        data: List<MoneyHistoryOutput.Data>?,
        isFiltered: Boolean,
        currentPage: WalletRecordPage
    ) {
        // The page is set before the records and before the notify call, so the rebind sees the
        // new page together with the new list. A null list becomes empty, leaving only the no-data
        // footer. The caller's list is held by reference, so changes the caller makes to it show
        // only after another notify.
        this.recordPage = currentPage
        filtered = isFiltered
        if (data != null) {
            records = data
        } else {
            records = mutableListOf()
        }
        // A full refresh is needed because switching pages can change every row's view type
        // between ITEM and CONVERSION_VIEW.
        notifyDataSetChanged()
    }

    /**
     * Looks up its views once at creation so binding does not search the layout again. Clicks on a
     * row are attached to root.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: View = itemView.findViewById(ViewIds.layout_root)
        val tvTime = itemView.findViewById<TextView>(ViewIds.tv_time)
        val tvStatus = itemView.findViewById<TextView>(ViewIds.tv_status)
        val tvAmount = itemView.findViewById<TextView>(ViewIds.tv_money)
        val tvType = itemView.findViewById<TextView>(ViewIds.tv_type)
        val tvExtra = itemView.findViewById<TextView>(ViewIds.tv_extra)
        val divider = itemView.findViewById<View>(ViewIds.v_divider)
    }

    /**
     * The conversion layout uses its own ids: the amount field is tv_amount here, while the item
     * layout uses tv_money.
     */
    class ConversionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: View = itemView.findViewById(ViewIds.layout_root)
        val tvTime = itemView.findViewById<TextView>(ViewIds.tv_time)
        val tvAmount = itemView.findViewById<TextView>(ViewIds.tv_amount)
        val tvFirmOut = itemView.findViewById<TextView>(ViewIds.tv_firm_out)
        val tvFirmIn = itemView.findViewById<TextView>(ViewIds.tv_firm_in)
        val tvStatus = itemView.findViewById<TextView>(ViewIds.tv_status)
    }

    /**
     * Holds the footer's icon and message, which onBindViewHolder switches between the no-data,
     * no-more-data and no-more-filtered states.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(ViewIds.iv_empty)
        val emptyText = itemView.findViewById<TextView>(ViewIds.tv_empty)
    }
}
