// Library copy of intellij-markdown's ProductionHolder.Marker (remembers the start position, done(type) adds the node from there to the current position); only the marker-block copies in library-copies named it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

class TypeRangeBuilder(@JvmField val holder: ProductionHolder) {
    /** Position of the holder when this builder was created. */
    @JvmField
    val start: Int = holder.position

    // Records the range from the start position to the holder's current position.
    fun complete(type: NamedItem) {
        // IntRange includes both ends, so the current position is inside the range.
        holder.productions.add(TokenRange(IntRange(start, holder.position), type))
    }
}
