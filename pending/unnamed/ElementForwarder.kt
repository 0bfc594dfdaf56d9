package unnamed

import kotlin.jvm.internal.Ref

class ElementForwarder(
    private val elementRef: Ref.ObjectRef<Any?>
) {
    /**
     * A null element is dropped and the collector receives nothing.
     */
    suspend fun forwardTo(collector: gc8<Any?>) {
        val element = elementRef.element
        if (element != null) {
            collector.b(element)
        }
    }
}
