/*
 * Wraps a focus-event callback as a modifier element. h creates an OnFocusEventNode holding the
 * callback, k copies it onto an existing node, and j records the name and callback in info.
 */
package unnamed

private class OnFocusEventModifier(val onFocusEvent: Function1<*, *>) :
    a6c<OnFocusEventNode>() {
    override fun h(): OnFocusEventNode {
        return OnFocusEventNode().also { it.onFocusEvent = onFocusEvent }
    }

    override fun k(node: OnFocusEventNode) {
        node.onFocusEvent = onFocusEvent
    }

    override fun hashCode(): Int = onFocusEvent.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnFocusEventModifier) return false

        // Uses reference identity, so two distinct lambda instances with the same body count as
        // different elements.
        return onFocusEvent === other.onFocusEvent
    }

    override fun j(info: ix9) {
        info.a = "onFocusEvent"
        info.c.b(onFocusEvent, "onFocusEvent")
    }
}
