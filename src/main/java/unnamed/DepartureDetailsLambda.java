package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind chooses the action. 0 launches a view-model coroutine, 1 builds the epoxy controller, 2
 * tracks the phone-options drawer opening, and any other kind launches another coroutine.
 * Only kind 2 is built now; the others are in DepartureDetailsLambdaPending.java and throw here.
 */
public final class DepartureDetailsLambda implements Function0 {
    public final int kind;
    public final BookingDepartureDetailsFragment fragment;

    public DepartureDetailsLambda(BookingDepartureDetailsFragment bookingDepartureDetailsFragment, int i) {
        this.kind = i;
        this.fragment = bookingDepartureDetailsFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 2:
                BookingDepartureDetailsViewModel xv2 = this.fragment.getDepartureViewModel();
                xv2.getTrackingUseCase().track(new AnalyticsDrawerOpen(AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS, xv2.getBookingId(), null, null));
                return Unit.INSTANCE;
            // Kinds 0, 1 and 3 (the retry, the epoxy controller and the info icon of the compiled fragment) are in
            // DepartureDetailsLambdaPending.java: no file builds them (the fragment calls the view
            // model's retry/onInfoIconClick and builds its controller itself).
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
