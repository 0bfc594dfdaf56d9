package unnamed

import com.velvizo.android.wishlist.ui.WishlistFragment

/**
 * WishlistFragment's Hilt base (as PdpFragmentBase is PdpFragment's): its navigator injected on
 * attach, and the component's view-model factory as the default one (the wishlist view models are
 * built by it).
 */
abstract class WishlistFragmentBase : InjectedComposeFragmentBase() {

    /** Fills WishlistFragment's navigator (selectedWishlist) from the singleton component's navigatorProvider. */
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as WishlistFragment).selectedWishlist = component.singletonComponent.navigatorProvider.get()
    }
}
