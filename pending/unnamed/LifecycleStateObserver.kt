package unnamed

import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver : LifecycleObserver2 {

    /**
     * Any event delivered here throws NullPointerException, whatever the source or event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        throw NullPointerException()
    }
}
