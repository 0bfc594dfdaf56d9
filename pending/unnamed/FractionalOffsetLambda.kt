package unnamed

import androidx.compose.ui.unit.Density

// Compose lambda: fraction offset
class FractionalOffsetLambda(
    val layoutFn: (Int) -> Int,
    val pagerStateHolder: PagerStateHolder,
    val pageCount: Int,
    val itemSize: Int,
    val spacingFraction: Int
) : (Density) -> OffsetValue 
{
    override fun invoke(density: Density): OffsetValue 
    {
        // 1) current page
        val currentPage = pagerStateHolder.pagerState.pagePosition.page
        // 2) mapped position of the current page
        val baseOffsetPx = layoutFn(currentPage)
        // 3) fractional offset within the page
        val fractionInPage = pagerStateHolder.pagerState.pagePosition.offsetFraction
        // 4) neighbor page in direction
        val direction = Math.signum(fractionInPage).toInt()
        // signum gives 0 when offsetFraction is 0, so the neighbour is the current page and delta
        // is 0.
        val neighborOffsetPx = layoutFn(pagerStateHolder.pagerState.pagePosition.page + direction)
        // 5) delta between base & neighbor, times fraction magnitude
        val delta = (neighborOffsetPx - baseOffsetPx).toFloat() * Math.abs(fractionInPage)

        // 6) total offset = base + delta, clamped within [0, pageCount-1]
        val minShift = 0
        // coerceAtLeast keeps the range valid when pageCount is 0; coerceIn throws if its maximum
        // is below its minimum.
        val maxShift = (pageCount - 1).coerceAtLeast(0)
        val totalOffset = (baseOffsetPx + delta)
            .coerceIn(minShift.toFloat(), maxShift.toFloat())

        // 7) convert positions to pixels via itemSize & spacingFraction
        val pxPerPage = (itemSize + spacingFraction)
        // Example: base 2, neighbour 3, fraction 0.25, pageCount 5, itemSize 100, spacingFraction
        // 20 gives 2.25 * 120 = 270 px.
        val shiftPx = (totalOffset * pxPerPage).toInt()

        // x packed into the high 32 bits, y = 0
        return OffsetValue(shiftPx.toLong() shl 32)
    }
}
