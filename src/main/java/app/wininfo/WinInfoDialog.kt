/*
 * Shows a full-screen, undimmed dialog that lists the prizes held by the activity-scoped
 * WinInfoViewModel. When its views are bound, it marks RoomStatusViewModel live. After a 500 ms
 * delay it builds one row per prize, with a category label, the formatted win amount and a grid of
 * bet balls fed by PrizeBallAdapter. The live status is set back to false once a prize row is
 * about to draw. Dismissing the dialog empties the item list, so the next showing starts from
 * whatever items are set then.
 */
package app.wininfo

import android.content.DialogInterface
import android.view.WindowManager
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.parseAndFormat
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding2.BaseBindingDialogFragment as BaseDialogFragment
import app.ui.util.IoDispatcher
import app.ui.util.getStringOrNull
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogWinInfoBinding
import app.ui.binding.ItemWinPrizeBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import app.quest2.RoomStatusViewModel as MainViewModel

class WinInfoDialog : BaseDialogFragment<DialogWinInfoBinding>() {

    /**
     * Both view models come from the activity's provider, so this dialog shares their state with
     * the activity and its other fragments.
     */
    private val viewModel: WinInfoViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(WinInfoViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    override val binding: DialogWinInfoBinding by FragmentBindingProperty {
        (BindingUtils.createBinding(this, DialogWinInfoBinding::class.java, null, false, BindingMode.INFLATE) as DialogWinInfoBinding)
    }
    /**
     * Maps a reward type to a string resource name that getStringOrNull looks up by name. A type
     * missing from the map becomes the lookup name "null" through toString().
     */
    private val categoryLabels = mapOf(
        "jackpot" to "prize_table_category_first",
        "prize1" to "prize_table_category_second",
        "prize2" to "prize_table_category_third",
        "prize3" to "prize_table_category_fourth",
        "prize4" to "prize_table_category_fifth",
        "prize5" to "prize_table_category_sixth",
    )

    override fun DialogWinInfoBinding.bindViews() {
        // This is set to true here and set back to false at the pre-draw of each prize row's
        // amount text.
        mainViewModel.setLiveStatus(true)
        binding.ivClose.setPadding(dpToPx(19), dpToPx(19), dpToPx(19), dpToPx(19))
        binding.ivClose.updateMargins(right = dpToPx(2))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The items are read once, after the delay, so changes made to viewModel.items later are
        // not reflected in the rows already built.
        lifecycleScope.launch(Dispatchers.Main + IoDispatcher) {
            delay(500)
            viewModel.items.forEach { winPrize ->
                val container = this@WinInfoDialog.binding.container
                val itemBinding = ItemWinPrizeBinding.inflate(layoutInflater)
                itemBinding.label.text = itemBinding.root.context.getStringOrNull(
                    categoryLabels[winPrize.rewardType].toString()
                )
                // The amount text is the localized label, a full-width colon and the formatted
                // amount. A null winMoney makes the safe call yield null, which is appended as the
                // text "null".
                itemBinding.tvPrize.text = itemBinding.root.context.getString(StringRes.win_amount) +
                        "：" + winPrize.winMoney?.parseAndFormat()
                // doOnPreDraw runs once per view, so each row clears the live status when it first
                // draws.
                itemBinding.tvPrize.doOnPreDraw {
                    mainViewModel.setLiveStatus(false)
                }
                // A null ball list is treated as empty, which gives an empty grid.
                val userBetBalls = winPrize.userBetBalls.orEmpty()
                (itemBinding.balls.layoutManager as GridLayoutManager).spanSizeLookup =
                    WinPrizeSpanLookup(userBetBalls)
                itemBinding.balls.adapter =
                    PrizeBallAdapter().apply {
                        // An odd number of balls gets an empty cell so the last row is full
                        setData(userBetBalls.toMutableList().also {
                            // For example, 3 balls become 4 cells with a trailing blank. A single
                            // ball is left unpadded and spans the full row through
                            // WinPrizeSpanLookup, and an empty list stays empty.
                            if (userBetBalls.size > 1 && userBetBalls.size % 2 != 0) {
                                it.add("")
                            }
                        })
                    }
                container.addView(itemBinding.root)
            }
        }
    }

    /** A single ball spans both grid columns; otherwise each ball takes one. */
    private class WinPrizeSpanLookup(
        private val userBetBalls: List<String>,
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * The result depends only on the list size, never on the position, so every cell in the
         * grid gets the same span.
         */
        override fun getSpanSize(position: Int): Int {
            return if (userBetBalls.size <= 1) {
                2
            } else {
                1
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The list is reset before the base class handles the dismiss.
        viewModel.items = listOf()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Taps outside the dialog do not dismiss it; the close icon calls dismiss directly.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // A dim amount of 0 leaves the screen behind the full-screen window undarkened.
        dialog?.window?.setDimAmount(0f)
    }
}

/** Converts dp to whole pixels; a positive size never rounds down to zero. */
private fun dpToPx(dp: Int): Int {
    // This is a separate file-private copy of the helper in PrizeBallAdapter.kt, so the two do not
    // clash within the package.
    val px = dp * FontUtils.density()
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}
