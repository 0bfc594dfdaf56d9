/*
 * Runs one booking-details action chosen by variant, fetching the fragment's details view model
 * each time it is invoked. The actions cover sharing a booking, dismissing it, closing a dialog
 * with tracking, reloading tickets after screen tracking, showing ticket redemption and navigating
 * up.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.booking.ui.details.BookingDetailsFragment;
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BookingDetailsClickAction implements Function0 {
   public final int variant;
   public final BookingDetailsFragment fragment;

   public BookingDetailsClickAction(BookingDetailsFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            {
               // Sharing picks the first available source in this order: the external ticket URL,
               // then the first ticket code, then the voucher code, which only a
               // DetailedBookingItem carries. With none of these, or with no booking loaded,
               // nothing happens.
               BookingDetailsViewModel viewModel = this.fragment.getDetailsViewModel();
               BookingItem booking = viewModel.bookingState;
               if (booking != null) {
                  ExternalTicket ticket = booking.getExternalTicket();
                  String ticketUrl;
                  if (ticket != null) {
                     ticketUrl = ticket.getTicketUrl();
                  } else {
                     ticketUrl = null;
                  }

                  // firstOrNull gives null for an empty code list, so the voucher is tried next.
                  String ticketCode = (String)CollectionsKt.firstOrNull(booking.getTicketCodes());
                  DetailedBookingItem detailed;
                  if (booking instanceof DetailedBookingItem) {
                     detailed = (DetailedBookingItem)booking;
                  } else {
                     detailed = null;
                  }

                  String voucherCode = detailed != null ? detailed.voucherCode : null;
                  String productName = booking.getProductName();
                  if (ticketUrl != null) {
                     // A URL is shared directly; a code goes through a ShareBookingJob launched in
                     // the view-model scope, with true for ticket codes and false for voucher
                     // codes.
                     viewModel.shareBooking(ticketUrl, productName, true);
                  } else if (ticketCode != null) {
                     SharedHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ShareBookingJob(viewModel, ticketCode, productName, true, null), 3);
                  } else if (voucherCode != null) {
                     SharedHelpers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ShareBookingJob(viewModel, voucherCode, productName, false, null), 3);
                  }
               }

               return Unit.INSTANCE;
            }
         case 1:
            this.fragment.getDetailsViewModel().dismissBooking(true);
            return Unit.INSTANCE;
         case 2:
            {
               BookingDetailsViewModel viewModel = this.fragment.getDetailsViewModel();
               viewModel.dismissDialog();
               // The close is tracked as a CTA event before the screen view is tracked again.
               BookingDetailsViewModel.trackScreenEvent$default(viewModel, AnalyticsCta.CLOSE, null, null, 6);
               viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.BookingDetails);
               return Unit.INSTANCE;
            }
         case 3:
            {
               // Variants 3 and 4 run the same steps: track the screen, record the
               // ScreenViewBooking flag assignment, then load tickets with false. Variant 6 loads
               // with true and does nothing else.
               BookingDetailsViewModel viewModel = this.fragment.getDetailsViewModel();
               viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.BookingDetails);
               viewModel.assignmentsUseCase.assign(FeatureFlag.ScreenViewBooking.getKey());
               viewModel.loadTickets(false);
               return Unit.INSTANCE;
            }
         case 4:
            {
               BookingDetailsViewModel viewModel = this.fragment.getDetailsViewModel();
               viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.BookingDetails);
               viewModel.assignmentsUseCase.assign(FeatureFlag.ScreenViewBooking.getKey());
               viewModel.loadTickets(false);
               return Unit.INSTANCE;
            }
         case 5:
            {
               BookingDetailsFragment fragment = this.fragment;
               // Obtains the sharing view model from the fragment's lazy holder and composes the
               // redemption UI into the fragment with it.
               TicketRedemptionUi.composeInFragment(fragment, (SharingViewModel) fragment.sharingViewModelLazy.getValue());
               return Unit.INSTANCE;
            }
         case 6:
            this.fragment.getDetailsViewModel().loadTickets(true);
            return Unit.INSTANCE;
         default:
            // Every other variant, including unknown values, navigates up through the fragment's
            // nav controller.
            NavigationUtils.findNavController(this.fragment).navigateUp();
            return Unit.INSTANCE;
      }
   }
}
