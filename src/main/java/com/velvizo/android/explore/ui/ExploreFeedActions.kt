package com.velvizo.android.explore.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.common.Tag
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.viatorql.dtos.shared.Attraction
import kotlinx.coroutines.launch
import unnamed.AnalyticsCta
import unnamed.AnalyticsCtaTapEvent
import com.velvizo.android.ttd.domain.model.filter.FilterData
import unnamed.FeatureFlag
import unnamed.SelectedItem
import unnamed.TtdDataRequest
import unnamed.isFeatureEnabled

/** Whether the search bar shows its dates (ActionLambda2 kind 17): the date-input experiment on, the unified bar off. */
fun ExploreViewModel.showsDateSelector(): Boolean =
    isFeatureEnabled(FeatureFlag.DateInputInSearch, assignmentsUseCase) && !isUnifiedSearchBarEnabled()

/**
 * The search bar's dates, ExploreActionRunner's kind 6 (its other kinds wait in pending/ on names no file holds): the
 * tap is tracked as the typeahead calendar's, then the calendar opens on the dates picked so far (OpenDatesAction).
 */
fun ExploreViewModel.onDatesClicked() {
    exploreAnalyticsUseCase.analytics.trackEvent(AnalyticsCtaTapEvent(cta = AnalyticsCta.TYPEAHEAD_CALENDAR))
    viewModelScope.launch { OpenDatesAction(this@onDatesClicked)() }
}

/**
 * The calendar's result (ExploreFragment's listener): the picked dates become the search's dates (the date store,
 * which dateRange follows and the things-to-do lists search with); a pick without both ends changes nothing.
 */
fun ExploreViewModel.onDatesPicked(bundle: Bundle) {
    val selection = BundleCompat.getParcelable(bundle, "SELECTED_CALENDAR_DATA_KEY", DateSelection::class.java) ?: return
    val start = selection.startDate ?: return
    dateStore.selectDateRange(start, selection.endDate ?: return)
}

/**
 * A tag of the category shelf (ExploreSectionLambda2's tag click; its screen tracking and its other kind wait in
 * pending/ on names no file holds): the things to do of the feed's destination with that tag; without a destination
 * nothing opens.
 */
fun ExploreViewModel.onTagClick(tag: Tag, destinationId: String?) {
    destinationId ?: return
    openTtd(tag.localisedName ?: tag.id, TtdId.Destination(destinationId), AppliedFilters(tagIds = listOf(tag.id)))
}

/**
 * An attraction of the attraction shelf: that attraction's things to do, with its place in the shelf (its trending
 * position, which the list shows from 1).
 */
fun ExploreViewModel.onAttractionClick(attraction: Attraction, index: Int) {
    openTtd(attraction.name, TtdId.Attraction(attraction.id, attraction.destinationId, index), null)
}

/**
 * The filters of the feed's destination (as loadDestination, which waits in pending/ on names no file holds, loads
 * them): the destination's things-to-do query through the filters use case, its filters and count kept as
 * [ExploreViewModel.filterData] for the quick filter. A failed query leaves them unset.
 */
fun ExploreViewModel.loadFilterData(destinationId: String) = viewModelScope.launch {
    val ttdId = TtdId.Destination(destinationId)
    val request = TtdDataRequest(destinationId, null, null, null, null, null, 0, false, false, false, dateRange, null, null)
    runCatching {
        getFiltersUseCase.ttdUseCase?.getTtdData(request, appConfig.posCurrencyCode)?.collect { data ->
            data.filters?.let { filterData = FilterData(ttdId, data.productCount, it, dateRange) }
        }
    }
}

/**
 * The geo header's quick filter, ExploreNavigationAction's mode 1 (the class waits in pending/ on names no file holds):
 * tracked as a quick filter; a blocked destination opens its page in the web view; else, once the destination's
 * filters are loaded, it becomes the selected search item and the filter screen opens on them.
 */
fun ExploreViewModel.onQuickFilterClicked(title: String, destinationId: String?) {
    exploreAnalyticsUseCase.analytics.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.QUICK_FILTER))
    destinationId ?: return
    val ttdId = TtdId.Destination(destinationId)
    blockedGeosUseCase.getBlockedGeoName(ttdId)?.let { url ->
        viewModelScope.launch { OpenWebViewAction(this@onQuickFilterClicked, url)() }
        return
    }
    val data = filterData ?: return
    selectedSearchItemUseCase.setItem(SelectedItem(destinationId, null, title, title, null, null, null, 0, 0, null))
    viewModelScope.launch { openFilterEvent(title, ttdId, data) }
}
