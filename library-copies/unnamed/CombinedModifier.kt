// Library copy of Compose UI's androidx.compose.ui.CombinedModifier; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier

internal
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    /**
     * all stops at outer's first false, and any at outer's first true, so inner may go unvisited.
     */
    infix override fun all(producer: (Modifier.Element) -> Boolean): Boolean = outer.all(producer) && inner.all(producer)
    infix override fun any(producer: (Modifier.Element) -> Boolean): Boolean = outer.any(producer) || inner.any(producer)
    /**
     * foldIn visits outer's elements before inner's. foldOut folds inner first, so outer's
     * elements are applied last.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String = "[" + foldIn("", { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, ${element}" }) + "]"
}
