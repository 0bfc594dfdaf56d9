/*
 * Keeps keys and values in parallel arrays indexed by slot, with one control byte per slot packed
 * eight to a Long in control. findIndex either returns the slot holding a key or reserves one and
 * returns its inverse, first rehashing in place or growing when no growth is left; put then writes
 * the key and value. remove probes the same way and removeAt marks the slot deleted. Control keeps
 * a sentinel byte after the last slot and copies of the first slots' bytes after that, so each
 * control write also goes to a mirror word.
 */
package unnamed

import kotlin.math.max

/**
 * Open-addressing hash map. Every slot has a control byte (0x80 empty, 0xFE deleted,
 * 0xFF sentinel, otherwise the low 7 bits of the key hash); lookups probe groups of 8 control bytes.
 */
public class ObjectHashMap<Key, out Value>(
    initialCapacity: Int
) : BaseHashMap() {
    /**
     * Empty slots that can still be filled before findIndex must rehash or grow; set to
     * maxLoad(capacity) - size, lowered only when an insertion takes an empty slot, and not raised
     * by removeAt.
     */
    @JvmField
    public var growthLeft: Int = 0

    public constructor() : this(6)

    /**
     * The shared empty arrays are assigned first so the fields hold valid values even when
     * initializeStorage keeps a capacity of 0.
     */
    init {
        control = EMPTY_CONTROL
        keys = EMPTY_OBJECTS
        values = EMPTY_OBJECTS
        if (initialCapacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        initializeStorage(capacityForSize(initialCapacity))
    }

    /**
     * Empties every slot without shrinking: filling with 0x80 also empties the mirror bytes, then
     * the sentinel goes back; for capacity 15 it lands in word 1, byte 7 (bits 56–63).
     */
    public fun clear() {
        size = 0
        val control = this.control
        if (control !== EMPTY_CONTROL) {
            control.fill(BITMASK_MSB)
            val capacity = knownCapacityMask
            // sentinel byte after the last slot
            val slot = capacity shr 3
            val sentinel = 255L shl ((capacity and 7) shl 3)
            control[slot] = (control[slot] and sentinel.inv()) or sentinel
        }
        // Nulling keys and values lets cleared entries be garbage-collected; growthLeft becomes
        // the full maxLoad because size is now 0.
        values.fill(null, 0, knownCapacityMask)
        keys.fill(null, 0, knownCapacityMask)
        growthLeft = maxLoad(knownCapacityMask) - size
    }

    /**
     * Returns the first slot in probe order from hashValue whose control byte is empty or deleted;
     * it ignores growthLeft and loops until it finds one, so the table must hold at least one such
     * slot.
     */
    public fun probeEmptySlot(hashValue: Int): Int {
        val capacity = knownCapacityMask
        var index = hashValue and capacity
        var offset = 0
        while (true) {
            val control = this.control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            // Assembles the 8 control bytes starting at index from two adjacent words; the mask is
            // all ones only when shift > 0, because shl 64 on a Long shifts by 0 and would
            // otherwise OR in the whole next word.
            val group = ((control[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (control[slot] ushr shift)
            // empty or deleted bytes
            val available = group and (group.inv() shl 7) and BITMASK_MSB
            if (available != 0L) {
                // The lowest set bit marks the first free byte; its position divided by 8 is the
                // byte offset, e.g. bit 23 gives offset 2, so slot index + 2.
                return (index + (available.countTrailingZeroBits() shr 3)) and capacity
            }
            // The step grows by 8 each round (+8, then +16, +24), a triangular probe over groups.
            offset += 8
            index = (index + offset) and capacity
        }
    }

    /**
     * Returns the slot holding key, or when key is absent reserves a slot and returns its inverse
     * (always negative); reserving already increments size and writes the control byte, so the
     * caller must then store the key and value there, as put does.
     */
    public fun findIndex(key: Key?): Int {
        // Null keys hash as 0. The high bits of the mixed hash (hash1) pick the probe start and
        // its low 7 bits (hash2) are what control bytes store; remove and both rehash paths derive
        // them the same way.
        val hash = (key?.hashCode() ?: 0) * HASH_MULTIPLIER
        val h = hash xor (hash shl 16)
        val hash1 = h ushr 7
        val hash2 = h and 0x7F
        val capacity = knownCapacityMask
        var index = hash1 and capacity
        var offset = 0
        while (true) {
            val control = this.control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val group = ((control[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (control[slot] ushr shift)
            val needle = hash2.toLong()
            val matching = group xor (needle * BITMASK_LSB)
            // XOR with hash2 copied into all 8 bytes turns matching bytes into 0, and the
            // zero-byte test sets 0x80 in those bytes; it may flag extra bytes, which the key
            // comparison below rejects.
            var match = matching.inv() and (matching - BITMASK_LSB) and BITMASK_MSB
            while (match != 0L) {
                val found = (index + (match.countTrailingZeroBits() shr 3)) and capacity
                if (keys[found] == key) return found
                match = match and (match - 1L)
            }
            // an empty slot in the group ends the probe
            if (((group.inv() shl 6) and group and BITMASK_MSB) != 0L) {
                // Key absent: choose the insertion slot. Reusing a deleted slot costs no growth,
                // so only an empty target with growthLeft at 0 forces making room first.
                var target = probeEmptySlot(hash1)
                if (growthLeft == 0 &&
                    ((this.control[target shr 3] shr ((target and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    // Rehash in place when capacity exceeds 8 and size is at most 25/32 of it,
                    // meaning deleted slots used up the growth; e.g. capacity 15, size 11: 352 ≤
                    // 375. Otherwise grow.
                    if (knownCapacityMask > 8 &&
                        size.toULong() * 32UL <= knownCapacityMask.toULong() * 25UL
                    ) {
                        // rehash in place: drop deleted slots without growing
                        val metadata = this.control
                        val cap = knownCapacityMask
                        val keys = this.keys
                        val values = this.values
                        val groups = (cap + 7) shr 3
                        for (i in 0 until groups) {
                            // Per byte, full is 0x80 for empty, deleted or sentinel bytes and 0
                            // for full ones; inv plus the shifted bit gives 0x80 or 0xFF, and
                            // masking with 0xFE yields 0x80 or 0xFE, with no carry between bytes.
                            val full = metadata[i] and BITMASK_MSB
                            // free slots become empty, full slots become deleted
                            metadata[i] = ALL_DELETED and (full.inv() + (full ushr 7))
                        }
                        val lastIndex = metadata.lastIndex
                        val beforeLast = lastIndex - 1
                        // The rewrite turned the sentinel 0xFF into empty; this sets the top byte
                        // of the word before last back to 0xFF, and the next line refreshes the
                        // mirror word from word 0.
                        metadata[beforeLast] = (metadata[beforeLast] and 0xFFFFFFFFFFFFFFL) or -0x100000000000000L
                        metadata[lastIndex] = metadata[0]
                        var i = 0
                        // Each slot now marked deleted holds a live entry still to be placed;
                        // empty slots and slots already marked full again are skipped.
                        while (i != cap) {
                            val slotIndex = i shr 3
                            val slotShift = (i and 7) shl 3
                            val c = (metadata[slotIndex] shr slotShift) and 0xFFL
                            if (c == 0x80L || c != 0xFEL) {
                                i++
                                continue
                            }
                            val movedKey = keys[i]
                            val movedHash = (movedKey?.hashCode() ?: 0) * HASH_MULTIPLIER
                            val mixed = movedHash xor (movedHash shl 16)
                            val movedHash1 = mixed ushr 7
                            val newIndex = probeEmptySlot(movedHash1)
                            val start = movedHash1 and cap
                            // If the free slot and the entry's slot fall in the same probe group
                            // counted from its start, moving gains nothing, so the slot is marked
                            // full again; e.g. start 3, i 5, newIndex 4: both distances divide by
                            // 8 to 0.
                            if (((newIndex - start) and cap) / 8 == ((i - start) and cap) / 8) {
                                metadata[slotIndex] = ((mixed and 0x7F).toLong() shl slotShift) or
                                    (metadata[slotIndex] and (255L shl slotShift).inv())
                                // The last word mirrors word 0, so it is refreshed after every
                                // control change in this loop.
                                metadata[metadata.lastIndex] = metadata[0]
                                i++
                                continue
                            }
                            val newSlot = newIndex shr 3
                            val newWord = metadata[newSlot]
                            val newShift = (newIndex and 7) shl 3
                            // Empty target: move the entry there and empty its old slot.
                            if (((newWord shr newShift) and 0xFFL) == 0x80L) {
                                metadata[newSlot] = ((255L shl newShift).inv() and newWord) or
                                    ((mixed and 0x7F).toLong() shl newShift)
                                metadata[slotIndex] = (metadata[slotIndex] and (255L shl slotShift).inv()) or
                                    (0x80L shl slotShift)
                                keys[newIndex] = keys[i]
                                keys[i] = null
                                values[newIndex] = values[i]
                                values[i] = null
                            } else {
                                // Deleted target still holds an unplaced entry: swap the two, mark
                                // the target full and step i back so the entry now in slot i is
                                // placed next.
                                metadata[newSlot] = ((mixed and 0x7F).toLong() shl newShift) or
                                    ((255L shl newShift).inv() and newWord)
                                val swappedKey = keys[newIndex]
                                keys[newIndex] = keys[i]
                                keys[i] = swappedKey
                                val swappedValue = values[newIndex]
                                values[newIndex] = values[i]
                                values[i] = swappedValue
                                i--
                            }
                            metadata[metadata.lastIndex] = metadata[0]
                            i++
                        }
                        // Only deleted slots were freed, so growth is recounted from the unchanged
                        // size.
                        growthLeft = maxLoad(knownCapacityMask) - size
                    } else {
                        // Grow: initializeStorage swaps in larger empty arrays, then every full
                        // old slot (control byte below 0x80) is reinserted by its hash;
                        // probeEmptySlot now reads the new control array.
                        val newCapacity = nextCapacity(knownCapacityMask)
                        val oldControl = this.control
                        val oldKeys = this.keys
                        val oldValues = this.values
                        val oldCapacityMask = knownCapacityMask
                        initializeStorage(newCapacity)
                        val newControl = this.control
                        val newKeys = this.keys
                        val newValues = this.values
                        val newCap = knownCapacityMask
                        for (index1 in 0 until oldCapacityMask) {
                            if (((oldControl[index1 shr 3] shr ((index1 and 7) shl 3)) and 0xFFL) < 0x80L) {
                                val movedKey = oldKeys[index1]
                                val movedHash = (movedKey?.hashCode() ?: 0) * HASH_MULTIPLIER
                                val mixed = movedHash xor (movedHash shl 16)
                                val index0 = probeEmptySlot(mixed ushr 7)
                                val newSlot = index0 shr 3
                                val newShift = (index0 and 7) shl 3
                                val word = (newControl[newSlot] and (255L shl newShift).inv()) or
                                    ((mixed and 0x7F).toLong() shl newShift)
                                newControl[newSlot] = word
                                // The word also goes to its mirror: for slots below 7 the formula
                                // lands on the last word, a copy of word 0, otherwise on the same
                                // word; e.g. capacity 15, slot 2: (−5 and 15) + 7 = 18, shr 3
                                // gives word 2.
                                newControl[(((index0 - 7) and newCap) + (newCap and 7)) shr 3] = word
                                newKeys[index0] = movedKey
                                newValues[index0] = oldValues[index1]
                            }
                        }
                    }
                    // Storage changed, so the insertion slot is probed again.
                    target = probeEmptySlot(hash1)
                }
                size++
                val metadata = this.control
                val targetSlot = target shr 3
                val word = metadata[targetSlot]
                val targetShift = (target and 7) shl 3
                // growthLeft falls only when an empty byte is taken; a reused deleted byte leaves
                // it unchanged.
                growthLeft -= if (((word shr targetShift) and 0xFFL) == 0x80L) 1 else 0
                val cap = knownCapacityMask
                val updated = (word and (255L shl targetShift).inv()) or (needle shl targetShift)
                metadata[targetSlot] = updated
                metadata[(((target - 7) and cap) + (cap and 7)) shr 3] = updated
                // A negative result tells the caller the key was new; e.g. slot 5 returns −6.
                return target.inv()
            }
            offset += 8
            index = (index + offset) and capacity
        }
    }

    /**
     * Allocates ((capacity + 15) and ~7) / 8 control words, room for the slots, the sentinel and
     * the mirrored bytes: capacity 7 gives 2 words, 15 gives 3. A positive request is raised to at
     * least 7; 0 uses the shared empty arrays. Old entries are not copied.
     */
    public fun initializeStorage(initialCapacity: Int) {
        val capacity = if (initialCapacity > 0) max(7, normalizeCapacity(initialCapacity)) else 0
        knownCapacityMask = capacity
        val control: LongArray
        if (capacity == 0) {
            control = EMPTY_CONTROL
        } else {
            control = LongArray(((capacity + 15) and 7.inv()) shr 3)
            control.fill(BITMASK_MSB)
            // sentinel byte after the last slot
            val slot = capacity shr 3
            val sentinel = 255L shl ((capacity and 7) shl 3)
            control[slot] = (control[slot] and sentinel.inv()) or sentinel
        }
        this.control = control
        // Uses the current size, so growing already counts the entries about to be reinserted.
        growthLeft = maxLoad(knownCapacityMask) - size
        keys = if (capacity == 0) EMPTY_OBJECTS else arrayOfNulls(capacity)
        values = if (capacity != 0) arrayOfNulls(capacity) else EMPTY_OBJECTS
    }

    /**
     * Follows the same probe as findIndex but never inserts; returns null once a group with an
     * empty slot is passed without a match, the same result as a stored null value.
     */
    public fun remove(key: Key?): Value? {
        val hash = (key?.hashCode() ?: 0) * HASH_MULTIPLIER
        val h = hash xor (hash shl 16)
        val h1 = h and 0x7F
        val capacity = knownCapacityMask
        var probe = h ushr 7
        var offset = 0
        while (true) {
            val index = probe and capacity
            val control = this.control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val group = ((control[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (control[slot] ushr shift)
            val matching = (h1.toLong() * BITMASK_LSB) xor group
            var bitMask = matching.inv() and (matching - BITMASK_LSB) and BITMASK_MSB
            while (bitMask != 0L) {
                val found = ((bitMask.countTrailingZeroBits() shr 3) + index) and capacity
                if (keys[found] == key) return removeAt(found)
                bitMask = bitMask and (bitMask - 1L)
            }
            // an empty slot in the group ends the probe
            if ((group and (group.inv() shl 6) and BITMASK_MSB) != 0L) return null
            offset += 8
            probe = index + offset
        }
    }

    /**
     * Marks the slot deleted (0xFE) rather than empty so probes for other keys keep walking past
     * it; index must be a full slot because size drops unconditionally, and growthLeft is left
     * unchanged.
     */
    public fun removeAt(index: Int): Value? {
        size -= 1
        val control = this.control
        val capacity = knownCapacityMask
        val slot = index shr 3
        val shift = (index and 7) shl 3
        val word = (control[slot] and (255L shl shift).inv()) or (0xFEL shl shift)
        control[slot] = word
        control[(((index - 7) and capacity) + (capacity and 7)) shr 3] = word
        keys[index] = null

        val values = this.values
        val removed = values[index]
        values[index] = null
        @Suppress("UNCHECKED_CAST")
        return removed as Value?
    }

    /**
     * An existing key keeps its slot and gets the new value; a new key fills the slot findIndex
     * reserved.
     */
    public fun put(key: Key, value: @UnsafeVariance Value) {
        val index = findIndex(key)
        val i = if (index < 0) {
            index.inv()
        } else {
            index
        }

        keys[i] = key
        values[i] = value
    }
}

// 0x80 in every byte: the high bit of each control byte, also a group of empty slots
private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L
/**
 * 0x01 in every byte: multiplying by it copies a byte value into all 8 bytes.
 */
private const val BITMASK_LSB = 0x0101010101010101L
// 0xFE in every byte
private const val ALL_DELETED = -0x0101010101010102L
/**
 * Applied to every key hash before mixing, in findIndex, remove and both rehash paths.
 */
private const val HASH_MULTIPLIER = -862048943
