/*
 * Looks up keys in an open-addressing map from objects to floats, and gives it equals, hashCode
 * and toString. The metadata array packs one control byte per slot, eight to a Long, and keys and
 * values share slot indexes with it. A byte below 128 marks a filled slot holding 7 hash bits.
 * indexOf checks eight slots per step, and the other methods walk the metadata group by group to
 * reach the filled slots.
 */
package unnamed

abstract class ObjectFloatMap<K> {
    /**
     * Must be assigned before indexOf, equals or hashCode run, since they read it unchecked.
     * toString reads it only when size is above 0.
     */
    lateinit var metadata: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: FloatArray

    @JvmField
    var capacityMask = 0
    @JvmField
    var size = 0

    // Open-addressing probe over 8-slot metadata groups; -1 when the key is absent.
    fun indexOf(key: K): Int {
        var probeIndex = 0
        // A null key hashes as 0. The mixed hash's low 7 bits give h2, and the bits above them
        // give the probe start.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val h2 = hash and 0x7F
        val capacityMask = this.capacityMask
        var probeOffset = hash ushr 7

        while (true) {
            val slotStart = probeOffset and capacityMask
            val slotOffset = slotStart shr 3
            val indexInMetadata = (slotStart and 0x7) shl 3

            // Reads the 8 bytes from slotStart even across two Longs. For slotStart 13, slotOffset
            // is 1 and the shift is 40, so bytes 5 to 7 of Long 1 join bytes 0 to 4 of Long 2. At
            // shift 0, a shift by 64 would not move the next Long, so the sign mask zeroes it.
            val rawMetadata = metadata[slotOffset] ushr indexInMetadata
            val nextRawMetadata = metadata[slotOffset + 1]
                .shl(64 - indexInMetadata)
                .and((-indexInMetadata.toLong()).shr(63))
            val metadata = rawMetadata or nextRawMetadata

            // Bytes of the group whose low 7 bits equal h2
            val matches = h2 * 0x0101010101010101L xor metadata
            // XOR leaves zero bytes where the control byte equals h2, and this expression sets the
            // top bit of those bytes. A flagged slot may still hold another key, so keys are
            // compared.
            var bits = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (bits != 0L) {
                // Trailing zeros divided by 8 give the byte's position in the group.
                val index = ((bits.countTrailingZeroBits() shr 3) + slotStart) and capacityMask
                if (keys[index] == key) {
                    return index
                }
                bits = bits and (bits - 1L)
            }

            // An empty slot in the group ends the probe
            if ((metadata and (metadata.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // The test flags a byte with its top bit set and bit 1 clear. Other bytes with the
                // top bit set don't stop the probe.
                return -1
            }

            // Steps grow by 8 each time. From 13, the probe visits 21, 37, 61 and so on, masked to
            // the table.
            probeIndex += 8
            probeOffset = slotStart + probeIndex
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectFloatMap<*>) return false
        other as ObjectFloatMap<Any?>
        if (other.size != this.size) return false

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A group is skipped only when every byte has its top bit set and bit 0 clear, so
                // none of its slots is filled.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // bitCount is 8 before lastIndex and 7 at it, because the inverted difference
                    // is negative only when i equals lastIndex. With 3 Longs, group 0 gives 8
                    // bytes, group 1 gives 7, and then the loop returns.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            val otherIndex = other.indexOf(key)
                            // Sizes already match, so each entry here must exist in other with an
                            // equal float.
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }

        return true
    }

    override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var result = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            // Summing value hash XOR key hash makes the result independent of slot
                            // order.
                            result += value.hashCode() xor (key?.hashCode() ?: 0)
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return result
                    }
                }
                if (i == lastIndex) {
                    return result
                }
                i++
            }
        }

        return 0
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val s = StringBuilder().append('{')
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var slotIndex = 0
            var i = 0
            while (true) {
                var slot = metadata[slotIndex]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((slotIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (slotIndex shl 3) + j
                            var keyStr = keys[index]
                            val value = values[index]
                            // A key that is the map itself prints as (this), so toString does not
                            // call itself.
                            if (keyStr === this) {
                                keyStr = "(this)"
                            }
                            s.append(keyStr)
                            s.append("=")
                            s.append(value)
                            // i counts the printed entries, so commas fall only between entries,
                            // as in {a=1.0, b=2.0}.
                            i++
                            if (i < size) {
                                s.append(", ")
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (slotIndex == lastIndex) {
                    break
                }
                slotIndex++
            }
        }

        return s.append('}').toString()
    }
}
