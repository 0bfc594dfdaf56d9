/*
 * Collects payment flow values for a PayNowViewModel, and caseIndex, fixed at construction,
 * chooses which flow it handles. Case 0 takes PaymentDetails and posts a PaymentMethodEvent that
 * carries the booking price. Any other index takes a PaymentState and either reports a failure or
 * schedules a booking prefetch and then posts a PriceSuccess. Both paths fall back to an empty
 * price string when paymentData or its price is absent.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import com.velvizo.android.viatorql.dtos.payment.PaymentDetails;
import com.velvizo.android.viatorql.dtos.payment.PaymentState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentResultHandler implements FlowCollector {
    public final PayNowViewModel viewModel;
    public final int caseIndex;

    public PaymentResultHandler(PayNowViewModel payNowViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = payNowViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        String str = "";
        String str2 = null;
        PayNowViewModel payNowViewModel = viewModel;
        switch (i) {
            case 0:
                PaymentDetails paymentDetails = (PaymentDetails) obj;
                String str3 = PayNowViewModel.TAG;
                PaymentDetails.PaymentMethod paymentMethod = paymentDetails.paymentMethod;
                // A missing payment method is reported through onPaymentError as a
                // NullPointerException, and no event is posted.
                if (paymentMethod == null) {
                    payNowViewModel.onPaymentError(new NullPointerException("Payment method is null"));
                    return Unit.INSTANCE;
                }
                PayNowBookingData paymentData = payNowViewModel.paymentData;
                if (paymentData != null) {
                    str2 = paymentData.getBookingPrice();
                }
                if (str2 == null) {
                    str2 = str;
                }
                payNowViewModel.postEvent(new PaymentMethodEvent(str2, paymentMethod));
                return Unit.INSTANCE;
            default:
                PaymentState paymentState = (PaymentState) obj;
                String str4 = PayNowViewModel.TAG;
                // A Failed state becomes a RuntimeException that names its inner state. Nothing is
                // scheduled or posted.
                if (paymentState instanceof PaymentState.Failed) {
                    payNowViewModel.onPaymentError(new RuntimeException("Payment failed: " + ((PaymentState.Failed) paymentState).state.name()));
                    return Unit.INSTANCE;
                }
                // Only Failed and Success are handled; any other subtype throws
                // NoWhenBranchMatchedException.
                if (!(paymentState instanceof PaymentState.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                PayNowBookingData currentData = payNowViewModel.paymentData;
                // str2 is still null at this point, so when paymentData is absent the booking id
                // is null and the prefetch is skipped.
                String str5 = currentData != null ? currentData.getBookingId() : str2;
                if (str5 != null) {
                    BookingPrefetchScheduler bookingPrefetchScheduler = payNowViewModel.workScheduler;
                    Boolean bool = payNowViewModel.pendingConfirmation;
                    // A pendingConfirmation of true selects MMB_AMEND, while false or null selects
                    // BOOKING_DETAILS. Either way the prefetch covers the single booking id.
                    bookingPrefetchScheduler.schedulePrefetch(
                            (bool != null ? bool.booleanValue() : false) ? PrefetchReason.MMB_AMEND : PrefetchReason.BOOKING_DETAILS, CollectionsKt.listOf(str5));
                }
                PayNowBookingData paymentData2 = payNowViewModel.paymentData;
                if (paymentData2 != null) {
                    str2 = paymentData2.getBookingPrice();
                }
                if (str2 != null) {
                    str = str2;
                }
                // A null pendingConfirmation is treated as false in the posted PriceSuccess.
                Boolean bool2 = payNowViewModel.pendingConfirmation;
                payNowViewModel.postEvent(
                        new PriceSuccess(str, bool2 != null ? bool2.booleanValue() : false));
                return Unit.INSTANCE;
        }
    }
}
