package unnamed

import com.velvizo.android.date.LocalDateRange
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The travel dates the user picked in search, shared with the explore screen. */
class DateStore {
    private val range = MutableStateFlow<LocalDateRange?>(null)
    val dateRange: StateFlow<LocalDateRange?> = range

    fun selectDateRange(start: LocalDate, end: LocalDate) {
        range.value = LocalDateRange(start, end)
    }
}

/** Search's name for the same store. */
typealias SelectedDateStore = DateStore
