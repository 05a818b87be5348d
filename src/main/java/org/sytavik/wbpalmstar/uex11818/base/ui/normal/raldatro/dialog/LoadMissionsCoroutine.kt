package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

/**
 * 不执行任何操作的挂起回调
 */
internal suspend fun loadMissionsCoroutine(
    value:      Any?
) {
}
