/*
 * Callback given the notifying Observable and its argument, which is null from notifyObservers.
 */
package observer;

public abstract interface Observer {
    abstract void update(Observable observable, Object arg);
}
