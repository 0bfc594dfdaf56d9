package unnamed

import androidx.lifecycle.viewModelScope
import unnamed.Dispatchers3 as DispatcherHolder

public class SearchGeoViewModel(
  public val bookingsUtilUseCase: UpcomingBookingsProvider,
  public val networkStateUseCase: NetworkStateUseCase,
  public val searchGeoUseCase: MultiRoleHandler2,
  public val trackingUseCase: TrackingUseCase,
  public val dispatchersProvider: DispatchersProvider,
) : BookingUtilsViewModel() {
  public val searchState: DefaultHolder<Any?> = DefaultHolder()

  public companion object {
    private const val TAG: String = "SearchGeoViewModel"

    @JvmStatic
    public fun reportError(viewModel: SearchGeoViewModel, throwable: Throwable, connectivityChange: Boolean, upcomingBooking: Boolean) {
      AppLogger.logError("""
                Causes error screen.
                isConnectionOffline: ${connectivityChange == false}
                hasUpcomingBookings: ${upcomingBooking}
            """.trimIndent(), 8, TAG, throwable)
      val trackingUseCase = viewModel.trackingUseCase
      // Falls back to the class name when the throwable has no message.
      trackingUseCase.track(AnalyticsErrorScreenView(throwable.message ?: throwable.javaClass.name, trackingUseCase.mapErrorType(throwable, connectivityChange), false, trackingUseCase.getHttpStatusCode(throwable)))
    }

    // Only queries of 3 to 100 characters start a search.
    @JvmStatic
    public fun search(viewModel: SearchGeoViewModel, query: String?) {
      // Both bounds are inclusive. A null query, or one of length 0–2 or over 100, leaves
      // searchState untouched and launches nothing. For example, "ab" is ignored and "abc"
      // searches.
      val normalizedQuery: Any? = if (null != query && query.length >= 3 && query.length <= 100) query else null
      if (normalizedQuery != null) {
        // Loading is set before the launch, so it is visible before any IO work starts.
        viewModel.searchState.value = SearchLoading
        CoroutineLaunchers.launch(viewModel.viewModelScope, DispatcherHolder.io, null, ViewModelTask(viewModel, normalizedQuery as String, null, 16), 2)
      }
    }
  }
}
