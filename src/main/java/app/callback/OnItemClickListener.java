package app.callback;

/**
 * Told which item the user picked (ChangeGameDialog's game choice).
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
