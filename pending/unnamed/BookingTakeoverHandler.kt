/*
 * Works as a callback bound to a BookingTakeoverFragment that either redraws the booking takeover
 * screen or carries out a one-off booking action. The render path maps the state to view data,
 * loads the header image, sets the title and fills the CTA list card with sorted call-to-action
 * types. Each type is wired to a CtaClickHandler that gets its display index and the view data.
 * The event path tracks analytics, starts navigation with a booking id or fragment args, or hands
 * off to the browser, calendar or phone dialer, always in the fragment's own scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import com.velvizo.android.uicomponents.elements.card.VtrCtaListCard
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * Mode 0 renders a [BookingUiState]; any other mode handles a [BookingDataEvent].
 */
class BookingTakeoverHandler(
    val fragment: BookingTakeoverFragment,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * The cast is chosen by mode alone, so a value of the wrong type for this handler's mode
     * throws ClassCastException before anything is drawn or navigated.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val uiState = value as BookingUiState
                with(fragment) {
                    // Only UpcomingBooking, TodayBooking and HappeningData draw anything; any
                    // other state leaves the views as they were.
                    when (uiState) {
                        is UpcomingBooking -> {
                            // The image options take 11 and a BookingTakeoverAction in mode 2,
                            // while the today and happening branch passes mode 0 instead.
                            val viewData = BookingTakeoverViewDataMapper.toViewData(uiState, resources)
                            (binding.productImage as VtrImageView).loadImage(
                                viewData.headerImage,
                                ImageRequestOptions(11, BookingTakeoverAction(fragment, 2))
                            )
                            binding.title.text = viewData.title
                            val ctaList = binding.ctaList as VtrCtaListCard

                            // The order of concatenation does not set the display order, because
                            // the whole list is sorted with SortOrderComparator(12). The index
                            // given to each click handler is taken after sorting, so it is the
                            // item's shown position. listOfNotNull drops the contextual CTA when
                            // it is hidden or null, and a badge is set only when
                            // ActionIconResolver.idFor returns a value. Example: with the
                            // contextual CTA hidden and no icons from getCtaIcons, VIEW_BOOKING,
                            // ADD_TO_CALENDAR and PICKUP_DEPARTURE are sorted.
                            val ctaItems = (
                                listOfNotNull(BookingCtaType.VIEW_BOOKING, BookingCtaType.ADD_TO_CALENDAR) +
                                    BookingTakeoverViewDataMapper.getCtaIcons(viewData) +
                                    listOfNotNull(
                                        if (viewData.hideContextualCta) null else viewData.contextualCta,
                                        BookingCtaType.PICKUP_DEPARTURE
                                    )
                                )
                                .sortedWith(SortOrderComparator(12))
                                .mapIndexed { index, bookingCtaType ->
                                    CtaItemData(
                                        icon = bookingCtaType.icon,
                                        title = resources.getString(bookingCtaType.textResId),
                                        badge = ActionIconResolver.idFor(bookingCtaType)?.idRes,
                                        onClick = CtaClickHandler(fragment, bookingCtaType, index, viewData, 1)
                                    )
                                }

                            // The header card uses productName and productImage, which are
                            // separate from the headerImage loaded into the top image above.
                            val productHeaderData = ProductHeaderData(
                                name = viewData.productName,
                                imageUrl = viewData.productImage
                            )
                            val ctaListCardData = CtaListCardData(
                                items = ctaItems,
                                productHeaderData = productHeaderData
                            )
                            // The card gets the sorted items and the product header together in a
                            // single setData call.
                            ctaList.setData(ctaListCardData)
                        }

                        is TodayBooking, is HappeningData -> {
                            val viewData = BookingTakeoverViewDataMapper.toViewData(uiState, resources)
                            (binding.productImage as VtrImageView).loadImage(
                                viewData.headerImage,
                                ImageRequestOptions(11, BookingTakeoverAction(fragment, 0))
                            )
                            binding.title.text = viewData.title
                            val ctaList = binding.ctaList as VtrCtaListCard

                            // Unlike the upcoming layout, this list has no ADD_TO_CALENDAR entry
                            // and starts with the contextual CTA and PICKUP_DEPARTURE, but
                            // SortOrderComparator(13) sets the final order. Click handlers are
                            // built in mode 0 rather than 1.
                            val ctaItems = (
                                listOfNotNull(
                                    if (viewData.hideContextualCta) null else viewData.contextualCta,
                                    BookingCtaType.PICKUP_DEPARTURE
                                ) +
                                    BookingTakeoverViewDataMapper.getCtaIcons(viewData) +
                                    listOfNotNull(BookingCtaType.VIEW_BOOKING)
                                )
                                .sortedWith(SortOrderComparator(13))
                                .mapIndexed { index, bookingCtaType ->
                                    CtaItemData(
                                        icon = bookingCtaType.icon,
                                        title = resources.getString(bookingCtaType.textResId),
                                        badge = ActionIconResolver.idFor(bookingCtaType)?.idRes,
                                        onClick = CtaClickHandler(fragment, bookingCtaType, index, viewData, 0)
                                    )
                                }

                            val productHeaderData = ProductHeaderData(
                                name = viewData.productName,
                                imageUrl = viewData.productImage
                            )
                            val ctaListCardData = CtaListCardData(
                                items = ctaItems,
                                productHeaderData = productHeaderData
                            )
                            ctaList.setData(ctaListCardData)
                        }
                    }
                }
            }

            else -> {
                // Each listed event type leads to exactly one action, and a type not listed does
                // nothing.
                val viewEvent = value as BookingDataEvent
                with(fragment) {
                    // ViewAvailabilityEvent and ViewTickets pass the booking id in a one-entry
                    // bundle under "bookingId". ViewBookingEvent, OpenWebViewEvent and ContactCs
                    // build their bundles from fragment args, and the web view title is resolved
                    // from its resource id here. All of these go through navigateSafely with the
                    // fragment's NavController, while NavigateEvent hands a ready destination to
                    // the navigator. Phone contact dials the support numbers with a
                    // BookingTakeoverAction in mode 1 and a PhoneNumberDialedCallback that holds
                    // the event.
                    when (viewEvent) {
                        is RedeemTickets -> {
                            // The redeem-tickets interaction is tracked, with null as the second
                            // argument, before the QR code opens.
                            viewModel.analytics.trackEvent(
                                InteractionEvent(InteractionName.REDEEM_TICKETS, null)
                            )
                            // The QR code is shown for the current value of the fragment's
                            // auxViewModelDelegate.
                            QrCodeLauncher.show(fragment, auxViewModelDelegate.value)
                        }

                        is ViewAvailabilityEvent -> navigateSafely(
                            findNavController(),
                            R.id.to_departure_details,
                            Bundles.singleEntry("bookingId", viewEvent.bookingId)
                        )

                        is ViewBookingEvent -> navigateSafely(
                            findNavController(),
                            R.id.to_booking_details,
                            BookingDetailsFragmentArgs(viewEvent.bookingId).toBundle()
                        )

                        is ViewTickets -> navigateSafely(
                            findNavController(),
                            R.id.to_booking_tickets,
                            Bundles.singleEntry("bookingId", viewEvent.bookingId)
                        )

                        is ViewExternalTickets -> requireContext().openBrowser(viewEvent.externalTicketUrl)

                        is AddToCalendar -> viewLifecycleOwner.lifecycleScope.launch {
                            // This runs in the view lifecycle's coroutine scope, so the calendar
                            // work is cancelled if the fragment's view is destroyed first.
                            openCalendarEntry(requireContext(), viewEvent.calendarEvent)
                        }

                        is OpenWebViewEvent -> navigateSafely(
                            findNavController(),
                            R.id.to_webview,
                            WebViewFragmentArgs(
                                url = viewEvent.url,
                                title = getString(viewEvent.titleResId)
                            ).toBundle()
                        )

                        is NavigateEvent -> navigator.navigate(
                            findNavController(), viewEvent.destination
                        )

                        is ContactCs -> navigateSafely(
                            findNavController(),
                            R.id.to_contact_cs_options,
                            ContactCsOptionsFragmentArgs(
                                ContactCsOptionsData(
                                    viewEvent.contactEmail, viewEvent.showAddOrderOptions, viewEvent.bookingReference
                                )
                            ).toBundle()
                        )

                        is ContactCsViaPhoneSelected -> dial(
                            viewEvent.customerSupportNumbers,
                            BookingTakeoverAction(fragment, 1),
                            PhoneNumberDialedCallback(0, fragment, viewEvent)
                        )
                    }
                }
            }
        }
        // Returns Unit for every input, which satisfies the Any? result of the function type.
        return Unit
    }
}
