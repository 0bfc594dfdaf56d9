/*
 * Shows itinerary details with Compose by collecting the view model's itinerary state and passing
 * it to a read-more sheet, alongside a bottom-sheet action row whose back click goes to the
 * activity's back dispatcher.
 */
package com.velvizo.android.itinerary.ui.itineraryDetails

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import unnamed.ItineraryViewModel
import unnamed.ReaderErrors
import unnamed.ComposeFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.FlowHelpers
import unnamed.UiHelpers
import unnamed.ReadMoreSheet
import unnamed.BottomSheetActions
import unnamed.onReadMore
import unnamed.ItineraryDetailsFragmentBase
import unnamed.NavigationController
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class ItineraryDetailsFragment : ItineraryDetailsFragmentBase() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel by viewModels<ItineraryViewModel>()

    @Composable
    override fun Content() {

        val modifier = Modifier

        // Collection pauses while the lifecycle is below STARTED, and each new value triggers
        // recomposition.
        val readMoreState = viewModel.itineraryState.collectAsStateWithLifecycle()
        // Looked up again on every composition from this fragment's enclosing navigation host.
        val navController: NavigationController = androidx.navigation.fragment.NavHostFragment.findNavController(this@ItineraryDetailsFragment)

        // Routing back through the activity dispatcher lets any registered back callbacks run
        // before the default behaviour.
        UiHelpers.BottomSheetActions(
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        )

        // Reading .value here ties this sheet to each state emission, and closing it pops one
        // destination off the back stack.
        ReadMoreSheet.showReadMoreSheet(
            readMoreState = readMoreState.value,
            onRequestMoreInfo = viewModel::onReadMore,
            onCloseClicked = { navController.navigateUp() },
            modifier = ReaderErrors.decorate(modifier.fillMaxSize(1f)),
        )
    }
}
