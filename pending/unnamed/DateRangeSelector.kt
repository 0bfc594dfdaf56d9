package unnamed

import com.velvizo.android.date.LocalDateRange

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowFactory

class DateRangeSelector {

    // Store the current date range
    val dateRangeState = StateFlowFactory(DateStoreModel())

    /** The picked dates alone, for screens that don't show the quick picks. */
    val dateRange: Flow<LocalDateRange?> = dateRangeState.map { it.dates }

    fun selectTodayAndTomorrow() {
        // Unlike selectDateRange, these helpers copy the model and keep its other fields.
        dateRangeState.value = dateRangeState.value.copy(dates = LocalDateRange(LocalDate.now(), LocalDate.now().plusDays(1)))
    }

    fun selectToday() {
        dateRangeState.value = dateRangeState.value.copy(dates = LocalDateRange(LocalDate.now()))
    }

    fun selectTomorrow() {
        dateRangeState.value = dateRangeState.value.copy(dates = LocalDateRange(LocalDate.now().plusDays(1)))
    }

    /**
     * Drops past days and replaces the whole model, resetting both flags to false.
     */
    fun selectDateRange(
        startDate: LocalDate,
        endDate: LocalDate,
    ) {
        LocalDateRange(startDate, endDate)
            .trimPast()
            .let { localDateRange ->
                dateRangeState.value = DateStoreModel(
                    localDateRange,
                    false,
                    false,
                )
            }
    }
}
