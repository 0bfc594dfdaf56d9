/*
 * Read-only side of an open-addressing map from Long keys to values, with control bytes packed
 * eight per Long. A lookup hashes the key, keeps its low 7 bits as a tag and uses the rest as the
 * first probe slot. It then scans eight control bytes per step, compares keys only where a tag
 * matches, and stops at an empty byte. forEach, equals, hashCode and toString all walk the control
 * words and visit only slots whose byte has the high bit clear. The class never assigns its
 * lateinit arrays, so they must be set before any member runs.
 */
package unnamed

internal sealed class LongObjectMap<V> {
    @PublishedApi
    internal var size: Int = 0

    @PublishedApi
    internal lateinit var keys: LongArray

    @PublishedApi
    internal lateinit var values: Array<Any?>

    /**
     * One byte per slot, and a byte below 0x80 marks a full slot holding its key's tag. Lookups
     * read control[groupIndex + 1], so one Long must follow the last group.
     */
    @PublishedApi
    internal lateinit var control: LongArray

    /**
     * Probe indices are reduced with and, so every slot is reachable only when this is one less
     * than a power of two.
     */
    @PublishedApi
    internal var capacityMask = 0

    inline fun containsKey(key: Long): Boolean {
        val hash = key.hashCode() * -862048943
        val spreadHash = hash xor (hash shl 16)
        // The tag in the low 7 bits is matched against control bytes, and the remaining bits
        // choose the first slot.
        val h2 = spreadHash and 0x7F
        var probeIndex = (spreadHash ushr 7) and capacityMask
        var offset = 0
        while (true) {
            val groupIndex = probeIndex shr 3
            val bitOffset = (probeIndex and 0x7) shl 3
            // Gathers the eight bytes starting at an unaligned probeIndex. For probeIndex 10,
            // groupIndex is 1 and bitOffset 16, so the low 48 bits come from control[1] and the
            // top 16 from control[2]. When bitOffset is 0 the mask is 0, which drops the shl 64
            // term that the JVM would treat as shl 0.
            val controlVector = (control[groupIndex + 1] shl (64 - bitOffset)) and
                    (-bitOffset.toLong() shr 63) or
                    (control[groupIndex] ushr bitOffset)
            var matches = (h2 * 0x0101010101010101L) xor controlVector
            // Bytes equal to the tag became zero after the xor, and this flags them with 0x80.
            // Each flagged byte is only a candidate, confirmed by comparing keys.
            matches = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and capacityMask
                if (keys[index] == key) {
                    return true
                }
                matches = matches and (matches - 1L) // clear lowest set bit
            }
            // Flags bytes with the high bit set and bit 1 clear; other high-bit bytes do not end
            // the search.
            if ((controlVector and (controlVector.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) {
                return false // group has an empty slot, so the key is absent
            }
            // The step grows by 8 each round, so probes land 8, 16, 24 slots on.
            offset += 8
            probeIndex = (probeIndex + offset) and capacityMask
        }
    }

    /**
     * Returns null both for a missing key and for a stored null, which is why equals also calls
     * containsKey.
     */
    inline operator fun get(key: Long): V? {
        val hash = key.hashCode() * -862048943
        val spreadHash = hash xor (hash shl 16)
        val h2 = spreadHash and 0x7F
        var probeIndex = (spreadHash ushr 7) and capacityMask
        var offset = 0
        while (true) {
            val groupIndex = probeIndex shr 3
            val bitOffset = (probeIndex and 0x7) shl 3
            val controlVector = (control[groupIndex + 1] shl (64 - bitOffset)) and
                    (-bitOffset.toLong() shr 63) or
                    (control[groupIndex] ushr bitOffset)
            var matches = (h2 * 0x0101010101010101L) xor controlVector
            matches = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and capacityMask
                if (keys[index] == key) {
                    return values[index] as V?
                }
                matches = matches and (matches - 1L) // clear lowest set bit
            }
            if ((controlVector and (controlVector.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) {
                break // group has an empty slot, so the key is absent
            }
            offset += 8
            probeIndex = (probeIndex + offset) and capacityMask
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongObjectMap<*>) return false
        if (other.size != size) return false
        val keys = keys
        val values = values
        val control = control
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var slots = control[i]
            // Skips a word when all eight bytes have the high bit set and bit 0 clear, since none
            // of them is full.
            if ((slots.inv() shl 7) and slots and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                // Gives 7 when i is the last index and 8 otherwise. For lastIndex 3 and i 3,
                // (0).inv() is -1 and ushr 31 gives 1.
                val numSlots = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until numSlots) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        if (value == null) {
                            // A null value matches only if the other map holds the key with a null
                            // value too.
                            if (other[key] != null || !other.containsKey(key)) return false
                        } else if (value != other[key]) return false
                    }
                    slots = slots ushr 8
                }
                if (numSlots != 8) return true
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Summing per-entry terms makes the result independent of slot order, so equal maps with
        // different layouts hash alike.
        var result = 0
        forEach { key, value ->
            result += key.hashCode() xor (value?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        return buildString {
            append('{')
            var index = 0
            forEach { key, value ->
                append(key)
                append("=")
                // A map that contains itself prints "(this)" instead of recursing forever.
                append(if (value === this@LongObjectMap) "(this)" else value)
                if (++index < size) append(", ")
            }
            append('}')
        }
    }

    internal inline fun forEach(block: (key: Long, value: V) -> Unit) {
        val keys = keys
        val values = values
        val control = control
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var slots = control[i]
            if ((slots.inv() shl 7) and slots and 0x8080808080808080uL.toLong() != 0x8080808080808080uL.toLong()) {
                // Same slot-count rule and early return as in equals.
                val numSlots = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until numSlots) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        // The stored Any? is cast to V unchecked, so a wrongly typed value fails
                        // only where the block uses it.
                        block(keys[index], values[index] as V)
                    }
                    slots = slots ushr 8
                }
                if (numSlots != 8) return
            }
        }
    }

}
