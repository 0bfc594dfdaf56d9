package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * BookingDepartureDetailsFragment's Hilt base (as FastCheckoutFragmentBase is FastCheckoutFragment's):
 * a component-aware context, the fragment component made once, its navigator injected on attach, and
 * the component's view-model factory as the default one (BookingDepartureDetailsViewModel is built by
 * it; the activity's factory builds the activity-scoped DirectionsController).
 */
abstract class BookingDepartureDetailsFragmentBase : Fragment(), GeneratedComponentManager<Any> {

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

    /** Fills BookingDepartureDetailsFragment's navigator from the singleton component's navigatorProvider. */
    fun inject() {
        // Both onAttach overloads call this; the flag keeps it to one run.
        if (!injected) {
            injected = true
            val component = (generatedComponent() as BookingDepartureDetailsFragmentInjector) as FragmentComponentImpl
            (this as BookingDepartureDetailsFragment).navigator = component.singletonComponent.navigatorProvider.get() as Navigator
        }
    }
}
