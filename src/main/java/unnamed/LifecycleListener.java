/*
 * Callbacks called when an observer is added and when it is removed.
 */
package unnamed;

public interface LifecycleListener {
    void onAdded(LifecycleObserver3 observer);

    void onRemoved(LifecycleObserver3 observer);
}
