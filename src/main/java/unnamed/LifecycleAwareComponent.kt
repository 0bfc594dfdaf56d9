package unnamed

import androidx.lifecycle.Lifecycle

/** An application-wide observer that VelvizoApplication attaches to the process lifecycle. */
interface LifecycleAwareComponent {
    fun attach(lifecycle: Lifecycle)
}

/** The application names the same type AppLifecycleObserver. */
typealias AppLifecycleObserver = LifecycleAwareComponent
