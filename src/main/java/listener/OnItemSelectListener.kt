package listener

/** Told which item was chosen (the promotion page hands the tapped promotion to its host). */
interface OnItemSelectListener<T> {
    fun onSelect(select: T)
}
