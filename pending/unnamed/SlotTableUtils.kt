/*
 * Helpers that walk a flat group table in which each group takes five ints. collectNodes and
 * collectPath climb from one group through its parents, recording each group's key, object key,
 * data and position into a GroupTraceCollector, and return its trace. findMatchingIndex searches a
 * range depth-first for a group whose reference belongs to a session, and collectLeafNodes gathers
 * the nodes under a group. binarySearchByKey and removeEntriesBefore work on a list kept sorted by
 * location, and releaseSlot clears one slot and checks what it held.
 */
package unnamed

internal fun collectNodes(state: ListLayoutState, slotIndex: Int?, group: Int, parentGroup: Int?): List<Any?> {
    var currentParent: Any? = slotIndex
    // A closed reader or a table with no groups yields an empty list without walking.
    return if (!state.closed && state.groupCount() != 0) {
        val nodes = GroupTraceCollector(state)
        // end is always the next group to visit: parentGroup if given, else the reader's current
        // parent when it is not negative, else the group's parent in the table.
        var end = parentGroup ?: state.parent.takeIf { it >= 0 } ?: state.parentOf(group, state.groups)
        if (slotIndex == null) {
            // Without a slot index, the position is the current slot less the start of the group's
            // data, plus any stored slot offset; for example, slot 12, data at 9 and offset 2 give
            // 5.
            currentParent = state.currentSlot - state.dataIndex(state.addressOf(group), state.groups) +
                ((state.slotOffsets?.get(group) as SlotOffsetInfo?)?.offset ?: 0)
        }
        var current = group
        var key: Int
        // A group whose address lies beyond the table is skipped in favour of its parent.
        if (state.addressOf(group) * 5 < state.groups.size) {
            key = state.groupKey(group)
        } else {
            val next = if (end >= 0) state.parentOf(end, state.groups) else end
            key = state.groupKey(end)
            current = end
            end = next
        }
        // Each step reads the key of end before moving to it, so key always belongs to current.
        // The loop ends once a negative parent is reached.
        while (current >= 0) {
            val address = state.addressOf(current)
            nodes.addGroup(
                key,
                if ((state.groups[address * 5 + 1] and 0x20000000) != 0) state.groupObjectKey(current) else InterpolatorHolder.fontScaleInterpolator,
                state.groupData(current),
                currentParent,
            )
            // The next, outer group is recorded with this group's anchor as its position.
            currentParent = state.anchor(current)
            if (end >= 0) {
                val next = state.parentOf(end, state.groups)
                key = state.groupKey(end)
                current = end
                end = next
            } else {
                current = end
            }
        }
        nodes.trace
    } else {
        emptyList()
    }
}

internal fun findMatchingIndex(reader: TreeNodeStorage, session: SessionBase, start: Int, end: Int): Int? {
    val groups = reader.groups
    var i = start
    // i jumps by each group's size, so only siblings are visited at this level. Children are
    // searched by recursion only when containsMark(i) holds, and the first match in that order is
    // returned.
    while (i < end) {
        val group = i + groups[i * 5 + 3]
        if (reader.hasData(i) && reader.groupKey(i) == 206 && reader.objectKey(i, groups) == IllegalStateReporter.referenceKey) {
            val reference = (reader.slotAt(i, 0) as? SlotValueHolder)?.value as? ReferenceGroup
            if (reference != null && reference.owner == session) {
                return i
            }
        }
        if (reader.containsMark(i)) {
            val res = findMatchingIndex(reader, session, i + 1, group)
            if (res != null) {
                return res
            }
        }
        i = group
    }
    return null
}

internal fun collectPath(reader: TreeNodeStorage, group: Int, parentSlot: Int?): ArrayList<Any?> {
    var currentParent: Any? = parentSlot
    val nodes = GroupTraceCollector(reader)
    // Same upward walk as collectNodes, but it always starts from the table parent, and each outer
    // group gets the anchor of the group below it as its position.
    var parent = reader.parentOf(group)
    var anchor = reader.anchor(group)
    var current = group
    while (current >= 0) {
        val objectKey = if (reader.hasObjectKey(current)) reader.objectKey(current, reader.groups) else InterpolatorHolder.fontScaleInterpolator
        nodes.addGroup(reader.groupKey(current), objectKey, reader.table.groupData(current), currentParent)
        if (parent >= 0) {
            val nextAnchor = reader.anchor(parent)
            val nextParent = reader.parentOf(parent)
            currentParent = anchor
            anchor = nextAnchor
            current = parent
            parent = nextParent
        } else {
            current = parent
            currentParent = anchor
        }
    }
    return nodes.trace
}

// Orders entries by their location.
internal val comparator = Comparator<SortedEntry> { first, second -> first.location.compareTo(second.location) }

internal fun removeEntriesBefore(groupId: Int, objectNo: Int, sortedObjectNumbers: MutableList<SortedEntry>) {
    // Needs the list sorted by location, as comparator orders it. For example, with locations
    // 2,5,7,9, groupId 5 and objectNo 8, the walk starts at index 1, drops 5 and 7 and stops at 9,
    // leaving 2,9.
    var index = binarySearchByKey(groupId, sortedObjectNumbers)
    if (index < 0) {
        index = -(index + 1)
    }
    while (index < sortedObjectNumbers.size) {
        val entry = sortedObjectNumbers[index]
        if (entry.location < objectNo) {
            sortedObjectNumbers.removeAt(index)
        } else {
            break
        }
    }
}

internal fun collectLeafNodes(table: TreeNodeStorage, destination: ArrayList<Any?>, group: Int) {
    // A node group is added whole, and its children are not visited.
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
        current += saved[current * 5 + 3]
    }
}

internal fun binarySearchByKey(target: Int, entries: List<SortedEntry>): Int {
    var low = 0
    var high = entries.size - 1
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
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
    // A miss returns minus the insertion point minus one. For example, locations 2,5,7 and target
    // 6 end with low 2 and return -3, which removeEntriesBefore turns back into 2.
    return -(low + 1)
}

internal fun SlotTableStorage.releaseSlot(group: Int, expected: Any?) {
    val pos = slotAddress(group)
    val current = slots[pos]
    // The slot is cleared before the check, so it stays cleared even when report is called. The
    // check compares by identity.
    slots[pos] = ComposerEmpty.marker
    if (expected !== current) IllegalStateReporter.report("Slot table is out of sync (expected $expected, got $current)")
}
