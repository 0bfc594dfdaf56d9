/*
 * Stores a set of ints in open addressing, with a key array and a metadata array packed eight
 * one-byte slot tags to a Long. contains hashes the element, splits the hash into a start slot and
 * a 7-bit tag, then probes eight slots at a time. It compares tags word-wide and checks keys only
 * where a tag matches. equals, hashCode and toString walk the metadata words in order and visit
 * each slot whose byte is below 128. The class is abstract, and the code shown never fills size,
 * mask, metadata or keys.
 */
package unnamed

abstract class IntHashSet {
    @JvmField
    var size = 0

    @JvmField
    var mask = 0

    /**
     * One tag byte per slot, lowest byte first in each Long. A byte below 128 marks a slot holding
     * a key. contains always reads the word after a group's first word, so the array must hold a
     * word past the last slot.
     */
    lateinit var metadata: LongArray

    /**
     * Parallel to the metadata bytes: slot n's key sits at keys[n].
     */
    lateinit var keys: IntArray

    /** Returns true if this set contains the specified element. */
    operator fun contains(element: Int): Boolean {
        // After mixing, the low 7 bits become the tag and the rest pick the start slot. For
        // example, hash1 = 0x1234 gives tag 0x34 and start index 0x24 before masking.
        val hash = element.hashCode()
        val m = hash * -0x3361d2af
        val hash1 = m xor (m shl 16)

        val hash2 = hash1 and 0x7F
        val mask = this.mask

        var hashIndex = hash1 ushr 7 and mask

        var probeCount = 0

        while (true) {
            // When hashIndex is a multiple of 8, the shift is 0. The final AND then clears the
            // second word, because a Long shift by 64 acts as a shift by 0 and would otherwise OR
            // in the whole next word.
            val metadata = this.metadata
            // Reads the 8 metadata bytes of the group starting at hashIndex
            val group =
                ((metadata[hashIndex shr 3] ushr
                    ((hashIndex and 0x07) shl 3)
                    ) or (
                    metadata[(hashIndex shr 3) + 1] shl
                        (64 - (
                            (hashIndex and 0x07)
                                shl 3))
                        and ((-((hashIndex and 0x07) shl 3)).toLong() shr 63)))

            // The XOR zeroes every byte equal to the tag. The next step sets the high bit of such
            // bytes, which can also mark some bytes that do not match, so each hit is confirmed
            // against keys.
            var markMatches = (hash2 * 0x101010101010101L) xor group
            markMatches =
                (markMatches.inv() and (markMatches - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L)
            while (markMatches != 0L) {
                // Trailing zero bits divided by 8 give the matching byte's position within the
                // group.
                val index = (hashIndex + (markMatches.countTrailingZeroBits() shr 3)) and mask
                if (element == keys[index]) {
                    return true
                }

                // Clears the lowest set bit to move on to the next candidate byte.
                markMatches = markMatches and (markMatches - 1)
            }

            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            // Each miss widens the step by 8, so the group starts lie at offsets 8, 24, 48 and so
            // on from the first one.
            probeCount += 8
            hashIndex = (hashIndex + probeCount) and mask
        }
    }

    /**
     * Equal when the sizes match and every key stored here is found by other.contains. Order and
     * slot layout do not matter.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is IntHashSet) {
            return false
        } else if (other.size != size) {
            return false
        }

        val start = keys
        val end = metadata
        for (i in 0..end.size - 2) {
            var bits = end[i]
            // True when every byte has its high bit set and its low bit clear, so no slot in the
            // word holds a key and the word is skipped.
            if ((((bits.inv() shl 7) and bits) and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L
            ) {
                continue
            }

            // max is 8 for every word except index end.size - 2. There the difference is 0, its
            // inverse is -1, and ushr 31 gives 1, so max is 7 and the loop then breaks.
            val max = 8 - ((i - (end.size - 2)).inv() ushr 31)
            for (w in 0 until max) {
                if ((bits and 0xFFL) < 128) {
                    val key = start[(i shl 3) + w]
                    if (!other.contains(key)) {
                        return false
                    }
                }

                bits = bits shr 8
            }

            if (max != 8) {
                break
            }
        }
        return true
    }

    /**
     * Adds the key hashes, so the result does not depend on slot order, which keeps it consistent
     * with equals.
     */
    final override fun hashCode(): Int {
        var hash = 0
        val start = keys
        val end = metadata
        for (i in 0..end.size - 2) {
            var bits = end[i]
            if ((((bits.inv() shl 7) and bits) and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L
            ) {
                continue
            }

            val max = 8 - ((i - (end.size - 2)).inv() ushr 31)
            for (w in 0 until max) {
                if ((bits and 0xFFL) < 128) {
                    hash += start[(i shl 3) + w].hashCode()
                }

                bits = bits shr 8
            }

            if (max != 8) {
                break
            }
        }
        return hash
    }

    final override fun toString(): String {
        // Reserves about three characters per element plus the two brackets. The builder grows if
        // keys print longer.
        val builder = StringBuilder(2 + 3 * size)
        builder.append('[')

        var first = true
        val start = keys
        val end = metadata
        for (i in 0..end.size - 2) {
            var bits = end[i]
            if ((((bits.inv() shl 7) and bits) and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L
            ) {
                continue
            }

            val max = 8 - ((i - (end.size - 2)).inv() ushr 31)
            for (w in 0 until max) {
                if ((bits and 0xFFL) < 128) {
                    val el = start[(i shl 3) + w]
                    if (!first) {
                        builder.append(',').append(' ')
                    }
                    builder.append(el)
                    first = false
                }

                bits = bits shr 8
            }

            if (max != 8) {
                break
            }
        }

        builder.append(']')
        return builder.toString()
    }
}
