package unnamed

/**
 * EditWishlistFragment's Hilt base (as ExploreFragmentBase is ExploreFragment's): the component's
 * view-model factory as the default one, so WishlistShareViewModel is built by it with the fragment's
 * arguments as its SavedStateHandle.
 */
abstract class EditWishlistFragmentBase : InjectedComposeFragmentBase() {

    /** The fragment has no injected fields; its component is made on first attach. */
    override fun injectMembers() {
        generatedComponent() as EditWishlistFragmentInjector
    }
}
