package cancelbooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BookingUrlsUseCase
import unnamed.logThrowableError

/** The fragment component is the cancel dialog's injector (the dialog only checks its type). */
typealias CancelBookingDialogInjector = unnamed.FragmentInjector

/**
 * The cancel-booking dialog's view model (CancelBookingDialog): cancels the booking through the
 * bookings data source and posts the result on [booking], which closes the dialog.
 */
class CancelBookingViewModel(
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    state: SavedStateHandle,
) : BaseViewModel() {

    // The booking screens open the dialog with CancellationArgs(MmbCancellationData) (LambdaDispatcher4,
    // ViewEventHandler). chosen: not shown in the code (its key "cancellationData", as the native
    // cancellation's arguments name theirs)
    private val bookingId: String? = state.get<MmbCancellationData>("cancellationData")?.bookingId

    private val _booking = MutableLiveData<Boolean?>()
    val booking: LiveData<Boolean?> = _booking

    fun cancelBooking() {
        val id = bookingId ?: return
        viewModelScope.launch {
            bookingUrlsUseCase.cancelBooking(id, false)
                .catch { e ->
                    logThrowableError("CancelBookingViewModel", e)
                    emit(false)
                }
                .collect { _booking.value = it }
        }
    }
}
