package unnamed

/** The Hilt base of UpdateEmailFragment: the fragment component and its view-model factory; no injected fields. */
abstract class UpdateEmailFragmentBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {}
}
