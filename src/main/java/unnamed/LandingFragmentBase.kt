package unnamed

import com.velvizo.android.login.ui.landing.LandingFragment

/**
 * LandingFragment's Hilt base (as LoginFragmentBase is LoginFragment's): its navigator injected on attach,
 * and the component's view-model factory as the default one.
 */
abstract class LandingFragmentBase : InjectedComposeFragmentBase() {

    /** Fills LandingFragment's navigator from the singleton component (createLoginOptions, as LoginFragment's). */
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as LandingFragment).navigator = component.singletonComponent.createLoginOptions()
    }
}
