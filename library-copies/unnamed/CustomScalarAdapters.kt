// Library copy of Apollo Kotlin 4 CustomScalarAdapters (ExecutionContext element keyed by Key, Empty, newBuilder; ScopeHolder3 is its AdapterContext), out of the build: the build uses the library itself.
package unnamed

/**
 * Holds the registered custom scalar adapters with their configuration and
 * serves as an element of a [RequestContext].
 */
class CustomScalarAdapters(
    adapters: LinkedHashMap<ContextKey<*>, ContextElement>,
    val config: ScopeHolder3
) : ContextElement {

    /**
     * Keeps the passed map itself, not a copy, with its insertion order.
     */
    private val adapters: Map<ContextKey<*>, ContextElement> = adapters

    companion object {
        val KEY = MultiTypeAdapter4(24)
        /**
         * Holds no adapters.
         */
        val DEFAULT = CustomScalarAdapters(LinkedHashMap(), ScopeHolder3(null, null, false))
    }

    override val key: ContextKey<*>
        get() = KEY

    /**
     * Context operations delegate to the shared helpers, with this element keyed by KEY.
     */
    override fun get(key: ContextKey<*>): ContextElement {
        return ContextElementHelpers.getElementWithKey(this, key)
    }

    override fun plus(context: RequestContext): RequestContext {
        return ContextElementHelpers.combineContext(this, context)
    }

    override fun minusKey(key: ContextKey<*>): RequestContext {
        return ContextElementHelpers.dropElementWithKey(this, key)
    }

    override fun <E> fold(initial: E?, operation: (E?, ContextElement) -> E?): E? {
        return ContextElementHelpers.foldContext(this, initial, operation)
    }

    /**
     * Returns a builder initialized with the adapters of [this].
     */
    fun toBuilder(): TaggedHolder2 {
        // The builder starts with every adapter of this instance.
        return TaggedHolder2(9).also {
            it.addAll(this)
        }
    }
}
