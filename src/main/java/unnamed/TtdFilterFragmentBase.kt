package unnamed

/**
 * TtdFilterFragment's Hilt base: it has no injected fields, and the component's view-model factory is the default
 * one (the activity's factory builds the activity-scoped TtdFilterViewModel it shares with the list).
 */
abstract class TtdFilterFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        generatedComponent() as TtdFilterFragmentInjector
    }
}
