package unnamed

/**
 * The base AiAssistantFragment extends: its Hilt base (as SearchBaseFragment is SearchFragment's), a
 * Compose screen fragment with the component's view-model factory as the default one
 * (AiAssistantViewModel, ViewModelHolder's key 5, is built by it from the fragment's arguments).
 * The fragment has no injected fields.
 */
abstract class AiAssistantFragmentBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {}
}
