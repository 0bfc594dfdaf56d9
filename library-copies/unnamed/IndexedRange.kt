// Library copy of Compose runtime's SlotTableGroup iteration (a group view of the slot table that checks the table version before iterating its child groups); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class IndexedRange(val rangeProgression: SlotStore, val index: Int, val expectedVersion: Int) : GroupView, Iterable<GroupView> {

    override fun iterator(): Iterator<GroupView> {
        val table = rangeProgression
        // A version mismatch means the table changed after this view was made, so iteration
        // refuses to start.
        if (table.version != expectedVersion) {
            ModificationChecks.throwConcurrentModification()
        }
        val group = index
        table.validateGroup(group)
        // each group record spans 5 ints; offset 3 holds the group's size
        return GroupIterator(table, group + 1, table.groups[group * 5 + 3] + group)
    }

    /**
     * Equality compares index, version and table together.
     */
    override fun equals(other: Any?): Boolean {
        return other is IndexedRange &&
                other.index == index &&
                other.expectedVersion == expectedVersion &&
                other.rangeProgression == rangeProgression
    }

    /**
     * expectedVersion is left out of the hash, yet equal ranges still hash equally.
     */
    override fun hashCode(): Int {
        return rangeProgression.hashCode() * 31 + index
    }
}
