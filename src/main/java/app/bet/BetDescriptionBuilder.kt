/*
 * Turns a bet's category, play and bet-info codes into display text through GameConfigManager
 * lookups. It does not return a value: it hands the caller, through resultBlock, a hyphen-joined
 * category-play label and a separate content string.
 */
package app.bet

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

/**
 * 下注描述构建器
 * 负责构建下注内容的描述文本
 */
object BetDescriptionBuilder {

    fun buildBetDescription(
        gameCateCode: String,
        playCateCode: String,
        playCode: String,
        betInfo: String,
        resultBlock: (String, String) -> Unit
    ) {
        val part1 = GameConfigManager.getTransFormStringFromApi(playCateCode, gameCateCode)
        var part2 = GameConfigManager.getTransFormStringFromApi(playCode, gameCateCode)
        var part3 = GameConfigManager.getTransFormStringFromApi(betInfo, gameCateCode)

        // Blank content falls back to the play text. The play text is then cleared when equal, so
        // the same text never shows in both outputs.
        part3 = if (part3.isBlank()) part2 else part3
        part2 = if (part3 == part2) "" else part2

        part2 = when (playCateCode) {
            "SBTH", "Z3", "Z6" -> ""
            else -> part2
        }

        val parts = listOf(part1, part2)
            .filter { it.isNotBlank() }
        buildString {
            parts.forEachIndexed { index, item ->
                if (index in 1..parts.lastIndex) append("-")
                append(item)
            }
        }.let { resultBlock(it, part3) }
    }
}
