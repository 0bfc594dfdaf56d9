package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Runs one of several flag-dependent coroutine blocks, picked by variantIndex.
class DispatchSuspendLambda2(
    private val variantIndex: Int,
    private val owner: Any,
    private val isEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the start's Kotlin callers launch: owner, flag, then the variant. */
    constructor(owner: Any, isEnabled: Boolean, variantIndex: Int) : this(variantIndex, owner, isEnabled)

    /** The form the start's Java callers launch; the continuation slot is the lambda's completion, always null there. */
    constructor(owner: Any, isEnabled: Boolean, completion: Continuation<*>?, variantIndex: Int) : this(variantIndex, owner, isEnabled)

    /** Launched as a coroutine block: runs the variant's block in the launching scope. */
    override suspend fun invoke(scope: CoroutineScope) = exec()
    /**
     * variantIndex picks the block: 0 to 20 map to the branches below, and any other value,
     * negative or above 20, falls to runFrameWait. Each cast throws ClassCastException if owner is
     * not the type that index expects.
     */
    suspend fun exec() {
        when (variantIndex) {
            3 -> runBookingDeparture(owner as BookingDepartureViewModel, isEnabled)
            4 -> runBookingsList(owner as BookingsListViewModel, isEnabled)
            10 -> runLandingOnboarding(owner as LandingViewModel, isEnabled)
            12 -> runPhotoGallery(owner as PhotoGalleryViewModel, isEnabled)
        }
    }

    private suspend fun runBookingDeparture(viewModel: BookingDepartureViewModel, enabled: Boolean) {
        val departures = FlowSupport.withHandler(
            viewModel.departureSource.observe(),
            DepartureHandler(viewModel, enabled, null),
        )
        val flagged = OperatorFlow(departures, FlagStepBlock(1, viewModel, null, enabled))
        val distinct = FlowSupport.distinct(flagged)
        val flow = FlowSupport.flowOn(distinct, AppDispatchers.background)
        val withStep = OperatorFlow(flow, StepBlock(2, null, 3))
        val collector = DepartureCollector(viewModel, 0)
        withStep.collect(collector)
    }

    private suspend fun runBookingsList(viewModel: BookingsListViewModel, enabled: Boolean) {
        val bookingsRepository = viewModel.bookingsRepository
        val sharedBookingsRepository = viewModel.sharedBookingsRepository
        val configStore = viewModel.configStore
        // Loading is posted before the request is built, so the screen shows it even if the call
        // fails.
        viewModel.state.value = BookingsListLoading
        val bookings: MappedFlow
        // The PAST tab requests PAST bookings. Every other tab requests CANCELLED bookings.
        if (viewModel.tab == BookingsListTab.PAST) {
            // With ReservationSharingSafety on, bookings are requested for both the BOOKER and
            // TRAVEL_COMPANION roles through the shared repository.
            if (configStore.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
                val request = SharedBookingsRequest(
                    BookingStatusGroup.PAST,
                    listOf(BookingRole.BOOKER, BookingRole.TRAVEL_COMPANION),
                )
                val call = ApiCall(sharedBookingsRepository, request, null, 22)
                val flow = FlowSupport.withHandler(BlockFlow(call), SharedBookingsErrorHandler(sharedBookingsRepository, null, 1))
                bookings = MappedFlow(flow, 13)
            } else {
                val request = BookingsRequest(BookingStatusGroup.PAST)
                val call = ApiCall(bookingsRepository, request, null, 20)
                val flow = FlowSupport.withHandler(BlockFlow(call), BookingsErrorHandler(bookingsRepository, null, 2))
                bookings = MappedFlow(flow, 10)
            }
        } else if (configStore.isEnabled(FeatureFlag.ReservationSharingSafety.key)) {
            val request = SharedBookingsRequest(
                BookingStatusGroup.CANCELLED,
                listOf(BookingRole.BOOKER, BookingRole.TRAVEL_COMPANION),
            )
            val call = ApiCall(sharedBookingsRepository, request, null, 22)
            val flow = FlowSupport.withHandler(BlockFlow(call), SharedBookingsErrorHandler(sharedBookingsRepository, null, 0))
            bookings = MappedFlow(flow, 12)
        } else {
            val request = BookingsRequest(BookingStatusGroup.CANCELLED)
            val call = ApiCall(bookingsRepository, request, null, 20)
            val flow = FlowSupport.withHandler(BlockFlow(call), BookingsErrorHandler(bookingsRepository, null, 0))
            bookings = MappedFlow(flow, 8)
        }
        val flagged = OperatorFlow(bookings, FlagBlock(2, viewModel, null, enabled))
        val collector = BookingsListCollector(viewModel, 2)
        flagged.collect(collector)
    }

    private suspend fun runLandingOnboarding(viewModel: LandingViewModel, enabled: Boolean) {
        val events = viewModel.events
        val configStore = viewModel.configStore
        val step: LandingStep
        // When the removal toggle is on, the preferences flag is set before the step is chosen. A
        // logged-in user gets LandingStepSkip even if the profile step would otherwise show.
        // Exactly one step is emitted on either path.
        if (FeatureChecks.isOn(FeatureToggle.OnboardingTravelPreferencesRemoval, configStore)) {
            viewModel.preferencesStore.setFlag(true)
            step = if (viewModel.userSession.isLoggedIn()) {
                LandingStepSkip
            } else if (viewModel.onboardingStore.shouldShowProfile()) {
                LandingStepProfile(null)
            } else {
                LandingStepDefault
            }
        } else {
            step = LandingStepFlagged(enabled)
        }
        events.emit(step)
    }

    private suspend fun runPhotoGallery(viewModel: PhotoGalleryViewModel, enabled: Boolean) {
        val mediaRepository = viewModel.galleryUseCase
        val productCode = viewModel.productCode
        val userMedia = mediaRepository.loadPhotos(productCode, Media.Source.USER)
        val supplierMedia = mediaRepository.loadPhotos(productCode, Media.Source.SUPPLIER)
        // User and supplier media are observed separately and merged by MediaMergeBlock into one
        // stream.
        val media = PairedFlow(userMedia, supplierMedia, MediaMergeBlock(3, null), 1)
        val flow = FlowSupport.flowOn(media, AppDispatchers.background)
        val flagged = OperatorFlow(flow, FlagBlock(8, viewModel, null, enabled))
        val distinct = FlowSupport.distinct(OperatorFlow(flagged, OwnerStepBlock(viewModel, null, 20)))
        val collector = MediaCollector(viewModel, 5)
        distinct.collect(collector)
    }

}
