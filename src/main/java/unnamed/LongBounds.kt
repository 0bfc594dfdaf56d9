package unnamed

/** A range of longs by its bounds; LongPair2 copies min and max from one. */
class LongBounds(@JvmField val min: Long, @JvmField val max: Long)
