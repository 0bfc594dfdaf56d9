/*
 * Wraps a RequestInterceptor as a context element under a fixed key. Every context operation is
 * delegated to ContextElements with this element as receiver.
 */
package unnamed

class ContextInterceptorElement(
    val interceptor: RequestInterceptor
) : ContextElement {

    override fun get(key: ContextKey): ContextElement? {
        return ContextElements.get(this, key)
    }

    override fun plus(context: ContextMap): ContextMap {
        return ContextElements.plus(this, context)
    }

    override fun minusKey(key: ContextKey): ContextMap {
        return ContextElements.minusKey(this, key)
    }

    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        return ContextElements.fold(this, initial, operation)
    }

    override val key: ContextKey
        get() = KEY

    companion object {
        /**
         * The one companion key, returned by the key property of every instance.
         */
        val KEY = IndexedKey(27)
    }
}
