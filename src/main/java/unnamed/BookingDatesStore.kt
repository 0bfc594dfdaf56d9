package unnamed

import com.velvizo.android.date.LocalDateRange
import java.time.LocalDate

/** The dates the user means to book, kept while they move between product lists and pages. */
class BookingDatesStore {
    var dateRange: LocalDateRange? = null

    fun setDates(start: LocalDate, end: LocalDate) {
        dateRange = LocalDateRange(start, end)
    }

    fun getStoredDates(): LocalDateRange? = dateRange
}
