package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base that the Compose screens' fragment bases share (TtdFragmentBase, CartFragmentBase,
 * CreditsFragmentBase, BookingDetailsFragmentBase, MmbCancellationFragmentBase,
 * PrivacyConsentPromptFragmentBase, SearchBaseFragment, WishlistFragmentBase, EditWishlistFragmentBase,
 * LoginFragmentBase): a component-aware context, the fragment component made once, the fragment's
 * fields injected on attach (injectMembers, once), and the component's view-model factory as the
 * default one (FragmentInjectionPart does each).
 */
abstract class InjectedComposeFragmentBase : ComposeFragment3(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjectionPart(this) { injectMembers() }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun getContext(): Context? = injection.context(super.getContext())

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.onAttach(super.getContext(), activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.onAttach(super.getContext())
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        injection.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    /** Fills the fragment's fields from its component (each fragment's base). */
    protected abstract fun injectMembers()
}

/**
 * ArticlesFragment's Hilt base: its navigator (screenState) injected on attach, and the component's view-model
 * factory as the default one (ArticlesViewModel and SelectWishlistViewModel are built by it).
 */
abstract class ArticlesFragmentBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {
        val component = generatedComponent() as FragmentComponentImpl
        (this as com.velvizo.android.articles.ui.screen.ArticlesFragment).screenState =
            component.singletonComponent.navigatorProvider.get()
    }
}

/**
 * CompareFragment's, ProfileFragment's and PersonalInfoFragment's Hilt base: no injected fields, the component's
 * view-model factory (CompareViewModel, ProfileViewModel, PersonalInfoScreenViewModel).
 */
abstract class ViewModelOnlyFragmentBase : InjectedComposeFragmentBase() {
    override fun injectMembers() {}
}
