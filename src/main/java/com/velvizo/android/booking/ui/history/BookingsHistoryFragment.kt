/*
 * Screen that shows the booking history list with a toolbar, progress bar and error view. View
 * state from the view model drives visibility and feeds the Epoxy controller, while one-shot
 * events drive navigation to the booking form. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the listeners and observers, then sends the initial event to
 * the view model.
 */
package com.velvizo.android.booking.ui.history

import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import binding.BookingsHistoryBinding as BookingBinding
import bookinghistory.BookingsHistoryViewModel
import bookinghistory.ViewEvent
import com.velvizo.android.booking.ui.history.data.BookingHistoryEpoxyController
import dagger.hilt.android.AndroidEntryPoint
import lifecycleext.observeEvent

@AndroidEntryPoint
class BookingsHistoryFragment : Fragment() {
    private var _binding: BookingBinding? = null
    /**
     * Throws IllegalStateException if read outside the view lifecycle, for example from a callback
     * that runs after onDestroyView has cleared it.
     */
    private val binding: BookingBinding get() = checkNotNull(_binding)
    private val viewModel: BookingsHistoryViewModel by viewModels()
    /**
     * Lazy because requireContext() needs the fragment to be attached, and it is first touched in
     * onViewCreated. Booking clicks are forwarded to the view model by id.
     */
    private val epoxyController: BookingHistoryEpoxyController by lazy {
        BookingHistoryEpoxyController(requireContext(), viewModel::onBookingClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may remain on
        // the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.trackScreen(AnalyticsScreen.BookingHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.recyclerView.adapter = epoxyController.adapter
        binding.errorView.setButtonListener { viewModel.onErrorButtonClicked() }
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        // Starts the screen's work. The viewState observer is already registered at this point, so
        // the state it produces gets rendered.
        viewModel.navigation.send(ViewEvent.Initial)
        viewModel.events.observeEvent(this) { handleViewEvent(it) }
    }

    private fun renderViewState(viewState: BookingsHistoryViewState) {
        binding.progressBar.isVisible = viewState.isLoading
        binding.errorView.isVisible = viewState.showErrorMessage
        // The error view and the list are shown one at a time. While the error shows, setData is
        // skipped, so the list keeps its previous data.
        binding.recyclerView.isVisible = !viewState.showErrorMessage
        if (!viewState.showErrorMessage) {
            epoxyController.setData(viewState.items)
        }
    }

    private fun handleViewEvent(event: ViewEvent) = when (event) {
        is ViewEvent.OpenBooking.Booking -> navigateToBookingForm(event)
        is ViewEvent.OpenBooking.Item -> navigateToItemDetails(event)
        is ViewEvent.OpenBooking.ItemOption -> navigateToItemDetails(event)
    }

    private fun navigateToBookingForm(openBooking: ViewEvent.OpenBooking.Booking) =
        navigate(BookingFormRoot(openBooking.itemId, openBooking.optionId, openBooking.bookingRef))

    private fun navigateToItemDetails(openBooking: ViewEvent.OpenBooking) = Unit
}
