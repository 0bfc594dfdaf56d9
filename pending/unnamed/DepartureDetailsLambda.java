package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsEpoxyController;
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind chooses the action. 0 launches a view-model coroutine, 1 builds the epoxy controller, 2
 * tracks the phone-options drawer opening, and any other kind launches another coroutine.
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
            case 0:
                BookingDepartureDetailsViewModel xv = this.fragment.getDepartureViewModel();
                xv.getClass();
                // Runs in the scope obtained from the view model, not the fragment's.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(xv), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchSuspendLambda2(xv, true, null, 3));
                return Unit.INSTANCE;
            case 1:
                BookingDepartureDetailsFragment bookingDepartureDetailsFragment = this.fragment;
                Context requireContext = bookingDepartureDetailsFragment.requireContext();
                int i = 1;
                // The controller's second callback is this class with kind 3, which falls into the
                // default branch.
                return new BookingDepartureDetailsEpoxyController(requireContext, new DispatchingFunction3(bookingDepartureDetailsFragment, i), new DepartureDetailsLambda(bookingDepartureDetailsFragment, 3));
            case 2:
                BookingDepartureDetailsViewModel xv2 = this.fragment.getDepartureViewModel();
                xv2.trackingUseCase.track(new AnalyticsDrawerOpen(AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS, xv2.bookingId, null, null));
                return Unit.INSTANCE;
            default:
                BookingDepartureDetailsViewModel xv3 = this.fragment.getDepartureViewModel();
                xv3.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(xv3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NativeConversationCoroutine(xv3, null, 1));
                return Unit.INSTANCE;
        }
    }
}
