package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

/**
 * Returns at once without suspending, for callers that require a suspend action.
 */
internal suspend fun emptySuspendAction() {
    // Intentionally does nothing.
}
