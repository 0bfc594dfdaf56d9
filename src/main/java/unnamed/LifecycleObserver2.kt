package unnamed

/** An observer that receives every lifecycle event through onStateChanged: AndroidX's LifecycleEventObserver. */
typealias LifecycleObserver2 = androidx.lifecycle.LifecycleEventObserver
