package app.ui5

/** Gives the text that a tag shows for an item. */
fun interface ItemMapper<T> {
    fun map(item: T): CharSequence?
}
