/*
 * A value key for a layout entry. Equality and hashing cover the nine constructor properties,
 * while each instance also takes a sequential instanceId from a shared counter, so two equal keys
 * still carry different ids.
 */
package unnamed

class LayoutKey(
    val name: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val alignment: AlignmentSpec,
    val duration: Long,
    val count: Int,
    val enabled: Boolean,
) {
    // Sequential id taken from a shared counter; not part of equality.
    val instanceId: Int

    init {
        // Reading and incrementing under LOCK stops two concurrent constructions from taking the
        // same id; the post-increment hands out the old value, so the first key gets 0 and the
        // next gets 1.
        instanceId = synchronized(LOCK) { instanceCount++ }
    }

    override fun equals(other: Any?): Boolean {
        // An identical reference is equal at once; otherwise only another LayoutKey whose fields
        // all match is equal, and null or any other type gives false.
        if (this !== other) {
            if (other is LayoutKey) {
                if (name == other.name &&
                    DimensionUtils.areEqual(x, other.x) &&
                    DimensionUtils.areEqual(y, other.y) &&
                    width == other.width &&
                    height == other.height &&
                    alignment == other.alignment
                ) {
                    if (duration == other.duration && count == other.count && enabled == other.enabled) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Folds the properties equals checks, in declaration order, multiplying by 31 at each step;
     * instanceId is left out.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = FloatHashing.combine(x, result, 31)
        result = FloatHashing.combine(y, result, 31)
        result = FloatHashing.combine(width, result, 31)
        result = FloatHashing.combine(height, result, 31)
        result = (alignment.hashCode() + result) * 31
        result = SharedHelpers.combineLongHash(result, 31, duration)
        result = IntHashing.combine(count, result, 31)
        return enabled.hashCode() + result
    }

    companion object {
        val LOCK = ClientBuilder(29)
        var instanceCount = 0
    }
}
