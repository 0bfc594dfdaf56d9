package unnamed

abstract class LongScatterSet {
  @JvmField
  var size = 0

  lateinit var elements: LongArray

  /**
   * Buffer metadata. Each 64-bit long entry packs the control bytes of 8 slots;
   * a byte below `0x80` marks a full slot and holds 7 bits of the key's hash.
   */
  lateinit var metadata: LongArray

  /** Mask applied to slot indices. */
  @JvmField
  var mask = 0

  operator fun contains(element: Long): Boolean {
    val hashCode = element.hashCode()

    // Scrambles the hash so that both the 7-bit key and the slot index come from mixed bits.
    var mixed = hashCode * -862048943
    mixed = mixed xor (mixed shl 16)

    // The low 7 bits are matched against control bytes; the remaining bits, masked, pick the first
    // probed slot.
    val key = mixed and 0x7f
    val mask = mask
    var slot = (mixed ushr 7) and mask
    var jumps = 0
    while (true) {
      val metaSlot = slot shr 3
      val metaLo = slot and 0x07
      val metaShift = metaLo shl 3

      // Reads the 8 control bytes starting at the slot, spanning two longs when unaligned.
      val meta = (metadata[metaSlot] ushr metaShift) or
          ((metadata[metaSlot + 1] shl (64 - metaShift)) and (-metaShift.toLong() shr 63))
      // XOR zeroes every control byte equal to key; the next line sets the high bit of each such
      // zero byte.
      val candidates = meta xor (key * 0x0101010101010101L)
      var match = candidates.inv() and (candidates - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
      while (match != 0L) {
        val trailingZero = match.countTrailingZeroBits()
        val offset = trailingZero shr 3
        val at = (slot + offset) and mask
        if (element == elements[at]) return at >= 0

        match = match and (match - 1)
      }
      // find empty slot in meta.
      if (meta and (meta.inv() shl 6) and 0x8080808080808080uL.toLong() != 0L) {
        return false
      }
      // Probes groups of 8 at growing strides, 8, 16, 24 slots past the previous one, wrapped by
      // mask.
      slot = (slot + (++jumps shl 3)) and mask
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LongScatterSet) return false

    // Check if the sets have the same size.
    if (other.size != size) {
      return false
    }

    val buffer = elements
    val metadata = metadata
    val max = metadata.size - 2
    // Equal sizes plus every element of this being found in other means the sets are equal.
    for (slot in 0..max) {
      var meta = metadata[slot]
      // Indicate there's at least one element at this metadata chunk
      if (((meta.inv() shl 7) and meta and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        // Limit is 8 except when slot == max: inv(0) = -1, ushr 31 gives 1, so limit is 7 and the
        // scan stops after it.
        val limit = 8 - (((slot - max).inv()) ushr 31)
        for (index in 0 until limit) {
          if ((meta and 0xffL) < 0x80L && !other.contains(buffer[(slot shl 3) + index])) {
            return false
          }
          meta = meta shr 8
        }
        if (limit != 8) break
      }
    }
    return true
  }

  /**
   * Sums element hashes, so the result does not depend on slot order.
   */
  override fun hashCode(): Int {
    var hash = 0
    val buffer = elements
    val metadata = metadata
    val max = metadata.size - 2
    block@ for (slot in 0..max) {
      var meta = metadata[slot]
      if (((meta.inv() shl 7) and meta and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        val limit = 8 - (((slot - max).inv()) ushr 31)
        for (index in 0 until limit) {
          // neg checks (the sign bit is set = it's either a deleted element or an unused metadata space)
          if ((meta and 0xffL) < 0x80L) {
            hash += buffer[(slot shl 3) + index].hashCode()
          }
          meta = meta shr 8
        }
        if (limit != 8) break@block
      }
    }
    return hash
  }

  override fun toString(): String {
    val buffer = StringBuilder()
    buffer.append("[")
    var first = 0
    val elements = elements
    val metadata = metadata
    val max = metadata.size - 2
    block@ for (slot in 0..max) {
      var meta = metadata[slot]
      if (((meta.inv() shl 7) and meta and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        val limit = 8 - (((slot - max).inv()) ushr 31)
        for (index in 0 until limit) {
          if ((meta and 0xffL) < 0x80L) {
            val value = elements[(slot shl 3) + index]
            when (first) {
              -1 -> {
                buffer.append("...")
                return buffer.toString()
              }

              0 -> {}
              else -> buffer.append(", ")
            }
            buffer.append(value)
            first++
          }
          meta = meta shr 8
        }
        if (limit != 8) break@block
      }
    }
    buffer.append("]")
    return buffer.toString()
  }

}
