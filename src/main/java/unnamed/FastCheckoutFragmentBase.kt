package unnamed

import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment

/**
 * FastCheckoutFragment's Hilt base (as PdpFragmentBase is PdpFragment's): its fields injected on
 * attach, and the component's view-model factory as the default one (CheckoutTrackingViewModel is
 * built by it). The fragment inflates its own view, so the base is the view fragments' one.
 */
abstract class FastCheckoutFragmentBase : InjectedViewFragmentBase() {

    /** Fills FastCheckoutFragment's fields from the singleton component's providers. */
    override fun injectMembers() {
        val component = (generatedComponent() as FastCheckoutFragmentInjector) as FragmentComponentImpl
        val singleton = component.singletonComponent
        val fragment = this as FastCheckoutFragment
        fragment.checkoutTracker = singleton.navigatorProvider.get()
        fragment.baseUrlProvider = singleton.baseUrlProvider()
        // Built as FeatureViewModelProvider builds the login view model's SessionRepository.
        fragment.sessionRepository = SessionRepository(
            singleton.createProfileRepository(),
            singleton.timeSource.get(),
            singleton.geoCoder.get(),
            DispatchersProvider()
        )
        // Neither has a provider: each fragment gets its own, as an unscoped injected class.
        fragment.webViewCache = WebViewCache()
        fragment.jsBridge = FastCheckoutJSInterface()
        fragment.featureFlags = singleton.createFeaturesHolder()
        // The page's Google Pay requests are answered over this fragment (its context and activity).
        fragment.paymentComponent = PaymentComponent(GooglePayHandler(fragment))
    }
}
