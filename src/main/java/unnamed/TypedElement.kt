/*
 * Base element holding a type, index and count, an optional GroupNode listener, and
 * subclass-supplied items.
 */
package unnamed

abstract class TypedElement(
    val type: NamedItem,
    val index: Int,
    val count: Int
) {
    var listener: GroupNode? = null
    abstract fun getItems(): List<*>
}
