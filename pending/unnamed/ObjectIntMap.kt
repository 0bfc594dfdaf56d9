package unnamed

/**
 * Represents a hash map from objects to int values, kept in groups of eight
 * metadata bytes that mark each slot as full, empty or deleted.
 */
abstract class ObjectIntMap {
    /**
     * Returns the slot index of key, or -1. A null key hashes as 0. The low 7 hash bits are
     * matched against metadata bytes and the rest pick the start slot. The loop ends only on a
     * match or an empty slot, so the table must always keep an empty slot.
     */
    fun findIndex(key: Any?): Int {
        var probeOffset = 0
        val keyHash = (key?.hashCode() ?: 0) * -862048943
        val hash = keyHash xor (keyHash shl 16)
        val hash2 = hash and 0x7f
        val probeMask = capacity
        var probePosition = hash ushr 7
        while (true) {
            val start = probePosition and probeMask
            val thisMetadata = metadata
            // reads the eight metadata bytes starting at the probe position
            val groupIndex = start shr 3
            // Bit offset of the start byte within its long. When it is 0, the mask on the next
            // line drops the second long, because JVM treats a shift by 64 as a shift by 0.
            val shift = (start and 7) shl 3
            val low = thisMetadata[groupIndex] ushr shift
            // Always reads groupIndex + 1, so metadata needs one long beyond the group being
            // probed.
            val group = ((thisMetadata[groupIndex + 1] shl (64 - shift)) and (-(shift.toLong()) shr 63)) or low
            val matchPattern = hash2 * 0x0101010101010101L xor group
            // Bytes equal to hash2 become zero after the xor, and this sets their high bits.
            // Candidates are confirmed by comparing keys.
            var matches = matchPattern.inv() and (matchPattern - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zero bits divided by 8 give the byte, and so the slot, within the
                // group.
                val index = ((matches.countTrailingZeroBits() shr 3) + start) and probeMask
                if (keys[index] == key) {
                    return index
                }
                // Clears the lowest candidate bit.
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the probe
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }
            // Offsets grow 8, 16, 24… relative to the previous start.
            probeOffset += 8
            probePosition = start + probeOffset
        }
    }

    fun getValueOrThrow(key: Any?): Int {
        val index = findIndex(key)
        if (index < 0) throw NoSuchElementException("There is no key $key in the map")
        return values[index]
    }

    /**
     * Sizes match and every entry of this is found in other with the same value, so both hold the
     * same entries.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ObjectIntMap) {
            return false
        }
        if (other.size != size) {
            return false
        }
        val thisKeys = keys
        val thisValues = values
        val thisMetadata = metadata
        val lastIndex = thisMetadata.size - 2
        for (i in 0..lastIndex) {
            var slot = thisMetadata[i]
            // skips groups whose slots are all empty or deleted
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Eight slots for each group except the last, where only seven are visited before
                // returning.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80, with the high bit clear, marks a full slot.
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val thisKey = thisKeys[index]
                        val thisValue = thisValues[index]
                        val otherIndex = other.findIndex(thisKey)
                        if (otherIndex < 0 || thisValue != other.values[otherIndex]) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return true
                }
            }
        }
        return true
    }

    /**
     * Summing per-entry hashes makes the result independent of slot order, matching equals.
     */
    final override fun hashCode(): Int {
        val thisKeys = keys
        val thisValues = values
        val thisMetadata = metadata
        val lastIndex = thisMetadata.size - 2
        var hashKeySum = 0
        for (i in 0..lastIndex) {
            var slot = thisMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = thisKeys[index]
                        val thisValue = thisValues[index]
                        hashKeySum += thisValue.hashCode() xor (key?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return hashKeySum
                }
            }
        }
        return hashKeySum
    }

    final override fun toString(): String {
        if (size == 0) return "{}"
        var count = 0
        val builder = StringBuilder("{")
        val thisKeys = keys
        val thisValues = values
        val thisMetadata = metadata
        val lastIndex = thisMetadata.size - 2
        for (i in 0..lastIndex) {
            var slot = thisMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = thisKeys[index]
                        val thisValue = thisValues[index]
                        // Printing the map itself as "(this)" avoids recursing into its own
                        // toString.
                        builder.append(if (key === this) "(this)" else key)
                        builder.append("=")
                        builder.append(thisValue)
                        count += 1
                        if (count < size) {
                            builder.append(", ")
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }
        return builder.append('}').toString()
    }

    lateinit var metadata: LongArray

    lateinit var keys: Array<Any?>

    lateinit var values: IntArray

    // mask that wraps probe positions into the table
    @JvmField
    var capacity: Int = 0

    @JvmField
    var size: Int = 0
}
