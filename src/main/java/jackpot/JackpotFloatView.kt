package jackpot

/**
 * Where the floating jackpot view stands: the place the user last dragged it to, and the default
 * place, which other floating buttons move to make room for themselves.
 */
object JackpotFloatView {
    private var defaultPosition: Pair<Float, Float> = Pair(0f, 0f)

    /** The last place the user dropped the view; null until it is first dragged. */
    var savedPosition: Pair<Float, Float>? = null
        private set

    fun savePosition(position: Pair<Float, Float>) {
        savedPosition = position
    }

    fun getDefaultPosition(): Pair<Float, Float> = defaultPosition

    fun updateDefaultPosition(position: Pair<Float, Float>) {
        defaultPosition = position
    }
}
