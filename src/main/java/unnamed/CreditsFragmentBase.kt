package unnamed

import com.velvizo.android.credits.ui.main.CreditsFragment

/**
 * CreditsFragment's Hilt base: its navigator (viewModelFactory, which the deep-link callback opens
 * links with) injected on attach, and the component's view-model factory as the default one
 * (CreditsViewModel is built by it).
 */
abstract class CreditsFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        val component = (generatedComponent() as CreditsFragmentInjector) as FragmentComponentImpl
        (this as CreditsFragment).viewModelFactory = component.singletonComponent.navigatorProvider.get()
    }
}
