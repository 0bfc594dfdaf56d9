package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver : LifecycleEventObserver {

    /**
     * Any event delivered here throws NullPointerException, whatever the source or event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        throw NullPointerException()
    }
}
