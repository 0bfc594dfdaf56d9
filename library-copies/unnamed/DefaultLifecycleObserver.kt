package unnamed

import androidx.lifecycle.LifecycleOwner

// Library copy of androidx.lifecycle DefaultLifecycleObserver, out of the build: the build uses the library itself.

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
interface DefaultLifecycleObserver: iua {
    fun onCreate(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}
}
