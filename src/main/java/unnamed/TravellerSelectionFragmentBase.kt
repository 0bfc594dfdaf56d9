package unnamed

/**
 * TravellerSelectionFragment's Hilt base: the fragment component on attach and the component's view-model
 * factory as the default one (TravellerSelectionViewModel is built by it). The fragment has no injected fields.
 */
abstract class TravellerSelectionFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
