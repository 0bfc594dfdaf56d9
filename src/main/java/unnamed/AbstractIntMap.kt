/*
 * Stores Int keys in an open-addressing table: metadata bytes are packed eight per Long in
 * controlBytes, and keys and values sit in parallel arrays at the same slot index. Lookups split a
 * scrambled key hash into a 7-bit tag and a start slot, then probe eight slots per step, comparing
 * keys only where the tag may match. equals, hashCode and toString walk the metadata words and
 * read only occupied slots.
 */
package unnamed

/**
 * Open-addressing map from Int keys to values. Each metadata byte holds the 7-bit hash tag of
 * the slot at the same index; bytes with the high bit set mark unused slots.
 */
abstract class AbstractIntMap<V : Any> {
    @JvmField
    var controlBytes: LongArray = LongArray(0)

    @JvmField
    var keys: IntArray = IntArray(0)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var capacityMask: Int = 0

    @JvmField
    var size: Int = 0

    /**
     * Uses the same probe as get but answers whether a slot holds the key, so a key stored with a
     * null value still counts even though get returns null for it.
     */
    fun containsKey(key: Int): Boolean {
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val tag = hash and 0x7f
        val mask = capacityMask

        var probeIndex = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = controlBytes
            val wordIndex = probeIndex shr 3
            // Example: probeIndex 13 reads word 1 with shift 40, taking its top three bytes and
            // the low five bytes of word 2. When shift is 0 the mask below is zero, because a Long
            // shift by 64 acts as a shift by 0 and would OR in the next word unchanged.
            val shift = (probeIndex and 7) shl 3
            // Eight metadata bytes starting at probeIndex, possibly spanning two words
            val group = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[wordIndex] ushr shift)
            val matched = (tag * 72340172838076673L) xor group
            // Lanes with a high bit set here are only candidates for the tag, and each one is
            // confirmed by comparing keys below.
            var candidates = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472L

            while (candidates != 0L) {
                // A lane's trailing-zero count divided by 8 gives its byte position: 23 trailing
                // zeros give lane 2, so the slot is (probeIndex + 2) and mask.
                val index = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and mask
                if (keys[index] == key) {
                    return true
                }
                candidates = candidates and (candidates - 1L)
            }

            // A lane passing this test ends the probe chain, so a key not found by now is absent.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            } else {
                // The stride grows by 8 each round: from start 5 the groups begin at 5, 13, 29 and
                // 53, each wrapped by the mask.
                probeOffset += 8
                probeIndex = (probeIndex + probeOffset) and mask
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): V? {
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val tag = hash and 0x7f
        val mask = capacityMask

        var probeIndex = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = controlBytes
            val wordIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            val group = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[wordIndex] ushr shift)
            val matched = (tag * 72340172838076673L) xor group
            var candidates = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472L

            while (candidates != 0L) {
                val index = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and mask
                if (keys[index] == key) {
                    return values[index] as V?
                }
                candidates = candidates and (candidates - 1L)
            }

            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            } else {
                probeOffset += 8
                probeIndex = (probeIndex + probeOffset) and mask
            }
        }
    }

    /**
     * Compares entries only, so two AbstractIntMap instances with equal size and the same pairs
     * are equal whatever their slot layout.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractIntMap<*>) return false
        if (other.size != size) return false
        val keys = keys
        val values = values
        val metadata = controlBytes
        // Index of the last metadata word scanned; with fewer than two words no slot is visited
        // and the maps count as equal once sizes match.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // Skip words in which no slot is occupied
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    // This is 8 for every word before lastGroup and 7 for lastGroup itself, since
                    // (group - lastGroup).inv() is negative only when group equals lastGroup. With
                    // three words, slots 0 to 14 are scanned.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A low byte below 128 has its high bit clear, so the slot is occupied.
                        // Shifting the word right by 8 after each slot brings the next slot's byte
                        // down.
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index]
                            val value = values[index]
                            if (value == null) {
                                // other[key] returning null cannot tell a null value from an
                                // absent key, so containsKey confirms the key is present.
                                if (other[key] != null || !other.containsKey(key)) return false
                            } else if (value != other[key]) {
                                return false
                            }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) return true
                }
                if (group == lastGroup) return true
                group++
            }
        }
        return true
    }

    /**
     * Sums value hash xor key hash over all entries. Addition ignores order, so maps that equals
     * finds equal hash alike; a table with no metadata words gives 0.
     */
    final override fun hashCode(): Int {
        val keys = keys
        val values = values
        val metadata = controlBytes
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            var hash = 0
            while (true) {
                var word = metadata[group]
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index]
                            val value = values[index]
                            hash += (value?.hashCode() ?: 0) xor key.hashCode()
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) return hash
                }
                if (group == lastGroup) return hash
                group++
            }
        }
        return 0
    }

    /**
     * Prints entries as key=value in slot order, e.g. {3=a, 7=b}. appended is compared to size so
     * that no separator follows the last entry.
     */
    final override fun toString(): String {
        if (size == 0) return "{}"
        val builder = StringBuilder("{")
        val keys = keys
        val values = values
        val metadata = controlBytes
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            var appended = 0
            while (true) {
                var word = metadata[group]
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index]
                            var value: Any? = values[index]
                            builder.append(key)
                            builder.append("=")
                            // A map holding itself as a value would otherwise recurse into this
                            // toString.
                            if (value === this) value = "(this)"
                            builder.append(value)
                            appended++
                            if (appended < size) builder.append(", ")
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) break
                }
                if (group == lastGroup) break
                group++
            }
        }
        return builder.append('}').toString()
    }
}
