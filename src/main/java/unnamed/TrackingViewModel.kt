/*
 * ViewModel holding two collaborators and separate one-shot event sources for start and end dates.
 */
package unnamed

import java.time.LocalDate

class TrackingViewModel(
        val trackingUseCase: MultiRoleHolder,
        val dateStore: DateRangeSelector
) : BaseViewModel() {

    val startDates = OneShotEventSource<LocalDate>()
    val endDates = OneShotEventSource<LocalDate>()
}
