package unnamed

import androidx.navigation.NavController
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.mobile.android.R

// The search screen's events as its event handler (TravellerSearchScreen) carries them out: a picked result opens
// the things-to-do list of its destination, attraction, tag or typed text, a product its page, the dates the
// calendar; close leaves the screen, and EnableEvent / DisableEvent open and close the traveller picker.

/** Opens the traveller picker. */
data object EnableEvent : OpenAction()

/** Closes the traveller picker. */
data object DisableEvent : OpenAction()

/** The things-to-do list of [ttdId], titled [title], with [appliedFilters] applied. */
fun Navigator.openSearch(navController: NavController, title: String, ttdId: TtdId, appliedFilters: AppliedFilters?) =
    navController.navigateSafely(R.id.to_ttd, TtdFragmentArgs(ttdId, appliedFilters, null, title).toBundle())

/** The product page of [productCode]. */
fun Navigator.openProduct(navController: NavController, productCode: String) =
    navController.navigateSafely(R.id.to_pdp, PdpFragmentArgs(productCode).toBundle())

/** Carries out one search event; returns the traveller picker's open state for Enable/DisableEvent, else null. */
fun Navigator.onSearchEvent(navController: NavController, event: OpenAction): Boolean? {
    when (event) {
        is AttractionSearchEvent ->
            openSearch(navController, event.title, TtdId.Attraction(event.attractionId, event.destinationId, null), event.appliedFilters)
        is DestinationSearchEvent -> openSearch(navController, event.title, TtdId.Destination(event.destinationId), event.appliedFilters)
        is OpenProduct -> openProduct(navController, event.product.productCode)
        is OpenDestinationTag -> openSearch(navController, event.title, TtdId.Destination(event.destinationId), event.appliedFilters)
        // For free-text search, the query also serves as the title.
        is FreeTextSearchEvent -> openSearch(navController, event.query, TtdId.FreeTextSearch(event.query), event.appliedFilters)
        is OpenDates2 -> navController.navigateSafely(
            R.id.search_to_calendar,
            FullScreenCalendarFragmentArgs(
                CalendarData(null, event.dateRange?.start, event.dateRange?.end, false, false, event.callingScreen),
            ).toBundle(),
        )
        EnableEvent -> return true
        DisableEvent -> return false
        CloseScreenEvent -> navController.popBackStack()
    }
    return null
}
