/*
 * Hosts the upcoming bookings screen in a Hilt-injected fragment, feeding UpcomingBookingsScreen
 * two separately collected flows, UI state and retry count, plus the injected factory, nav
 * controller and view model.
 */
package com.velvizo.android.booking.ui.bookinglist.upcoming

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookingsListViewModel2
import unnamed.HiltUpcomingBookingsFragment
import unnamed.ModifierExtensions
import unnamed.UpcomingBookingsScreen
import unnamed.ViewModelFactory

@AndroidEntryPoint
class UpcomingBookingsFragment : HiltUpcomingBookingsFragment() {
    /**
     * lateinit, so accessing it before Hilt injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: BookingsListViewModel2 by viewModels()

    @Composable
    override fun Content() {
        // Both flows are collected as Compose state, so an emission from either one recomposes the
        // screen call below.
        val uiState = viewModel.uiState.collectAsState()
        val retryCount = viewModel.retryCount.collectAsState()
        UpcomingBookingsScreen(
            modifier = ModifierExtensions.upcomingListModifier(Modifier.fillMaxSize()),
            uiState = uiState.value,
            retryCount = retryCount.value,
            navController = findNavController(),
            viewModelFactory = viewModelFactory,
            viewModel = viewModel,
        )
    }
}
