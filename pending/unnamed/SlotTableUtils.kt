package unnamed

/**
 * Returns group and its ancestors as recorded by GroupTraceCollector. Returns an empty list when
 * the state is closed or has no groups.
 */
internal fun collectNodes(state: ListLayoutState, slotIndex: Int?, group: Int, parentGroup: Int?): List<Any?> {
    var currentParent: Any? = slotIndex
    return if (!state.closed && state.groupCount() != 0) {
        val nodes = GroupTraceCollector(state)
        // The first ancestor is parentGroup, otherwise state.parent when it is non-negative,
        // otherwise the computed parent of group.
        var end = parentGroup ?: state.parent.takeIf { it >= 0 } ?: state.parentOf(group, state.groups)
        if (slotIndex == null) {
            // With no slot index given, the slot index is the current slot minus the group's data
            // start, plus any recorded offset.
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
        while (current >= 0) {
            val address = state.addressOf(current)
            nodes.addGroup(
                key,
                if ((state.groups[address * 5 + 1] and 0x20000000) != 0) state.groupObjectKey(current) else InterpolatorHolder.fontScaleInterpolator,
                state.groupData(current),
                currentParent,
            )
            // Each ancestor records the anchor of the group visited just before it as its parent
            // slot.
            currentParent = state.anchor(current)
            if (end >= 0) {
                val next = state.parentOf(end, state.groups)
                key = state.groupKey(end)
                current = end
                end = next
            } else {
                // A negative end stops the loop after this pass.
                current = end
            }
        }
        nodes.trace
    } else {
        emptyList()
    }
}

/**
 * Searches [start, end) for a group keyed 206 that holds a reference owned by session. It descends
 * only into marked groups and returns null when nothing matches.
 */
internal fun findMatchingIndex(reader: TreeNodeStorage, session: SessionBase, start: Int, end: Int): Int? {
    val groups = reader.groups
    var i = start
    while (i < end) {
        // Field 3 holds the group size, so this is the next sibling's index. For example, i=4 with
        // size 3 gives 7.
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

/**
 * Walks from group to the root. Each group's parent slot is the anchor of the group below it.
 */
internal fun collectPath(reader: TreeNodeStorage, group: Int, parentSlot: Int?): ArrayList<Any?> {
    var currentParent: Any? = parentSlot
    val nodes = GroupTraceCollector(reader)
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
