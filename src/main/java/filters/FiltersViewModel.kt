package filters

import androidx.lifecycle.ViewModel

/** The bookings screen's filters view model: OldBookingsFragment declares it and reads nothing of it. */
class FiltersViewModel : ViewModel()
