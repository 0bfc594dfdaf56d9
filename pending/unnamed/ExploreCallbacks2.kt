/*
 * Turns two untyped arguments into one of two Explore actions, chosen by callbackType. With 0, it
 * casts them to a section id and an analytics item and tracks an impression of that item, tagged
 * with the section's position. With any other value, it casts them to a name and geo id and
 * selects that destination in a coroutine on the view model's scope. Arguments of the wrong type
 * throw ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.coroutines.launch

/**
 * Explore screen callbacks: type 0 tracks a section item impression,
 * any other type handles a selected destination.
 */
internal class ExploreCallbacks2(
    private val exploreViewModel: ExploreViewModel,
    private val callbackType: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (callbackType) {
            0 -> {
                val sectionId = first as ExploreSectionId
                val trackableItem = second as AnalyticsItem
                val listName = sectionId.toItemListName()
                val state = exploreViewModel.viewState.value as? LoadedExploreState
                // Only visible shelf items are counted, so for shelves A (hidden), B and C with a
                // sectionId matching C, index is 1. It is null when the state is not a
                // LoadedExploreState or no visible item's id matches, because takeIf drops the -1
                // from indexOfFirst.
                val index = state
                    ?.content
                    ?.shelves
                    ?.items
                    ?.filter { it.isVisible }
                    ?.indexOfFirst { it.id == sectionId.toString() }
                    ?.takeIf { it >= 0 }
                exploreViewModel.analyticsUseCase.tracker.track(
                    AnalyticsViewListItemImpression(
                        item = trackableItem,
                        listName = listName,
                        index = index,
                    ),
                )
            }

            else -> {
                val name = first as String
                val geoId = second as String
                exploreViewModel.viewModelScope.launch {
                    exploreViewModel.selectDestination(name, geoId)
                }
            }
        }
    }
}
