/*
 * Keeps a running offset for each segment, keyed by segment index in an IntKeyMap. The constructor
 * lays segments end to end, and resizeSegment changes one length and moves the offsets of the
 * segments that start at or past it. The index object is built from the table the first time it is
 * accessed.
 */
package unnamed

class OffsetTable(
    val startIndex: Int,
    val segments: ArrayList<SegmentSpec>,
) {
    var totalLength = 0
    val mergedSegments = ArrayList<Any>()

    // Maps each segment's index to its position and running offset
    val offsetMap: IntKeyMap<SegmentInfo> = IntKeyMap<SegmentInfo>()

    val lazyIndex =
        lazy {
            OffsetTableIndex(this)
        }

    init {
        if (startIndex < 0) {
            PreconditionErrors.fail("Invalid start index")
        }
        // Example: lengths 3 and 5 give offsets 0 and 3, and each SegmentInfo also keeps its list
        // position.
        var offset = 0
        for (i in 0 until segments.size) {
            val segment = segments[i]
            val segmentIndex = segment.index
            val segmentLength = segment.length
            offsetMap.set(segmentIndex, SegmentInfo(i, offset, segmentLength))
            offset += segmentLength
        }
    }

    fun resizeSegment(
        startIndex: Int,
        newLength: Int,
    ): Boolean {
        // This startIndex argument is a segment index key, not the table's own startIndex; an
        // unknown key returns false and changes nothing.
        val old = offsetMap.get(startIndex)
        if (old != null) {
            // Shift the offsets of all other segments at or after it
            val oldOffset = old.offset
            val lengthDelta = newLength - old.length
            old.length = newLength
            if (lengthDelta != 0) {
                // Walk the occupied slots of the map's metadata groups
                val values = offsetMap.values
                val metadata = offsetMap.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup:
                            // for group 2 with lastGroup 3 the inverted difference is 0, and for
                            // the last group it is -1, whose top bit gives 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val value = values[(group shl 3) + slot] as SegmentInfo
                                    if (value.offset >= oldOffset && value != old) {
                                        val n = value.offset + lengthDelta
                                        // A shift that would make an offset negative is skipped,
                                        // so that offset keeps its old value.
                                        if (n >= 0) {
                                            value.offset = n
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                return true
                            }
                        }
                        if (group == lastGroup) {
                            return true
                        }
                        group++
                    }
                }
            }
            return true
        }
        return false
    }
}
