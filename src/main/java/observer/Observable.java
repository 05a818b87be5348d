/*
 * Keeps a list of observers without duplicates; adding and snapshotting are synchronized, but
 * update calls run outside the lock on a copy, so observers can register or unregister during a
 * notification without changing that round.
 */
package observer;

import java.util.ArrayList;

public abstract class Observable {
    public final ArrayList<Observer> observers = new ArrayList<Observer>();

    public synchronized void addObserver(Observer observer) {
        if (observer == null){
            throw new NullPointerException();
        }
        if (!observers.contains(observer)){
            observers.add(observer);
        }
    }


    public synchronized void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void notifyObservers() {
        notifyObserversWith(null);
    }

    public void notifyObserversWith(Object obj) {
        Observer[] arrLocal;

        synchronized (this) {
            arrLocal = observers.toArray(new Observer[observers.size()]);
        }

        // Observers are notified in reverse order of registration.
        for (int i = arrLocal.length-1; i>=0; i--){
            arrLocal[i].update(this, obj);
        }
    }
}
