/*
 * Shows the account information screen, with a toolbar and two profile rows for deactivating and
 * for deleting the account, backed by a DeleteUrlViewModel. When the fragment attaches, it wraps
 * the host context, resolves its Hilt component once and takes an event logger from that
 * component. onCreateView checks every required child view before it builds the binding.
 * onViewCreated then wires the binding to inset handling, three click listeners and an observer of
 * the view model's disposables. The binding exists only from onCreateView to onDestroyView, and
 * each onResume reports the screen to analytics.
 */
package com.velvizo.android.profile.ui.accountinfo

import dagger.hilt.android.flags.FragmentGetContextFix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import kotlin.LazyThreadSafetyMode
import unnamed.AnalyticsScreenType
import unnamed.ApplicationComponent
import unnamed.ContextFixes
import unnamed.DeleteUrlViewModel
import unnamed.FactoryProducers
import unnamed.FragmentClickListener
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.FragmentEventHandler
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.OldAccountInfoFragmentInjector
import unnamed.OwnerProducers
import dagger.hilt.internal.Preconditions
import unnamed.ProfileFragmentAccountInfoBinding
import unnamed.ProfileRowViewBinding
import unnamed.ResultCallbacks
import unnamed.ResultContracts
import unnamed.ShareDataProvider
import unnamed.StoreProducers
import androidx.viewbinding.ViewBindings
import unnamed.ViewCompatCache
import unnamed.ViewCompatInsets
import androidx.lifecycle.ViewModelLazy
import unnamed.WindowInsetsPaddingListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class OldAccountInfoFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Returned by getContext and used as the component's context source. It is created on the
     * first attach and never cleared, so later calls keep getting the same wrapper.
     */
    private var contextWrapper: FragmentContextWrapper? = null
    private var injected = false
    /**
     * Set from FragmentGetContextFix when the wrapper is made. While true, getContext returns the
     * wrapper even after the fragment's own context has become null.
     */
    private var isHiltContext = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has published under lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()

    /**
     * Registered in a field initializer, so the registration happens while the fragment is being
     * constructed, as registerForActivityResult requires it to be called before the fragment is
     * created.
     */
    private val resultLauncher = registerForActivityResult(
        ResultContracts(4),
        ResultCallbacks(this, 27)
    )

    /**
     * Resolved on first access, which must come after the fragment is attached. The owner lazy is
     * shared by the store and extras producers, so both read the same owner. Its NONE mode means
     * the first access must not race across threads.
     */
    private val viewModel: DeleteUrlViewModel by run {
        val ownerProducer = OwnerProducers(this, 22)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducers(ownerProducer, 23))
        val storeProducer = StoreProducers(owner, 8)
        val extrasProducer = StoreProducers(owner, 9)
        val factoryProducer = FactoryProducers(10, this, owner)
        ViewModelLazy(DeleteUrlViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * Double-checked locking: the first null test skips the lock once the manager exists, and the
     * second test stops two threads that both saw null from each creating a manager.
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
     * Whichever onAttach overload runs first does the injection; the injected flag turns the later
     * call into a no-op apart from the wrapper check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // The event logger comes from the singleton component reached through this fragment's
            // component. It stays null until the first attach.
            eventLogger = (generatedComponent() as OldAccountInfoFragmentInjector as ApplicationComponent)
                .singletonComponent.velvizoEventLogger()
        }
    }

    /**
     * Throws IllegalStateException when read before onCreateView has finished or after
     * onDestroyView, because _binding is null outside that span.
     */
    val binding: ProfileFragmentAccountInfoBinding
        get() = checkNotNull(_binding)

    private var _binding: ProfileFragmentAccountInfoBinding? = null
    var eventLogger: ShareDataProvider? = null
        private set

    /**
     * Clones the inflater with the wrapper context, so views inflated for this fragment see the
     * wrapper rather than the raw host context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Returns null only while the fragment has no context and the context fix is enabled. In every
     * other case the wrapper is created if needed and returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isHiltContext) {
            return null
        }
        ensureComponentManager()
        return contextWrapper
    }

    /**
     * Runs only while no wrapper exists, so the isHiltContext flag is read once, from the first
     * context the fragment sees.
     */
    private fun ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext: Context? = contextWrapper
        // Fails if an existing wrapper unwraps to a different activity, which means the same
        // fragment instance is being attached to a second host.
        Preconditions.checkState(
            wrapperContext == null || FragmentComponentManager.unwrapContext(wrapperContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            eventLogger = (generatedComponent() as OldAccountInfoFragmentInjector as ApplicationComponent)
                .singletonComponent.velvizoEventLogger()
        }
    }

    /**
     * The default factory is passed through VelvizoUiHelpers so that it supplies the injected view
     * model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The superclass factory is passed in as the delegate that the returned factory builds on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_info, container, false)
        // Each required child view is looked up; the first missing one is reported by its resource name.
        var missingId = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.viewDeactivateAccountRow
            val deactivateRowView = ViewBindings.findChildViewById<View>(view, R.id.viewDeactivateAccountRow)
            if (deactivateRowView != null) {
                // The guidelines, chevron icon, description and label are checked in that order;
                // the first one missing becomes the reported id, and null means that all five are
                // present.
                val deactivateMissingId = when {
                    (ViewBindings.findChildViewById(deactivateRowView, R.id.guidelineBottom) as Guideline?) == null -> R.id.guidelineBottom
                    (ViewBindings.findChildViewById(deactivateRowView, R.id.guidelineTop) as Guideline?) == null -> R.id.guidelineTop
                    (ViewBindings.findChildViewById(deactivateRowView, R.id.iconRowChevron) as IconView?) == null -> R.id.iconRowChevron
                    (ViewBindings.findChildViewById(deactivateRowView, R.id.txtDescription) as VtrTextView?) == null -> R.id.txtDescription
                    (ViewBindings.findChildViewById(deactivateRowView, R.id.txtLabel) as VtrTextView?) == null -> R.id.txtLabel
                    else -> null
                }
                if (deactivateMissingId != null) {
                    val resourceName = deactivateRowView.resources.getResourceName(deactivateMissingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The row root is cast to ConstraintLayout, so a row whose root is another view
                // type fails here with a ClassCastException.
                val deactivateRow = ProfileRowViewBinding(deactivateRowView as ConstraintLayout)
                val deleteRowView = ViewBindings.findChildViewById<View>(view, R.id.viewDeleteAccountRow)
                if (deleteRowView != null) {
                    val deleteMissingId = when {
                        (ViewBindings.findChildViewById(deleteRowView, R.id.guidelineBottom) as Guideline?) == null -> R.id.guidelineBottom
                        (ViewBindings.findChildViewById(deleteRowView, R.id.guidelineTop) as Guideline?) == null -> R.id.guidelineTop
                        (ViewBindings.findChildViewById(deleteRowView, R.id.iconRowChevron) as IconView?) == null -> R.id.iconRowChevron
                        (ViewBindings.findChildViewById(deleteRowView, R.id.txtDescription) as VtrTextView?) == null -> R.id.txtDescription
                        (ViewBindings.findChildViewById(deleteRowView, R.id.txtLabel) as VtrTextView?) == null -> R.id.txtLabel
                        else -> null
                    }
                    if (deleteMissingId != null) {
                        val resourceName = deleteRowView.resources.getResourceName(deleteMissingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val deleteRow = ProfileRowViewBinding(deleteRowView as ConstraintLayout)
                    _binding = ProfileFragmentAccountInfoBinding(view as ConstraintLayout, toolbar, deactivateRow, deleteRow)
                    return binding.root as ConstraintLayout
                }
                // Reached only when the deactivate row is valid but the delete row is absent, so
                // the error below names the delete row.
                missingId = R.id.viewDeleteAccountRow
            }
        }
        // Reached when a required view is missing; missingId holds the last id set before the
        // failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after the view is destroyed; binding accessors
        // throw until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root: View = binding.root as ConstraintLayout
        val viewMap = ViewCompatCache.cache
        root.requestApplyInsets()
        // The listener is built around the root view, so later inset changes are handled on that
        // root.
        ViewCompatInsets.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(0, root))
        (binding.toolbar as Toolbar).setNavigationOnClickListener(FragmentClickListener(this, 0))
        (binding.viewDeactivateAccountRow as ProfileRowViewBinding).root.setOnClickListener(FragmentClickListener(this, 1))
        (binding.viewDeleteAccountRow as ProfileRowViewBinding).root.setOnClickListener(FragmentClickListener(this, 2))
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one without doubling it.
        viewModel.disposables.observe(viewLifecycleOwner, FragmentEventHandler(this, 9))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one reports it again.
        viewModel.trackingUseCase.trackScreen(AnalyticsScreenType.ProfileAccountInformation)
    }
}
