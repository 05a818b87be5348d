package listener

import app.callback.ValueCallback2

/**
 * A list dialog's choice (ChangeGameDialog's game): the dialog hands the chosen item to [accept],
 * which passes it on as [onItemSelected].
 */
interface OnSelectItemListener<T> : ValueCallback2<Any> {
    fun onItemSelected(game: T?)

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any) {
        onItemSelected(result as? T)
    }
}
