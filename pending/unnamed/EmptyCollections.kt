/*
 * Acts as an empty context node: lookups find nothing, fold gives back initial untouched, and
 * adding a context yields that context.
 */
package unnamed

object EmptyCollections : CoroutineContextNode {
    override fun fold(initial: CoroutineContextNode?, operation: ContextOperation): Any? = initial
    override fun get(key: ContextKey): CoroutineContextElement? = null
    override fun plus(context: CoroutineContextNode): CoroutineContextNode = context
    override fun minusKey(key: ContextKey): CoroutineContextNode = this
}
