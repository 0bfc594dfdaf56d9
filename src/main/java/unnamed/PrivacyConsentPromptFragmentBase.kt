package unnamed

/**
 * PrivacyConsentPromptFragment's Hilt base: the component's view-model factory as the default one
 * (PrivacyConsentViewModel2 is built by it). The fragment has no injected fields.
 */
abstract class PrivacyConsentPromptFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
