package unnamed

import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment

/**
 * MagicLinkConfirmationFragment's Hilt base (as LoginFragmentBase is LoginFragment's): its login navigator injected on
 * attach, and the component's view-model factory as the default one (its view model, LoginViewModel4, is built by it).
 */
abstract class ComposeFragmentConfirm : InjectedComposeFragmentBase() {
    override fun injectMembers() {
        (this as MagicLinkConfirmationFragment).continuationOwner =
            (generatedComponent() as FragmentComponentImpl).singletonComponent.createLoginOptions()
    }
}
