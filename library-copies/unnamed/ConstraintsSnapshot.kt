// Library copy of org.jetbrains markdown 0.7.3 MarkerProcessor.StateInfo (ParseConstraints is its MarkdownConstraints); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ConstraintsSnapshot(
    val currentConstraints: ParseConstraints,
    val nextConstraints: ParseConstraints,
    val markersStack: List<Any>
) {

    override fun equals(other: Any?): Boolean {
        val snapshot = other as? ConstraintsSnapshot ?: return false
        return currentConstraints == snapshot.currentConstraints &&
            nextConstraints == snapshot.nextConstraints &&
            markersStack == snapshot.markersStack
    }

    /**
     * Hashes the same three fields that equals compares, so equal snapshots get equal hashes; 37
     * is the mixing multiplier.
     */
    override fun hashCode(): Int =
        (currentConstraints.hashCode() * 37 + nextConstraints.hashCode()) * 37 + markersStack.hashCode()
}
