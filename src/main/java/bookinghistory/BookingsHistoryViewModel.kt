package bookinghistory

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bookinglist.BookingListLoaded
import bookinglist.BookingListViewState
import com.velvizo.android.booking.ui.history.BookingsHistoryViewState
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.mobile.android.R
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lifecycleext.Event
import unnamed.AppComponentImpl
import unnamed.BookingRepository
import unnamed.BookingStatusRequest
import unnamed.DomainBooking

/** Where BookingsHistoryFragment sends its view events (navigation.send(ViewEvent.Initial)). */
fun interface ViewEventSink {
    fun send(event: Any)
}

/**
 * The bookings history: the past and the canceled bookings, listed under their group's title.
 * BookingsHistoryFragment is no Hilt fragment, so its default factory builds this view model with the
 * application, from whose component (AppComponentImpl, as ActivityComponentHolder reaches it) the
 * tracker and the booking repository come.
 */
class BookingsHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val component =
        (application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl

    val analytics: AnalyticsTracker = component.singletonComponent.analyticsProvider.get() as AnalyticsTracker

    private val bookingRepository = component.singletonComponent.bookingRepositoryProvider.get() as BookingRepository

    private val _viewState = MutableLiveData(BookingsHistoryViewState(false, false, BookingListViewState(emptyList())))
    val viewState: LiveData<BookingsHistoryViewState> = _viewState

    private val _events = MutableLiveData<Event<ViewEvent>>()
    val events: LiveData<Event<ViewEvent>> = _events

    /** The fragment's events: Initial (its view is created) loads the history. */
    val navigation = ViewEventSink { event -> if (event == ViewEvent.Initial) load() }

    fun onErrorButtonClicked() = load()

    /** Opens the listed booking with this reference. */
    fun onBookingClicked(bookingId: String) {
        val items = _viewState.value?.items?.items.orEmpty()
        val booking = items.filterIsInstance<BookingListLoaded>().firstOrNull { it.id == bookingId } ?: return
        // A list entry carries no tour option.
        _events.value = Event(ViewEvent.OpenBooking.Booking(booking.productCode, null, booking.id))
    }

    /**
     * Loads the past, then the canceled bookings (the bookings list call, which caches them); the
     * spinner shows meanwhile, a failure shows the error view with its retry.
     */
    private fun load() {
        _viewState.value = _viewState.value?.copy(isLoading = true, showErrorMessage = false)
        viewModelScope.launch {
            _viewState.value = try {
                val past = loadGroup(BookingStatusGroup.PAST, R.string.velvizo_bookings_history_past_title)
                val canceled = loadGroup(BookingStatusGroup.CANCELLED, R.string.velvizo_bookings_history_canceled_title)
                BookingsHistoryViewState(false, false, BookingListViewState(past + canceled))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BookingsHistoryViewState(false, true, _viewState.value?.items ?: BookingListViewState(emptyList()))
            }
        }
    }

    private suspend fun loadGroup(group: BookingStatusGroup, titleRes: Int): List<BookingListLoaded> {
        val title = getApplication<Application>().getString(titleRes)
        return bookingRepository.getBookingsPages(BookingStatusRequest(group, emptyList<Any>())).first()
            .map { it.toListItem(title) }
    }

    private fun DomainBooking.toListItem(title: String) = BookingListLoaded(
        id = id,
        title = title,
        productCode = productCode,
        productName = productName,
        travelDate = travelInfo.dateTime,
        zoneId = travelInfo.timeZone,
    )
}
