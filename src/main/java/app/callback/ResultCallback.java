package app.callback;

/**
 * Single-method callback taking a result of type T.
 */
public interface ResultCallback<T> {
    void accept(T result);
}
