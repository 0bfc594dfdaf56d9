package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * The Hilt part that the Compose screens' fragment bases (TtdFragmentBase, CartFragmentBase,
 * CreditsFragmentBase, BookingDetailsFragmentBase, MmbCancellationFragmentBase) share, as
 * WishlistFragmentBase holds it for its fragment: a component-aware context, the fragment component
 * made once, the fragment's fields injected on attach (injectMembers, once), and the component's
 * view-model factory as the default one.
 */
abstract class InjectedComposeFragmentBase : ComposeFragment3(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var contextWrapper: FragmentContextWrapper? = null

    var getContextFixDisabled = false

    var injected = false

    override fun generatedComponent(): Any {
        // Double-checked: the manager is made once, on first use after attach.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkArgument(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun inject() {
        // Both onAttach overloads call this; the flag keeps it to one run.
        if (!injected) {
            injected = true
            injectMembers()
        }
    }

    /** Fills the fragment's fields from its component (each fragment's base). */
    protected abstract fun injectMembers()
}
