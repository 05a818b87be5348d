package app.callback;

/**
 * Single-method callback taking an untyped result; implementations must cast it themselves.
 */
public interface ResultCallback {
    void accept(Object result);
}
