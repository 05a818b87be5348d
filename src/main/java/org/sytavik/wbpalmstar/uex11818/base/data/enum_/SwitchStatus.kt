/*
 * Switch states keyed by an integer code.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.enum_

enum class SwitchStatus(val value: Int) {
    CLOSE(0),        // 关闭
    OPEN(1),         // 开启
    MAINTENANCE(2);  // 维护

    companion object {
        fun fromValue(value: Int): SwitchStatus {
            // An unknown code, such as 5, falls back to CLOSE.
            return entries.associateBy { it.value }[value] ?: CLOSE
        }
    }
}
