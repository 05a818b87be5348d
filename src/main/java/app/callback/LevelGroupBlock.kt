package app.callback

/** Receives the badge background, level text colour and medal background of a VIP level band (VipUtils.applyLevelGroup). */
fun interface LevelGroupBlock {
    operator fun invoke(badgeBg: Int, levelTextColor: Int, medalBg: Int)
}
