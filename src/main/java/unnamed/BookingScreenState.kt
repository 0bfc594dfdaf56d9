package unnamed

/**
 * What the booking hub screen (MmbHubViewModel.uiState) shows: BookingScreenInitialState until the
 * booking loads, BookingScreenState2 once it has, ErrorMapperEvent when loading failed.
 */
sealed class BookingScreenState
