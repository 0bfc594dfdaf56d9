package unnamed

import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment

/**
 * AddToCartConfirmationFragment's Hilt base (CartFragmentBase's way): its field injected on attach,
 * and the component's view-model factory as the default one (AddToCartConfirmationViewModel and
 * SelectWishlistViewModel are built by it).
 */
abstract class AddToCartConfirmationFragmentBase : InjectedComposeFragmentBase() {

    /** Fills AddToCartConfirmationFragment's field. */
    override fun injectMembers() {
        val fragment = this as AddToCartConfirmationFragment
        // ViewModelFactory has no provider: each fragment gets its own, as an unscoped injected class.
        fragment.viewModelFactory = ViewModelFactory()
    }
}
