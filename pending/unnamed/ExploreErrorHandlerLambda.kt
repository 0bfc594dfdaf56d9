package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import kotlin.text.trimIndent

/**
 * Error handler for explore state updates.
 * Uses MultiActionFunction for retry actions and handles analytics tracking.
 */
class ExploreErrorHandlerLambda(
    private val viewModel: ExploreViewModel,
    private val shouldRetry: Boolean,
    private val geoFilter: String?,
    private val searchParams: ExploreSearchParams,
    private val location: LatLng?
) : suspend ErrorCollector.(Throwable) -> Unit {

    /**
     * The retry action captures the same geo filter, search params and location that this handler
     * was built with.
     */
    override suspend operator fun invoke(collector: ErrorCollector, throwable: Throwable) {
        // Create retry action from captured parameters
        val retryAction = MultiActionFunction(
            viewModel,
            geoFilter,
            searchParams,
            location
        )

        // Determine connection state
        val isConnected = viewModel.networkStateUseCase.isEnabled()

        // Update state with appropriate error type
        viewModel.eventStore.updateState {
            // Connectivity is read once here. The log and analytics calls below read it again, so
            // they can disagree if the network changes in between.
            if (isConnected) {
                ErrorState.ErrorScreen(action = retryAction)
            } else {
                ErrorState.OfflineScreen(action = retryAction)
            }
        }

        // Ensure explore type is tracked
        if (viewModel.currentExploreType == null) {
            // Records an EXPLORE screen view only when no explore type was tracked yet, so an
            // error on the first load still counts as a view.
            viewModel.trackExploreScreen(com.velvizo.android.explore.data.dtos.explore.ExploreType.EXPLORE)
        }

        // This value is used only in the log text below.
        val exploreType =
            if (geoFilter != null) "with_geo" else "in_destination"

        // Log error
        logError(
            """
                Causes error screen.
                isConnectionOffline: ${!viewModel.networkStateUseCase.isEnabled()}
                explore_type: $exploreType
            """.trimIndent(),
            tag = "ExploreViewModel",
            throwable = throwable
        )

        // Track error
        viewModel.exploreAnalyticsUseCase.trackExploreErrorScreenView(
            throwable,
            viewModel.networkStateUseCase.isEnabled(),
            shouldRetry
        )
    }
}
