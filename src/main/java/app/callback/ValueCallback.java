package app.callback;

/**
 * Hands one value on to whoever listens: a chosen item, a loaded detail.
 */
public interface ValueCallback<T> {
    void accept(T result);
}
