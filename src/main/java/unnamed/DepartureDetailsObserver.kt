/*
 * Observer for the departure details fragment: select 0 treats each value as a screen state and
 * toggles the loading, error and list views, while any other select treats it as a navigation
 * action and routes to directions, a web view, the conversation, the phone dialer or contact
 * options. All work goes through the fragment's binding, epoxy controller and nav controller.
 */
package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsEpoxyController
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import com.velvizo.mobile.android.R
import androidx.navigation.fragment.findNavController

class DepartureDetailsObserver(
    private val coop: BookingDepartureDetailsFragment,
    private val select: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (select) {
            0 -> {
                // The cast throws if a value of another type reaches this branch; each state hides
                // the two views it does not use.
                when (val current = (p1 as DepartureDetailsState)) {
                    DepartureDetailsLoading -> {
                        coop.binding.errorView.hideView()
                        coop.binding.recyclerView.hideView()
                        coop.binding.loadingView.showView()
                    }

                    is LoadedState24 -> {
                        // Data goes to the controller before the list is shown.
                        val controller = coop.epoxyController
                        (controller as BookingDepartureDetailsEpoxyController).setData(current.viewData)
                        coop.binding.errorView.hideView()
                        coop.binding.loadingView.hideView()
                        coop.binding.recyclerView.showView()
                    }

                    is DepartureDetailsError -> {
                        // The connection and upcoming-bookings flags are passed on to the error
                        // view.
                        coop.binding.errorView.showErrorState(current.isConnected, current.hasUpcomingBookings)
                        coop.binding.loadingView.hideView()
                        coop.binding.recyclerView.hideView()
                    }
                }
            }

            else -> {
                when (val current = (p1 as NavigationAction)) {
                    is NavigateToGetDirections -> showDirections(
                        coop,
                        coop.sharedViewModel,
                        current.pointDirections
                    )

                    is OpenWebView2 -> {
                        // The title is resolved from its string resource here, so the web view
                        // gets text rather than an id; the third argument is always false.
                        val args = WebViewFragmentArgs(
                            current.url,
                            coop.getString(current.titleRes),
                            false,
                            current.fixedSize
                        )
                            .toBundle()
                        coop.findNavController().navigateSafely(R.id.to_webview, args)
                    }

                    // The booking's conversation with the tour operator, as the booking details open it.
                    is NativeConversationEvent -> coop.findNavController()
                        .navigateSafely(R.id.to_conversation, ConversationFragmentArgs(null, current.bookingId).toBundle())

                    is ContactCsViaPhoneSelected -> {
                        // Dial receives the support numbers plus two callbacks bound to the
                        // fragment, the second also to this event.
                        CustomerSupportDialer.dial(
                            coop,
                            current.customerSupportNumbers,
                            DepartureDetailsLambda(coop, 2),
                            SwitchLambda7(27, coop, current)
                        )
                    }

                    is OpenContactCsOptions2 -> {
                        // Booking id, status analytics name and product id travel to the options
                        // screen inside one ContactCsOptionsData.
                        val args = ContactCsOptionsFragmentArgs(
                            ContactCsOptionsData(
                                current.bookingId,
                                current.bookingStatusAnalyticsName,
                                current.productId
                            )
                        ).toBundle()

                        coop.findNavController().navigateSafely(R.id.to_contact_cs_options, args)
                    }
                }
            }
        }
    }
}
