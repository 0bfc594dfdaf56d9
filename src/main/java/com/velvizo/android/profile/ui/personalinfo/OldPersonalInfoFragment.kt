/*
 * Shows the personal information screen: a toolbar and a scroll container holding five editable
 * rows (name, email, phone, date of birth and home town), backed by a PersonalInfoViewModel. On
 * attach it wraps the host context and resolves its Hilt component once. onCreateView checks all
 * seven required views before building the binding. onViewCreated observes the view model's state
 * and events with the view lifecycle, registers a navigation destination listener and attaches one
 * action listener per row; onDestroyView removes that navigation listener again before dropping
 * the binding. setRowValue and profile help turn the loaded state into row text.
 */
package com.velvizo.android.profile.ui.personalinfo

import dagger.hilt.android.flags.FragmentGetContextFix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.profile.ui.views.VtrProfileSubsectionRow
import com.velvizo.mobile.android.R
import kotlin.LazyThreadSafetyMode
import unnamed.FactoryProducers
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentEventHandler
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.PersonalInfoLoaded as Loaded
import androidx.navigation.fragment.NavHostFragment
import unnamed.NavDestinationListener
import unnamed.ObserverAdapter
import unnamed.OldPersonalInfoFragmentInjector
import unnamed.OwnerProducers
import unnamed.PersonalInfo
import unnamed.PersonalInfoStateObserver
import unnamed.PersonalInfoViewModel
import dagger.hilt.internal.Preconditions
import unnamed.ProfileFragmentPersonalInfoBinding
import unnamed.RowActionListener
import unnamed.StoreProducers
import unnamed.ToolbarClickListener
import androidx.viewbinding.ViewBindings
import androidx.core.view.ViewCompat as ViewCompatInsets
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.WindowInsetsPaddingListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class OldPersonalInfoFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Created on the first attach and never cleared; getContext hands out this wrapper instead of
     * the raw host context.
     */
    private var contextWrapper: FragmentContextWrapper? = null
    private var injected = false
    /**
     * Read from FragmentGetContextFix when the wrapper is made. While true, getContext keeps
     * returning the wrapper after the fragment's own context is gone.
     */
    private var isHiltContext = false

    /**
     * Volatile so the unlocked check in generatedComponent sees a manager that another thread
     * published under lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    /**
     * Built on first access, so it must not be read before attach. The owner lazy uses NONE mode
     * and is shared by the store and extras producers, so the owner is computed once, on one
     * thread.
     */
    val viewModel: PersonalInfoViewModel by run {
        val ownerProducer = OwnerProducers(this, 24)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducers(ownerProducer, 25))
        val storeProducer = StoreProducers(owner, 10)
        val extrasProducer = StoreProducers(owner, 11)
        val factoryProducer = FactoryProducers(11, this, owner)
        ViewModelLazy(PersonalInfoViewModel::class, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
    }

    /**
     * Double-checked locking creates at most one manager. The outer test avoids the lock after
     * creation, and the inner test handles two threads that both saw null.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The injected flag makes the component lookup happen once, whichever of the two onAttach
     * overloads runs first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // The component is only type-checked here; this fragment has no members to inject.
            (generatedComponent() as OldPersonalInfoFragmentInjector).javaClass
        }
    }

    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView, when
     * _binding is null.
     */
    val binding: ProfileFragmentPersonalInfoBinding
        get() = checkNotNull(_binding)

    private var _binding: ProfileFragmentPersonalInfoBinding? = null

    /**
     * Views inflated through this inflater get the wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Returns null only when the fragment has no context and the context fix is enabled; otherwise
     * it makes sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isHiltContext) {
            return null
        }
        ensureComponentManager()
        return contextWrapper
    }

    private fun ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext: Context? = contextWrapper
        // Fails when an existing wrapper unwraps to a different activity, so one instance cannot
        // be attached to two hosts.
        Preconditions.checkState(
            wrapperContext == null || FragmentComponentManager.unwrapContext(wrapperContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            // The component is only type-checked here; this fragment has no members to inject.
            (generatedComponent() as OldPersonalInfoFragmentInjector).javaClass
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_personal_info, container, false)
        // Each required child view is looked up; the first missing one is reported by its resource name.
        var missingId = R.id.rowDateOfBirth
        val rowDateOfBirth = ViewBindings.findChildViewById(view, R.id.rowDateOfBirth) as VtrProfileSubsectionRow?
        if (rowDateOfBirth != null) {
            missingId = R.id.rowEmail
            val rowEmail = ViewBindings.findChildViewById(view, R.id.rowEmail) as VtrProfileSubsectionRow?
            if (rowEmail != null) {
                missingId = R.id.rowFullName
                val rowFullName = ViewBindings.findChildViewById(view, R.id.rowFullName) as VtrProfileSubsectionRow?
                if (rowFullName != null) {
                    missingId = R.id.rowHomeTown
                    val rowHomeTown = ViewBindings.findChildViewById(view, R.id.rowHomeTown) as VtrProfileSubsectionRow?
                    if (rowHomeTown != null) {
                        missingId = R.id.rowPhoneNumber
                        val rowPhoneNumber = ViewBindings.findChildViewById(view, R.id.rowPhoneNumber) as VtrProfileSubsectionRow?
                        if (rowPhoneNumber != null) {
                            missingId = R.id.svContainer
                            val svContainer = ViewBindings.findChildViewById(view, R.id.svContainer) as ScrollView?
                            if (svContainer != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    // Built only when all seven lookups succeed; the root must be
                                    // a ConstraintLayout or the cast throws.
                                    _binding = ProfileFragmentPersonalInfoBinding(
                                        view as ConstraintLayout,
                                        rowDateOfBirth,
                                        rowEmail,
                                        rowFullName,
                                        rowHomeTown,
                                        rowPhoneNumber,
                                        svContainer,
                                        toolbar
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, and it names the view whose id was stored last.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that onViewCreated added, so a recreated view does not register it
        // twice. This runs before the binding is cleared.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener(stateListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root
        // The padding listener is attached to the root, so later inset changes are handled on that
        // view.
        root.requestApplyInsets()
        ViewCompatInsets.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(0, root))
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 19))
        val state = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        val stateObserver = PersonalInfoStateObserver(this, 0)
        // The state observer is wrapped in an ObserverAdapter and tied to the view lifecycle, so
        // state updates stop reaching a destroyed view.
        state.observeWith(lifecycleOwner, ObserverAdapter(stateObserver))
        viewModel.events.observe(viewLifecycleOwner, FragmentEventHandler(this, 10))
        // stateListener is declared below, but property initializers run at construction, so it is
        // already set when this runs.
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(stateListener)
        with(binding) {
            // Each row gets its own RowActionListener, told apart by the integer passed with the
            // fragment.
            rowFullName.setClickableActionListener(RowActionListener(this@OldPersonalInfoFragment, 0))
            rowEmail.setClickableActionListener(RowActionListener(this@OldPersonalInfoFragment, 1))
            rowPhoneNumber.setClickableActionListener(RowActionListener(this@OldPersonalInfoFragment, 2))
            rowDateOfBirth.setClickableActionListener(RowActionListener(this@OldPersonalInfoFragment, 3))
            rowHomeTown.setClickableActionListener(RowActionListener(this@OldPersonalInfoFragment, 4))
        }
    }

    private val stateListener = NavDestinationListener(this, 3)

    /**
     * Declared inside the fragment so the row can read the fragment's resources. A null, empty or
     * whitespace-only value such as "  " shows the not-provided text with the add action; any
     * other value is shown as it is, with the edit action.
     */
    fun VtrProfileSubsectionRow.setRowValue(newValue: CharSequence?) {
        val fragmentResources = this@OldPersonalInfoFragment.resources
        if (newValue.isNullOrBlank()) {
            setValueText(fragmentResources.getString(R.string.orion_user_account_not_provided))
            setClickableActionText(fragmentResources.getString(R.string.orion_add))
        } else {
            setValueText(newValue)
            setClickableActionText(fragmentResources.getString(R.string.orion_edit))
        }
    }

    /**
     * Null when the state has no value yet or holds something other than the loaded type; only a
     * loaded state yields its view data.
     */
    val profile: PersonalInfo?
        get() = (viewModel.state.peekValue() as? Loaded)?.viewData
}
