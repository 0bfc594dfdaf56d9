/*
 * Groups children, taking index from the first child and count from the last (else 0), and becomes
 * each child's listener.
 */
package unnamed

open class GroupNode(type: NamedItem, val children: List<TypedElement?>) :
    TypedElement(type, children.firstOrNull()?.index ?: 0, children.lastOrNull()?.count ?: 0) {

    init {
        children.forEach { it?.listener = this }
    }

    override fun getItems(): List<TypedElement?> {
        return children
    }
}
