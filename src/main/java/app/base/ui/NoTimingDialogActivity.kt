package app.base.ui

/**
 * Marks an activity on which RedEnpRainActivity.showTimingDialog never shows the timing
 * red-envelope dialog.
 */
interface NoTimingDialogActivity
