package unnamed

import androidx.lifecycle.Lifecycle

// The lowered code's names for AndroidX's Lifecycle.Event and Lifecycle.State.
typealias LifecycleEvent = Lifecycle.Event
typealias LifecycleState = Lifecycle.State
