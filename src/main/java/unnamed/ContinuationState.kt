package unnamed

/** The coroutine lock that suspending code holds across steps: kotlinx.coroutines' Mutex. */
typealias ContinuationState = kotlinx.coroutines.sync.Mutex
