// Library copy of the kizitonwose calendar compose CalendarState (months range, first day of week, out-date style, the months list scroll state and its Saver, whose save/restore lambdas were merged into MultiFunction2 case 13 / MultiCaseFunction case 16); nothing in the app names it, out of the build: the build uses the library itself (com.kizitonwose.calendar:compose).
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

internal class CalendarState2(
    startMonth: YearMonth,
    endMonth: YearMonth,
    firstDayOfWeek: DayOfWeek,
    firstVisibleMonth: YearMonth,
    outDateStyle: OutDateStyle,
    savedState: SavedState?
) : ScrollHandler {

    private val startMonth = mutableStateOf(startMonth)

    private val endMonth = mutableStateOf(endMonth)

    private val firstDayOfWeek = mutableStateOf(firstDayOfWeek)

    private val outDateStyle = mutableStateOf(outDateStyle)

    val monthRange = derivedStateOf(MonthRangeCalculator(this, 0))

    init {
        derivedStateOf(MonthRangeCalculator(this, 1))
    }

    // Restores the saved position, or starts at firstVisibleMonth when it lies within the range
    private val scrollState = CalendarHolder(
        savedState?.firstVisibleMonthIndex ?: run {
            val defaultFirstVisibleMonth = when {
                // Both bounds are inclusive. A January start with April first visible gives index
                // 3, and a month outside the range falls back to 0.
                firstVisibleMonth <= endMonth && firstVisibleMonth >= startMonth -> {
                    ChronoUnit.MONTHS.between(startMonth, firstVisibleMonth).toInt()
                }
                else -> {
                    0
                }
            }

            defaultFirstVisibleMonth
        },
        savedState?.firstVisibleMonthOffset ?: 0
    )

    val pageState = ScrollQueue()

    private val _monthLayoutState = mutableStateOf(MonthLayoutState(0, null, null))

    val scrollQueue = LazyCache(ItemFactory(this, 5))

    init {
        scrollQueue.clear()
        // An inverted range is rejected before counting, so numMonths is never zero or negative.
        if (startMonth > endMonth) error("start: $startMonth is greater than end: $endMonth")
        // The count includes both ends. A January start and a March end give 3 months, and equal
        // months give 1.
        val months = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1
        _monthLayoutState.value = MonthLayoutState(
            numMonths = months,
            firstDayOfWeek = this.firstDayOfWeek.value,
            outDateStyle = this.outDateStyle.value,
        )
    }

    override suspend fun scroll(
        scrollPriority: ContinuationOwner,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Scrolling, scroll checks and delta dispatch all go to scrollState, which holds the first
        // visible index and its offset.
        scrollState.scroll(scrollPriority, block)
    }

    override fun isScrolling(): Boolean {
        return scrollState.scrollableState.isScrolling()
    }

    override fun dispatchDelta(delta: Float): Float {
        return scrollState.scrollableState.dispatchDelta(delta)
    }

    fun getStartMonth(): YearMonth = startMonth.value

    companion object {
        val Saver = saverOf(StateSaveFunction(13), StateRestoreFunction(16))
    }
}
