/*
 * Hosts the Compose country code screen inside a Hilt-enabled fragment, with the same lazy
 * component and wrapped context setup as the dialog. Content collects the activity-scoped view
 * model's state, passes the current code from the navigation arguments, and forwards clicks,
 * errors and success to the view model. View model events are handed to BookingEventsEffect with
 * this fragment's nav controller.
 */
package com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.BookingEventsEffect
import unnamed.ComposeFragment
import unnamed.CountryCodePickerFragmentArgs
import unnamed.CountryCodePickerFragmentInjector
import unnamed.CountryCodePickerViewModel
import unnamed.CountryCodeScreen
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.GetContextFix
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.fillSize
import unnamed.withScreenDefaults
import androidx.lifecycle.ViewModelProvider

class CountryCodePickerFragment : ComposeFragment(), GeneratedComponentManager<Any> {
    /**
     * Created once by initializeComponentContext and returned by getContext in place of the raw
     * host context.
     */
    @JvmField
    var componentContext: FragmentContextWrapper? = null

    /**
     * Volatile so the double-checked lock in generatedComponent publishes the manager safely.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    val componentManagerLock: Any = Any()

    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once.
     */
    @JvmField
    var injected: Boolean = false

    /**
     * Activity-scoped, so the chosen code survives while the activity lives and this fragment is
     * recreated.
     */
    val viewModel: CountryCodePickerViewModel by activityViewModels()

    /**
     * Only the first caller creates the manager; later calls skip the lock because the field is
     * already set.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null when detached unless the fix is disabled; otherwise the lazily built wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle stops collecting below the started state, so the screen does
        // not update while hidden.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        CountryCodeScreen(
            modifier = Modifier.fillSize().withScreenDefaults(),
            state = state,
            selectedCountryCode = CountryCodePickerFragmentArgs.fromBundle(requireArguments()).selectedCountryCode,
            onCountryCodeClick = { viewModel.updateCountryCode(it) },
            onError = { viewModel.onError() },
            onSuccess = { viewModel.onCountryCodeSelected() },
        )

        // Events are consumed with the nav controller, so navigation reacts to view model events.
        viewModel.eventsFlow.BookingEventsEffect(findNavController())
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CountryCodePickerFragmentInjector).javaClass
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation through this fragment uses the wrapped context so views get the component
        // context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * The deprecated overload checks that an existing wrapper belongs to this activity before
     * reusing it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.unwrapContext(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CountryCodePickerFragmentInjector).javaClass
        }
    }
}
