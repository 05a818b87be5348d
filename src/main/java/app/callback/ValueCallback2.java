/*
 * Callback with one method that takes a single result of type T.
 */
package app.callback;

public interface ValueCallback2<T> {
    void accept(T result);
}
