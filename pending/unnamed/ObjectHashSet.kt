/*
 * Keeps a set of objects, null included, in open-addressing slots, with one control byte per slot
 * packed eight to a Long. A full slot's byte holds seven bits of the element's scrambled hash, so
 * it is below 0x80, while 0x80, 0xFE and 0xFF mark empty, deleted and the end sentinel. findSlot,
 * remove and removeSilently probe eight control bytes at a time starting from hash ushr 7, and
 * call equals only where a byte matches. findSlot also inserts on a miss and calls rehashInPlace
 * or rehashGrow once growthLeft is used up. allocate sets capacity, control, slots and growthLeft
 * together, so it must run before any lookup.
 */
package unnamed

class ObjectHashSet : ObjectSetBase {

    constructor() : this(6)

    constructor(capacity: Int) : super() {
        // control and slots get empty placeholders first, because allocate below replaces both.
        control = SizeConstants.emptyControl
        slots = emptyObjectArray
        if (capacity < 0) {
            ErrorHelpers.throwIllegalArgumentException("Capacity must be a positive value.")
        }
        allocate(SizeConstants.capacityFor(capacity))
    }

    /**
     * Counts how many more empty slots may be filled before a rehash; it is set to
     * maxLoad(capacity) - size and drops only when an insert takes an empty 0x80 slot.
     */
    var growthLeft: Int = 0

    /**
     * findSlot returns the slot of an equal element, or a newly claimed slot after it has already
     * raised size, so comparing size tells the two cases apart; either way the slot is overwritten
     * with obj.
     */
    fun add(obj: Any?): Boolean {
        val lengthBefore = size
        val slot = findSlot(obj)
        slots[slot] = obj
        return size != lengthBefore
    }

    /**
     * Keeps capacity and both arrays: control words get the same fill that allocate uses, the
     * sentinel is rewritten, and with size at 0, growthLeft returns to maxLoad(capacity).
     */
    fun clear() {
        size = 0
        if (control !== SizeConstants.emptyControl) {
            control.fill(-9187201950435737472L)
            // write the sentinel control byte right after the last slot
            val sentinelIndex = capacity shr 3
            // Worked: capacity 15 gives word 1 and shift 56, so byte 15, the top byte of word 1,
            // becomes 0xFF.
            val sentinelMask = 0xFFL shl ((capacity and 7) shl 3)
            control[sentinelIndex] = control[sentinelIndex] and sentinelMask.inv() or sentinelMask
        }
        slots.fill(
            element = null,
            fromIndex = 0,
            toIndex = capacity
        )
        growthLeft = SizeConstants.maxLoad(capacity) - size
    }

    /**
     * Marks the slot deleted rather than empty so that probes for other elements that passed
     * through it keep going; growthLeft is not given back, so tombstones count against growth
     * until a rehash clears them.
     */
    fun eraseSlot(removalIndex: Int) {
        size--

        val removalSlot = removalIndex shl 3
        // Worked: slot 10 gives bit offset 80, which is word 1 with shift 16.
        val removalCtrlIndex = removalSlot shr 6
        val removalShl = removalSlot and 63
        val removalCtrlValue = control[removalCtrlIndex] and (0xFFL shl removalShl).inv()
        val removalWithTombstone = removalCtrlValue or (0xFEL shl removalShl)
        control[removalCtrlIndex] = removalWithTombstone
        // For capacity 15, slot 2 gives (-5 and 15) + 7 = 11 + 7 = 18, an index past the sentinel,
        // while slot 10 gives 3 + 7 = 10, its own position.
        val cappedMetadataIndexForEnd = (removalIndex - 7) and capacity
        val metadataIndexForEnd =
            cappedMetadataIndexForEnd + (capacity and 7)
        val removalCtrlIndexForEnd = metadataIndexForEnd shr 3
        control[removalCtrlIndexForEnd] = removalWithTombstone

        slots[removalIndex] = null // remove reference
    }

    /**
     * Returns the slot holding an element equal to obj, or else claims the first empty or deleted
     * slot on obj's probe path, writes its control byte and raises size, leaving the caller to
     * store the element. hash1 picks the starting slot, and hash2, the low seven bits, is what
     * goes in the control byte.
     */
    fun findSlot(obj: Any?): Int {
        val rawHash = (obj?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        val capacity = capacity
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7F
        val cappedHash1 = hash1 and capacity
        var index1 = cappedHash1
        var step1 = 0
        while (true) {
            val j = index1 shr 3
            val shift = (index1 and 7) shl 3
            val control1 = control[j] ushr shift
            // Gathers the eight bytes from index1 on even when they straddle two words; when shift
            // is 0, (-0 shr 63) is 0 and the mask drops control[j + 1], because a Long shift by 64
            // acts as a shift by 0.
            val control2 = (control[j + 1] shl (64 - shift)) and (-shift.toLong() shr 63)
            val control = (control1 or control2)
            val hash2Pattern = hash2.toLong() * 0x0101010101010101L
            val matches = control xor hash2Pattern
            // Flags bytes equal to hash2; this trick can also flag a byte next to a true match,
            // which is harmless because every candidate is confirmed with == below.
            var result1 = matches.inv() and (matches - 0x0101010101010101L) and 0x8080_8080_8080_8080uL.toLong()
            while (result1 != 0L) {
                // The lowest flagged bit, divided by 8, is the byte offset within the group, e.g.
                // bit 39 means offset 4.
                var index = result1.countTrailingZeroBits() shr 3
                val slot = (index1 + index) and capacity
                if (slots[slot] == obj) {
                    return slot
                }
                // Clears the lowest flag so the next candidate is visited.
                result1 = result1 and (result1 - 1)
            }
            // if there is an empty slot the item doesn't exist in the set.
            if (((control.inv() shl 6) and control and 0x8080_8080_8080_8080uL.toLong()) != 0L) {
                // The test above keeps bytes with the high bit set and bit 1 clear, which only the
                // empty 0x80 has, so deleted slots never end a search.
                var insertIndex = findAvailableSlot(hash1)

                // no growth left and the slot is not a reusable deleted one:
                // drop deleted slots in place if the set is sparse enough, else grow
                if (growthLeft == 0 &&
                    this.control[insertIndex shr 3].shr((insertIndex and 7) shl 3).and(0xFFL) != 0xFEL
                ) {
                    // Worked: at capacity 15, 15 * 25 = 375, so size 11 (352) rehashes in place
                    // and size 12 (384) grows; unsigned Longs keep the products from overflowing.
                    if (this.capacity > 8 &&
                        size.toULong() * 32UL <= this.capacity.toULong() * 25UL
                    ) {
                        rehashInPlace()
                    } else {
                        rehashGrow()
                    }
                    // Rehashing moves elements and clears tombstones, so the insert position must
                    // be found again.
                    insertIndex = findAvailableSlot(hash1)
                }

                // size rises either way, but growthLeft drops only when an empty 0x80 byte is
                // taken; reusing a tombstone leaves it unchanged.
                size++
                growthLeft -= this.control[insertIndex shr 3].shr((insertIndex and 7) shl 3)
                    .and(0xFFL)
                    .let { if (it == 0x80L) 1 else 0 }

                // mark the control as occupied
                this.control[insertIndex shr 3] = this.control[insertIndex shr 3]
                    .and((0xFFL shl ((insertIndex and 7) shl 3)).inv())
                    .or(hash2.toLong() shl ((insertIndex and 7) shl 3))

                // also update the cloned control bytes at the end
                this.control[(((insertIndex - 7) and this.capacity) +
                        (this.capacity and 7)) shr 3] = this.control[insertIndex shr 3]

                return insertIndex
            }
            step1 += 8
            // The step grows by 8 each round, so groups start at offsets 8, 24 and 48 from the
            // first, wrapping through the capacity mask.
            index1 = (index1 + step1) and capacity
        }
    }

    /**
     * Follows the same probe path as findSlot; on a match it tombstones the slot through eraseSlot
     * and returns true, and the first group holding an empty byte proves the element absent.
     */
    fun remove(element: Any?): Boolean {
        val rawHash = (element?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        val hash2 = hash and 0x7F
        var index1 =
            (hash ushr 7) and capacity
        var step1 = 0
        while (true) {
            val j = index1 shr 3
            val shift = (index1 and 7) shl 3
            val control1 = control[j] ushr shift
            val control2 = (control[j + 1] shl (64 - shift)) and (-shift.toLong() shr 63)
            val control = (control1 or control2)
            val hash2Pattern = hash2.toLong() * 0x0101010101010101L
            val matches = hash2Pattern xor control
            var result1 = matches.inv() and (matches - 0x0101010101010101L) and 0x8080_8080_8080_8080uL.toLong()
            while (result1 != 0L) {
                var index = result1.countTrailingZeroBits() shr 3
                val slot = (index1 + index) and capacity
                if (slots[slot] == element) {
                    eraseSlot(slot)
                    return true
                }
                result1 = result1 and (result1 - 1)
            }
            // if there is an empty slot the item doesn't exist in the set.
            if ((control and (control.inv() shl 6) and 0x8080_8080_8080_8080uL.toLong()) != 0L) {
                return false
            }
            step1 += 8
            index1 = (index1 + step1) and capacity
        }
    }

    /**
     * Same search and erase as remove, without reporting whether anything was removed.
     */
    fun removeSilently(element: Any?) {
        val rawHash = (element?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        val hash2 = hash and 0x7F
        var index1 =
            (hash ushr 7) and capacity
        var step1 = 0
        while (true) {
            val j = index1 shr 3
            val shift = (index1 and 7) shl 3
            val control1 = control[j] ushr shift
            val control2 = (control[j + 1] shl (64 - shift)) and (-shift.toLong() shr 63)
            val control = (control1 or control2)
            val hash2Pattern = hash2.toLong() * 0x0101010101010101L
            val matches = hash2Pattern xor control
            var result1 = matches.inv() and (matches - 0x0101010101010101L) and 0x8080_8080_8080_8080uL.toLong()
            while (result1 != 0L) {
                var index = result1.countTrailingZeroBits() shr 3
                val slot = (index1 + index) and capacity
                if (slots[slot] == element) {
                    eraseSlot(slot)
                    return
                }
                result1 = result1 and (result1 - 1)
            }
            // if there is an empty slot the item doesn't exist in the set.
            if ((control and (control.inv() shl 6) and 0x8080_8080_8080_8080uL.toLong()) != 0L) {
                return
            }
            step1 += 8
            index1 = (index1 + step1) and capacity
        }
    }

    /**
     * Takes hash1, already shifted, and returns the first empty or deleted slot on that path; the
     * mask keeps bytes with the high bit set and bit 0 clear, which matches 0x80 and 0xFE but not
     * the 0xFF sentinel.
     */
    fun findAvailableSlot(hash: Int): Int {
        val capacity = capacity

        var index1 = hash and capacity
        var step1 = 0
        while (true) {
            val j = index1 shr 3
            val shift = (index1 and 7) shl 3
            val control1 = control[j] ushr shift
            val control2 = (control[j + 1] shl (64 - shift)) and (-shift.toLong() shr 63)
            val control = control1 or control2
            val matches =
                control and (control shl 7).inv() and 0x8080_8080_8080_8080uL.toLong()
            // first empty or deleted slot of the group
            if (matches != 0L) {
                val j1 = matches.countTrailingZeroBits()
                // Worked: index1 14, capacity 15 and byte offset 3 give (14 + 3) and 15 = 1,
                // wrapping to the table start.
                return (index1 + (j1 shr 3)) and capacity
            }
            step1 += 8
            index1 = (index1 + step1) and capacity
        }
    }

    /**
     * Works within the current capacity, placing every element on its own probe path with no
     * tombstones left, then resets growthLeft.
     */
    private fun rehashInPlace() {
        // first mark all full slots as deleted and all empty / deleted slots as empty,
        // then move every formerly full element to the slot its hash selects.
        val capacity = capacity

        val control = control
        val slots = slots

        var index = 0

        val metadataIndexFence = (capacity + 7) shr 3
        while (index < metadataIndexFence) {
            val slotState = control[index].and(0x8080_8080_8080_8080uL.toLong())
            // Per byte, ~slotState + (slotState ushr 7) is 0x7F + 1 = 0x80 when the high bit was
            // set and 0xFF + 0 when it was clear; masking with 0xFE gives 0x80 or 0xFE, with no
            // carry between bytes.
            control[index] =
                0xFEFE_FEFE_FEFE_FEFEuL.toLong().and(slotState.inv() + slotState.ushr(7))
            index += 1
        }

        val lastIndex = control.lastIndex
        // Restores the 0xFF sentinel: for capacity 15, byte 15 is the top byte of word 1, which is
        // lastIndex - 1 in the three-word array.
        control[lastIndex - 1] =
            (control[lastIndex - 1] and 0x00FF_FFFF_FFFF_FFFFL) or 0xFF00_0000_0000_0000uL.toLong()
        control[lastIndex] = control[0]

        index = 0
        while (index != capacity) {
            val index1 = index shr 3
            val shift = (index and 7) shl 3
            val slotState = (control[index1].shr(shift)) and 0xFFL
            if (slotState == 0x80L || slotState != 0xFEL) {
                // only slots marked as deleted hold elements to move
                index++
                continue
            }

            val rawHash = (slots[index]?.hashCode() ?: 0) * -862048943
            val hash = rawHash xor (rawHash shl 16)
            val hash1 = hash ushr 7
            val hash2 = hash and 0x7F

            val target = findAvailableSlot(hash1)
            val probeStart = hash1 and capacity
            // Worked: probeStart 3, index 5 and target 6 give distances 2 and 3, both 0 after
            // dividing by 8, so the element stays put.
            if (((target - probeStart).and(capacity) / 8) ==
                ((index - probeStart).and(capacity) / 8)
            ) {
                // already in the right group, only the control byte is restored
                control[index1] =
                    (hash2.toLong().shl(shift))
                        .or((0xFFL shl shift).inv().and(control[index1]))
                control[control.lastIndex] =
                    (control[0] and 0x00FF_FFFF_FFFF_FFFFL) or 0x8000_0000_0000_0000uL.toLong()
                index++
                continue
            }
            // if the target slot is empty the element moves there, otherwise the
            // two elements are swapped.
            val targetShift = (target and 7) shl 3
            // findAvailableSlot returns only 0x80 or 0xFE bytes, so any value other than 0x80 here
            // is an element still waiting to be placed.
            val globalState = (control[target shr 3].shr(targetShift)).and(0xFFL)
            if (globalState == 0x80L) {
                control[target shr 3] =
                    ((0xFFL shl targetShift).inv().and(control[target shr 3]))
                        .or(hash2.toLong().shl(targetShift))
                control[index1] = control[index1]
                    .and((0xFFL shl shift).inv())
                    .or(0x80L.shl(shift))
                slots[target] = slots[index]
                slots[index] = null
            } else {
                control[target shr 3] =
                    (hash2.toLong().shl(targetShift))
                        .or((0xFFL shl targetShift).inv().and(control[target shr 3]))
                // we need to swap the values to continue putting them into place
                // after rehashing put the stuff into the correct slots.
                // this is okay as the hash calculation is deterministic.
                val tmp = slots[target]
                slots[target] = slots[index]
                slots[index] = tmp

                // since the previous value is different we need to redo this slot
                index--
            }
            control[control.lastIndex] =
                (control[0] and 0x00FF_FFFF_FFFF_FFFFL) or 0x8000_0000_0000_0000uL.toLong()
            index++
        }
        // With no tombstones left, every slot not holding an element counts as growth again.
        growthLeft = SizeConstants.maxLoad(this.capacity) - size

    }

    /**
     * Reinserts each element whose old byte is below 0x80 straight into the first available slot;
     * the elements are already distinct, so no equality check runs, and size is left alone because
     * allocate already subtracted it from growthLeft.
     */
    private fun rehashGrow() {
        val newCapacity = SizeConstants.nextCapacity(capacity)
        val oldControl = control
        val oldSlots = slots
        val oldCapacity = capacity

        this.allocate(newCapacity)
        val control0 = control
        val slots = slots
        val capacity0 = capacity
        for (i in 0 until oldCapacity) {
            if ((oldControl[i shr 3].shr((i and 7) shl 3)).and(0xFFL) < 0x80L) {
                val noEquals = oldSlots[i]
                val rawHash = (noEquals?.hashCode() ?: 0) * -862048943
                val hash = rawHash xor (rawHash shl 16)
                val hash2 = hash and 0x7F

                val slot = findAvailableSlot(hash ushr 7)
                val slotState = control0[slot shr 3].and((0xFFL shl ((slot and 7) shl 3)).inv())
                    .or((hash2.toLong().shl((slot and 7) shl 3)))
                control0[slot shr 3] = slotState
                control0[(((slot - 7) and capacity0) + (capacity0 and 7)) shr 3] = slotState

                slots[slot] = noEquals
            }
        }
    }

    /**
     * A positive request becomes at least 7 after normalizeCapacity; zero or less gives capacity 0
     * with the shared empty placeholders.
     */
    fun allocate(capacity: Int) {
        this.capacity = when {
            capacity > 0 -> {
                maxOf(7, SizeConstants.normalizeCapacity(capacity))
            }

            else -> 0
        }

        if (this.capacity == 0) {
            this.control = SizeConstants.emptyControl
        } else {
            // Holds the slot bytes, the sentinel and cloned bytes, rounded to whole Longs:
            // capacity 7 gives (22 and ~7) shr 3 = 2 words, and capacity 15 gives 3.
            this.control =
                LongArray((this.capacity + 15 and 7.inv()) shr 3).also {
                    it.fill(-9187201950435737472)
                }
        }
        // write the sentinel control byte right after the last slot
        val sentinelIndex = this.capacity shr 3
        val sentinelMask = 0xFFL shl ((this.capacity and 7) shl 3)
        this.control[sentinelIndex] = this.control[sentinelIndex] and sentinelMask.inv() or sentinelMask
        // size is subtracted because rehashGrow calls allocate while the elements are still
        // counted.
        growthLeft = SizeConstants.maxLoad(this.capacity) - size
        slots = if (this.capacity == 0) {
            emptyObjectArray
        } else {
            arrayOfNulls<Any>(this.capacity)
        }
    }

    /**
     * Walks the other set's control words up to lastIndex, the last word holding slot bytes, since
     * the final word holds only clones, and inserts each element whose byte is below 0x80.
     */
    fun addAll(elements: ObjectSetBase) {
        val otherSlots = elements.slots
        val otherControl = elements.control
        val lastIndex = otherControl.size - 2

        // Fewer than two control words means there are no slot bytes to read.
        if (lastIndex < 0) {
            return
        }

        var index = 0
        while (true) {
            var item = otherControl[index]
            val equalsNothing =
                (((item.inv() shl 7) and item and -9187201950435737472) == -9187201950435737472)
            if (!equalsNothing) {
                // condition is 1 only when index equals lastIndex, since 0.inv() is -1 and its
                // ushr 31 is 1, while a negative difference inverts to a non-negative value and
                // gives 0; on that last word only seven bytes are read, leaving out the top
                // sentinel byte.
                val condition = (index - lastIndex).inv().ushr(31)
                for (step in 0..(8 - condition) - 1) {
                    if (item.and(0xFFL) < 0x80L) {
                        insertUnchecked(otherSlots[(index shl 3) + step])
                    }
                    item = item shr 8
                }
                // Only the last word reads fewer than 8 bytes, so the walk ends there.
                if (8 - condition != 8) {
                    return
                }
            }
            if (index == lastIndex) {
                return
            } else {
                index++
            }
        }

    }


    /**
     * Goes through findSlot, so an element already present is overwritten in place, not added
     * twice.
     */
    fun insertUnchecked(noEquals: Any?) {
        val slot = findSlot(noEquals)
        slots[slot] = noEquals
    }
}
