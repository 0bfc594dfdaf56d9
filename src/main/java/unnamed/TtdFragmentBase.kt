package unnamed

import com.velvizo.android.ttd.ui.productlist.TtdFragment

/**
 * TtdFragment's Hilt base: its navigator injected on attach, and the component's view-model factory
 * as the default one (TtdViewModel, SelectWishlistViewModel; the activity's factory builds the
 * activity-scoped TtdFilterViewModel and TrackingViewModel).
 */
abstract class TtdFragmentBase : InjectedComposeFragmentBase() {

    /** TtdNavigator is an unscoped injected class with no dependencies: one per fragment. */
    override fun injectMembers() {
        generatedComponent() as TtdFragmentInjector
        (this as TtdFragment).navHost = TtdNavigator()
    }
}
