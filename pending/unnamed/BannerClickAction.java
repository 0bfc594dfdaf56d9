/*
 * Runs one of three banner callbacks, selected by kind, and passes the banner's id to it. Kind 0
 * reports a nearby banner view, kind 1 dismisses the banner, and every other value asks to enable
 * location. Each invocation returns Unit and keeps no state between calls.
 */
package unnamed;

import com.velvizo.android.explore.data.dtos.explore.ExploreSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerClickAction implements Function0 {
    public final ExploreSection.Banner banner;
    public final int kind;
    public final ExploreCallbacks actions;

    public BannerClickAction(ExploreCallbacks exploreCallbacks, ExploreSection.Banner banner, int i) {
        this.kind = i;
        this.actions = exploreCallbacks;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.actions.onTrackNearbyBannerView.invoke(this.banner.bannerId);
                return Unit.INSTANCE;
            case 1:
                this.actions.onDismissBannerClick.invoke(this.banner.bannerId);
                return Unit.INSTANCE;
            // Catches every kind other than 0 and 1, negative values included.
            default:
                this.actions.onEnableLocationClick.invoke(this.banner.bannerId);
                return Unit.INSTANCE;
        }
    }
}
