/*
 * Adds no members of its own to LifecycleObserver3.
 */
package unnamed;

public interface SerializableMarker extends LifecycleObserver3 {
}
