/*
 * Shows a full-screen dialog with a prize table, sized by a screen scale factor. The binding and
 * the jackpot view model are delegated to FragmentBindingProperty, which is given provider
 * function objects that build them. When its views are bound, the dialog sets its window, applies
 * the scaled margins, radii and text size, wires the close icon, and fills a vertical list from
 * the view model's winning rows and current prize.
 */
package app.holder

import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.PrizeInfoBinding
import app.display.FontUtils
import app.holder.PrizeTableAdapter
import app.livegame2.JackpotViewModel
import app.math.MathUtils
import app.quest2.AppViewModelFactory
import app.viewbinding2.BaseBindingDialogFragment
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class PrizeInfoDialog : BaseBindingDialogFragment<PrizeInfoBinding>() {
    /**
     * Scoped to the host activity, so the rows and current prize come from state that lives at
     * activity level, not inside this dialog.
     */
    private val jackpotViewModel by FragmentBindingProperty(
        JackpotViewModelProvider(
            fragment = this,
            factory = AppViewModelFactory.getInstance()
        )
    )
    /**
     * Inflated with no parent view and not attached, so the dialog window alone decides where the
     * root goes.
     */
    override val binding: PrizeInfoBinding by FragmentBindingProperty(
        PrizeBindingProvider(
            fragment = this,
            viewGroup = null,
            attachToParent = false,
            mode = BindingMode.INFLATE
        )
    )

    private fun dpToPx(value: Float): Int {
        // Zero and negative results skip the one-pixel rule and go straight to rounding.
        val px = value * FontUtils.getScreenScale()
        // Sizes between 0 and 1 pixel are rounded up to a single pixel.
        return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
    }

    private fun applyLayoutSizes(binding: PrizeInfoBinding) {
        binding.cvPrizeInfo.updateMargins(
            left = dpToPx(50f),
            top = 0,
            right = dpToPx(50f),
            bottom = 0
        )
        // Corner radii take the raw scaled float, without the rounding that margins get through
        // dpToPx.
        binding.cvPrizeInfo.radius = 12f * FontUtils.getScreenScale()
        binding.tvPrizeInfoTableTitle.updateMargins(
            left = 0,
            top = dpToPx(20f),
            right = 0,
            bottom = 0
        )
        // The already scaled size is not scaled a second time.
        binding.tvPrizeInfoTableTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * FontUtils.getScreenScale())
        binding.cvPrizeInfoTable.updateMargins(
            left = dpToPx(20f),
            top = dpToPx(14f),
            right = dpToPx(20f),
            bottom = dpToPx(20f)
        )
        binding.cvPrizeInfoTable.radius = 6f * FontUtils.getScreenScale()
        binding.rvPrizeInfoTable.updateMargins(
            left = 0,
            top = 0,
            right = 0,
            bottom = dpToPx(1f)
        )
        binding.ivClose.setSize(dpToPx(12f), dpToPx(12f))
        binding.ivClose.updateMargins(
            left = 0,
            top = dpToPx(12f),
            right = dpToPx(12f),
            bottom = 0
        )
    }

    override fun PrizeInfoBinding.bindViews() {
        // Touches outside do not cancel the dialog, which leaves the close icon as the dialog's
        // own way out.
        dialog?.setCanceledOnTouchOutside(false)
        // The window fills the screen, so the root's empty click listener catches taps over the
        // whole display.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyLayoutSizes(binding)
        // Clicks on the background are consumed without any action.
        binding.root.setOnClickListener { }
        binding.ivClose.setOnClickListener { dismiss() }
        val recyclerView = binding.rvPrizeInfoTable
        recyclerView.setNestedScrollingEnabled(false)
        // Vertical, not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false))
        // Null rows give an empty table instead of an error.
        val adapter = PrizeTableAdapter(jackpotViewModel.winningRows ?: emptyList())
        // The current prize is handed over before the adapter is attached to the list.
        adapter.setCurrentPrize(jackpotViewModel.currentPrize)
        recyclerView.setAdapter(adapter)
        // Tells the list that changes to the adapter's content do not change its own size.
        recyclerView.setHasFixedSize(true)
    }

    /**
     * The Fragment passed to invoke is ignored, and the constructor's fragment is used.
     * requireActivity throws if that fragment is not attached, so this must run only while it is.
     */
    class JackpotViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> JackpotViewModel {
        override fun invoke(p1: Fragment): JackpotViewModel = createJackpotViewModel(p1)

        fun createJackpotViewModel(it: Fragment): JackpotViewModel {
            return ViewModelProvider(fragment.requireActivity(), factory)
                .get(JackpotViewModel::class.java)
        }
    }

    /**
     * Like the view model provider, this ignores its invoke argument and builds the binding from
     * the constructor's fragment and settings.
     */
    class PrizeBindingProvider(
        private val fragment: Fragment,
        private val viewGroup: ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: BindingMode
    ) : (Fragment) -> PrizeInfoBinding {
        override fun invoke(p1: Fragment): PrizeInfoBinding = createBinding(p1)

        fun createBinding(it: Fragment): PrizeInfoBinding {
            return BindingUtils.createFragmentBinding(
                fragment,
                PrizeInfoBinding::class.java,
                viewGroup,
                attachToParent,
                mode
            )
        }
    }
}
