/*
 * Supplies the add-traveller screen as composable content that takes scaffold padding. It reads
 * the traveller model from the view state, combines the modifier with the padding, and passes both
 * to ContentTravellerSheet in ADD_TRAVELLER mode, with the callbacks it was given.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class AddTravellerContent constructor(
    val modifier: Modifier,
    val travellerState: AddTravellerViewState,
    val onBack: (Any?) -> Unit,
    val onNext: (Any?) -> Unit,
    val onAddTraveller: () -> Unit,
    val onChange: (Traveller) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        val contentTravellerModel = travellerState.data

        val modelInputModifier = padded(modifier, padding)

        // The wrapper is kept across recompositions and rebuilt only when travellerState or
        // onAddTraveller changes. It ignores its argument, calls onAddTraveller first and then
        // resets the state for a new traveller.
        val onStartAddTraveller: (Any?) -> Unit = remember(travellerState, onAddTraveller) {
            {
                onAddTraveller.invoke()
                travellerState.resetForNewTraveller()
            }
        }

        ContentTravellerSheet(
            contentTravellerModel,
            onBack,
            onNext,
            TravellerAction.ADD_TRAVELLER,
            modelInputModifier,
            onStartAddTraveller,
            onChange
        )
    }
}
