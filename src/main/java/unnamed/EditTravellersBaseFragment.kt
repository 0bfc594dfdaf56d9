package unnamed

/**
 * EditTravellersFragment's Hilt base: the fragment component on attach and the component's view-model factory as
 * the default one (TravellersViewModel, FeatureViewModelProvider id 46, is built by it). The fragment has no
 * injected fields.
 */
abstract class EditTravellersBaseFragment : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
