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
