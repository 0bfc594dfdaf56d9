/*
 * Shows the Compose version of the phone-number edit screen and holds the Hilt component and
 * context-wrapper state. Content collects ContactViewModel state with lifecycle awareness and
 * builds remembered action callbacks. It then renders countryCodeField with the country-code
 * picker's effects and a 20-character limit, and passes the contact model's effects to a
 * navigation handler. The component is created once through double-checked locking, the context
 * wrapper on the first attach or getContext call, and injection runs once per instance behind the
 * injected flag.
 */
package com.velvizo.android.profile.ui.personalinfo.phonenumber

import dagger.hilt.android.flags.FragmentGetContextFix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvizo.android.uicomponentscompose.util.UiText
import unnamed.ComposeFragment3
import unnamed.ComposeLambda1
import unnamed.PhoneNumberInputAction as ComposeLambda2
import unnamed.ContactViewModel
import unnamed.CountryCodePickerViewModel
import unnamed.PhoneOwnerProducer as DispatchLambda7
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.GeneratedInjector
import androidx.compose.ui.Modifier
import unnamed.ModifierExtensions
import unnamed.ModifierPadding
import unnamed.ScreenFactoryProducer as MultiLambda
import unnamed.NavigationEffectsHandler
import unnamed.PhoneNumberProducer as PhoneNumberFragmentLambda
import unnamed.PhoneNumberScreenActions
import dagger.hilt.internal.Preconditions
import unnamed.UpdatePersonalInfoViewState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import unnamed.ScreenLazyAccessor as ViewModelStoreLambda
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.countryCodeField
import unnamed.effectsFlow
import androidx.navigation.fragment.findNavController
import unnamed.provideFragmentViewModel

class UpdatePhoneNumberFragment() : ComposeFragment3(), GeneratedComponentManager<Any> {

    /**
     * Created by ensureContextWrapper, returned from getContext and compared against the activity
     * in onAttach(Activity).
     */
    var contextWrapper: FragmentContextWrapper? = null

    /**
     * When false, getContext reports null while the fragment has no base context.
     */
    var fragmentContextFixDisabled = false

    /**
     * Volatile lets the unlocked first check in generatedComponent see an instance fully published
     * by another thread.
     */
    @Volatile
    var componentManagerInstance: FragmentComponentManager? = null

    val lock = Any()

    var injected = false

    val viewModel: ViewModelLazy<ContactViewModel>
    val countryCodePickerViewModel: ViewModelLazy<CountryCodePickerViewModel>

    init {
        // NONE mode skips locking, so the owner must first be resolved from one thread, on the
        // first viewModel.value read.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, DispatchLambda7(PhoneNumberFragmentLambda(this, 3), 13))
        viewModel = ViewModelLazy(ContactViewModel::class, ViewModelStoreLambda(lazyOwner, 8), MultiLambda(13, this, lazyOwner), ViewModelStoreLambda(lazyOwner, 9))
        countryCodePickerViewModel = ViewModelLazy(CountryCodePickerViewModel::class, PhoneNumberFragmentLambda(this, 0), PhoneNumberFragmentLambda(this, 2), PhoneNumberFragmentLambda(this, 1))
    }

    override fun generatedComponent(): Any {
        // The check repeats inside the lock so two racing threads cannot each create a manager.
        if (componentManagerInstance == null) {
            synchronized(lock = lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = FragmentComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // A detached fragment reports no context unless the fix flag was found disabled.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = provideFragmentViewModel(this, super.defaultViewModelProviderFactory)

    @Composable
    override fun Content() {
        val modifier = Modifier
        // The cast throws ClassCastException if the state holds another type; each new state value
        // triggers recomposition.
        val viewState = contactViewModel().state.collectAsStateWithLifecycle().value as UpdatePersonalInfoViewState
        val effectsFlow = countryCodePickerViewModel.value.effectsFlow
        val phoneNumberScreenActions = PhoneNumberScreenActions(
            onResume = remember(this) { ComposeLambda1(this, 0) },
            onCloseClick = remember(this) { ComposeLambda1(this, 1) },
            onSaveClick = remember(this) { ComposeLambda2(this, 0) }
        )
        val onDismiss = remember(this) { ComposeLambda2(this, 1) }
        // This matches the 20-character cap used by the view-based screen.
        val phoneNumberLengthLimit = 20
        val screenModifier = ModifierPadding.insetsPadding(ModifierExtensions.fill(modifier))
        val companion = UiText.Companion
        countryCodeField(viewState, effectsFlow, phoneNumberScreenActions, onDismiss, phoneNumberLengthLimit, screenModifier)
        // Effects from the contact model, not the picker model, drive navigation through the
        // fragment's nav controller.
        val navigationEffects = contactViewModel().effectsFlow
        val navController = findNavController()
        NavigationEffectsHandler(navigationEffects, navController)
    }

    fun contactViewModel(): ContactViewModel = viewModel.value

    /**
     * The wrapper and the fix flag are set together, only once, both from the unwrapped base
     * context.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // Because both onAttach overloads may run, this flag keeps injection to the first call.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as GeneratedInjector
            injector.javaClass
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the wrapped context, so views inflated through it see that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentContextWrapper(onGetLayoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails when the existing wrapper was built for a different activity, meaning the fragment
        // was attached again elsewhere.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as GeneratedInjector
            injector.javaClass
        }
    }
}
