/*
 * Hosts the booking history screen in a Hilt-injected fragment: Content collects the view model's
 * state flow and hands that state, the injected factory, the nav controller and the view model to
 * BookingHistoryScreen.
 */
package com.velvizo.android.booking.ui.bookinglist.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookingHistoryScreen
import unnamed.BookingHistoryViewModel
import unnamed.HiltBookingHistoryFragment
import unnamed.ModifierExtensions
import unnamed.ViewModelFactory

@AndroidEntryPoint
class BookingHistoryFragment : HiltBookingHistoryFragment() {
    /**
     * lateinit, so reading it before Hilt injects it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: BookingHistoryViewModel by viewModels()

    @Composable
    override fun Content() {
        // collectAsState re-runs this call on each emission from stateFlow; the trailing lambda
        // passed is empty.
        BookingHistoryScreen(
            modifier = ModifierExtensions.historyListModifier(Modifier.fillMaxSize()),
            state = viewModel.stateFlow.collectAsState().value,
            viewModelFactory = viewModelFactory,
            navController = findNavController(),
            viewModel = viewModel,
        ) {
        }
    }
}
