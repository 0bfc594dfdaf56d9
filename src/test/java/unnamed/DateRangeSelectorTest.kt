/*
 * Drives DateRangeSelector by setting its dateRangeState directly, calling its selection methods
 * and checking the DateStoreModel it holds afterwards. The quick picks change the dates but leave
 * the today and tomorrow flags as they were. A picked range is clamped so it starts no earlier
 * than today, and it resets both flags.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search's date picker: quick picks for today and tomorrow, or a picked range that can't start in the past. */
class DateRangeSelectorTest {

    private val today = LocalDate.now()

    @Test
    fun quickPicksSetTheirDaysAndKeepTheQuickPickFlags() {
        val selector = DateRangeSelector()
        selector.dateRangeState.value = DateStoreModel(null, todaySelected = true, tomorrowSelected = true)

        selector.selectTodayAndTomorrow()
        assertEquals(DateStoreModel(LocalDateRange(today, today.plusDays(1)), true, true), selector.dateRangeState.value)
        selector.selectToday()
        assertEquals(LocalDateRange(today), selector.dateRangeState.value.dates)
        selector.selectTomorrow()
        // The first value of the dateRange flow reflects the latest pick, tomorrow alone.
        assertEquals(LocalDateRange(today.plusDays(1)), runBlocking { selector.dateRange.first() })
    }

    @Test
    fun pickedRangeDropsPastDaysAndClearsTheQuickPicks() {
        val selector = DateRangeSelector()
        selector.dateRangeState.value = DateStoreModel(null, todaySelected = true, tomorrowSelected = false)

        selector.selectDateRange(today.minusDays(2), today.plusDays(3))
        // Picking today minus 2 through today plus 3 keeps today through today plus 3.
        assertEquals(DateStoreModel(LocalDateRange(today, today.plusDays(3)), false, false), selector.dateRangeState.value)
    }
}
