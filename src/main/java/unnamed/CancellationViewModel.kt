/*
 * Backs the cancellation feedback screen: it rebuilds the navigation arguments from the saved
 * state handle, derives booking fields from them, seeds a loaded UI state and an event stream,
 * then tracks the screen and starts a background job. The arguments are read first because
 * reasonId, bookingId, freeCancellation and the initial state all depend on them.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData
import java.io.Serializable
import androidx.lifecycle.viewModelScope
import unnamed.CoroutineLauncher as TaskBuilders

class CancellationViewModel(
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: TrackingUseCase,
    state: SavedStateHandle
) : BaseViewModel() {

    /**
     * A missing or null reasonId, quote or cancellationBookingData throws
     * IllegalArgumentException, so a bad navigation call fails at construction rather than later.
     */
    val navArguments: CancellationFeedbackFragmentArgs = run {
        state.run {
            if (!contains("reasonId")) throw IllegalArgumentException("Required argument \"reasonId\" is missing and does not have an android:defaultValue")
            val reasonId = get<String>("reasonId") ?: throw IllegalArgumentException("Argument \"reasonId\" is marked as non-null but was passed a null value")
            if (!contains("quote")) throw IllegalArgumentException("Required argument \"quote\" is missing and does not have an android:defaultValue")
            // This check looks only at classes, so it gives the same outcome on every call
            // whatever value is stored.
            if (!Parcelable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java) && !Serializable::class.java.isAssignableFrom(CancellationQuoteDomain::class.java)) { throw UnsupportedOperationException(CancellationQuoteDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            val quote = get<CancellationQuoteDomain>("quote") ?: throw IllegalArgumentException("Argument \"quote\" is marked as non-null but was passed a null value")
            if (!contains("cancellationBookingData")) throw IllegalArgumentException("Required argument \"cancellationBookingData\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(CancellationBookingData::class.java) && !Serializable::class.java.isAssignableFrom(CancellationBookingData::class.java)) { throw UnsupportedOperationException(CancellationBookingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            val cancellationBookingData = get<CancellationBookingData>("cancellationBookingData") ?: throw IllegalArgumentException("Argument \"cancellationBookingData\" is marked as non-null but was passed a null value")
            // An absent bannerType becomes null and an absent isBookingPending becomes false, but
            // an isBookingPending that is present and null throws.
            CancellationFeedbackFragmentArgs(
                reasonId = reasonId,
                quote = quote,
                cancellationBookingData = cancellationBookingData,
                bannerType = if (!contains("bannerType")) null else { if (!Parcelable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java) && !Serializable::class.java.isAssignableFrom(BookingBannerTypeDomain::class.java)) { throw UnsupportedOperationException(BookingBannerTypeDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }; get<BookingBannerTypeDomain>("bannerType") },
                isBookingPending = if (!contains("isBookingPending")) false else get<Boolean>("isBookingPending") ?: throw IllegalArgumentException("Argument \"isBookingPending\" of type boolean does not support null values")
            )
        }
    }

    val reasonId: String = navArguments.reasonId
    val bookingId: String = navArguments.cancellationBookingData.bookingId
    val freeCancellation: Boolean? = navArguments.cancellationBookingData.freeCancellation

    /**
     * Feedback is optional for every reason except "Customer_Service.Other", so that reasonId
     * gives isOptional false; the network enabled state is sampled only once here.
     */
    val _uiState = MutableStateFlow(
        LoadedViewState(
            CancellationFeedbackViewData(isOptional = reasonId != "Customer_Service.Other", providerAskedToCancel = null, additionalInfoText = ""),
            networkStateUseCase.isEnabled()
        )
    )

    val _events = MutableSharedFlow<Any?>()

    /**
     * events exposes the same mutable instance, so holders of it can emit as well as collect.
     */
    val events = _events

    init {
        trackingUseCase.trackScreen(AnalyticsScreenType.MmbCancellationFurtherInformation)
        // Property initializers above run first, so the job starts with navArguments and _uiState
        // already set.
        TaskBuilders.startJob(this.viewModelScope, null, null, StepSuspendLambda(this, 16), 3)
    }
}
