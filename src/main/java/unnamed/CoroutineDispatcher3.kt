package unnamed

/** A coroutine dispatcher (IO, interceptors ...): kotlinx.coroutines' CoroutineDispatcher. */
typealias CoroutineDispatcher3 = kotlinx.coroutines.CoroutineDispatcher
