package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager

/**
 * InjectedComposeFragmentBase's Hilt part for the fragments that make their own views
 * (FastCheckoutFragmentBase, BookingDepartureDetailsFragmentBase): a component-aware context, the
 * fragment component made once, the fragment's fields injected on attach (injectMembers, once), and
 * the component's view-model factory as the default one (FragmentInjectionPart does each).
 */
abstract class InjectedViewFragmentBase : Fragment(), GeneratedComponentManager<Any> {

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
