/*
 * Lets the user pick exactly chipMaxCount betting chips from eight fixed multiples and three
 * editable custom slots, shown as two chip lists in a full-screen dialog. On view creation it
 * loads the saved selection through PrinoTiaManager, then builds the title, the confirm button and
 * both lists. Every select or deselect changes selectionCustomChips and
 * PrinoTiaManager.selectedValue together, then redraws the title count and the confirm state.
 * Editing a custom slot opens a child CustomChipDialog under a cover, and confirming it saves the
 * new chip, the working selection and the custom chip map.
 */
package teltevo.chip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.common.DpConverter
import app.funny.bet.ChipAdapter
import app.funny.bet2.PrinoTiaManager
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import app.ui.binding.DialogTelteVoChipSelectorBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class TelteVoChipSelectorDialog : DialogFragment() {

    val binding by FragmentBindingProperty {
        BindingUtils.inflateBinding(
            this@TelteVoChipSelectorDialog,
            DialogTelteVoChipSelectorBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }
    /**
     * Falls back to 7 when no arguments are set or the key is absent; loadSelectedChips indexes
     * defaultMultiples with it, so values above 8 fail there.
     */
    val chipMaxCount: Int by lazy { arguments?.getInt("chip_max_count", 7) ?: 7 }
    val defaultChipAdapter by lazy {
        ChipAdapter(chipMaxCount)
    }
    val customChipAdapter by lazy {
        ChipAdapter(chipMaxCount)
    }
    /**
     * Source of both the default list's chips and the first-run selection, which takes the first
     * chipMaxCount entries (7 gives 5 through 500).
     */
    private val defaultMultiples = listOf(5, 10, 25, 50, 100, 200, 500, 1000)
    /**
     * Selection as loaded from storage when the dialog opened; the close button reports it, and
     * custom edits swap in chips at matching positions.
     */
    private val selectedChips = mutableListOf<FGChipData>()
    /**
     * Working selection that the chip listeners edit and the confirm button reports; its size is
     * mirrored in PrinoTiaManager.selectedValue.
     */
    private val selectionCustomChips = mutableListOf<FGChipData>()
    /**
     * Keys are chip positions as strings ("0" to "2"), the same keys setupCustomChipRecycler looks up.
     */
    private val customChipMap = HashMap<String, FGChipData>()
    /**
     * Default does nothing, so close and confirm can call it even when the caller never assigns
     * one.
     */
    var listener: SelectorListener = object : SelectorListener {
        override fun onSelected(chips: List<FGChipData>) {
            // 默认空实现
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // The view comes from the lazily inflated binding, so the inflater and container are not
        // used.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the window has no background of its
        // own and fills the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.vFgChipSelectorClose.setOnClickListener {
            // Reports the selection loaded at open, not the working one, and only when its size
            // matches; the dialog closes either way.
            if (selectedChips.size == chipMaxCount) {
                listener.onSelected(selectedChips)
            }
            dismiss()
        }

        binding.vFgChipSelectorConfirm.setOnClickListener {
            // Keeps the dialog open until exactly chipMaxCount chips are selected; this matches
            // the enabled state set by updateConfirmButton.
            if (selectionCustomChips.size == chipMaxCount) {
                listener.onSelected(selectionCustomChips)
                dismiss()
            }
        }
    }

    private fun initView() {
        // Must run first: it fills selectionCustomChips and selectedValue, which setupTitle and
        // updateConfirmButton read.
        loadSelectedChips()
        setupTitle()
        updateConfirmButton()
        setupDefaultChipRecycler()
        setupCustomChipRecycler()
    }

    /**
     * Wraps the whole text in three spans (16dp size, value color, bold) on a separate builder,
     * then appends it, so the receiver's earlier text keeps its own styling.
     */
    fun SpannableStringBuilder.appendHighlightedText(
        context: Context,
        text: String
    ) {
        val ssb = SpannableStringBuilder(text)
        // 大小
        ssb.setSpan(
            AbsoluteSizeSpan(DpConverter.dpToPx(16)),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 颜色
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.chipSelectorValue)),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 粗体
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(ssb)
    }

    fun setConfirmEnabled(isEnable: Boolean) {
        val confirmButton = binding.vFgChipSelectorConfirm

        confirmButton.setBackgroundResource(
            if (isEnable) DrawableRes.confirmEnabledBackground else DrawableRes.confirmDisabledBackground
        )
        // Disabling also blocks clicks, so the size check in the confirm listener backs up this
        // state.
        confirmButton.isEnabled = isEnable
    }

    fun setCoverVisible(isCover: Boolean) {
        // Shown while a CustomChipDialog is open and hidden by both of its callbacks.
        binding.vFgChipSelectorCover.visibility = if (isCover) View.VISIBLE else View.GONE
    }


    fun updateConfirmButton() {

        // 满足数量
        val isAllSelected = selectionCustomChips.size == chipMaxCount

        setConfirmEnabled(isAllSelected)
    }

    fun showCustomChipDialog(position: Int, oldTitle: String = "") {
        // Built through the no-argument constructor with no arguments, so the child dialog
        // receives neither the position nor the old title.
        val dialog = CustomChipDialog::class.java.getConstructor().newInstance().apply {
            arguments = null
        }
        dialog.callback = (object : CustomChipDialog.Callback {
            override fun onConfirm(inputTitle: String) {

                // 创建新的 CUSTOM 筹码
                val newChip = PrinoTiaManager.createCustomChip(valueStr = inputTitle, position = position)
                // Only a selected chip with the old title at this position is swapped; the new
                // chip is appended at the end, so list order changes, and an unselected slot stays
                // out of the selection.
                selectionCustomChips.find {
                    it.title == oldTitle && it.type == "CUSTOM" && it.position == position
                }?.let {
                    selectionCustomChips.remove(it)
                    selectionCustomChips.add(newChip)
                }

                // 已选筹码
                PrinoTiaManager.saveChips(dialog.context, selectionCustomChips)
                // 替换列表中的筹码
                customChipAdapter.replaceChip(position, newChip)
                // 更新缓存
                customChipMap.put(position.toString(), newChip)

                PrinoTiaManager.saveCustomChips(dialog.context,customChipMap)

                // Matches by position alone, so any loaded-selection chip that shares a position
                // with a saved custom chip is replaced by it.
                customChipMap.forEach { (_, chip) ->
                    selectedChips.find { selected ->
                        selected.position == chip.position
                    }?.let { oldChip ->
                        // 从 selectedChips 中删除
                        selectedChips.remove(oldChip)
                        // 将新的 chip 添加到 selectedChips 中
                        selectedChips.add(chip)
                    }
                }
                setCoverVisible(false)
            }
            override fun onCancel() {
                setCoverVisible(false)
            }
        })
        dialog.show(childFragmentManager, "TelteVoCustomChipDialog")
        setCoverVisible(true)
    }

    fun setupCustomChipRecycler() {

        val defaultCount = 3
        val chipList = mutableListOf<FGChipData>()
        // 缓存筹码
        val savedChips = PrinoTiaManager.loadCustomChips(AppConfig.getContext())
        // Builds the slots for keys "0" to "2", taking a saved chip when its key is present and an
        // empty CUSTOM chip for that position otherwise.
        for (i in 0 until defaultCount) {
            // 使用缓存的筹码
            if (savedChips.containsKey(i.toString())) {
                savedChips[i.toString()]?.let {
                    chipList.add(it)
                }
            } else {
                // 默认筹码
                chipList.add(
                    FGChipData("CUSTOM", "", 0L, i)
                )
            }
        }

        val recycler = binding.rvFgChipSelectorCustom
        val layout = FlexboxLayoutManager(recycler.context).apply {
            justifyContent = JustifyContent.CENTER
        }
        recycler.layoutManager = layout
        customChipAdapter.listener = (object : ChipAdapter.ChipListener {
            override fun onChipSelected(selected: Boolean, chip: FGChipData) {
                // Deselection matches on title, type and position; the counter changes only when a
                // chip is actually removed, so it stays equal to the selection size.
                if (!selected) {
                    selectionCustomChips.find {
                        it.title == chip.title && it.type == chip.type && it.position == chip.position
                    }?.let {
                        PrinoTiaManager.selectedValue = PrinoTiaManager.selectedValue - 1
                        selectionCustomChips.remove(it)
                    }
                } else {
                    // Duplicate selections are ignored, so the counter does not rise twice for the
                    // same chip.
                    if (!selectionCustomChips.contains(chip)) {
                        PrinoTiaManager.selectedValue = PrinoTiaManager.selectedValue + 1
                        selectionCustomChips.add(chip)
                    }

                }
                setupTitle()
                updateConfirmButton()
            }

            override fun onChipRemoved(position: Int) {
                // No old title is passed, so the replace step in showCustomChipDialog only affects
                // a selected chip whose title equals the default.
                showCustomChipDialog(position)
            }

            override fun onChipRenamed(position: Int, oldLabel: String) {
                showCustomChipDialog(position, oldLabel)
            }
        })
        recycler.adapter = customChipAdapter
        customChipAdapter.setData(chipList)
    }


    fun setupDefaultChipRecycler() {
        val recycler = binding.rvFgChipSelectorDefault
        defaultChipAdapter.listener = (object : ChipAdapter.ChipListener {
            override fun onChipSelected(selected: Boolean, chip: FGChipData) {
                if (!selected) {
                    // Default chips are matched on multiple and type, since their titles and
                    // positions are not compared here.
                    selectionCustomChips.find {
                        it.multiple == chip.multiple && it.type == chip.type
                    }?.let {
                        PrinoTiaManager.selectedValue = PrinoTiaManager.selectedValue - 1
                        selectionCustomChips.remove(it)
                    }
                } else {
                    if (!selectionCustomChips.contains(chip)) {
                        PrinoTiaManager.selectedValue = PrinoTiaManager.selectedValue + 1
                        selectionCustomChips.add(chip)
                    }

                }
                setupTitle()
                updateConfirmButton()
            }

            // Default chips are fixed, so remove and rename requests are ignored.
            override fun onChipRemoved(position: Int) {
            }

            override fun onChipRenamed(position: Int, oldLabel: String) {
            }
        })
        recycler.adapter = defaultChipAdapter
        defaultChipAdapter.setData(defaultMultiples.map { multiple ->
            PrinoTiaManager.getChipData(multiple)
        })
    }


    fun loadSelectedChips() {
        selectedChips.clear()
        selectionCustomChips.clear()
        // 获取筹码列表
        if (PrinoTiaManager.loadChips(AppConfig.getContext()).isEmpty()) {
            for (i in 0 until chipMaxCount) {
                selectionCustomChips.add(PrinoTiaManager.getChipData(defaultMultiples[i]))
            }
            // 已选筹码
            selectedChips.addAll(selectionCustomChips)
            PrinoTiaManager.saveChips(AppConfig.getContext(), selectionCustomChips)
            PrinoTiaManager.selectedValue = selectionCustomChips.size
        } else {
            // Both lists start with the same chips, so the close and confirm buttons report
            // identical content until the user changes something.
            selectedChips.addAll(PrinoTiaManager.loadChips(AppConfig.getContext()))
            selectionCustomChips.addAll(selectedChips)
            PrinoTiaManager.selectedValue = selectionCustomChips.size
        }
        // Replaced from storage on every load, so edits saved by an earlier dialog are kept.
        customChipMap.clear()
        // 缓存的筹码
        customChipMap.putAll(PrinoTiaManager.loadCustomChips(AppConfig.getContext()))
    }

    private fun setupTitle() {
        val view = binding.tvFgChipSelectorTitle
        // The placeholder is filled with the literal "%@" and then split on it; for "a %@ b" the
        // count is inserted between "a " and " b". The resource must produce at least one "%@", or
        // parts[1] throws.
        val template = view.context.getString(StringRes.chipSelectorTitle, "%@")
        val parts = template.split("%@")
        val builder = SpannableStringBuilder(parts[0])
        // 数值部分
        builder.appendHighlightedText(view.context, PrinoTiaManager.selectedValue.toString())
        // %@ 后半部分
        builder.append(parts[1])

        view.text = builder
    }

    // 回调
    interface SelectorListener {
        /**
         * Receives the dialog's own mutable list rather than a copy.
         */
        fun onSelected(chips: List<FGChipData>)
    }

    companion object
}
