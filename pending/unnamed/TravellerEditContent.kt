package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Renders the traveller sheet in [TravellerAction.EDIT_TRAVELLER] mode for the traveller
 * held by the view state, padded by the given insets.
 */
internal class TravellerEditContent(
    private val modifier: Modifier,
    private val navigationEventsInteractor: EditTravellerViewState,
    private val imageLoader: OnEvent,
    private val onDismissLeads: OnOpenEntitlementInteracted,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val traveller = navigationEventsInteractor.data
        // The empty-traveller factory is remembered so the same lambda survives recomposition. The
        // insets are added to the caller's modifier rather than replacing it.
        ContentTravellerSheet(
            traveller,
            imageLoader,
            onDismissLeads,
            TravellerAction.EDIT_TRAVELLER,
            modifier.padding(padding),
            emptyTravellerFactory = remember { { Traveller(type = null) } },
        )
    }
}
