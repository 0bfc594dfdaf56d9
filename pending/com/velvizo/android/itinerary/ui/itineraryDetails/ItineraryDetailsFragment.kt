package com.velvizo.android.itinerary.ui.itineraryDetails

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import unnamed.ItineraryViewModel
import unnamed.ReaderErrors
import unnamed.ComposeFragment
import unnamed.SharedUtils
import unnamed.FlowHelpers
import unnamed.ModifierCompanion
import unnamed.SizeModifiers
import unnamed.UiHelpers
import unnamed.ReadMoreSheet
import unnamed.NavigationController

class ItineraryDetailsFragment : ComposeFragment() {

    private val viewModel by viewModels<ItineraryViewModel>()

    @Composable
    override fun Content() {

        val modifier = ModifierCompanion

        // Reading readMoreState.value here makes the sheet recompose each time itineraryState
        // emits a new value.
        val readMoreState = SharedUtils.collectAsStateWithLifecycle(viewModel.itineraryState)
        val navController: NavigationController = FlowHelpers.findNavController(this@ItineraryDetailsFragment)

        // Back goes through the activity's dispatcher, so any registered back callbacks run before
        // the default back handling.
        UiHelpers.BottomSheetActions(
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        )

        ReadMoreSheet.showReadMoreSheet(
            readMoreState = readMoreState.value,
            onRequestMoreInfo = viewModel::onReadMore,
            onCloseClicked = { navController.navigateUp() },
            modifier = ReaderErrors.decorate(SizeModifiers.fillMax(modifier, 1f)),
        )
    }
}
