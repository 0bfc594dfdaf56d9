package unnamed

/**
 * Where a marker's icon sits on its position. Every marker uses the same anchor (MapSnapshotLoader
 * puts the point half way across and 65% down the icon), so any two anchors are equal.
 */
class MarkerAnchor {
    override fun equals(other: Any?): Boolean = other is MarkerAnchor

    override fun hashCode(): Int = MarkerAnchor::class.hashCode()

    override fun toString(): String = "MarkerAnchor"
}
