package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.reviews.domain.models.ReviewProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The review-report screen's view model (FeatureViewModelProvider id 109; its fragment calls it
 * ReportDetailViewModel, its content ReportReviewViewModel): the reasons a review can be reported
 * for and the one the user picks. On submit (ActionDispatcher2 case 1) the tap is tracked through
 * [trackingHolder] and DispatchingSuspendLambda7 case 19 sends the report: the review id and
 * provider from [savedState] with the picked reason, joined by [transform], through the reviews
 * use case [reviewsInteractor]; the outcome comes back through [handleChange].
 */
class CartFailureHandler(
    val reviewsInteractor: RepositoryUseCase,
    val trackingHolder: TrackingUseCase,
    dispatchers: DispatchersProvider,
    val savedState: SavedStateHandle,
) : BaseViewModel() {

    val state = MutableStateFlow(ReviewFormState())

    val uiState: StateFlow<ReviewFormState> = state.asStateFlow()

    // One event per report outcome (true: sent); the screen shows the matching snackbar.
    private val eventChannel = Channel<Boolean>(Channel.BUFFERED)

    val events: Flow<Boolean> = eventChannel.receiveAsFlow()

    fun onFieldSelected(field: ReviewFormField) {
        state.update { it.copy(selected = field) }
    }

    /** The report's outcome: the state stops loading and keeps it for the snackbar, and the screen is told. */
    fun handleChange(success: Boolean) {
        state.update { it.copy(showSuccess = success, isLoading = false) }
        eventChannel.trySend(success)
    }

    /**
     * The screen's "Submit": the review (id and provider of the screen's arguments) is reported for the picked reason
     * through the report repository ([reviewsInteractor], the reportProductReview mutation); the state loads until
     * the outcome comes back through [handleChange].
     */
    fun submit() {
        val reason = state.value.selected ?: return
        val reviewId: String = savedState["reviewId"] ?: return
        val provider = savedState.get<ReviewProvider>("provider") ?: ReviewProvider.VELVIZO
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val sent = runCatching {
                reviewsInteractor.reportReview(reviewId, unnamed.ReviewProvider.valueOf(provider.name), reason)
            }.isSuccess
            handleChange(sent)
        }
    }

    /** What the report is sent about: the review, where it comes from, and the picked reason. */
    fun transform(reviewId: String, provider: ReviewProvider, reason: ReportReason): Triple<String, ReviewProvider, ReportReason> =
        Triple(reviewId, provider, reason)
}
