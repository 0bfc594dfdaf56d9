package unnamed

import kotlin.coroutines.Continuation

/**
 * The cache validator of the user activity store (DeferredAction kind 12), whose entries never
 * expire (its policy is DefaultThreadPolicy): every stored entry is valid.
 */
class DefaultClock(val value: Int, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(entry: Any?): Boolean = true
}
