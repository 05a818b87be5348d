package app.callback

/** Receives the text, background, colour resources and alpha of a VIP award status (VipUtils.applyLevelStyle). */
fun interface StyleBlock {
    fun applyStyle(textRes: Int, bgRes: Int, colorRes: Int, alpha: Float)
}
