package unnamed

/**
 * An observer that LifecycleListener is told about when it is added or removed; it declares no members.
 */
interface LifecycleObserver3
