/*
 * Shows VIP lottery game categories in a vertical list, or a no-data message when none qualify.
 * When views are bound, margins and text size are scaled by the screen factor. The VIP data's game
 * additions are then filtered into category items. The result decides both whether the list or the
 * no-data views are visible and whether an adapter is attached. Nothing is kept between binds, and
 * each bind reads the VIP data afresh.
 */
package app.vip3

import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.FragmentBraroRelLotteryGameBinding
import app.ui.util.updateMargins
import app.math.MathUtils
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.brarorel.BraroRelCategoryAdapter
import app.brarorel.BraroRelLotteryCategoryItem as BraroRelCategoryItem
import app.brarorel.BraroRelLotteryGameItem as BraroRelGameItem
import app.display.FontUtils

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameAddition

/**
 * Multiplies this value by the screen scale factor and returns it as [T].
 * Whole-number results are rounded, with values between 0 and 1 raised to 1.
 */
private inline fun <reified T : Number> Int.toScaledPx(): T {
    val value = this * FontUtils.scaleFactor()
    // Only the Int and Long branches use this floor, so a scaled value of 0.6 becomes 1 for those
    // types but stays 0.6 as a Float; zero and negative results are not raised.
    val atLeastOne = if (value > 0f && value < 1f) 1f else value
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> MathUtils.roundToInt(atLeastOne) as T
        Long::class -> MathUtils.roundToLong(atLeastOne) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class BraroRelLotteryFragment : BindingFragmentBase<FragmentBraroRelLotteryGameBinding>() {
    override val binding: FragmentBraroRelLotteryGameBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentBraroRelLotteryGameBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Sets the list and the two no-data views as opposites, so only one side is visible at a time.
     */
    fun updateNoDataState(binding: FragmentBraroRelLotteryGameBinding, isNoData: Boolean) {
        binding.rv.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.ivNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
    }

    /**
     * Skips categories without a name, keeps only games whose open and sysOpen flags are both "1"
     * and that have a name and an addition, then drops categories left with no games; a category
     * of three games where one has open "0" and one has a null name yields one game.
     */
    fun buildCategoryList(gameAdditionList: List<GameAddition>): List<BraroRelCategoryItem> {
        val list = mutableListOf<BraroRelCategoryItem>()
        for (ga in gameAdditionList) {
            val cateName = ga.cateName ?: continue
            val games = mutableListOf<BraroRelGameItem>()
            for (g in ga.gameList) {
                if (g.open != "1" || g.sysOpen != "1") continue
                val gameName = g.name ?: continue
                val addition = g.addition ?: continue
                games.add(BraroRelGameItem(gameName, addition))
            }
            if (games.isNotEmpty()) {
                list.add(BraroRelCategoryItem(cateName, games))
            }
        }
        return list
    }

    override fun FragmentBraroRelLotteryGameBinding.bindViews() {
        tvNoData.updateMargins(0, 12.toScaledPx<Int>(), 0, 0)
        tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toScaledPx<Float>())

        rv.updateMargins(24.toScaledPx<Int>(), 8.toScaledPx<Int>(), 24.toScaledPx<Int>(), 8.toScaledPx<Int>())
        rv.layoutManager = LinearLayoutManager(rv.context)
        // When the VIP data or its list is null, the method returns before any visibility change,
        // so the views stay as inflated.
        val gameAdditionList = UserDataManager.getVipData()?.gameAdditionList ?: return
        val categories = buildCategoryList(gameAdditionList)
        updateNoDataState(this, categories.isEmpty())
        if (categories.isEmpty()) return
        val adapter = BraroRelCategoryAdapter()
        adapter.setData(categories)
        rv.adapter = adapter
    }
}
