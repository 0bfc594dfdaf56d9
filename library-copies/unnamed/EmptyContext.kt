// Library copy of Apollo's com.apollographql.apollo.api.EmptyExecutionContext; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * The identity for context addition. Lookups always return null, and plus returns the other
 * context.
 */
object EmptyContext : ExecutionContext {

    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R = initial
    override fun plus(context: ExecutionContext): ExecutionContext = context
    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = this
}
