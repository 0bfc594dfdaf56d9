/*
 * Maps anchor keys to float positions and finds the anchor nearest a position, either in any
 * direction or only above or below it. minPosition and positionOf report NaN instead of failing
 * when there is no value. Equality, hashing and toString all use only the map.
 */
package unnamed

import kotlin.math.abs

class DraggableAnchors<T>(anchors: Map<T, Float>) {
    val anchors = anchors
    /**
     * Linear scan over the entries; an empty map gives null. Only a strictly smaller distance
     * replaces the best entry, so ties keep the earlier entry in map order. Example: A=0, B=100,
     * position 40 gives distances 40 and 60, so A.
     */
    public fun closestAnchor(position: Float): T? {
        val iterator = this.anchors.entries.iterator()
        var minEntry: Map.Entry<T, Float>?
        if (!iterator.hasNext()) {
            minEntry = null
        } else {
            minEntry = iterator.next()
            // A single-entry map returns that entry without computing any distance.
            if (iterator.hasNext()) {
                var minDistance: Float = abs(position - minEntry.value)
                do {
                    val entry = iterator.next()
                    val distance: Float = abs(position - entry.value)
                    if (minDistance.compareTo(distance) > 0) {
                        minEntry = entry
                        minDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        return minEntry?.key
    }
    // Anchors lying in the opposite direction count as infinitely far away.
    public fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        // Example with searchUpwards true, A=0, B=100 and position 40: A gives -40, which becomes
        // infinity, and B gives 60, so B. When every anchor lies the wrong way, all distances are
        // infinite and the first entry is kept.
        val iterator = this.anchors.entries.iterator()
        var minEntry: Map.Entry<T, Float>?
        if (!iterator.hasNext()) {
            minEntry = null
        } else {
            minEntry = iterator.next()
            if (iterator.hasNext()) {
                var tmp0: Float = minEntry.value
                var minDistance: Float = if (searchUpwards) (tmp0 - position) else (position - tmp0)
                if (minDistance < 0.0f) {
                    minDistance = Float.POSITIVE_INFINITY
                }
                do {
                    val entry = iterator.next()
                    tmp0 = entry.value
                    var distance: Float = if (searchUpwards) (tmp0 - position) else (position - tmp0)
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY
                    }
                    // If position is NaN, every distance is NaN and compareTo sees them as equal,
                    // so the first entry is returned.
                    if (minDistance.compareTo(distance) > 0) {
                        minEntry = entry
                        minDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        return minEntry?.key
    }
    /**
     * An empty map gives NaN rather than throwing.
     */
    public fun minPosition(): Float {
        return this.anchors.values.minOrNull() ?: Float.NaN
    }
    /**
     * A key that is absent from the map gives NaN, so callers must check for NaN instead of null.
     */
    public fun positionOf(anchor: T): Float {
        val tmp3: Float? = this.anchors[anchor]
        return tmp3 ?: Float.NaN
    }
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DraggableAnchors<*>) {
            return false
        }
        val finalanchors: Map<*, Float> = other.anchors
        if (this.anchors != finalanchors) {
            return false
        }
        return true
    }
    /**
     * Depends only on anchors, which keeps it consistent with equals.
     */
    open public override fun hashCode(): Int {
        return this.anchors.hashCode() * 31
    }
    open public override fun toString(): String {
        return "MapDraggableAnchors(" + this.anchors + ")"
    }
}
