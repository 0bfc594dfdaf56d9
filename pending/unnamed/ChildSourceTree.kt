/*
 * Searches a tree of ChildSourcePath nodes depth-first for a child equal to a target, appending to
 * the sources list as the search succeeds. Entries are added only on a successful return, so they
 * run from the deepest matching node up to the root. addChild stores only the index, with null for
 * both other fields.
 */
package unnamed

public abstract class ChildSourceTree {
    public val sources: ArrayList<SourceEntry> = ArrayList()

    /**
     * Records the path down to the child equal to [target] and returns whether it was found.
     * A source without children always matches.
     */
    public fun containsSource(
        index: Int,
        source: ChildSourcePath,
        target: Any?
    ): Boolean {
        val children = source.children
        if (children == null) {
            addChild(index, source, null)
            return true
        }

        val size = children.size
        // Children are checked in order and the first match returns, so later siblings are never
        // visited.
        for (position in 0 until size) {
            val child = children[position]
            when (child) {
                is VirtualDeviceId -> {
                    if (child == target) {
                        // A matching leaf records index 0, not the caller's index. Only a
                        // childless source records the passed index.
                        addChild(0, source, child)
                        return true
                    }
                }
                is ChildSourcePath -> {
                    // The same index is passed down. For a match two levels deep, the inner call
                    // adds its entry and then this level adds another, both with index 0.
                    if (containsSource(index, child, target)) {
                        addChild(0, source, child)
                        return true
                    }
                }
                else -> error("Unexpected child source info $child")
            }
        }

        // addChild is called only before a true return, so a false result leaves sources as it
        // was.
        return false
    }

    public fun addChild(
        index: Int,
        source: ChildSourcePath,
        child: Any?
    ) {
        sources.add(SourceEntry(index, null, null))
    }

    public fun addIfKeyMatches(
        index: Int,
        marker: Any?,
        source: ChildSourcePath,
        child: Any?
    ) {
        // Only the MATCH marker records anything, and the child argument is dropped.
        if (marker != SourceMarkers.MATCH) {
            return
        }
        addChild(index, source, null)
    }
}
