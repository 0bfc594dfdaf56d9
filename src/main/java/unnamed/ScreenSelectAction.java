/*
 * Reports a payment-update click through the owner's onUpdatePaymentClick and returns Unit. It
 * tags the click with TrackingSection.OVERVIEW when caseIndex is 0, and with
 * TrackingSection.PAYMENT_INFO for every other index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class ScreenSelectAction implements Function0 {
    public final int caseIndex;
    public final BookingDetailsActions owner;

    public ScreenSelectAction(BookingDetailsActions bookingDetailsActions, int n) {
        this.caseIndex = n;
        this.owner = bookingDetailsActions;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                this.owner.onUpdatePaymentClick.invoke(TrackingSection.OVERVIEW);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.onUpdatePaymentClick.invoke(TrackingSection.PAYMENT_INFO);
                return Unit.INSTANCE;
            }
        }
    }
}
