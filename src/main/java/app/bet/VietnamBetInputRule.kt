/*
 * Turns selected or typed Vietnam-style bets into the text kept by VietnamGameManager, and checks
 * free-text number input. The digit settings come from GameConfigManager.nowGameData once, when an
 * instance is built, so a later change to that pair needs a new instance. Each on…TextChange
 * handler splits the raw text on separators and checks length, range or duplicates. It may rewrite
 * the EditText and move the cursor to its end, then stores the accepted numbers in
 * inputBetEntity.inputBetSet and calls onShowBetZoneEvent. buildBetText reads that set back for
 * the INPUT bet type and picks its format from nowBetType.
 */
package app.bet

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import app.common.CombinationCalculator
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameDataItem

class VietnamBetInputRule {

    /**
     * How many comma-joined numbers one group must hold in the split and LX/LT handlers; it is 1
     * when nowGameData.second or its playDigitsNum is null.
     */
    val playDigitsNum: Int =
        (GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?)?.playDigitsNum
            ?: 1

    val subPlayInfo: VietnamGameConfigDetail.SubPlayInfo? =
        GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?

    val digits: Int =
        (GameConfigManager.nowGameData.second as VietnamGameConfigDetail.SubPlayInfo?)?.digits ?: 1


    /**
     * Sorts with BetOptionComparator, so the labelled options lead and numbers follow by value,
     * e.g. {"12","05"} gives ["05","12"].
     */
    fun sortedBets(bets: Set<String>): List<String> =
        bets.sortedWith(BetOptionComparator())

    /**
     * In FAST mode, and for VNMG input, isNeedCambK switches the joiner between numbers from a
     * space to a comma.
     */
    fun buildBetText(): String = when (VietnamGameManager.nowBetType) {
        VietnamGameManager.BetType.FAST -> {
            val fastBetList = VietnamGameManager.fastBetSet.toList()
            if (VietnamGameManager.inputBetEntity.isNeedCambK()) {
                fastBetList.joinToString(",")
            } else {
                fastBetList.joinToString(" ")
            }
        }

        VietnamGameManager.BetType.FUN -> {
            val betMapList: Map<String, Set<String>> = VietnamGameManager.funBetMap
            val betTextList = mutableListOf<String>()
            // Keys whose set is empty are skipped, and every other key gives one line such as
            // "A-05/12"; the lines are joined with newlines.
            betMapList.entries.forEach { (key, bets) ->
                val sorted = sortedBets(bets)
                if (bets.isNotEmpty()) {
                    betTextList.add("$key-${sorted.joinToString("/")}")
                }
            }
            betTextList.joinToString("\n")
        }

        VietnamGameManager.BetType.NUMBER -> {
            val numList = CombinationCalculator().buildPrimarySeparatedSelections()
            numList.joinToString("|")
        }

        VietnamGameManager.BetType.INPUT -> {
            val trimList = VietnamGameManager.inputBetEntity.inputBetSet.toList()

            // NORMAL and NON_VNMG_LXLT always join with spaces, while VNMG joins with commas only
            // when isNeedCambK is true.
            when (VietnamGameManager.gameType) { //非VNMG的內提彩種-L,X,L,T, 號碼間都需要用空格隔開
                VietnamGameManager.GameType.NON_VNMG_LXLT, VietnamGameManager.GameType.NORMAL -> {
                    val trimLxltSet = trimList.toList().joinToString(separator = " ")
                    trimLxltSet
                }

                VietnamGameManager.GameType.VNMG -> {
                    if (VietnamGameManager.inputBetEntity.isNeedCambK()) {
                        val trimSet = trimList.toList().joinToString(separator = ",")
                        trimSet
                    } else {
                        val trimSet = trimList.toList().joinToString(separator = " ")
                        trimSet
                    }
                }
            }
        }


        // CHINESE and FUNNY build the same text from chineseSelectedMap; each item is written with
        // its toString() and separated by '/'.
        VietnamGameManager.BetType.CHINESE -> {
            val chineseBetMapList: Map<String, List<ChineseGameDataItem>> =
                VietnamGameManager.chineseSelectedMap
            val betTextList = mutableListOf<String>()
            chineseBetMapList.entries.forEach { (key, bets) ->
                if (bets.isNotEmpty()) {
                    betTextList.add("$key-${bets.joinToString("/")}")
                }
            }
            betTextList.joinToString("\n")
        }

        VietnamGameManager.BetType.FUNNY -> {
            val chineseBetMapList: Map<String, List<ChineseGameDataItem>> =
                VietnamGameManager.chineseSelectedMap
            val betTextList = mutableListOf<String>()
            chineseBetMapList.entries.forEach { (key, bets) ->
                if (bets.isNotEmpty()) {
                    betTextList.add("$key-${bets.joinToString("/")}")
                }
            }
            betTextList.joinToString("\n")
        }
    }

    /**
     * Only ',', ';' and '|' count, so a trailing space, or a null last character, returns true.
     */
    fun isNotSeparatorComma(character: Char?): Boolean {
        return character != ',' && character != ';' && character != '|'
    }

    /**
     * Also true for null, because a null length never equals an Int.
     */
    fun isError(digits: Int, s: String?): Boolean {
        if (s?.length != digits) {
            return true
        }
        return false
    }

    /**
     * A null or empty list passes because find returns null, so empty input goes on to store an
     * empty set.
     */
    fun allRight(digits: Int, numList: List<String>?): Boolean {
        //檢查區域內這個玩法的號碼位數是否合乎要求
        val wrongNum = numList?.find {
            it.length != digits
        }
        return wrongNum == null
    }

    /**
     * Groups are separated by runs of space, '|' or ';', and the numbers inside a group by commas.
     * Every number must be two characters long and every group must hold playDigitsNum numbers,
     * otherwise everything gathered is cleared and the scan stops. For example, with playDigitsNum
     * 2, "12,34 56" stores an empty set until the second group is complete.
     */
    fun onSplitBetTextChange(
        edit_text: EditText,
        s: CharSequence?,
        onShowBetZoneEvent: () -> Unit
    ) {
        val splitNums = s?.split(Regex("[ |;]+"))?.filter { n -> n.isNotEmpty() }
        val rightSplitNumSet = mutableSetOf<String>()
        val rightCombNumSet = mutableSetOf<String>()
        gameLoop@ for (str in splitNums ?: emptyList<String>()) {
            val combNums = str.split(Regex("[,]+")).filter { n -> n.isNotEmpty() }
            val rightCombNums = mutableSetOf<String>()
            if (allRight(2, combNums)) { //如果除了逗號以外的數字位數都合乎要求才塞進rightCombNums
                for (num in combNums) {
                    if (rightCombNums.contains(num)) {
                        // A number repeated inside one group ends the whole scan, keeping only the
                        // groups accepted before it.
                        break@gameLoop
                    }
                    // While the whole text ends in ',', ';' or '|', no number or group is
                    // recorded, so the stored set stays empty until another number is typed.
                    if (isNotSeparatorComma(s?.lastOrNull())) {
                        rightCombNums.add(num)
                    }
                }

                if (combNums.size == playDigitsNum) {
                    val realCombNumStr = combNums.toList().joinToString(",")
                    // Groups are compared by their comma-joined text, so "12,34" and "34,12" are
                    // different; on a repeat the field is rewritten to the groups accepted so far,
                    // e.g. "12,34 12,34" becomes "12,34".
                    if (rightSplitNumSet.contains(realCombNumStr)) { //如果重複
                        showToast(edit_text.context, edit_text.context.getString(StringRes.duplicateNumber))
                        edit_text.setText(rightSplitNumSet.joinToString(" "))
                        edit_text.setSelection(edit_text.text.length)
                        break
                    }
                    if (isNotSeparatorComma(s?.lastOrNull())) { //最後輸入的不是分隔符號時才加入
                        rightSplitNumSet.add(realCombNumStr)
                        rightCombNumSet.add(realCombNumStr)
                    }
                } else {
                    rightSplitNumSet.clear()
                    rightCombNumSet.clear()
                    break
                }
            } else {
                rightSplitNumSet.clear()
                rightCombNumSet.clear()
                break
            }
        }
        VietnamGameManager.inputBetEntity.inputBetSet = rightCombNumSet
        onShowBetZoneEvent()
    }

    /**
     * Unlike onSplitBetTextChange, a bad group is dropped instead of ending the scan. The field is
     * always rewritten at the end with the accepted groups joined by spaces, which replaces any
     * rewrite made inside the loop.
     */
    fun onLxLtTextChange(
        edit_text: EditText,
        s: CharSequence?,
        onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameVietnamBetInputRule", "lxLtTextChangeNew")
        val splitNums = s?.split(Regex("[ |;]+"))?.filter { n -> n.isNotEmpty() }
        val rightSplitNumSet = mutableSetOf<String>()
        val trimSameNumSet = mutableSetOf<String>()
        val rightCombNumSet = mutableSetOf<String>()
        for (str in splitNums ?: emptyList<String>()) {
            val combNums = str.split(Regex("[,]+")).filter { n -> n.isNotEmpty() }
            val rightCombNums = mutableSetOf<String>()
            if (allRight(2, combNums)) {
                //如果除了逗號以外的數字位數都合乎要求才塞進rightCombNums
                combNums.forEach {
                    // A number repeated within its group shows a toast and records the whole group
                    // text, e.g. "12,12", which is removed from the result after the loop.
                    if (rightCombNums.contains(it) || isError(2, it)) {
                        showToast(edit_text.context, edit_text.context.getString(StringRes.duplicateNumber))
                        trimSameNumSet.add(combNums.joinToString(","))
                    } else {
                        rightCombNums.add(it)
                    }
                }

                if (combNums.size == playDigitsNum) {
                    val realCombNumStr = combNums.toList().joinToString(",")
                    if (rightSplitNumSet.contains(realCombNumStr)) { //如果重複
                        edit_text.setText(rightSplitNumSet.joinToString(" "))
                        edit_text.setSelection(edit_text.text.length)
                        continue
                    }

                    rightSplitNumSet.add(realCombNumStr)
                    rightCombNumSet.add(realCombNumStr)
                } else {
                    // Only the duplicate tracker is reset; groups already in rightCombNumSet stay,
                    // and because it is a set, a repeated group still appears once.
                    rightSplitNumSet.clear()
                }
            }
        }

        rightCombNumSet.removeAll(trimSameNumSet)
        edit_text.setText(rightCombNumSet.joinToString(" "))
        edit_text.setSelection(edit_text.text.length)

        VietnamGameManager.inputBetEntity.inputBetSet = rightCombNumSet
        onShowBetZoneEvent()
    }


    /**
     * Every token, split on runs of ',', ';', '|' or space, must be digits long; if any is not,
     * nothing is stored, e.g. digits 2 and "12 3" store an empty set. A repeat shows a toast,
     * rewrites the field with the earlier tokens joined by commas and stops.
     */
    fun onNormalTextChange(
        edit_text: EditText,
        s: CharSequence?,
        onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameVietnamBetInputRule", "normalTextChange")
        val splitNums = s?.split(Regex("[,;| ]+"))?.filter { n -> n.isNotEmpty() }

        val rightNumSet = mutableSetOf<String>()
        if (allRight(digits, splitNums)) {
            //如果除了逗號以外的數字位數都合乎要求才塞進rightNumSet
            for (str in splitNums ?: emptyList<String>()) {
                if (rightNumSet.contains(str)) {
                    showToast(edit_text.context, edit_text.context.getString(StringRes.duplicateNumber))
                    val trimStr = rightNumSet.toList().joinToString(",")
                    edit_text.setText(trimStr)
                    edit_text.setSelection(trimStr.lastIndex + 1)
                    break
                }
                rightNumSet.add(str.replace(" ", ""))
            }
        }
        VietnamGameManager.inputBetEntity.inputBetSet = rightNumSet
        onShowBetZoneEvent()
    }

    /**
     * Unlike onNormalTextChange, repeats and wrong-length tokens are skipped silently and the
     * field is always rewritten with spaces. With digits 2, "12,5;12 34" becomes "12 34", and a
     * number still being typed is removed, e.g. "12 3" becomes "12".
     */
    fun onNormalTextChangeTrim(
        edit_text: EditText,
        s: CharSequence?,
        onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameVietnamBetInputRule", "normalTextChange")
        val splitNums = s?.split(Regex("[,;| ]+"))?.filter { n -> n.isNotEmpty() }
        val rightNumSet = mutableSetOf<String>()
        //split時重複或長度不同的號碼會自動被過濾掉
        for (str in splitNums ?: emptyList<String>()) {
            if (rightNumSet.contains(str)) {
                continue
            }
            if (isError(digits, str)) {
                continue
            }
            rightNumSet.add(str.replace(" ", ""))
        }
        val numStr = rightNumSet.toList().joinToString(" ")
        edit_text.setText(numStr)
        edit_text.setSelection(numStr.lastIndex + 1)
        VietnamGameManager.inputBetEntity.inputBetSet = rightNumSet
        onShowBetZoneEvent()
    }

    /**
     * Does nothing when context is null.
     */
    fun showToast(context: Context?, msg: String?) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Each token must also be at most 45; a token that is not an integer counts as 0 and passes
     * that check. The first token that is out of range or repeated shows a toast, rewrites the
     * field with the tokens accepted before it and stops, e.g. digits 2 and "12 46 30" leave "12".
     */
    fun onVnmgTextChange(edit_text: EditText, s: CharSequence?, onShowBetZoneEvent: () -> Unit) {
        Log.d("GameVietnamBetInputRule", "vnmgTextChange")
        val splitNums = s?.split(Regex("[ ,;|]+"))?.filter { n -> n.isNotEmpty() }
        val rightNumSet = mutableSetOf<String>()
        if (allRight(digits, splitNums)) {
            for (str in splitNums ?: emptyList<String>()) {
                var toastWarning = ""
                if ((str.toIntOrNull() ?: 0) > 45) {
                    toastWarning = edit_text.context.getString(StringRes.numberOutOfRange)
                } else if (rightNumSet.contains(str)) {
                    toastWarning = edit_text.context.getString(StringRes.duplicateNumber)
                } else {
                    rightNumSet.add(str)
                }
                if (toastWarning.isNotEmpty()) {
                    showToast(edit_text.context, toastWarning)
                    edit_text.setText(rightNumSet.joinToString(" "))
                    edit_text.setSelection(edit_text.text.length)
                    break
                }
            }
        }
        VietnamGameManager.inputBetEntity.inputBetSet = rightNumSet
        onShowBetZoneEvent()
    }

    /**
     * Each token is checked in order for being above 45, already accepted, then the wrong length.
     * A warning rewrites the field, but unlike onVnmgTextChange the later tokens are still
     * checked. With digits 2, "12 99 34" shows a toast on 99 and ends as "12 34", because the
     * field is rewritten again with the accepted set at the end.
     */
    fun onVnmgNumberTextChange(
        edit_text: EditText,
        s: CharSequence?,
        onShowBetZoneEvent: () -> Unit
    ) {
        Log.d("GameVietnamBetInputRule", "vnmgTextChange")
        val splitNums = s?.split(Regex("[ ,;|]+"))?.filter { n -> n.isNotEmpty() }
        val rightNumSet = mutableSetOf<String>()
        splitNums?.forEachIndexed { index, str ->
            val divCombNums =
                str.split(Regex("[,]+")).filter { n -> n.isNotEmpty() } //一個空格區塊裡，被逗號隔開的號碼
            var breakLoop = false
            for (str2 in divCombNums) {
                var toastWarning = ""
                if ((str2.toIntOrNull() ?: 0) > 45) {
                    toastWarning = edit_text.context.getString(StringRes.numberOutOfRange)
                } else if (rightNumSet.contains(str)) {
                    toastWarning = edit_text.context.getString(StringRes.duplicateNumber)
                } else if (isError(digits, str2))
                    // Replaces the set with the valid tokens before this one, e.g. "12 34 5"
                    // with digits 2 gives {"12", "34"}.
                    toastWarning = edit_text.context.getString(StringRes.wrongDigitCount).apply {
                        rightNumSet.clear()
                        // The rebuilt set also leaves out earlier tokens above 45, so a number
                        // dropped earlier for range stays dropped.
                        rightNumSet.addAll(splitNums.subList(0, index).filter { !isError(digits, it) && (it.toIntOrNull() ?: 0) <= 45 })
                    }
                else {
                    rightNumSet.add(str)
                }

                if (toastWarning.isNotEmpty()) {
                    showToast(edit_text.context, toastWarning)
                    edit_text.setText(rightNumSet.joinToString(" "))
                    edit_text.setSelection(edit_text.text.length)
                    // breakLoop is set only on the last token, so warnings on earlier tokens never
                    // stop the scan; return@forEachIndexed only ends the current token's lambda.
                    if (index == splitNums.size - 1) {
                        breakLoop = true
                        break
                    }
                }

            }
            if (breakLoop) {
                return@forEachIndexed
            }
        }

        edit_text.setText(rightNumSet.joinToString(" "))
        edit_text.setSelection(edit_text.text.length)
        VietnamGameManager.inputBetEntity.inputBetSet = rightNumSet

        onShowBetZoneEvent()
    }
}
