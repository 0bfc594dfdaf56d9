/*
 * Hosts the availability flow in a Hilt-injected fragment that draws Compose screens from one view
 * model's state and routes every UI callback back into that model. A second, activity-scoped model
 * carries calendar dates: onCreate sends the fragment result into it, and CartSyncEventHandler
 * reads its date sources during composition. Traveller choices return through the current back
 * stack entry's saved state and go to the fragment's own model. The fragment's model is prepared
 * in onCreate, before any view or composition exists.
 */
package com.velvizo.android.availability.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppNavigator
import unnamed.AvailabilityFragmentAction
import unnamed.AvailabilityScreen
import unnamed.AvailabilityViewModel
import unnamed.CartSyncEventHandler
import unnamed.NativeFragment
import unnamed.clearSyncState
import unnamed.dispatchCheckoutSync
import unnamed.handleCommonEvent
import unnamed.modelPreConditions
import unnamed.onCalendarResult
import unnamed.onCalendarViewed
import unnamed.onCartDeleteClicked
import unnamed.onChangePaxValue
import unnamed.onCloseClicked
import unnamed.onGoToNextMonth
import unnamed.onHeaderActionClick
import unnamed.onItemChanged
import unnamed.onModalDismissed
import unnamed.onOpenTourOptions
import unnamed.onSelectAvailability
import unnamed.onSelectDate
import unnamed.onSetSelectedMonth
import unnamed.onTapCloseButton
import unnamed.onTapQuantityButton
import unnamed.onTravellerChanged
import unnamed.onTravellerDataResult
import unnamed.onTripPlannerClicked
import unnamed.TrackingViewModel
import unnamed.TravellerSelectionScreen
import unnamed.withContentPadding
import unnamed.withWindowInsets

@AndroidEntryPoint
class AvailabilityFragment : NativeFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes but not removal of the fragment.
     */
    val viewModel: AvailabilityViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance
     * and see the dates it holds.
     */
    private val paramsViewModel: TrackingViewModel by activityViewModels()

    /**
     * Handed as is to TravellerSelectionScreen on each composition. As a public var, it stays null
     * until something outside this class assigns it.
     */
    var sheetState: AppNavigator? = null

    @Composable
    override fun ScreenContent(modifier: Modifier) {
        // Collection runs only while the lifecycle is at least STARTED, and each new state
        // recomposes both screens below.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Read here because Context can only be taken from the composition, and two of the
        // callbacks need it.
        val context = LocalContext.current
        // The callbacks are passed by position, so their order must match the constructor of
        // AvailabilityFragmentAction. Swapping two lambdas of the same type would still compile
        // but wire buttons to the wrong handlers.
        AvailabilityScreen(
            viewState = uiState,
            callbacks = AvailabilityFragmentAction(
                { viewModel.onSetSelectedMonth() },
                { viewModel.onSelectDate() },
                { viewModel.onChangePaxValue() },
                { viewModel.onGoToNextMonth() },
                { viewModel.onModalDismissed() },
                { viewModel.onCalendarViewed(it) },
                { viewModel.onOpenTourOptions(it, context) },
                { viewModel.onHeaderActionClick(it, context) },
                { viewModel.onSelectAvailability(it) },
                { viewModel.onTripPlannerClicked(it) },
                { viewModel.onCartDeleteClicked() },
                { viewModel.onCloseClicked() }
            ),
            navController = findNavController(),
            modifier = modifier.fillMaxHeight(1.0f).withContentPadding().withWindowInsets(),
        )

        // Composed next to the main screen and fed the same uiState, plus the model's event
        // stream.
        TravellerSelectionScreen(
            navController = findNavController(),
            sheetState = sheetState,
            events = viewModel.events,
            state = uiState,
            onEvent = { viewModel.handleCommonEvent() },
            onTapQuantityButton = { viewModel.onTapQuantityButton(it) },
            onItemChanged = { viewModel.onItemChanged() },
            onTravellerChanged = { viewModel.onTravellerChanged(it) },
            onTapCloseButton = { viewModel.onTapCloseButton(it) }
        )

        // Composed on every pass so it can watch the activity model's start and end dates and hand
        // syncing or clearing to the fragment's model.
        CartSyncEventHandler(
            paramsViewModel.startDates,
            paramsViewModel.endDates,
            { viewModel.dispatchCheckoutSync(it) },
            { viewModel.clearSyncState() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. requireContext works here because onCreate comes after
        // attach.
        viewModel.modelPreConditions(requireContext())
        // The calendar hands its dates back as a fragment result (as ExploreFragment reads it); they reach the
        // screen through the activity's date sources, which CartSyncEventHandler collects.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle ->
            paramsViewModel.onCalendarResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no current back stack entry, no listener is registered and traveller
        // results are not picked up.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Any>("travellerDataResult").observe(viewLifecycleOwner) { result ->
                viewModel.onTravellerDataResult(result)
                // Clearing the key after handling stops a recreated view from receiving the same
                // traveller result and applying it again.
                savedStateHandle.remove<Any>("travellerDataResult")
            }
        }
    }
}
