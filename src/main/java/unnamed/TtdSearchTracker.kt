/*
 * Sends things-to-do analytics through two routes. Error, screen-tap and list-click events go
 * straight to the tracker exposed by the tracking pipeline. Attraction and search filter states
 * are reduced to visit events for the internal mapper. Each filter is pulled out of the filter map
 * by its type and turned into plain values such as price bounds, selected options and locales.
 * AnalyticsSelectProduct is the event for a product picked from a list; it merges the product's
 * analytics map with extra tracking values.
 */
package unnamed

import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption

class TtdSearchTracker(
    trackingUseCase: TrackingUseCase,
    private val internalTrackingUseCase: TrackingEventMapper,
    private val assignmentsUseCase: DelegatingHelper
) : TtdTracker {
    /**
     * The assignments helper is handed over inside a lambda rather than as a value;
     * trackingContext below exposes this very instance.
     */
    private val trackingPipeline = DTrackingContext(trackingUseCase) { assignmentsUseCase }

    /**
     * tracker reads through this property on each access and keeps no copy of its own.
     */
    val trackingContext = trackingPipeline

    /** The tracking use case that the things-to-do view model sends its own events through. */
    val tracker: TrackingUseCase get() = trackingContext.tracker

    /**
     * Tracks the error screen that [throwable] leads to. An exception without a message is reported
     * by its class name; the error type depends on whether the device is online.
     */
    fun trackError(throwable: Throwable, isOnline: Boolean, isRetry: Boolean) {
        // The class name is fully qualified, so an IOException with no message is reported as
        // java.io.IOException.
        val message = throwable.message ?: throwable.javaClass.name
        val errorType = tracker.mapErrorType(throwable, isOnline)
        val statusCode = tracker.getHttpStatusCode(throwable)
        tracker.track(AnalyticsErrorScreenView(message, errorType, isRetry, statusCode))
    }

    /**
     * Tracks a tap on [cta] on [screen]: the screen is set first, so the tap is counted on it.
     * chosen: not shown in the code.
     */
    fun trackScreenEvent(screen: AnalyticsScreen, cta: AnalyticsCta) {
        tracker.trackScreen(screen)
        tracker.track(AnalyticsCtaTapEvent(cta))
    }

    /** Tracks a click on a product of the list [listName], with the product's own tracking values. */
    fun trackListItemClick(item: Product15, listName: AnalyticsListName, trackingInfo: Map<String, Any?>?) {
        tracker.track(AnalyticsSelectProduct(item, listName, trackingInfo))
    }

    override suspend fun trackAttractionFilters(
        ttdId: TtdId,
        dateRange: LocalDateRange?,
        filters: Map<FilterType, FilterValue<*>>?
    ) {
        // Each lookup uses a safe cast. A null map, an absent key or a value of another filter
        // class all give null, and the event field built from it is then null too.
        val priceFilter = filters?.get(FilterType.PRICE) as? PriceRangeFilter
        val timeOfDayFilter = filters?.get(FilterType.TIME_OF_DAY) as? MultiChoiceFilter
        val durationFilter = filters?.get(FilterType.DURATION) as? MultiChoiceFilter
        // languageFilter stays nullable. getSelectedLocales is called on it below without a safe
        // call, so that function takes a nullable receiver.
        val languageFilter = filters?.get(FilterType.LANGUAGES) as? LanguageChoiceFilter
        val ratingFilter = filters?.get(FilterType.RATING) as? RatingRangeFilter
        val categoryFilter = filters?.get(FilterType.CATEGORY) as? MultiChoiceFilter
        val priceSpecialsFilter = filters?.get(FilterType.PRICE_SPECIALS) as? MultiChoiceFilter
        val moreSpecialsFilter = filters?.get(FilterType.MORE_SPECIALS) as? MultiChoiceFilter

        // attractionId is set only for an Attraction id and is null for other ids. timeOfDay keeps
        // only selected plain-string options and maps each api value through
        // FilterTimeOfDayHelper.fromName. tagIds flattens the api-value lists of the selected
        // category options, so selections ["a","b"] and ["c"] give ["a","b","c"]. specialFilters
        // merges the price-specials and more-specials choices.
        val input = ListPageVisitTrackingEvent(
            destinationId = ttdId.id,
            attractionId = (ttdId as? TtdId.Attraction)?.attractionId,
            travelStartDate = dateRange?.start,
            travelEndDate = dateRange?.end,
            duration = durationFilter?.toIntRanges(),
            languages = languageFilter.getSelectedLocales(),
            priceLowerBound = priceFilter?.getMinPrice(),
            priceUpperBound = priceFilter?.getMaxPrice(),
            timeOfDay = timeOfDayFilter?.options
                ?.filterIsInstance<StringChoiceOption>()
                ?.filter { it.isSelected }
                ?.map { FilterTimeOfDayHelper.fromName(it.apiValue) },
            rating = ratingFilter?.getMinRating(),
            tagIds = categoryFilter?.options
                ?.filterIsInstance<StringListChoiceOption>()
                ?.filter { it.isSelected }
                ?.flatMap { it.apiValue },
            specialFilters = mergeStringChoices(priceSpecialsFilter, moreSpecialsFilter)
        )

        // Only the mapped event goes to the internal use case; the tracker is not used here.
        internalTrackingUseCase.trackListPageVisit(input)
    }

    override suspend fun trackSearchFilters(
        searchTerm: String,
        dateRange: LocalDateRange?,
        filters: Map<FilterType, FilterValue<*>>?
    ) {
        // These are the same lookups as for attractions, but the time-of-day and category filters
        // are not read, and the rating goes to minRating.
        val priceFilter = filters?.get(FilterType.PRICE) as? PriceRangeFilter
        val ratingFilter = filters?.get(FilterType.RATING) as? RatingRangeFilter
        val durationFilter = filters?.get(FilterType.DURATION) as? MultiChoiceFilter
        val priceSpecialsFilter = filters?.get(FilterType.PRICE_SPECIALS) as? MultiChoiceFilter
        val moreSpecialsFilter = filters?.get(FilterType.MORE_SPECIALS) as? MultiChoiceFilter
        val languageFilter = filters?.get(FilterType.LANGUAGES) as? LanguageChoiceFilter

        // The two specials filters are merged into additionalFilters by the same helper that fills
        // specialFilters for attractions.
        val input = SearchPageVisitTrackingEvent(
            searchTerm = searchTerm,
            travelStartDate = dateRange?.start,
            travelEndDate = dateRange?.end,
            priceLowerBound = priceFilter?.getMinPrice(),
            priceUpperBound = priceFilter?.getMaxPrice(),
            minRating = ratingFilter?.getMinRating(),
            duration = durationFilter?.toIntRanges(),
            additionalFilters = mergeStringChoices(
                priceSpecialsFilter,
                moreSpecialsFilter
            ),
            languages = languageFilter.getSelectedLocales()
        )

        internalTrackingUseCase.trackSearchPageVisit(input)
    }
}

/** A product chosen from a list: the product's analytics values under the list's name, plus its tracking values. */
data class AnalyticsSelectProduct(
    val product: Product15,
    val itemListName: AnalyticsListName?,
    val trackingInfo: Map<String, Any?>?,
) : AnalyticsEvent() {
    /**
     * Event name sent with every product selection.
     */
    override val label = "vi_select_item"

    /**
     * The customer geo is applied before the product map is built. Map plus keeps the right-hand
     * entry on a key clash, so a trackingInfo value overrides a product value with the same key. A
     * null trackingInfo adds nothing.
     */
    override fun emptyMapFor(geo: String?, detail: AnalyticsContext?, type: ParamsType): Map<String, Any?> =
        product.withCustomerGeo(geo).toAnalyticsMap(itemListName) + (trackingInfo ?: emptyMap())
}
