package sorting

import androidx.lifecycle.ViewModel

/** The bookings screen's sort view model: OldBookingsFragment declares it and reads nothing of it. */
class SortViewModel : ViewModel()
