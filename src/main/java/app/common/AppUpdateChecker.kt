/*
 * Decides whether to prompt for an app update by turning the server's version strings and the
 * local code and name into integer lists and comparing them. isUpdateNeeded runs the comparisons
 * and stores the minimum-version result in miniVersionNewer. shouldPromptUpdate then combines that
 * result with the FTP flag and the stored last-prompt time. Because isMiniUpdate reads that stored
 * flag, it is meaningful only after isUpdateNeeded has run.
 */
package app.common

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput

object AppUpdateChecker {
    /**
     * Holds the result of the most recent isUpdateNeeded call; it stays false until then.
     */
    private var miniVersionNewer: Boolean = false
    fun isMiniUpdate() = miniVersionNewer
    fun isUpdateNeeded(
        appUpdate: CheckAppUpdateForAndroidOnlyOutput,
        localApkCode: Int,
        versionName: String
    ): Boolean {
        try {
            val updateVersionSplit = parseVersion(appUpdate.version ?: "")
            val miniVersionSplit = parseVersion(appUpdate.miniVersion ?: "")
            // Local code and name are joined with "_" to match the server format, e.g. code 12 and
            // name "1.2.3" give [12, 1, 2, 3].
            val localVersionSplit = parseVersion("${localApkCode}_$versionName")
            miniVersionNewer = isVersionGreater(localVersionSplit, miniVersionSplit)
            // A check value of "1" compares the whole lists; any other value compares only the
            // leading number.
            val isCheckVersion = isCheckVersionGreater(localVersionSplit, updateVersionSplit, appUpdate.check.toString() == "1")
            val isUpdateFromFTP = appUpdate.isUpdateFromFTP.toString() == "1"
            return shouldPromptUpdate(isUpdateFromFTP, isCheckVersion)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isVersionGreater(v1: List<Int>, v2: List<Int>): Boolean {
        // Lists of different lengths compare only the leading number, e.g. local [12, 1, 2, 3]
        // against mini [13, 1, 0] gives true because 13 > 12.
        if (v1.size != v2.size) return v2[0] > v1[0]
        for (i in v2.indices) {
            // Equal-length lists are compared element by element from the left, and the first
            // difference decides; equal lists give false.
            if (v2[i] < v1[i]) return false
            if (v2[i] > v1[i]) return true
        }
        return false
    }

    private fun isCheckVersionGreater(
        v1: List<Int>,
        v2: List<Int>,
        check: Boolean
    ): Boolean {
        if (!check) {
            return v2[0] > v1[0]
        } else {
            if (v1.size != v2.size) return v2[0] > v1[0]
            for (i in v2.indices) {
                if (v2[i] < v1[i]) return false
                if (v2[i] > v1[i]) return true
            }
            return false
        }
    }

    private fun shouldPromptUpdate(isUpdateFromFTP: Boolean, isCheckVersion: Boolean): Boolean {
        // With neither version newer, the stored time is not read.
        if (!miniVersionNewer && !isCheckVersion) return false
        val now = System.currentTimeMillis()
        val last = AppConfigManager.loadLastShowUpdateTime()
        // 需 isUpdateFromFTP，且 mini 版本较新或距上次提示超过 1 天（86,400,000 ms）
        return isUpdateFromFTP && (miniVersionNewer || (now - last) > 24 * 60 * 60 * 1000)
    }

    private fun parseVersion(raw: String): List<Int> {
        val result = mutableListOf<Int>()
        // Text before the first "_" is the leading number and the text after it is split on ".";
        // anything after a second "_" is dropped, and blank or non-numeric parts become 0. For
        // example, "5_1.2" gives [5, 1, 2] and "" gives [0, 0].
        val cutNum = raw.split("_")[0]
        val version = raw.split("_").getOrElse(1) { "" }
        val firstNum = if (cutNum.isNotBlank()) cutNum.toIntOrNull() ?: 0 else 0
        result.add(firstNum)
        version.split(".").forEach {
            result.add(if (it.isBlank()) 0 else it.toIntOrNull() ?: 0)
        }
        return result
    }
}
