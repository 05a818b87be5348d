/*
 * Shows the VIP data's other-game additions as a vertical list of name and addition pairs, or a
 * no-data message when none are usable. On binding, margins, padding and text size are scaled by
 * the screen factor, and the additions are filtered into items. Whether that list is empty decides
 * which views are visible and whether an adapter is attached. Each bind reads the VIP data afresh.
 */
package app.vip3

import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.FragmentBraroRelOtherGamesBinding
import app.ui.util.updateMargins
import app.math.MathUtils
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.brarorel.BraroRelAdapter
import app.brarorel.BraroRelOtherItem
import app.display.FontUtils

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexAddition

/**
 * Multiplies this value by the screen scale factor and returns it as [T].
 * Whole-number results are rounded, with values between 0 and 1 raised to 1.
 */
private inline fun <reified T : Number> Int.toScaledPx(): T {
    val value = this * FontUtils.scaleFactor()
    // Applies only to Int and Long results, so a 1-unit padding scaled to 0.4 still becomes 1
    // pixel, while Float results keep their fraction.
    val atLeastOne = if (value > 0f && value < 1f) 1f else value
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> MathUtils.roundToInt(atLeastOne) as T
        Long::class -> MathUtils.roundToLong(atLeastOne) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class BraroRelOtherGamesFragment : BindingFragmentBase<FragmentBraroRelOtherGamesBinding>() {
    override val binding: FragmentBraroRelOtherGamesBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentBraroRelOtherGamesBinding::class.java, null, false, BindingMode.INFLATE)
    }

    fun updateNoDataState(binding: FragmentBraroRelOtherGamesBinding, isNoData: Boolean) {
        binding.rv.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.ivNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
    }

    /**
     * Keeps entries in input order and skips any whose name or addition is null, so an input of
     * only such entries yields an empty list and the no-data state.
     */
    fun buildZenvoDexList(zenvoDexAdditionList: List<ZenvoDexAddition>): List<BraroRelOtherItem> {
        val list = mutableListOf<BraroRelOtherItem>()
        for (tga in zenvoDexAdditionList) {
            val name = tga.name ?: continue
            val addition = tga.addition ?: continue
            list.add(BraroRelOtherItem(name, addition))
        }
        return list
    }

    override fun FragmentBraroRelOtherGamesBinding.bindViews() {
        tvNoData.updateMargins(0, 12.toScaledPx<Int>(), 0, 0)
        tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toScaledPx<Float>())

        rv.updateMargins(21.toScaledPx<Int>(), 24.toScaledPx<Int>(), 20.toScaledPx<Int>(), 8.toScaledPx<Int>())
        // Each side passes 1 through the scaling helper, so every side is at least 1 pixel
        // whenever the scale factor is positive.
        rv.setPadding(1.toScaledPx<Int>(), 1.toScaledPx<Int>(), 1.toScaledPx<Int>(), 1.toScaledPx<Int>())
        rv.layoutManager = LinearLayoutManager(rv.context)

        // Without VIP data or this list, the method returns before the visibility update, so the
        // views stay as inflated.
        val zenvoDexAdditionList = UserDataManager.getVipData()?.zenvoDexAdditionList ?: return
        val items = buildZenvoDexList(zenvoDexAdditionList)
        updateNoDataState(this, items.isEmpty())
        if (items.isEmpty()) return
        val adapter = BraroRelAdapter()
        adapter.setData(items)
        rv.adapter = adapter
    }
}
