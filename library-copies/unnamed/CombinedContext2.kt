// Library copy of Apollo's CombinedExecutionContext (an element plus the context to its left: get, fold, plus, minusKey); nothing in the app names unnamed.CombinedContext (MultiFunction2 and SwitchingLambda import kotlin.coroutines.CombinedContext), out of the build: the build uses the library itself.
package unnamed

class CombinedContext(
    val element:
    ContextElement,
    val left: ExecutionContext
) : ExecutionContext {
    /**
     * Walks the chain left in a loop instead of recursing. This element is checked before older
     * ones, and the leftmost plain context answers last.
     */
    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext)
                cur = next else return next[key]
        }
    }

    public override fun <R> fold(
        initial: R,
        operation: (R, ContextElement
        ) -> R
    ): R =
        operation(left.fold(initial, operation), element)

    public override fun plus(context: ExecutionContext): ExecutionContext =
        if (context ===
            EmptyContext
        ) this else
            context.fold<ExecutionContext>(this, ContextFolds.PLUS)

    public override fun minusKey(key: ContextKey<*>): ExecutionContext {
        // If this element holds the key, dropping it leaves just the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left side means the key was absent, so no new node is built.
            newLeft === left ->
                this
            newLeft === EmptyContext
            ->
                element
            else
            -> CombinedContext(element, newLeft)
        }
    }

}
