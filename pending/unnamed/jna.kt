/*
 * Holds the alignment-line positions of an AlignmentHost owner in values, with flags for pending
 * passes. collectLines rebuilds values from the children and then from the owner's coordinator,
 * and addAlignmentLine carries a child's position outward into the owner's space. invalidate turns
 * the flags into remeasure or layout requests and climbs the parents, while updateParentLines
 * finds the nearest host with pending work.
 */
package unnamed

import java.util.HashMap

// mode 0 reads lines from a coordinator itself, any other mode from its delegate
class jna(val owner: AlignmentHost, val mode: Int) {
    var needsMeasure = false
    var needsPlace = false
    var needsDraw = false
    var needsLayout = false
    var needsCollect = false
    var parentLines: AlignmentHost? = null
    var dirty = true
    val values = HashMap<FunctionalBase, Int>()

    fun linesOf(coordinator: lrc): Map<FunctionalBase, Int> {
        return when (mode) {
            0 -> coordinator.result().lineMap()
            else -> coordinator.delegate().result().lineMap()
        }
    }

    fun positionOf(coordinator: lrc, line: FunctionalBase): Int {
        return when (mode) {
            0 -> coordinator.linePosition(line)
            else -> coordinator.delegate().linePosition(line)
        }
    }

    /**
     * needsPlace is left out here, so a host with only placement pending counts as unchanged.
     */
    fun hasPendingChange(): Boolean {
        return needsMeasure || needsDraw || needsLayout || needsCollect
    }

    fun hasParentLines(): Boolean {
        updateParentLines()
        return parentLines != null
    }

    /**
     * Every host up to the root is marked dirty, as each level calls its parent's invalidate; with
     * no parent, nothing is requested.
     */
    fun invalidate() {
        dirty = true
        val parent = owner.parentHost() ?: return
        if (needsMeasure) {
            parent.requestRemeasure()
        } else if (needsDraw || needsPlace) {
            parent.requestLayout()
        }
        if (needsLayout) owner.requestRemeasure()
        if (needsCollect) owner.requestLayout()
        parent.lines().invalidate()
    }

    /**
     * Clearing first drops lines that are no longer reported, and the owner coordinator's lines
     * are put after the children's, so they replace equal keys.
     */
    fun collectLines() {
        values.clear()
        owner.visitChildren(ReviewCountSyncLambda(this))
        values.putAll(linesOf(owner.coordinator()))
        dirty = false
    }

    /**
     * Picks the owner when it has pending work, else the parent's choice if that one is pending,
     * else refreshes the current host's parent and copies its choice.
     */
    fun updateParentLines() {
        if (hasPendingChange()) {
            parentLines = owner
            return
        }
        val parent = owner.parentHost() ?: return
        val completeParent = parent.lines().parentLines
        if (completeParent != null && completeParent.lines().hasPendingChange()) {
            parentLines = completeParent
            return
        }
        val current = parentLines
        if (current == null || current.lines().hasPendingChange()) return
        val grandParent = current.parentHost()
        if (grandParent != null) {
            grandParent.lines()?.updateParentLines()
        }

        parentLines = current.parentHost()?.lines()?.parentLines
    }

    companion object {
        /**
         * Carries [linePosition] of [line] from [coordinator] up to the owner's coordinator and
         * stores the result, merged with a value already stored for [line].
         */
        @JvmStatic
        fun addAlignmentLine(
            lines: jna,
            line: FunctionalBase,
            linePosition: Int,
            coordinator: lrc
        ) {
            val map = lines.values
            val start = linePosition.toFloat()
            // Packs the same float bits into both halves, so a linePosition of 10 puts 10f in the
            // high and low words.
            var position = (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xFFFFFFFFL)
            var current = coordinator
            while (true) {
                when (lines.mode) {
                    0 -> {
                        val layer = current.layer
                        if (layer != null) {
                            position = layer.mapOffset(position, false)
                        }
                        position = IntOffsetMath.addTo(position, current.offset)
                    }
                    else -> {
                        // The delegate's integer placed offset is split into its halves, turned
                        // into floats and added to position.
                        val placed = current.delegate().placedOffset
                        val x = (placed shr 32).toInt().toFloat()
                        val y = (placed and 0xFFFFFFFFL).toInt().toFloat()
                        position = OffsetMath.add(
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL),
                            position
                        )
                    }
                }
                current = current.outer
                // The loop stops on reaching the owner's coordinator, so that coordinator's own
                // offset is never added.
                if (current == lines.owner.coordinator()) {
                    break
                }
                // A coordinator along the way that reports the same line overrides the accumulated
                // position with its own value in both halves.
                if (lines.linesOf(current).containsKey(line)) {
                    val found = lines.positionOf(current, line).toFloat()
                    position = (found.toRawBits().toLong() shl 32) or (found.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
            // A HorizontalLine reads the low half and any other line reads the high half, rounded
            // to the nearest int.
            var rounded = Math.round(
                if (line is HorizontalLine) Float.fromBits((position and 0xFFFFFFFFL).toInt())
                else Float.fromBits((position shr 32).toInt())
            )
            // A value already stored for the line is combined through line.merger instead of being
            // replaced.
            if (map.containsKey(line)) {
                val previous = map.getValue(line)
                val defaultLine = LineDefaults.defaultLine
                rounded = line.merger(previous, rounded)
            }
            map[line] = rounded
        }
    }
}
