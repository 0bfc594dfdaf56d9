/*
 * Replays a DepartureDetailsLambda from a copy of its kind and fragment. invokePending returns a
 * new epoxy controller for kind 1. For kind 0 and every other kind it launches a coroutine in the
 * departure view model's viewModelScope and returns Unit, and such coroutines are cancelled when
 * that view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsEpoxyController;
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * DepartureDetailsLambda's kinds that no file builds now, moved unchanged from DepartureDetailsLambda.invoke:
 * 0 (the retry's refresh), 1 (the epoxy controller, over DispatchingFunction3 kind 1) and 3 (the old default, the
 * info icon over NativeConversationCoroutine). Bring a kind back into invoke when its builder comes in.
 */
final class DepartureDetailsLambdaPending {
    final int kind;
    final BookingDepartureDetailsFragment fragment;

    DepartureDetailsLambdaPending(DepartureDetailsLambda lambda) {
        this.kind = lambda.kind;
        this.fragment = lambda.fragment;
    }

    Object invokePending() {
        switch (this.kind) {
            case 0:
                BookingDepartureDetailsViewModel xv = this.fragment.getDepartureViewModel();
                // Calling getClass() on a null view model throws NullPointerException here, before
                // any coroutine is launched.
                xv.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(xv), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchSuspendLambda2(xv, true, null, 3));
                return Unit.INSTANCE;
            case 1:
                BookingDepartureDetailsFragment bookingDepartureDetailsFragment = this.fragment;
                Context requireContext = bookingDepartureDetailsFragment.requireContext();
                int i = 1;
                // The controller's third argument is a DepartureDetailsLambda of kind 3, which
                // this class's switch sends to the default branch below.
                return new BookingDepartureDetailsEpoxyController(requireContext, new DispatchingFunction3(bookingDepartureDetailsFragment, i), new DepartureDetailsLambda(bookingDepartureDetailsFragment, 3));
            default:
                BookingDepartureDetailsViewModel xv3 = this.fragment.getDepartureViewModel();
                xv3.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(xv3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NativeConversationCoroutine(xv3, null, 1));
                return Unit.INSTANCE;
        }
    }
}
