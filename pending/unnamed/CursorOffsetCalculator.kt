/*
 * Computes a horizontal text position for a character offset through a TextLayoutHolder and
 * remembers only the last result, or, when built around a NegatedFloatLambda, adds that lambda's
 * outputs into the same stored value. The constructor chosen fixes the target, and each method
 * casts the target to its own type, so only the method matching the constructor may be called.
 */
package unnamed

class CursorOffsetCalculator {
    private val target: Any
    private var cachedIndex: Int
    private var cachedOffset: Float = 0f

    constructor(cachedIndex: Int, target: NegatedFloatLambda) {
        this.cachedIndex = cachedIndex
        this.target = target
    }

    constructor(target: TextLayoutHolder) {
        this.target = target
        this.cachedIndex = -1
    }

    fun measureCharOffset(offset: Int, isForward: Boolean, canUseCache: Boolean, isDirectional: Boolean): Float {
        val textLayoutHolder = this.target as TextLayoutHolder
        val isBoundary = if (isForward) {
            val line = MiscUtils4.findAdjustedLineForOffset(textLayoutHolder.layout, offset, isForward)
            val lineStartOffset = textLayoutHolder.layout.getLineStart(line)
            val lineEndOffset = textLayoutHolder.lineEnd(line)
            offset == lineStartOffset || offset == lineEndOffset
        } else {
            false
        }
        // The cache key packs the offset together with the boundary and direction variant.
        val cacheIndex = if (isDirectional) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }
        // The low two bits hold the variant and the rest hold the offset: offset 5 with variant 2
        // gives 5*4+2 = 22.
        val currentIndex = (offset shl 2) + cacheIndex
        if (this.cachedIndex == currentIndex) {
            return this.cachedOffset
        }
        val newOffset = if (isDirectional) {
            textLayoutHolder.measureLeading(offset, isForward)
        } else {
            textLayoutHolder.measureTrailing(offset, isForward)
        }
        // Without canUseCache the value is still returned, but the earlier cache entry is kept.
        if (canUseCache) {
            this.cachedIndex = currentIndex
            this.cachedOffset = newOffset
        }
        return newOffset
    }

    suspend fun accumulate(measuredText: Float) {
        this.cachedOffset += (this.target as NegatedFloatLambda).invoke(measuredText)
    }
}
