/*
 * Forwards a call-to-action click on the booking takeover screen to the fragment's view model. It
 * passes the action type, its index, and the view data's support numbers, product code, status
 * name and booking id. It also passes the fragment's context. Both switch branches make the same
 * onCta call, so every $variant value has the same effect. The view model and context are read
 * each time the callback runs, not when it is built.
 */
package unnamed;

import android.content.Context;

import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingTakeoverAction2 implements Function0 {
    /**
     * Selects the switch branch; any value other than 0 goes to the default branch.
     */
    public final int $variant;
    public final BookingAction $ctaType;
    public final int $index;
    /**
     * The owning fragment; it supplies the view model and the context at click time.
     */
    public final BookingTakeoverFragment this$0;
    public final BookingTakeoverViewData $viewData;

    public BookingTakeoverAction2(final BookingTakeoverFragment fragment, final BookingAction ctaType, final int index, final BookingTakeoverViewData viewData, final int variant) {
        this.$variant = variant;
        this.this$0 = fragment;
        this.$ctaType = ctaType;
        $index = index;
        $viewData = viewData;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                final BookingTakeoverViewModel viewModel = this.this$0.getViewModel();
                final BookingTakeoverViewData viewData = this.$viewData;
                final List customerSupportNumbers = viewData.customerSupportNumbers;
                final String productCode = viewData.productCode;
                final String bookingStatusAnalyticsName = viewData.bookingStatusAnalyticsName;
                final String bookingId = viewData.bookingId;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the callback runs.
                final Context context = this.this$0.requireContext();
                viewModel.onCta(this.$ctaType, this.$index, customerSupportNumbers, productCode, bookingStatusAnalyticsName, bookingId, context);
                return Unit.INSTANCE;
            }
            default: {
                final BookingTakeoverViewModel viewModel = this.this$0.getViewModel();
                final BookingTakeoverViewData viewData = this.$viewData;
                final List customerSupportNumbers = viewData.customerSupportNumbers;
                final String productCode = viewData.productCode;
                final String bookingStatusAnalyticsName = viewData.bookingStatusAnalyticsName;
                final String bookingId = viewData.bookingId;
                final Context context = this.this$0.requireContext();
                viewModel.onCta(this.$ctaType, this.$index, customerSupportNumbers, productCode, bookingStatusAnalyticsName, bookingId, context);
                return Unit.INSTANCE;
            }
        }
    }
}
