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
        // Both kinds report the product id and geo id. Kind 0 only tracks the carousel image
        // scroll. Any other kind tracks the top-review tap first, and only then calls
        // onReviewsClicked.
        switch (this.$kind) {
            case 0:
                this.callbacks.onCtaTap.invoke(AnalyticsCta.PDP_CAROUSEL_IMAGE_SCROLL, viewData.trackableProduct.id, viewData.trackableProduct.productGeoId);
                return Unit.INSTANCE;
            default:
                this.callbacks.onCtaTap.invoke(AnalyticsCta.PDP_REVIEW_TOP, viewData.trackableProduct.id, viewData.trackableProduct.productGeoId);
                this.callbacks.onReviewsClicked.invoke();
                return Unit.INSTANCE;
        }
    }
}
