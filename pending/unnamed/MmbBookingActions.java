/*
 * Actions for the manage-booking hub screen, each bound to one view model, with the mode field
 * picking the action. Mode 0 calls refresh with false, starts a coroutine step and tracks the
 * screen. Mode 1 calls refresh with true. Mode 2 tracks a payment selection and a drawer opening,
 * then starts a coroutine on the loaded state. Mode 3 starts a sync coroutine. Any other mode
 * tracks a cancel selection and starts a cancellation coroutine. Every coroutine runs in the view
 * model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.booking.ui.common.data.MmbBooking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MmbBookingActions implements Function0 {
    public final MmbHubViewModel presenter;
    public final int switching_field;

    public MmbBookingActions(MmbHubViewModel mmbHubViewModel, int i) {
        this.switching_field = i;
        this.presenter = mmbHubViewModel;
    }

    @Override
    public final Object invoke() {
        String productCode;
        String id;
        switch (this.switching_field) {
            case 0:
                MmbHubViewModel mmbHubViewModel = this.presenter;
                mmbHubViewModel.refresh(false);
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mmbHubViewModel), null, null, new CoroutineStep(mmbHubViewModel, null, 2), 3);
                mmbHubViewModel.trackingUseCase.trackScreen(AnalyticsScreenType.ManageMyBooking);
                return Unit.INSTANCE;
            case 1:
                this.presenter.refresh(true);
                return Unit.INSTANCE;
            case 2:
                MmbHubViewModel mmbHubViewModel2 = this.presenter;
                MultiRoleHolder trackingUseCase = mmbHubViewModel2.trackingUseCase;
                BookingScreenState loadedState = mmbHubViewModel2.getLoadedState();
                MmbBooking booking;
                // Each missing link (no loaded state, no booking or no product code) falls back to
                // an empty string, so the event is still sent.
                if (loadedState == null || (booking = loadedState.data.getBooking()) == null
                        || (productCode = booking.getProductCode()) == null) {
                    productCode = "";
                }
                // The loaded state is read a second time to get the id, so the product code and
                // the id come from separate reads.
                BookingScreenState loadedState2 = mmbHubViewModel2.getLoadedState();
                MmbBooking booking2;
                if (loadedState2 == null || (booking2 = loadedState2.data.getBooking()) == null
                        || (id = booking2.getId()) == null) {
                    id = "";
                }
                trackingUseCase.trackEvent(new AnalyticsSelectContent(productCode, "payment_rnpl", id));
                AnalyticsContext permissionRequestType = AnalyticsContext.USE_DIFFERENT_CARD;
                String str = mmbHubViewModel2.bookingId;
                // The second event records a drawer opening of type USE_DIFFERENT_CARD, keyed by
                // the view model's booking id, with its last two fields null.
                trackingUseCase.trackEvent(new AnalyticsDrawerOpen(permissionRequestType, str, null, null));
                BookingScreenState loadedState3 = mmbHubViewModel2.getLoadedState();
                // The coroutine starts only when a loaded state exists, but the events above are
                // tracked either way.
                if (loadedState3 != null) {
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mmbHubViewModel2), null, null, new MmbSyncLambda(loadedState3, mmbHubViewModel2, null, 4), 3);
                }
                return Unit.INSTANCE;
            case 3:
                MmbHubViewModel mmbHubViewModel3 = this.presenter;
                mmbHubViewModel3.getClass();
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mmbHubViewModel3), null, null, new MmbSyncLambda(mmbHubViewModel3, null), 3);
                return Unit.INSTANCE;
            default:
                MmbHubViewModel mmbHubViewModel4 = this.presenter;
                MultiRoleHolder trackingUseCase2 = mmbHubViewModel4.trackingUseCase;
                BookingScreenState loadedState4 = mmbHubViewModel4.getLoadedState();
                MmbBooking booking3;
                if (loadedState4 == null || (booking3 = loadedState4.data.getBooking()) == null
                        || (productCode = booking3.getProductCode()) == null) {
                    productCode = "";
                }
                BookingScreenState loadedState5 = mmbHubViewModel4.getLoadedState();
                MmbBooking booking4;
                if (loadedState5 == null || (booking4 = loadedState5.data.getBooking()) == null
                        || (id = booking4.getId()) == null) {
                    id = "";
                }
                // Uses the same empty-string fallbacks as mode 2, with the label activity_cancel.
                trackingUseCase2.trackEvent(new AnalyticsSelectContent(productCode, "activity_cancel", id));
                BookingScreenState loadedState6 = mmbHubViewModel4.getLoadedState();
                // Cancellation starts only when a loaded state exists, and it receives the state
                // read at this moment.
                if (loadedState6 != null) {
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mmbHubViewModel4), null, null, new BookingCancellationAction(mmbHubViewModel4, loadedState6, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
