/*
 * Two callbacks for ReservationSharingTakeoverFragment, chosen by kind and both acting through the
 * fragment's view model. Kind 0 records a screen view, picking the analytics screen from the
 * lazily resolved variant. Any other kind records a CLOSE action, then launches a
 * ReservationSharingCoroutine in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment;
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReservationSharingTakeoverLambda implements Function0 {
    public final int kind;
    public final ReservationSharingTakeoverFragment fragment;

    public ReservationSharingTakeoverLambda(ReservationSharingTakeoverFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReservationSharingTakeoverFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ReservationSharingViewModel viewModel = fragment.getViewModel();
                    AnalyticsTracker analytics = viewModel.analytics;
                    Lazy variant = viewModel.variant;
                    // ACCEPT tracks AcceptBookingInviteTakeover and SHARE tracks
                    // ShareUpcomingBookingTakeover; any other variant tracks nothing. The Lazy may
                    // be read twice but yields the same value both times.
                    if ((ReservationSharingVariant) variant.getValue() == ReservationSharingVariant.ACCEPT) {
                        analytics.trackScreen(AnalyticsScreenType.AcceptBookingInviteTakeover);
                    } else if ((ReservationSharingVariant) variant.getValue() == ReservationSharingVariant.SHARE) {
                        analytics.trackScreen(AnalyticsScreenType.ShareUpcomingBookingTakeover);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReservationSharingViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // The action is tracked synchronously before the launch, so it is recorded
                    // whatever the coroutine later does.
                    viewModel.trackAction(ActionType.CLOSE);
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ReservationSharingCoroutine(viewModel, null, 4), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
