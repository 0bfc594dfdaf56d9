package unnamed

import com.velvizo.android.cart.ui.main.CartFragment

/**
 * CartFragment's Hilt base: its fields injected on attach, and the component's view-model factory
 * as the default one (CartViewModel is built by it).
 */
abstract class CartFragmentBase : InjectedComposeFragmentBase() {

    /** Fills CartFragment's fields from the singleton component's providers. */
    override fun injectMembers() {
        val component = (generatedComponent() as CartFragmentInjector) as FragmentComponentImpl
        val fragment = this as CartFragment
        // ViewModelFactory has no provider: each fragment gets its own, as an unscoped injected class.
        fragment.viewModelFactory = ViewModelFactory()
        fragment.loginUseCase = component.singletonComponent.loginUseCase()
    }
}
