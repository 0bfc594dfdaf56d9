/*
 * Packs five Explore-screen callbacks into one Function1, with the kind fixed at construction
 * choosing which one invoke runs against the shared ExploreViewModel. Kinds 0 to 2 and the default
 * branch map an ExploreSectionId to a location permission source or prompt type, then log
 * analytics, query the prompt state or hide the section. Kind 3 instead takes a ContentCardAction
 * and hands it to the view model in a coroutine. Kind 1 returns its computed value, and every
 * other kind returns Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.braze.ui.ContentCardAction
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.coroutines.launch

/**
 * Any kind other than 0 to 3 runs the last branch, so adding a new kind means giving it an
 * explicit case before else.
 */
class ExploreSectionLambda(val viewModel: ExploreViewModel,
                           val kind: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val id = input as ExploreSectionId
                with(viewModel.exploreAnalyticsUseCase) {
                    // The screen is resolved, but the drawer event is logged without it
                    val screen = viewModel.exploreType?.toAnalyticsScreen() ?: AnalyticsScreenType.Explore
                    wishlist.logEvent(AnalyticsDrawerOpen(AnalyticsContext.REQUEST_LOCATION_PERMISSIONS_OFF, null))
                    // The drawer-open event above is logged for every section, but only these
                    // three sections add a CTA tap event; any other id maps to null and logs
                    // nothing more.
                    val source = when (id) {
                        ExploreSectionId.ALREADY_HERE -> LocationPermissionSource.EXPLORE_GEO
                        ExploreSectionId.ARRIVED_IN_GEO -> LocationPermissionSource.EXPLORE_BOOKING
                        ExploreSectionId.DISCOVER_WHATS_NEARBY -> LocationPermissionSource.EXPLORE_GENERIC
                        else -> null
                    }
                    source?.let {
                        wishlist.logEvent(AnalyticsLocationPermissionCtaTap(it))
                    }
                }
                // Set after the logging, whatever the section id was.
                viewModel.flagState.value = true
            }
            1 -> {
                val id = input as ExploreSectionId

                val promptType = when (id) {
                    ExploreSectionId.ALREADY_HERE -> LocationPromptType.ALREADY_HERE
                    ExploreSectionId.ARRIVED_IN_GEO -> LocationPromptType.ARRIVED_IN_GEO_EXPLORE
                    ExploreSectionId.DISCOVER_WHATS_NEARBY -> LocationPromptType.DISCOVER_WHATS_NEARBY
                    else -> null
                }
                // For example, ARRIVED_IN_GEO maps to ARRIVED_IN_GEO_EXPLORE and returns whatever
                // futureTimeState gives for it, while any unmapped section returns true.
                return promptType?.let {
                    viewModel.locationUseCase.futureTimeState(it)
                } ?: true
            }
            2 -> {
                val id = input as ExploreSectionId
                with(viewModel){
                    val source = when (id) {
                        ExploreSectionId.ALREADY_HERE -> LocationPermissionSource.EXPLORE_GEO
                        ExploreSectionId.ARRIVED_IN_GEO -> LocationPermissionSource.EXPLORE_BOOKING
                        ExploreSectionId.DISCOVER_WHATS_NEARBY -> LocationPermissionSource.EXPLORE_GENERIC
                        else -> null
                    }
                    source?.let { exploreAnalyticsUseCase.wishlist.logEvent(AnalyticsLocationPermissionImpression(it)) }
                }
            }
            3 -> {
                // This is the only branch that casts input to ContentCardAction, so an
                // ExploreSectionId passed with kind 3 throws ClassCastException.
                with(input as ContentCardAction) {
                    val action = this
                    // invoke returns Unit before brazeCardClick finishes, and the coroutine is
                    // cancelled along with viewModelScope when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.brazeCardClick(action)
                    }
                }
            }
            else -> {
                val id = input as ExploreSectionId
                with(viewModel) {
                    val promptType = when (id) {
                        ExploreSectionId.ALREADY_HERE -> LocationPromptType.ALREADY_HERE
                        ExploreSectionId.ARRIVED_IN_GEO -> LocationPromptType.ARRIVED_IN_GEO_EXPLORE
                        ExploreSectionId.DISCOVER_WHATS_NEARBY -> LocationPromptType.DISCOVER_WHATS_NEARBY
                        else -> null
                    }
                    // Unmapped sections leave both the prompt state and the shelf list untouched.
                    if (promptType != null) {
                        locationUseCase.updateInvisibleState(promptType)
                        // The shelf list is only trimmed while the store holds a LoadedState; in
                        // any other state only the invisibility update happens.
                        val state = eventStore.value
                        if (state is LoadedState) {
                            val shelfList = state.data.shelfData.shelfListData.toMutableList()
                            // Removes every shelf carrying this id, so duplicates all go, and the
                            // rest of the loaded data is carried over by copy.
                            shelfList.removeAll { it.id == id }
                            eventStore.value = LoadedState(state.data.copy(shelfData = state.data.shelfData.copy(shelfListData = shelfList.toList())))

                        }
                    }
                }
            }
        }
        // Reached by every kind except 1, which returns early.
        return Unit
    }
}
