package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException

public class SearchGeoViewModel(
  public val bookingsUtilUseCase: UpcomingBookingsProvider,
  public val networkStateUseCase: NetworkStateUseCase,
  public val searchGeoUseCase: MultiRoleHandler2,
  public val trackingUseCase: TrackingUseCase,
  public val dispatchersProvider: DispatchersProvider,
) : BookingUtilsViewModel() {
  public val searchState: DefaultHolder<Any?> = DefaultHolder()

  // The query whose results may still be listed; null once the listed places are dropped.
  @Volatile
  private var latestQuery: String? = null

  init {
    // No place is listed until a query finds some; the hometown screen reads the state as a SearchGeoState.
    searchState.value = SearchGeoResults(emptyList())
  }

  /** The hometown screen's query: searches when it is 3 to 100 characters long (search). */
  public fun searchBy(query: String): Unit = search(this, query)

  /** Drops the listed places (a place was picked). */
  public fun clearResults() {
    latestQuery = null
    searchState.value = SearchGeoResults(emptyList())
  }

  /**
   * The search that search launches (ViewModelTask kind 16): the places matching [query] (locationSuggestions,
   * over the geo store that searchGeoUseCase holds) become the search state; a failure is reported and lists none.
   */
  public suspend fun runSearch(query: String) {
    val results = try {
      val service = (searchGeoUseCase.target as ApolloServiceHolder).apolloService
      service.query(LocationSuggestionsQuery(LocationSuggestionsInput(query)), null).first()
        .data?.locationSuggestions?.results.orEmpty().map { result ->
          val geo = result.geoLocationAttributes
          GeoLocation(geo.geoId, geo.displayName, geo.city, geo.region, geo.country, geo.latitude, geo.longitude)
        }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      reportError(this, e, networkStateUseCase.isEnabled(), false)
      emptyList()
    }
    // Results of a query that is no longer the latest (a newer search, or the places dropped) are not listed.
    if (query != latestQuery) return
    searchState.postValue(SearchGeoResults(results))
  }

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
        viewModel.latestQuery = normalizedQuery as String
        viewModel.searchState.value = SearchLoading
        CoroutineLaunchers.launch(viewModel.viewModelScope, Dispatchers.IO, null, ViewModelTask(viewModel, normalizedQuery as String, null, 16), 2)
      }
    }
  }
}
