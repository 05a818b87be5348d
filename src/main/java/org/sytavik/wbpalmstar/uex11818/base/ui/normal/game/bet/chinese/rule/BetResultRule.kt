package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import java.util.Calendar

/**
 * Turns a Chinese lottery draw (openNum, comma separated) into the values the result row shows:
 * the numbers, their sums, and the 大/小, 单/双 and 龙/虎/和 words derived from them.
 */
class BetResultRule {

    private fun numbers(data: LastLotteryOutputData): List<String> =
        data.openNum?.split(',', ' ', '|')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun ints(data: LastLotteryOutputData): List<Int> = numbers(data).mapNotNull { it.toIntOrNull() }

    private fun bigOrSmall(value: Int, bigFrom: Int) = if (value >= bigFrom) BIG else SMALL

    private fun oddOrEven(value: Int) = if (value % 2 != 0) ODD else EVEN

    private fun dragonOrTiger(a: Int, b: Int) = when {
        a > b -> DRAGON
        a < b -> TIGER
        else -> TIE
    }

    fun parseBetResultToNumber(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultColorNumber(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultFscK3XodiNumber(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultFt10Number(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultPk10Number(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultPl3Number(data: LastLotteryOutputData): List<String> = numbers(data)

    fun parseBetResultSscNumber(data: LastLotteryOutputData): List<String> = numbers(data)

    /** Six numbers and the special seventh. */
    fun parseBetResultLHCNumber(data: LastLotteryOutputData): List<String> = numbers(data)

    /** The three numbers and their sum (index 3). */
    fun parseBetResultXy28Number(data: LastLotteryOutputData): List<String> {
        val nums = ints(data).take(3)
        return nums.map { it.toString() } + nums.sum().toString()
    }

    /** The three dice, their sum, and the sum's 大/小 and 单/双 (indexes 3 to 5). */
    fun parseBetResultCk3Number(data: LastLotteryOutputData): List<String> {
        val nums = ints(data).take(3)
        val sum = nums.sum()
        return nums.map { it.toString() } + listOf(sum.toString(), bigOrSmall(sum, 11), oddOrEven(sum))
    }

    /** Per ball 大/小 for 1 to 10 balls (6 and up is 大). */
    fun parseBetResultToNumberBigOrSmallForFt10(data: LastLotteryOutputData): List<String> =
        ints(data).map { bigOrSmall(it, 6) }

    fun parseBetResultToNumberBigOrSmallForPk10(data: LastLotteryOutputData): List<String> =
        ints(data).map { bigOrSmall(it, 6) }

    /** Per digit 大/小 for 0 to 9 digits (5 and up is 大). */
    fun parseBetResultToNumberBigOrSmallForSSC(data: LastLotteryOutputData): List<String> =
        ints(data).map { bigOrSmall(it, 5) }

    fun parseBetResultToNumberBigOrSmallForPL3(data: LastLotteryOutputData): List<String> =
        ints(data).map { bigOrSmall(it, 5) }

    /** Per ball 大/小 for 1 to 49 balls (25 and up is 大, 49 is 和). */
    fun parseBetResultToNumberBigOrSmallForLhc(data: LastLotteryOutputData): List<String> =
        ints(data).map { if (it == 49) TIE else bigOrSmall(it, 25) }

    /** Each digit's 大/小 and the sum's (index 3, 14 and up is 大). */
    fun parseBetResultXy28BigOrSmall(data: LastLotteryOutputData): List<String> {
        val nums = ints(data).take(3)
        return nums.map { bigOrSmall(it, 5) } + bigOrSmall(nums.sum(), 14)
    }

    /** Each digit's 单/双 and the sum's (index 3). */
    fun parseBetResultXy28OddOrEven(data: LastLotteryOutputData): List<String> {
        val nums = ints(data).take(3)
        return nums.map { oddOrEven(it) } + oddOrEven(nums.sum())
    }

    /** Per ball 单/双; an LHC 49 is 和. */
    fun parseBetResultToOddOrEven(data: LastLotteryOutputData): List<String> {
        val nums = ints(data)
        return nums.map { if (nums.size == 7 && it == 49) TIE else oddOrEven(it) }
    }

    /**
     * PK10: the sum of the first two (冠亚和), its 大/小 (12 and up) and 单/双, then 龙/虎 of
     * places 1 to 5 against places 10 to 6.
     */
    fun parseBetResultToGuanYaLongHu(data: LastLotteryOutputData): List<String> {
        val nums = ints(data)
        if (nums.size < 2) return emptyList()
        val sum = nums[0] + nums[1]
        val result = mutableListOf(sum.toString(), bigOrSmall(sum, 12), oddOrEven(sum))
        for (i in 0 until nums.size / 2) {
            result.add(dragonOrTiger(nums[i], nums[nums.size - 1 - i]))
        }
        return result
    }

    /** SSC: the sum of all digits, its 大/小 (23 and up) and 单/双, and 龙/虎/和 of first against last. */
    fun parseBetResultToTotal(data: LastLotteryOutputData): List<String> {
        val nums = ints(data)
        if (nums.isEmpty()) return emptyList()
        val sum = nums.sum()
        return listOf(sum.toString(), bigOrSmall(sum, 23), oddOrEven(sum), dragonOrTiger(nums.first(), nums.last()))
    }

    /**
     * The zodiac icon of an LHC number: number 1 carries the animal of the draw's year, and each
     * next number the animal before it. The year is the calendar year of openTime.
     */
    fun parseBetResultLHCAnimal(value: String, openTime: Long): Int? {
        val number = value.toIntOrNull() ?: return null
        val year = Calendar.getInstance().apply { timeInMillis = openTime }.get(Calendar.YEAR)
        val yearAnimal = Math.floorMod(year - 4, 12)
        return ANIMALS[Math.floorMod(yearAnimal - (number - 1), 12)]
    }

    companion object {
        const val BIG = "大"
        const val SMALL = "小"
        const val ODD = "单"
        const val EVEN = "双"
        const val DRAGON = "龙"
        const val TIGER = "虎"
        const val TIE = "和"

        private val ANIMALS = intArrayOf(
            DrawableRes.lhc_animal_0, DrawableRes.lhc_animal_1, DrawableRes.lhc_animal_2,
            DrawableRes.lhc_animal_3, DrawableRes.lhc_animal_4, DrawableRes.lhc_animal_5,
            DrawableRes.lhc_animal_6, DrawableRes.lhc_animal_7, DrawableRes.lhc_animal_8,
            DrawableRes.lhc_animal_9, DrawableRes.lhc_animal_10, DrawableRes.lhc_animal_11
        )
    }
}
