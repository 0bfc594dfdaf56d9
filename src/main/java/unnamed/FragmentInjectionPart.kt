package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

/**
 * The Hilt part of the fragment bases, held once for both shapes of base (InjectedComposeFragmentBase
 * over ComposeFragment3, InjectedViewFragmentBase over Fragment): the fragment component made once, a
 * component-aware context, the fragment's fields injected on attach (once), and the component's
 * view-model factory as the default one. Each base forwards its overrides here with super's values.
 */
class FragmentInjectionPart(private val fragment: Fragment, private val injectMembers: () -> Unit) {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var contextWrapper: FragmentContextWrapper? = null

    var getContextFixDisabled = false

    var injected = false

    fun generatedComponent(): Any {
        // Double-checked: the manager is made once, on first use after attach.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(fragment)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper(baseContext: Context?) {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(baseContext, fragment)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext)
        }
    }

    /** The fragment's getContext(): null once detached (unless the fix is off), else the wrapper. */
    fun context(baseContext: Context?): Context? {
        if (baseContext == null && !getContextFixDisabled) {
            return null
        }
        initContextWrapper(baseContext)
        return contextWrapper
    }

    /** onAttach(Activity): a retained fragment attached to another activity is refused. */
    fun onAttach(baseContext: Context?, activity: Activity) {
        val wrapper = contextWrapper
        Preconditions.checkArgument(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        onAttach(baseContext)
    }

    /** onAttach(Context): both overloads end here; the flag keeps the injection to one run. */
    fun onAttach(baseContext: Context?) {
        initContextWrapper(baseContext)
        if (!injected) {
            injected = true
            injectMembers()
        }
    }

    fun layoutInflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(FragmentContextWrapper(inflater, fragment))

    fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
