// Library copy of ConstraintLayout Compose's ConstraintLayoutBaseScope.VerticalAnchor (id, index, reference); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

data class VerticalAnchor(
    val id: Any,
    val index: Int,
    val reference: AnchorReference
) {

    /**
     * Hash uses all three fields, so it stays consistent with data-class equals.
     */
    override fun hashCode(): Int {
        return reference.hashCode() +
                MiscUtils2.hashCombine(
                    index,
                    id.hashCode() * 31,
                    31
                )
    }
}
