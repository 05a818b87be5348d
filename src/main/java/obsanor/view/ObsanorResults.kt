/*
 * Turns result strings and hit counts into display data. createBallSpan wraps a result in a
 * ResultSpan whose ball colours follow the number or colour word. buildProbabilities folds
 * per-digit counts into three colour categories, and buildProbabilityData keeps the counts per
 * digit; both mark the most and least frequent entries as hot and cold. The ObsanorResults object
 * forwards to the top-level functions.
 */
package obsanor.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import app.display.FontUtils
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.ProbabilityType

fun createBallSpan(
    text: String,
    textSize: Int,
    diameter: Float,
    strokeWidth: Float = 0f,
    textColor: Int = Color.parseColor("#29324D"),
    highlightColor: Int = Color.WHITE,
): SpannableString {
    // Trimmed text that parses as an integer takes the number branch, and anything else, such as
    // "red", takes the colour-word branch. Leading zeros are dropped, so "07" is shown as "7".
    val value = text.trim()
        .toString().uppercase()
        .toIntOrNull()

    val span = if (value == null) {
        val result = text.trim().toString().uppercase()
        // Only the first letter is shown, so "violet" becomes "V". The text must be non-blank,
        // because result[0] on an empty string throws.
        val span = SpannableString(result[0].toString())

        // On API P and above the face is built at weight 700, and older versions fall back to the
        // bold style. The "ph" theme starts from FontUtils' regular face.
        val typeface = if (AppConfig.countryTheme == "ph") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(
                    FontUtils.getRegularTypeface(),
                    700,
                    false
                )
            } else {
                Typeface.create(FontUtils.getRegularTypeface(), Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(null as Typeface?, 700, false)
            } else {
                Typeface.create("", Typeface.BOLD)
            }
        }


        // Matching uses the whole uppercased word. Any other word returns the plain letter with no
        // ball.
        val backgroundColor = when (result) {
            "RED" -> Color.parseColor("#FF5050")
            "GREEN" -> Color.parseColor("#3CC878")
            "VIOLET" -> Color.parseColor("#7864FF")
            else -> return span
        }

        // A colour word gets white text, one colour for both halves of the ball and no stroke.
        span.setSpan(
            ResultSpan(
                textSize,
                Color.WHITE,
                typeface,
                (diameter / 2).toInt(),
                backgroundColor,
                backgroundColor
            ),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span
    } else {
        val span = SpannableString(value.toString())
        val typeface = if (AppConfig.countryTheme == "ph") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(
                    FontUtils.getRegularTypeface(),
                    700, false
                )
            } else {
                Typeface.create(FontUtils.getRegularTypeface(), Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(null as Typeface?, 700, false)
            } else {
                Typeface.create("", Typeface.BOLD)
            }
        }

        // Sets the upper-left colour: red for 0 and even numbers, green for 5 and odd numbers. A
        // negative odd number such as -3 leaves remainder -1 and falls to white.
        val backgroundColor = when {
            value == 0 -> Color.parseColor("#FF5050")
            value == 5 -> Color.parseColor("#3CC878")
            value % 2 == 0 -> Color.parseColor("#FF5050")
            value % 2 == 1 -> Color.parseColor("#3CC878")
            else -> Color.WHITE
        }

        // Sets the lower-right colour: violet for 0 and 5, otherwise the same as the upper-left.
        // So 0 shows red/violet, 5 green/violet and 8 all red.
        val strokeColor = when {
            value == 0 -> Color.parseColor("#7864FF")
            value == 5 -> Color.parseColor("#7864FF")
            value % 2 == 0 -> Color.parseColor("#FF5050")
            value % 2 == 1 -> Color.parseColor("#3CC878")
            else -> Color.WHITE
        }


        // The radius is half the diameter truncated to an int, so a diameter of 25.0 gives 12.
        span.setSpan(
            ResultSpan(
                textSize,
                textColor,
                typeface,
                (diameter / 2).toInt(),
                backgroundColor,
                strokeColor,
                strokeWidth,
                highlightColor
            ),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span
    }

    return span
}

fun buildProbabilities(
    probabilityMap: Map<Int, Int> // 输入：数字(0-9)到次数的映射
): Map<String, ProbabilityData> {
    // 1. 合并相同类型的数据
    val combinedMap = mutableMapOf<Int, Int>(0 to 0, 1 to 0, 2 to 0)
    var totalTimes = 0

    // Buckets 0, 1 and 2 stand for red (even), green (odd) and violet (0 and 5). Digits 0 and 5
    // are counted twice, so the bucket sums can exceed totalTimes. Example: {0:3, 1:2, 5:1} gives
    // a total of 6, with red 3, green 3 and violet 4.
    probabilityMap.forEach { (number, times) ->
        totalTimes += times

        if (number % 2 == 0) {
            // 偶数：0,2,4,6,8
            combinedMap[0] = combinedMap.getOrDefault(0, 0) + times
        } else {
            // 奇数：1,3,5,7,9
            combinedMap[1] = combinedMap.getOrDefault(1, 0) + times
        }

        if (number == 0 || number == 5) {
            // 0和5
            combinedMap[2] = combinedMap.getOrDefault(2, 0) + times
        }
    }

    // 2. 确定最热和最冷的范畴（基于合并后的数据）
    val sortedByTimes = combinedMap.entries.sortedByDescending { it.value }

    // 取最热的1个范畴
    val hotMapKeys = sortedByTimes.take(1).map { it.key }.toSet()

    // 取最冷的1个范畴（排除最热的）
    val coldMapKeys = sortedByTimes
        .sortedBy { it.value }
        .filter { it.key !in hotMapKeys }
        .take(1)
        .map { it.key }
        .toSet()

    // 3. 为合并后的数据创建显示信息（包含类型标识）
    val validKeys = listOf("GREEN", "VIOLET", "RED")
    // Both sorts are stable, so ties keep the bucket order 0, 1, 2. In the example violet (4) is
    // hot; the ascending order is then red, green, violet, so red is cold and green idle. An empty
    // map leaves every count at 0: red is hot, green cold, and the denominator is 0.
    return validKeys.associateWith { value ->
        val key = when (value) {
            "GREEN" -> 1
            "VIOLET" -> 2
            "RED" -> 0
            else -> -1
        }
        val type = when {
            key in hotMapKeys -> ProbabilityType.HOT
            key in coldMapKeys -> ProbabilityType.COLD
            else -> ProbabilityType.IDLE
        }

        ProbabilityData(
            title = value, // 实际标题
            numerator = combinedMap[key] ?: 0, // 分子：该类型的总次数
            denominator = totalTimes, // 分母：总次数
            type = type // 类型标识
        )
    }
}

/**
 * The map must be non-empty, because reduce throws on an empty collection.
 */
fun buildProbabilityData(
    probabilityMap: Map<Int, Int> // 输入：数字(0-9)到次数的映射
): Map<Int, ProbabilityData> {

    // 1. 计算总次数
    val totalTimes = probabilityMap.values.reduce { acc, i -> acc + i }

    // 2. 确定最热和最冷的数字
    // 按次数从高到低排序
    val sortedByTimes = probabilityMap.entries.sortedByDescending { it.value }

    // 取最热的2个数字（次数最多的2个）
    val hotMapKeys = sortedByTimes.take(2).map { it.key }.toSet()

    // 取最冷的2个数字（排除最热的，次数最少的2个）
    val coldMapKeys = sortedByTimes
        .sortedBy { it.value }
        .filter { it.key !in hotMapKeys }
        .take(2)
        .map { it.key }
        .toSet()


    // 3. 构建ProbabilityData对象
    return probabilityMap.mapValues { (value, key) ->
        ProbabilityData(
            title = value.toString(), // 标题：数字本身
            numerator = key, // 分子：该数字的次数
            denominator = totalTimes, // 分母：总次数
            type = when {
                // In this lambda, value is the digit and key is its count. Example: {0:5, 1:5,
                // 2:1, 3:0} has a total of 11, hot {0, 1} and cold {3, 2}. With only three
                // entries, just one digit can be cold.
                value in hotMapKeys -> ProbabilityType.HOT
                value in coldMapKeys -> ProbabilityType.COLD
                else -> ProbabilityType.IDLE
            },
        )
    }
}



/**
 * Any string outside "0" to "9" maps to violet. For "0" the name passed on is
 * ic_bet_result_solid_red_violet.
 */
fun getResultIcon(num: String): String {
    val type = when (num) {
        "0" -> "red_violet"
        "1" -> "green"
        "2" -> "red"
        "3" -> "green"
        "4" -> "red"
        "5" -> "green_violet"
        "6" -> "red"
        "7" -> "green"
        "8" -> "red"
        "9" -> "green"
        else -> "violet"
    }
    return OnlineResourceManager.staticObsanor("ic_bet_result_solid_$type")
}


fun getSkinColor(): Int {


    // The "ph" theme ignores the skin setting, and an unknown skin style gives white.
    val color = if (AppConfig.countryTheme == "ph") {
        "#6188FF"
    } else {
        when (SystemSettingsManager.getSkinStyle()) {
            "Orange" -> "#FF8B08"
            "Purple" -> "#6B6FF2"
            "Red" -> "#ED5E59"
            "Blue" -> "#528DED"
            "Dark" -> "#CAAA79"
            "Green" -> "#4FB56F"
            else -> "#FFFFFF"
        }
    }
    return Color.parseColor(color)

}

/** The holder form (`ObsanorResults.createBallSpan(...)`) the adapters call it in. */
object ObsanorResults {
    /**
     * Text colour and highlight colour are not exposed here, so the top-level defaults apply.
     */
    fun createBallSpan(text: String, textSize: Int, diameter: Float, strokeWidth: Float = 0f): SpannableString =
        obsanor.view.createBallSpan(text, textSize, diameter, strokeWidth)

    fun getSkinColor(): Int = obsanor.view.getSkinColor()
}
