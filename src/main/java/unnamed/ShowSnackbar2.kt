package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** Shows a snackbar of the availability screen with [state] (AvailabilityViewEventHandler). */
data class ShowSnackbar2(val state: SnackbarData) : AvailabilityViewEvent
