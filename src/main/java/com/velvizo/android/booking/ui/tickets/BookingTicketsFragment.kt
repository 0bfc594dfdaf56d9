/*
 * Lists booking tickets in a fragment whose Epoxy list, Compose callout, loading bar and error
 * view follow BookingTicketsViewModel's uiState. The view model's one-shot actions become
 * navigation, a Chrome tab or a ticket selection on BookingViewModel. Attachment wraps the context
 * and, once per instance, takes a Navigator from the dependency component. onCreateView builds a
 * binding that nests the content view's own binding, and onViewCreated applies window insets,
 * wires listeners and starts observing. Each resume rechecks the notification permission, records
 * a screen view and asks the view model to refresh.
 */
package com.velvizo.android.booking.ui.tickets

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.velvizo.android.maps.ui.models.PointDirections
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvizo.android.uicomponents.elements.epoxy.VtrEpoxyRecyclerView
import com.velvizo.android.uicomponents.views.FullPageErrorView
import com.velvizo.mobile.android.R
import java.util.WeakHashMap
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import unnamed.AnalyticsScreenType
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as AttachedLifecycleBinder
import unnamed.BookingTicketsAction
import unnamed.BookingTicketDetailsFragmentArgs
import androidx.navigation.fragment.findNavController
import unnamed.BookingTicketsLambda
import unnamed.BookingTicketsState
import unnamed.BookingTicketsViewEvent
import unnamed.LoadedState21
import unnamed.handleLoadingStatus
import unnamed.BookingTicketsViewModel
import unnamed.BookingUrlsViewModel
import unnamed.BookingViewModel
import unnamed.ClickHandler
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ContentViewBinding
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import unnamed.FlowObservers
import unnamed.FragmentBookingTicketsBinding
import unnamed.FragmentComponentImpl
import unnamed.FragmentComponentManager
import unnamed.FragmentContextWrapper
import unnamed.Navigator
import unnamed.TicketsCalloutContent
import unnamed.TicketsFactoryProducer
import unnamed.TicketsFragmentInjector
import unnamed.TicketsOwnerProducer
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import unnamed.ViewModelOwnerInitializer
import unnamed.ViewModelStoreProducer
import unnamed.WindowInsetsPaddingListener
import dagger.hilt.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ConversationFragmentArgs
import unnamed.OpenTicketConversation
import unnamed.navigateSafely

/**
 * Uses the same Hilt-style attach and component handling as the ticket details fragment, plus an
 * injected Navigator and a third view model.
 */
class BookingTicketsFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Built once by initializeComponentContext and returned by getContext. It is never cleared,
     * which lets onAttach(Activity) compare it against a later host.
     */
    var contextWrapper: FragmentContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Set only by inject during attach. Reading it earlier throws
     * UninitializedPropertyAccessException, so processViewEvent depends on the fragment having
     * been attached.
     */
    lateinit var navigator: Navigator
    /**
     * Non-null only from onCreateView to onDestroyView; requireBinding throws outside that window.
     */
    var binding: FragmentBookingTicketsBinding? = null
    /**
     * Read from the Hilt flag when the wrapper is built. While it is false, getContext returns
     * null once the fragment has no base context.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Guards inject, so the Navigator is fetched once even though both onAttach overloads call it.
     */
    var injected = false

    val ticketsViewModel: ViewModelLazy<*>
    val sharedViewModel: ViewModelLazy<*>
    val eventsViewModel: ViewModelLazy<*>
    val epoxyController: Lazy<*>

    /**
     * Sets up three view models, each from its own owner producer and each created only on the
     * first read of value. The owner lazies use LazyThreadSafetyMode.NONE and take no lock.
     */
    init {
        val ownerProducer = TicketsOwnerProducer(this, 1)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, ViewModelOwnerInitializer(ownerProducer, 2))
        val viewModelClass = BookingTicketsViewModel::class
        val storeProducer = ViewModelStoreProducer(owner, 16)
        val extrasProducer = ViewModelStoreProducer(owner, 17)
        val factoryProducer = TicketsFactoryProducer(this, owner, 2)
        ticketsViewModel = ViewModelLazy(viewModelClass, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
        val sharedOwnerProducer = TicketsOwnerProducer(this, 2)
        val sharedOwner = lazy(mode, ViewModelOwnerInitializer(sharedOwnerProducer, 3))
        val sharedViewModelClass = BookingViewModel::class
        val sharedStoreProducer = ViewModelStoreProducer(sharedOwner, 18)
        val sharedExtrasProducer = ViewModelStoreProducer(sharedOwner, 19)
        val sharedFactoryProducer = TicketsFactoryProducer(this, sharedOwner, 0)
        sharedViewModel = ViewModelLazy(sharedViewModelClass, { sharedStoreProducer() as ViewModelStore }, sharedFactoryProducer, { sharedExtrasProducer() as CreationExtras })
        val eventsOwnerProducer = TicketsOwnerProducer(this, 0)
        val eventsOwner = lazy(mode, ViewModelOwnerInitializer(eventsOwnerProducer, 1))
        val eventsViewModelClass = BookingUrlsViewModel::class
        val eventsStoreProducer = ViewModelStoreProducer(eventsOwner, 14)
        val eventsExtrasProducer = ViewModelStoreProducer(eventsOwner, 15)
        val eventsFactoryProducer = TicketsFactoryProducer(this, eventsOwner, 1)
        eventsViewModel = ViewModelLazy(eventsViewModelClass, { eventsStoreProducer() as ViewModelStore }, eventsFactoryProducer, { eventsExtrasProducer() as CreationExtras })
        // The list controller is created on first access: in onViewCreated for the adapter, or in
        // processViewState.
        epoxyController = lazy(BookingTicketsLambda(this, 0))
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
     * With no base context and the fix enabled, this returns null as a plain Fragment would.
     * Otherwise it returns the existing or newly built wrapper.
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
    fun requireBinding(): FragmentBookingTicketsBinding {
        return checkNotNull(binding)
    }

    /**
     * The first call creates the view model in its owner's store; later calls return the same
     * instance.
     */
    fun getViewModel(): BookingTicketsViewModel {
        return ticketsViewModel.value as BookingTicketsViewModel
    }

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
     * The body runs once per instance. The component is cast to FragmentComponentImpl and the
     * Navigator is taken from the singleton component's provider, so the cast throws if the
     * component is of any other type.
     */
    fun inject() {
        if (!injected) {
            injected = true
            navigator = ((generatedComponent() as TicketsFragmentInjector) as FragmentComponentImpl)
                .singletonComponent.navigatorProvider.get() as Navigator
        }
    }

    /**
     * super.onAttach(context) already calls onAttach(Activity) when the host is an activity. In
     * that case both steps run there first and do nothing here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Children inside contentView are searched for within contentView, and each miss is recorded
     * in missingContentId. Once the content binding exists, the outer views are searched for
     * within the root, and each miss is recorded in missingId. For example, if contentView,
     * calloutView and recyclerView are found but loadingView is absent, control leaves the run
     * block and the root-level throw names loadingView. If recyclerView is absent, the
     * content-level throw names recyclerView instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_booking_tickets, container, false)
        var missingId = R.id.contentView
        val contentView: View? = ViewBindings.findChildViewById(view, R.id.contentView)
        // The labelled run block lets a miss among the outer views skip the content-level throw
        // and reach the root-level throw below.
        run outerViews@{
            if (contentView != null) {
                var missingContentId = R.id.calloutView
                val calloutView = ViewBindings.findChildViewById(contentView, R.id.calloutView) as ComposeView?
                if (calloutView != null) {
                    missingContentId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(contentView, R.id.recyclerView) as VtrEpoxyRecyclerView?
                    if (recyclerView != null) {
                        // The content binding is built before the outer views are checked, so only
                        // outer views can be missing from here on.
                        val contentBinding = ContentViewBinding(contentView as ConstraintLayout, calloutView, recyclerView)
                        missingId = R.id.errorView
                        val errorView = ViewBindings.findChildViewById(view, R.id.errorView) as FullPageErrorView?
                        if (errorView != null) {
                            missingId = R.id.loadingView
                            val loadingView = ViewBindings.findChildViewById(view, R.id.loadingView) as ProgressBar?
                            if (loadingView != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                if (toolbar != null) {
                                    // The root must be a LinearLayout for this cast to succeed.
                                    binding = FragmentBookingTicketsBinding(view as LinearLayout, contentBinding, errorView, loadingView, toolbar)
                                    return requireBinding().root as LinearLayout
                                }
                            }
                        }
                        // a missing view outside the content view is reported against the root
                        return@outerViews
                    }
                }
                // Reached when contentView exists but calloutView or recyclerView inside it is
                // missing.
                val resourceName = contentView.resources.getResourceName(missingContentId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        // Reached when contentView itself is missing or, through return@outerViews, when
        // errorView, loadingView or toolbar is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the binding releases the destroyed views, which the fragment can outlive.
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
     * The permission is read again on every resume, so a change made in system settings while the
     * user was away reaches the view model on return. The flag is updated before refresh is
     * called.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the view model
        // is always told false.
        // Instead, it is told true there: no runtime permission is needed below API 33.
        val notificationsAllowed = if (Build.VERSION.SDK_INT >= 33) {
            val context = requireContext()
            // Only PERMISSION_GRANTED counts as allowed; a denied or never-requested permission
            // gives false.
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        viewModel.tracker.trackScreen(AnalyticsScreenType.BookingTickets)
        viewModel.notificationsAllowed.update(notificationsAllowed)
        viewModel.refresh(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // apply window insets to the root and content views
        val rootView: View = requireBinding().root as LinearLayout
        // Insets are requested before each listener is set. The dispatch happens on a later layout
        // pass, so the listeners still receive it. The root and the content view each get their
        // own padding listener.
        rootView.requestApplyInsets()
        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPaddingListener(0, rootView))
        val contentRoot: View = (requireBinding().contentView as ContentViewBinding).root as ConstraintLayout
        contentRoot.requestApplyInsets()
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, WindowInsetsPaddingListener(2, contentRoot))

        (requireBinding().toolbar as Toolbar).setNavigationOnClickListener(ClickHandler(this, 6))

        (requireBinding().errorView as FullPageErrorView).setButtonListener { BookingTicketsLambda(this, 1).invoke() }

        ((requireBinding().contentView as ContentViewBinding).recyclerView as VtrEpoxyRecyclerView).adapter =
            (epoxyController.value as BookingTicketsEpoxyController).adapter

        val calloutView = (requireBinding().contentView as ContentViewBinding).calloutView as ComposeView
        // The callout's composition is disposed when the view tree's lifecycle is destroyed, which
        // here is the fragment's view lifecycle, and not merely when the view detaches from the
        // window.
        calloutView.setViewCompositionStrategy(AttachedLifecycleBinder)
        val calloutContent = TicketsCalloutContent(this, 1)
        calloutView.setContent { calloutContent.invoke(currentComposer, 0) }

        // forward view events to the fragment
        getViewModel().action.sendOnce(viewLifecycleOwner) { event -> processViewEvent(event as BookingTicketsAction) }
        // display updated state on ui
        getViewModel().uiState.observe(viewLifecycleOwner) { state -> processViewState(state) }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.unwrapContext(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    /** The list's title callback (BookingTicketsEpoxyController.onUpdateTitle): the toolbar shows it. */
    fun updateToolbarTitle(title: String) {
        (requireBinding().toolbar as Toolbar).title = title
    }

    /**
     * The wallet button (BookingTicketsEpoxyController.onSaveToWalletClick): the selected ticket's
     * Google Wallet pass goes to Google Pay, or its link opens in a Chrome tab where Google Pay
     * cannot take it (BookingTicketsViewModel.onSaveToWalletClick).
     */
    fun saveToWallet(passUrl: String?) {
        getViewModel().onSaveToWalletClick(passUrl, this)
    }

    /**
     * A redemption place picked on the map or in its list (BookingTicketsEpoxyController
     * .onGetDirectionsClick): a maps app shows its coordinates with the address as label.
     */
    fun openDirections(point: PointDirections, index: Int?) {
        // The address is encoded with spaces and commas left as they are, and %s prints each
        // Double through toString, independent of locale. For example, latitude 48.85, longitude
        // 2.35 and address "1 Main St, Springfield" give geo:0,0?q=48.85,2.35(1 Main St,
        // Springfield).
        val uri = Uri.parse(String.format("geo:0,0?q=%s,%s(%s)", point.latLng.latitude, point.latLng.longitude, Uri.encode(point.address, " ,")))
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No maps app: nothing opens.
        }
    }

    /**
     * handleLoadingStatus receives the loading bar, controller, error view and content root, and
     * its Boolean result decides whether the list gets new data.
     */
    private fun processViewState(state: BookingTicketsState) {
        val binding = requireBinding()
        val controller = epoxyController.value as BookingTicketsEpoxyController
        val dataReady = state.handleLoadingStatus(
            binding.loadingView as ProgressBar,
            controller,
            binding.errorView as FullPageErrorView,
            (binding.contentView as ContentViewBinding).root as ConstraintLayout
        )

        // Only when handleLoadingStatus reports true is the state cast to LoadedState21. The cast
        // throws for any other state type, so true must only come with that type.
        if (dataReady) {
            controller.setData((state as LoadedState21).data)
        }
    }

    /**
     * Events of the types not named here are ignored.
     */
    private fun processViewEvent(event: BookingTicketsAction) {
        // Each event leads to at most one action: a Chrome tab through the Navigator, one of three
        // navigation destinations with the booking id in its arguments, or a ticket selection on
        // BookingViewModel. The Chrome tab, like the destinations, needs the fragment to be
        // attached.
        when (event) {
            is BookingTicketsViewEvent.OpenWebUrl -> navigator.openUrlInChromeTab(requireContext(), event.url)
            is BookingTicketsViewEvent.OpenTicketDetails -> findNavController().navigate(
                R.id.booking_ticket_details_fragment,
                BookingTicketDetailsFragmentArgs(event.bookingId).toBundle(),
            )
            // The departure details screen reads its booking from the "bookingId" argument.
            is BookingTicketsViewEvent.OpenDepartureDetails -> findNavController().navigate(
                R.id.to_departure_details,
                bundleOf("bookingId" to event.bookingId),
            )
            // The booking's conversation with the tour operator, as the booking details open it.
            is OpenTicketConversation -> findNavController().navigateSafely(
                R.id.to_conversation,
                ConversationFragmentArgs(null, event.bookingId).toBundle(),
            )
            is BookingTicketsViewEvent.ChevronClick -> {
                (sharedViewModel.value as BookingViewModel).onTicketSelected(event.productCode, event.uniqueTicketRef, event.bookingNumber)
            }
            else -> {}
        }
    }
}
