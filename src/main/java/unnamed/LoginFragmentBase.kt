package unnamed

import com.velvizo.android.login.ui.login.LoginFragment

/**
 * LoginFragment's Hilt base (as PdpFragmentBase is PdpFragment's): its navigator injected on attach,
 * and the component's view-model factory as the default one (LoginViewModel8 is built by it).
 */
abstract class LoginFragmentBase : InjectedComposeFragmentBase() {

    /** Fills LoginFragment's navigator from the singleton component (createLoginOptions, FeatureViewModelProvider's LoginNavigator). */
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as LoginFragment).navigator = component.singletonComponent.createLoginOptions()
    }
}
