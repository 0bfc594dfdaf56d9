/*
 * Zero-argument callback for a booking takeover screen, with its behaviour picked by kind. Kind 1
 * records an analytics event for opening the drawer of customer-service phone options. Every other
 * kind makes the screen's image view visible.
 */
package unnamed;

import android.view.View;

import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment;
import com.velvizo.android.uicomponents.primitives.VtrImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingTakeoverAction implements Function0 {
    public final int kind;
    public final BookingTakeoverFragment fragment;

    public BookingTakeoverAction(BookingTakeoverFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TakeoverBinding takeoverBinding = this.fragment.binding;
                // If the binding or the image view is null, the action does nothing instead of
                // failing.
                if (takeoverBinding != null) {
                    View imageView = (VtrImageView) takeoverBinding.imageView;
                    if (imageView != null) {
                        // The value 0 is View.VISIBLE.
                        imageView.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BookingTakeoverFragment fragment = this.fragment;
                fragment.getViewModel().analytics.track(new AnalyticsDrawerOpen(AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS, null, null, null));
                return Unit.INSTANCE;
            default:
                TakeoverBinding takeoverBinding2 = this.fragment.binding;
                if (takeoverBinding2 != null) {
                    View imageView2 = (VtrImageView) takeoverBinding2.imageView;
                    if (imageView2 != null) {
                        imageView2.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
