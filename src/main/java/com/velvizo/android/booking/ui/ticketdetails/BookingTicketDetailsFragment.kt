/*
 * Shows a booking ticket's details in a fragment: a toolbar, an Epoxy list, a loading bar, a
 * full-page error view and a Compose dialog, all driven by BookingTicketDetailsViewModel.
 * Attachment comes first: it wraps the context and touches the dependency component once per
 * instance. onCreateView then builds the view binding, and onViewCreated wires listeners and
 * observers before it sends InitialLoad with the view model's ticket id. The binding exists only
 * between onCreateView and onDestroyView. The two view models and the list controller are created
 * lazily on first use, and each resume records an analytics screen view.
 */
package com.velvizo.android.booking.ui.ticketdetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.velvizo.android.uicomponents.elements.epoxy.VtrEpoxyRecyclerView
import com.velvizo.android.uicomponents.views.FullPageErrorView
import com.velvizo.mobile.android.R
import unnamed.AnalyticsScreenType
import unnamed.BookingTicketDetailsLambda
import unnamed.BookingTicketDetailsViewModel
import unnamed.BookingViewModel
import unnamed.ClickHandler
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import unnamed.FragmentBookingTicketDetailsBinding
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.InitialLoad
import unnamed.observeState
import unnamed.send
import unnamed.ObserverWrapper
import unnamed.OwnerLazyInitializer
import unnamed.TicketDetailsDialogContent
import unnamed.TicketDetailsFactoryProducer
import unnamed.TicketDetailsFragmentInjector
import unnamed.TicketDetailsOwnerProducer
import unnamed.TicketDetailsRequestObserver
import unnamed.TicketDetailsStateHandler
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import unnamed.ViewModelOwnerInitializer
import unnamed.ViewModelStoreProducer
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import dagger.hilt.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A Hilt-style fragment that is its own component manager, so the dependency component is reached
 * through generatedComponent. Both onAttach overloads share one path that runs the injection only
 * once.
 */
class BookingTicketDetailsFragment :
    Fragment(), GeneratedComponentManager<Any> {

    /**
     * The context returned by getContext and used for inflation. initializeComponentContext builds
     * it once and nothing clears it, which lets onAttach(Activity) compare it against a later
     * host.
     */
    var contextWrapper: FragmentContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Non-null only from onCreateView to onDestroyView; requireBinding throws outside that window.
     */
    var binding: FragmentBookingTicketDetailsBinding? = null
    /**
     * Read from the Hilt flag when the wrapper is built. While it is false, getContext returns
     * null once the fragment has no base context.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Set on first injection, so the component cast in either onAttach overload runs once per
     * instance.
     */
    var injected = false

    val ticketDetailsViewModel: ViewModelLazy<*>
    val sharedViewModel: ViewModelLazy<*>
    val epoxyController: Lazy<*>

    /**
     * Nothing is created here. Each ViewModelLazy resolves its owner, store, factory and extras
     * only on the first read of value. The owner lazies use LazyThreadSafetyMode.NONE, so they
     * take no lock.
     */
    init {
        val ownerProducer = TicketDetailsOwnerProducer(this, 0)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, OwnerLazyInitializer(ownerProducer, 29))
        val viewModelClass = BookingTicketDetailsViewModel::class
        val storeProducer = ViewModelStoreProducer(owner, 10)
        val extrasProducer = ViewModelStoreProducer(owner, 11)
        val factoryProducer = TicketDetailsFactoryProducer(this, owner, 1)
        ticketDetailsViewModel = ViewModelLazy(viewModelClass, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
        // BookingViewModel comes from its own owner producer, so its store can differ from the one
        // that holds the ticket details view model.
        val sharedOwnerProducer = TicketDetailsOwnerProducer(this, 1)
        val sharedOwner = lazy(mode, ViewModelOwnerInitializer(sharedOwnerProducer, 0))
        val sharedViewModelClass = BookingViewModel::class
        val sharedStoreProducer = ViewModelStoreProducer(sharedOwner, 12)
        val sharedExtrasProducer = ViewModelStoreProducer(sharedOwner, 13)
        val sharedFactoryProducer = TicketDetailsFactoryProducer(this, sharedOwner, 0)
        sharedViewModel = ViewModelLazy(sharedViewModelClass, { sharedStoreProducer() as ViewModelStore }, sharedFactoryProducer, { sharedExtrasProducer() as CreationExtras })
        // The list controller is built on first access, which happens in onViewCreated when the
        // adapter is set.
        epoxyController = lazy(BookingTicketDetailsLambda(this, 0))
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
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
     * With no base context and the fix enabled, this returns null as a plain Fragment would. With
     * the fix disabled, it returns the existing or newly built wrapper even after detach.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * View models are created through Hilt's fragment factory, which wraps the fragment's default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * checkNotNull throws IllegalStateException if this is called before onCreateView or after
     * onDestroyView.
     */
    fun requireBinding(): FragmentBookingTicketDetailsBinding {
        return checkNotNull(binding)
    }

    /**
     * The first call creates the view model in its owner's store; later calls return the same
     * instance.
     */
    fun getViewModel(): BookingTicketDetailsViewModel {
        return ticketDetailsViewModel.value as BookingTicketDetailsViewModel
    }

    /** The binding and the view model under the names TicketDetailsStateHandler reads. */
    fun binding(): FragmentBookingTicketDetailsBinding = requireBinding()

    fun viewModel(): BookingTicketDetailsViewModel = getViewModel()

    /**
     * Only the first call builds the wrapper and reads the flag; later calls change nothing.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * super.onAttach(context) already calls onAttach(Activity) when the host is an activity. In
     * that case the wrapper and the injection run there first, and the steps below do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // the component has no members to inject into this fragment
            generatedComponent() as TicketDetailsFragmentInjector
        }
    }

    /**
     * The layout is inflated without attaching it to container. Each required child is then looked
     * up in a fixed order, and missingId always holds the id being searched for, so the exception
     * names the first view that is absent. For example, if appbar and errorView are found but
     * infoDialog is missing, missingId is infoDialog when control falls through to the throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_booking_ticket_details, container, false)
        var missingId = R.id.appbar
        // The app bar is only checked for presence; it is not stored in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?) != null) {
            val root = view as ConstraintLayout
            missingId = R.id.errorView
            val errorView = ViewBindings.findChildViewById(view, R.id.errorView) as FullPageErrorView?
            if (errorView != null) {
                missingId = R.id.infoDialog
                val infoDialog = ViewBindings.findChildViewById(view, R.id.infoDialog) as ComposeView?
                if (infoDialog != null) {
                    missingId = R.id.loadingView
                    val loadingView = ViewBindings.findChildViewById(view, R.id.loadingView) as ProgressBar?
                    if (loadingView != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as VtrEpoxyRecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                binding = FragmentBookingTicketDetailsBinding(root, errorView, infoDialog, loadingView, recyclerView, toolbar)
                                return requireBinding().root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the binding releases the destroyed views; the fragment itself can outlive them, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Views inflated with this inflater get the fragment's wrapper as their context instead of the
     * host's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * This runs on every resume, so coming back to the screen records another screen view.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().trackingUseCase.trackScreen(AnalyticsScreenType.BookingTicketsDetails)
    }

    /**
     * Listeners and observers are tied to viewLifecycleOwner, so they are removed along with the
     * view. InitialLoad is sent last, once they are in place, and it is sent again each time the
     * view is recreated.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.setNavigationOnClickListener(ClickHandler(this, 5))
        // Reading value here creates the list controller when this is the first view.
        requireBinding().recyclerView.adapter = (epoxyController.value as BookingTicketDetailsEpoxyController).adapter
        requireBinding().errorView.setButtonListener { BookingTicketDetailsLambda(this, 1).invoke() }
        getViewModel().requestState.observe(viewLifecycleOwner, TicketDetailsRequestObserver(this, 0))
        val liveState = getViewModel().liveState
        val lifecycleOwner = viewLifecycleOwner
        val stateHandler = TicketDetailsStateHandler(this, 0)
        liveState.observeState(lifecycleOwner, ObserverWrapper(stateHandler))
        val infoDialog = requireBinding().infoDialog
        val dialogContent = TicketDetailsDialogContent(this, 1)
        // No composition strategy is set on this ComposeView, so its default applies.
        infoDialog.setContent { dialogContent.invoke(currentComposer, 0) }
        val viewModel = getViewModel()
        // The cast to String throws if ticketId holds null, so the id must be set before the view
        // is created.
        viewModel.liveEvents.send(InitialLoad(viewModel.ticketId.value as String))
    }

    /**
     * This overload is also reached from super.onAttach(context). The check passes on first
     * attach, when no wrapper exists yet, and on a reattach to the same activity. A different
     * activity makes checkState throw IllegalStateException with the message below.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // the component has no members to inject into this fragment
            generatedComponent() as TicketDetailsFragmentInjector
        }
    }
}
