/*
 * Groups three fragment actions in one function object, chosen by kind. Kind 0 builds the tickets
 * Epoxy controller, wired to fragment and view-model methods, and returns it. Kind 1 asks the view
 * model to refresh. Any other kind marks the offline ticket callout as shown. If the UI state also
 * holds loaded tickets data, it replaces that state with a copy whose third flag is false.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.booking.ui.tickets.BookingTicketsEpoxyController
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment

class BookingTicketsLambda(
    val fragment: BookingTicketsFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val epoxyController: EpoxyController = BookingTicketsEpoxyController(
                    fragment.requireContext(),
                    fragment::updateToolbarTitle,
                    fragment.getViewModel()::onBookingCtaClick,
                    fragment::openDirections,
                    fragment::saveToWallet
                )
                epoxyController.setFilterDuplicates(true)
                return epoxyController
            }
            1 -> {
                fragment.getViewModel().refresh(true)
                return Unit
            }
            else -> {
                // The shown flag is stored first, whether or not the state holds tickets.
                val viewModel = fragment.getViewModel()
                (viewModel.offlineTicketCalloutUseCase.store as TicketCalloutPreferences).preferences
                    .putBoolean("OFFLINE_TICKET_CALLOUT_SHOWN", true)
                val uiState = viewModel.uiState
                val value = uiState.value
                // Any other state, or loaded data of another type, leaves uiState unchanged.
                val contentViewState = if (value is LoadedState21) value else null
                val data = contentViewState?.data
                val ticketsScreenData = if (data is TicketsScreenData) data else null
                if (ticketsScreenData != null) {
                    val sections = ticketsScreenData.sections
                    val title = ticketsScreenData.title
                    // Title and sections are kept, and the new state also carries the colorAccent
                    // attribute id.
                    uiState.value = LoadedState21(
                        TicketsScreenData(title, sections, false),
                        com.velvizo.mobile.android.R.attr.colorAccent
                    )
                }
                return Unit
            }
        }
    }
}
