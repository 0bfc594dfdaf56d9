/*
 * Immutable set of Long values held in a 128-slot bit window plus an overflow array, searched by
 * binary search, for values below the window. Each operation returns a new set, or the same
 * instance when nothing changes. add, remove and contains choose the storage by offset from base.
 * union and minus combine window words directly only when both sets share base and overflow array;
 * otherwise they replay elements one by one. Adding above the window slides it upward and spills
 * low bits into overflow.
 */
package unnamed

/**
 * bits1 holds base..base+63, with bit i meaning base+i, and bits0 holds base+64..base+127.
 * overflow holds values below base, or is null. Example: base 64 with bit 3 of bits0 set means 131
 * is present.
 */
class SparseLongSet(
    val bits0: Long,
    val bits1: Long,
    val base: Long,
    val overflow: LongArray?
) : Iterable<Long> {

    fun minus(other: SparseLongSet): SparseLongSet {
        // These shortcuts compare with EMPTY by identity, so an empty set built another way takes
        // the general path.
        if (other === EMPTY) return this
        if (this === EMPTY) return EMPTY

        val base1 = other.base
        val bits0_1 = other.bits0
        val overflow1 = other.overflow
        val bits1_1 = other.bits1
        val base0 = other.base
        // The fast path needs the same base and the very same overflow array object. Then only the
        // window words are cleared with and-not, and the overflow array is kept. Otherwise every
        // element of other is removed one at a time: overflow entries, then bits1 values from
        // base, then bits0 values from base+64.
        if (base1 != this.base || overflow1 !== this.overflow) {
            var result: SparseLongSet = this
            overflow1?.forEach { l: Long ->
                result = result.remove(l)
            }
            for (i: Int in 0..63) {
                if (((1L shl i) and bits1_1) != 0L) {
                    result = result.remove((i + base0))
                }
            }
            for (i: Int in 0..63) {
                if (((1L shl i) and bits0_1) != 0L) {
                    result = result.remove((i + base0 + 64L))
                }
            }
            return result
        }
        return SparseLongSet(
            bits0 = this.bits0 and bits0_1.inv(),
            bits1 = this.bits1 and bits1_1.inv(),
            base = this.base,
            overflow = this.overflow
        )
    }

    fun remove(l: Long): SparseLongSet {
        val l1 = l - base
        // Offsets 0..63 clear a bit in bits1, 64..127 clear one in bits0, and negative offsets
        // delete from overflow. Offsets of 128 or more are never stored, so this is returned
        // unchanged.
        if (l1 >= 0L && l1 < 64L) {
            val l3 = 1L shl l1.toInt()
            val c = this.bits1
            if (l3 and c != 0L) {
                return SparseLongSet(bits0, l3.inv() and c, base, overflow)
            }
        } else if (l1 < 64L || l1 >= 128L) {
            if (l1 < 0L && overflow != null) {
                val index = overflow.binarySearch(l)
                if (index >= 0) {
                    val size = overflow.size - 1
                    // Copies the entries before and after the found one. Example: [3, 7, 9] minus
                    // 7 gives index 1, size 2 and the result [3, 9]. Removing the only entry
                    // leaves overflow null.
                    val newOverflow = if (size == 0) null else LongArray(size).also { newArray: LongArray ->
                        if (index > 0) overflow.copyInto(newArray, 0, 0, index)
                        if (index < size) overflow.copyInto(newArray, index, index + 1, size + 1)
                    }
                    return SparseLongSet(bits0, bits1, base, newOverflow)
                }
            }
        } else {
            val l4 = 1L shl (l1.toInt() - 64)
            val b = this.bits0
            if (l4 and b != 0L) {
                return SparseLongSet(b and l4.inv(), bits1, base, overflow)
            }
        }
        return this
    }

    fun contains(l: Long): Boolean {
        val l1 = l - base
        if (l1 >= 0L && l1 < 64L) {
            return (1L shl l1.toInt()) and bits1 != 0L
        }
        if (l1 < 64L || l1 >= 128L) {
            // Offsets of 128 or more are never present; values below base are looked up in
            // overflow.
            return l1 <= 0L && overflow?.binarySearch(l)?.let { idx -> idx >= 0 } ?: false
        } else {
            return (1L shl (l1.toInt() - 64)) and bits0 != 0L
        }
    }

    infix fun union(other: SparseLongSet): SparseLongSet {
        if (other === EMPTY) return this
        if (this === EMPTY) return other

        val base1 = other.base
        val bits0_1 = other.bits0
        val overflow1 = other.overflow
        val bits1_1 = other.bits1
        val base0 = other.base
        // Same fast-path condition as minus, with the window words or-ed together instead.
        if (base1 != this.base || overflow1 !== this.overflow) {
            if (this.overflow == null) {
                // Without an overflow array, fold this set's bits into the other set instead
                var merged: SparseLongSet = other
                val thisBase = this.base
                for (i: Int in 0..63) {
                    if (((1L shl i) and this.bits1) != 0L) {
                        merged = merged.add((i + thisBase))
                    }
                }
                for (i: Int in 0..63) {
                    if (((1L shl i) and this.bits0) != 0L) {
                        merged = merged.add((i + thisBase + 64L))
                    }
                }
                return merged
            }
            // Otherwise other's overflow entries and window bits are added into this set one at a
            // time.
            var result: SparseLongSet = this
            overflow1?.forEach { l: Long ->
                result = result.add(l)
            }
            for (i: Int in 0..63) {
                if (((1L shl i) and bits1_1) != 0L) {
                    result = result.add((i + base0))
                }
            }
            for (i: Int in 0..63) {
                if (((1L shl i) and bits0_1) != 0L) {
                    result = result.add((i + base0 + 64L))
                }
            }
            return result
        }
        return SparseLongSet(
            bits0 = bits0_1.let { bt: Long -> this.bits0 or bt },
            bits1 = bits1_1.let { bn: Long -> this.bits1 or bn },
            base = this.base,
            overflow = this.overflow
        )
    }

    fun add(l: Long): SparseLongSet {
        val l1 = l - base
        // Inside the window a bit is set only if it is clear. Values below base are inserted into
        // overflow at the point binarySearch reports, and a value already present returns this.
        if (l1 >= 0L && l1 < 64L) {
            val l3 = 1L shl l1.toInt()
            if (bits1 and l3 == 0L) {
                return SparseLongSet(bits0, bits1 or l3, base, overflow)
            }
        } else {
            if (l1 >= 64L && l1 < 128L) {
                val l4 = 1L shl (l1.toInt() - 64)
                if (bits0 and l4 == 0L) {
                    return SparseLongSet(l4 or bits0, bits1, base, overflow)
                }
            } else if (l1 >= 128L) {
                if (!this.contains(l)) {
                    var shiftedBase: Long = base
                    var currentBit1: Long = bits1
                    var currentBit0: Long = bits0
                    // The target base is the multiple of 64 at or below l+1. Example: base 0, add
                    // 200 gives 201/64*64 = 192. The old bits1 values, then the old bits0 values,
                    // spill into overflow, leaving an empty window at base 192, and the recursive
                    // add sets bit 8 of bits1.
                    var newBase: Long = (1L + l) / 64L * 64L
                    // Clamp when the aligned base overflows
                    if (newBase < 0L) {
                        // Example: l = Long.MAX_VALUE makes l+1 wrap to Long.MIN_VALUE, so the
                        // window is placed on the top 128 values instead.
                        newBase = Long.MAX_VALUE - 128L + 1L
                    }
                    var holder: LongListHolder? = null

                    // Shift the window up, moving the low bits that fall out into the overflow list
                    while (true) {
                        // Stops when the shifted base reaches the target, adopting it as the base.
                        // It also stops when no higher bits remain, which leaves the target base
                        // and an empty window.
                        if (shiftedBase >= newBase) {
                            newBase = shiftedBase
                            break
                        }
                        if (currentBit1 != 0L) {
                            if (holder == null) holder = LongListHolder(overflow)
                            for (bit in 0 until 64) {
                                if (currentBit1 and (1L shl bit) != 0L) {
                                    (holder.list as GrowableLongList).add(shiftedBase + bit)
                                }
                            }
                        }
                        if (currentBit0 == 0L) {
                            currentBit1 = 0L
                            break
                        }
                        currentBit1 = currentBit0
                        currentBit0 = 0L
                        shiftedBase += 64L
                    }

                    var newOverflow: LongArray?
                    if (holder != null) {
                        val list = holder.list as GrowableLongList
                        val size = list.size
                        if (size == 0) {
                            newOverflow = null
                        } else {
                            newOverflow = LongArray(size)
                            val content = list.content
                            for (i in 0 until size) {
                                newOverflow[i] = content[i]
                            }
                        }
                        // An empty spill list keeps the original overflow array.
                        if (newOverflow == null) {
                            newOverflow = overflow
                        }
                    } else {
                        newOverflow = overflow
                    }
                    // The recursive call stores l against the new base.
                    return SparseLongSet(currentBit0, currentBit1, newBase, newOverflow).add(l)
                }
            } else if (overflow == null) {
                return SparseLongSet(bits0, bits1, base, longArrayOf(l))
            } else {
                val index = overflow.binarySearch(l)
                if (index < 0) {
                    val insertAt = -(index + 1)
                    val newSize = overflow.size + 1
                    val newOverflow = LongArray(newSize)
                    overflow.copyInto(newOverflow, 0, 0, insertAt)
                    overflow.copyInto(newOverflow, insertAt + 1, insertAt, overflow.size)
                    newOverflow[insertAt] = l
                    return SparseLongSet(bits0, bits1, base, newOverflow)
                }
            }
            return this
        }
        return this
    }

    /**
     * Yields overflow entries in array order, then bits1 values ascending, then bits0 values
     * ascending, through a fresh lazy sequence on each call.
     */
    override fun iterator(): Iterator<Long> = sequence {
        val base = this@SparseLongSet.base
        overflow?.run { forEach { l: Long -> yield(l) } }
        for (i: Int in 0..63) {
            if (((1L shl i) and bits1) != 0L) {
                yield((i + base))
            }
        }
        for (i: Int in 0..63) {
            if (((1L shl i) and bits0) != 0L) {
                yield((i + base + 64L))
            }
        }
    }.iterator()

    override fun toString(): String {
        // super.toString() gives the identity form from Any, followed by the elements in iteration
        // order.
        return super.toString() + " [" + toList().joinToString { l: Long -> l.toString() } + ']'
    }

    companion object {
        /**
         * Shared empty instance that minus and union recognise only by reference.
         */
        val EMPTY: SparseLongSet = SparseLongSet(0L, 0L, 0L, null)
    }
}
