/*
 * Shows the traveller selection UI in Compose. It collects the view model's screenContentState and
 * passes it to ViewStateContent, along with callbacks that forward each user action to the view
 * model. It also routes the view model's ttdEvent through TtdEventHandler using this fragment's
 * NavController.
 */
package com.velvizo.android.availability.ui.travellerSelection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.TravellerSelectionFragmentBase
import unnamed.TravellerSelectionActions
import unnamed.TravellerSelectionViewModel
import unnamed.TtdEventHandler
import unnamed.ViewStateContent
import unnamed.applyScreenModifier

class TravellerSelectionFragment : TravellerSelectionFragmentBase() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and recompositions.
     */
    val viewModel: TravellerSelectionViewModel by viewModels()

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so state updates reach the UI
        // only while the fragment is visible.
        val viewState by viewModel.screenContentState.collectAsStateWithLifecycle()
        // The action lambdas are passed by position, so their order must match
        // TravellerSelectionActions' parameters.
        ViewStateContent(
            viewState = viewState,
            actions = TravellerSelectionActions(
                { viewModel.onUpdateButtonClick() },
                { viewModel.onCloseButtonClick() },
                { viewModel.onDetectMyTravellersToggle() },
                { viewModel.onRequestUserConsent() },
                { viewModel.onTravellerCountChange(it) },
                { viewModel.onAgeChange(it) }
            ),
            modifier = Modifier
                .fillMaxSize()
                .applyScreenModifier()
        )
        // findNavController() requires the fragment to be hosted in a navigation graph, or this
        // call throws.
        viewModel.ttdEvent.TtdEventHandler(
            navController = findNavController()
        )
    }
}
