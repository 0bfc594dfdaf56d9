package unnamed

/**
 * MagicLinkSentFragment's Hilt base (as LoginFragmentBase is LoginFragment's): the component-aware
 * context and the component's view-model factory as the default one (its view model, LoginViewModel,
 * is built by it); the screen has no injected fields.
 */
abstract class ComposeFragmentSent : InjectedComposeFragmentBase() {
    override fun injectMembers() = Unit
}
