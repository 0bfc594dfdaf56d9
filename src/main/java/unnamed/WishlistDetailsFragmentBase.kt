package unnamed

/**
 * WishlistDetailsFragment's Hilt base (as EditWishlistFragmentBase is EditWishlistFragment's): the component's
 * view-model factory as the default one, so WishlistDetailsViewModel (ViewModelHolder 150) is built by it with the
 * fragment's arguments (its wishlistId) as its SavedStateHandle.
 */
abstract class WishlistDetailsFragmentBase : InjectedComposeFragmentBase() {

    /** The fragment has no injected fields; its component is made on first attach. */
    override fun injectMembers() {
        generatedComponent() as WishlistDetailsFragmentInjector
    }
}
