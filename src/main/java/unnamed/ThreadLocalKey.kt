package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Keys a coroutine context element by a ThreadLocal, so two keys are equal exactly when their
 * ThreadLocals are equal.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
