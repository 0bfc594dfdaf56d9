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
     * variantIndex picks the block; the other variants' blocks stand in DispatchSuspendLambda2Pending.kt.
     * Each cast throws ClassCastException if owner is not the type that index expects.
     */
    suspend fun exec() {
        when (variantIndex) {
            3 -> runBookingDeparture(owner as BookingDepartureViewModel, isEnabled)
            12 -> runPhotoGallery(owner as PhotoGalleryViewModel, isEnabled)
            else -> error("DispatchSuspendLambda2 variant $variantIndex is in DispatchSuspendLambda2Pending.kt")
        }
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

    private suspend fun runBookingDeparture(viewModel: BookingDepartureViewModel, enabled: Boolean) {
        // Each booking becomes the screen's states through DepartureHandler, a per-value step (kotlinx
        // flatMapLatest, FlowSupport.latest); FlowSupport.withHandler is the flows' catch.
        val departures = FlowSupport.latest(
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
}
