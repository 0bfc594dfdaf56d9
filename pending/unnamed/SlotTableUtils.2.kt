package unnamed

// Orders entries by their location.
internal val comparator = Comparator<SortedEntry> { first, second -> first.location.compareTo(second.location) }

/**
 * Expects the list sorted by location. Starts at an entry at groupId, or where groupId would go,
 * then removes entries while their location is below objectNo.
 */
internal fun removeEntriesBefore(groupId: Int, objectNo: Int, sortedObjectNumbers: MutableList<SortedEntry>) {
    var index = binarySearchByKey(groupId, sortedObjectNumbers)
    if (index < 0) {
        // Decodes the insertion point, e.g. -3 becomes 2.
        index = -(index + 1)
    }
    while (index < sortedObjectNumbers.size) {
        val entry = sortedObjectNumbers[index]
        if (entry.location < objectNo) {
            // The index is not advanced, because the next entry shifts into this index after
            // removal.
            sortedObjectNumbers.removeAt(index)
        } else {
            break
        }
    }
}

internal fun collectLeafNodes(table: TreeNodeStorage, destination: ArrayList<Any?>, group: Int) {
    if (table.isNode(group)) {
        destination.add(table.node(group))
        return
    }
    val saved = table.groups
    // Each group takes 5 ints; the one at offset 3 is the size of the group.
    val end = group + saved[group * 5 + 3]
    var current = group + 1
    while (current < end) {
        collectLeafNodes(table, destination, current)
        // Steps over the whole child subtree by its size to reach the next sibling.
        current += saved[current * 5 + 3]
    }
}

internal fun binarySearchByKey(target: Int, entries: List<SortedEntry>): Int {
    var low = 0
    var high = entries.size - 1
    while (low <= high) {
        // The unsigned shift halves the sum without going negative on overflow.
        val mid = (low + high).ushr(1)
        val midVal = entries[mid]
        val cmp = midVal.location.compareTo(target)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Not found: returns the insertion point as -(low + 1), which is always negative. For example,
    // 2 becomes -3.
    return -(low + 1)
}

internal fun SlotTableStorage.releaseSlot(group: Int, expected: Any?) {
    val pos = slotAddress(group)
    val current = slots[pos]
    // The slot is cleared before the check, so on a mismatch it is still released and the error is
    // only reported.
    slots[pos] = ComposerEmpty.marker
    if (expected !== current) IllegalStateReporter.report("Slot table is out of sync (expected $expected, got $current)")
}
