/*
 * A no-argument action that reports an analytics CTA for the product in viewData. Kind 0 reports
 * PDP_CAROUSEL_IMAGE_SCROLL, and any other kind reports PDP_REVIEW_TOP and then calls
 * onReviewsClicked. The product id and geo id are read from viewData at each invocation.
 */
package unnamed;

import com.velvizo.android.pdp.ui.data.PdpViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpScrollAction implements Function0 {
    public final int $kind;
    public final PdpCallbacks callbacks;
    public final PdpViewData viewData;

    public PdpScrollAction(PdpCallbacks callbacks, PdpViewData viewData, int kind) {
        this.$kind = kind;
        this.callbacks = callbacks;
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.callbacks.getOnCtaTap().invoke(AnalyticsCta.PDP_CAROUSEL_IMAGE_SCROLL, viewData.getTrackableProduct().getId(), viewData.getTrackableProduct().getProductGeoId());
                return Unit.INSTANCE;
            default:
                // The CTA is reported before the reviews callback runs.
                this.callbacks.getOnCtaTap().invoke(AnalyticsCta.PDP_REVIEW_TOP, viewData.getTrackableProduct().getId(), viewData.getTrackableProduct().getProductGeoId());
                this.callbacks.getOnReviewsClicked().invoke();
                return Unit.INSTANCE;
        }
    }
}
