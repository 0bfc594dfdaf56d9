/*
 * Routes values from a collected flow into a bookings view model, with the integer type choosing
 * what to do: types 0 and 2 store a number as the retry count, type 1 writes the online flag into
 * the current UI state, and any other type handles the value as an upcoming-bookings result. That
 * result sets the UI state to either counts or a loaded list. It may send a push-notification
 * prompt event first, and it always ends by reporting the bookings to analytics.
 */
package unnamed

import android.os.Build
import java.util.Calendar
import java.util.Date

class BookingEventsHandler(
    val viewModel: BookingsListViewModel2,
    val type: Int
) : FlowCollector2<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            // The cast throws if the emitted value is not a Number.
            0 -> viewModel.retryCount.update((value as Number).toInt())
            1 -> {
                val isOnline = value as Boolean
                val uiState = viewModel.uiState
                val state = uiState.value
                // Only these three state kinds hold the flag, so any other state is left
                // unchanged.
                if(state is BookingCounts){
                    uiState.value = state.copy(isOnline = isOnline)
                }
                else if (state is UpcomingOfflineEvent){
                    uiState.value = UpcomingOfflineEvent(isOnline = isOnline)
                }
                else if(state is BookingListLoaded){
                    uiState.value = state.copy(isOnline = isOnline)
                }
            }
            2 -> viewModel.retryCount.update((value as Number).toInt())
            else -> collectBookingItems(value as UpcomingBookingListViewData)
        }
    }

    suspend fun collectBookingItems(result: UpcomingBookingListViewData) {
        val networkStateReporter = viewModel.networkState
        val uiState = viewModel.uiState

        // With no bookings, the state shows only the past and cancelled counts.
        val isPastEmptyAndOnline = result.bookings.isEmpty()
        if (isPastEmptyAndOnline){
            val isOnline = networkStateReporter.isEnabled()
            uiState.value = BookingCounts(result.pastBookingsCount, result.cancelledBookingsCount, isOnline)
        }
        else{
            // The prompt check runs only on Android 13 and later. A missing prompt flag counts as
            // allowed, and a missing shown date (-1) offers the prompt at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val preferences = (viewModel.pushNotificationSettings.dataSource as PushNotificationDataSource)
                    .preferenceStorage.sharedPreferences
                if (preferences.getBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", true)) {
                    val dateShown = preferences.getLong("PUSH_NOTIFICATIONS_DATE_SHOWN_PARAM", -1L)
                    // The prompt is offered again once 30 days have passed since it was last shown
                    if (dateShown == -1L || Date().after(Date(dateShown).add(Calendar.DATE, 30))) {
                        viewModel.eventChannel.send(ShowPushNotificationPrompt)
                    }
                }
            }

            val isOnline = networkStateReporter.isEnabled()
            val simplifiedRatingEnabled = isFeatureEnabled(FeatureFlag.SimplifiedRatings, viewModel.assignments)

            uiState.value = BookingListLoaded(isOnline,result, simplifiedRatingEnabled)
        }

        // This reads back the state just set, so the counts branch gives an empty list.
        val items = when(val state = uiState.value){
            is BookingListLoaded -> {
                state.bookingListData.bookings
            }
            else -> listOf()
        }

        // The view event is tracked even when the list is empty.
        val threePastEvents = items.map {
            it.analyticInfo
        }
        viewModel.trackingHandle.track(AnalyticsViewUpcomingBookings(
            bookings = threePastEvents
        ))
    }
}
