// Library copy of kotlinx-io's buffer Segment (data, pos/limit, shared copies counted by a copy tracker, pushed and split in the segment list); no app code uses it (UiHelpersKtHelpers.segmentOrThrow, uncalled, means the coroutines channel segment), out of the build: the build uses the library itself.
package unnamed

/**
 * A segment of a buffer.
 *
 * Each segment keeps track of two indices: [pos] is the first byte of active data and [limit] is the
 * first byte beyond the active data. The segment's size, then, is `limit - pos`.
 */
internal class Segment {
  /**
   * Fixed at creation; only pos and limit move as bytes are read and written.
   */
  val data: ByteArray
  var pos: Int = 0
  var limit: Int = 0

  // Next segment in a linked or circularly-linked list
  var next: Segment? = null

  // Previous segment in a circularly-linked list
  var prev: Segment? = null

  var pool: SharedUtilsKt? = null

  /** True if this segment owns [data] and may write to it. */
  var owner = true

  /**
   * @param pos the index of the first data byte in [data] to read.
   * @param limit the index of the upper bound of the data (exclusive).
   * @param pool tracks the copies that share [data].
   */
  constructor(
    data: ByteArray,
    pos: Int,
    limit: Int,
    pool: SharedUtilsKt?
  ) {
    this.data = data
    this.pos = pos
    this.limit = limit
    this.pool = pool
    // This segment shares data with another, so it must never write to it; writeTo rejects such
    // sinks.
    owner = false
  }

  constructor() {
    // 8192 bytes, the same capacity writeTo assumes when checking whether a write fits.
    this.data = ByteArray(8192)
  }

  /** Returns the number of bytes of space before this segment's [data] is full. */
  val writableBytes
    get() = data.size - limit

  /** Returns the number of bytes of space between [pos] and [limit].
   * This represents the amount of data that can be read.
   */
  val readableBytes
    get() = limit - pos

  /** Returns the byte at offset [i] from [pos]. */
  fun getByte(i: Int) = data[pos + i]

  /**
   * Add [segment] to a circularly linked list.
   */
  fun push(segment: Segment) {
    segment.prev = this
    segment.next = next
    next?.prev = segment
    next = segment
  }

  /** Returns a new Segment that shares this Segment's [data]. */
  fun sharedCopy(): Segment {
    // The tracker is created once and stored here, so the original and all its copies share one
    // counter.
    var value = pool ?: run {
      SegmentPools.sentinel
      CopyTracker().also { this.pool = it }
    }
    val segment = Segment(data, pos, limit, value)
    CopyTracker.copyCountUpdater.incrementAndGet(value as CopyTracker)
    return segment
  }

  /**
   * Moves `byteCount` bytes from this segment to `sink`.
   */
  fun writeTo(sink: Segment, byteCount: Int) {
    check(sink.owner) { "only owner can write" }
    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.pool != null && (sink.pool as CopyTracker).copyCount > 0) throw IllegalArgumentException()
      if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
      // Moves sink.data[pos, limit) to the start. For example, pos 100, limit 8100, byteCount 150
      // gives 8250 > 8192; after the shift, limit is 8000 and 8150 fits.
      sink.data.copyInto(sink.data, startIndex = sink.pos, endIndex = sink.limit) // Shift
      sink.limit -= sink.pos
      sink.pos = 0
    }

    this.data.copyInto(sink.data, sink.limit, this.pos, this.pos + byteCount)
    sink.limit += byteCount
    pos += byteCount
  }
}
