/*
 * Shows the user's bookings as two pager tabs, upcoming and past, or an empty screen instead, and
 * turns view-model streams into navigation. onCreateView builds the binding tree by looking up
 * each required child view. onViewCreated then sets up insets, the empty screen's button listener
 * and observers of four view-model streams, each routed to a process method. processViewState
 * builds the pager's controller and tab mediator once, and onDestroyView tears them down. The rest
 * is Hilt plumbing: both onAttach overloads wrap the context and fill analytics once, and
 * fragment-scoped view models get their factory through that component.
 */
package com.velvizo.android.booking.ui

import analytics.AnalyticsTracker

import bindings.FourPartBinding
import bindings.TwoPartBinding

import booking.BookingsPageChangeCallback
import booking.BookingsSharedViewModel
import booking.BookingsViewModel
import booking.OldBookingsFragmentInjector
import booking.OnResumeJob
import booking.OnViewCreatedJob

import callbacks.FragmentCallback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import com.velvizo.android.uicomponents.elements.bar.VtrOfflineStatusBar
import com.velvizo.android.uicomponents.elements.tabs.VtrTabLayout
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

import controllers.BookingsController

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import di.FragmentComponentImpl

import filters.FiltersViewModel

import functions.FragmentMethodReference

import insets.RootInsetsListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import listeners.FragmentClickListener

import screens.Screen

import sorting.SortViewModel

import statusbar.OfflineStatusBarBinder

import util.MoneyFormatter

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import com.velvizo.mobile.android.R
import unnamed.BookingDetailsFragmentArgs

class OldBookingsFragment : Fragment, GeneratedComponentManager<Any> {

    /**
     * Non-null only between onCreateView and the end of onDestroyView; the root's first slot is
     * the offline bar, the second the tabs binding and the third the empty-screen binding,
     * matching the casts used elsewhere.
     */
    var binding: FourPartBinding? = null

    val bookingsViewModel: BookingsViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its shared events.
     */
    val sharedViewModel: BookingsSharedViewModel by activityViewModels()
    val filtersViewModel: FiltersViewModel by viewModels()
    val sortViewModel: SortViewModel by viewModels()

    /**
     * A single instance is kept for the fragment's life; it is registered on each new pager in
     * processViewState and unregistered in onDestroyView.
     */
    val pageChangeCallback: BookingsPageChangeCallback = BookingsPageChangeCallback(this, 0)

    /**
     * Filled by inject() during onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker

    /**
     * Null means the pager has not been set up for the current view; processViewState uses that to
     * pick first-time setup over a plain page update.
     */
    var controller: BookingsController? = null

    // region Tab mediator instance holder
    var tabMediator: TabLayoutMediator? = null
    // endregion

    // region Status bar instance and functionality
    var statusBarColor: Int = 0
    // endregion

    // region Constructor
    constructor() : super()
    // endregion

    fun requireBinding(): FourPartBinding {
        // Throws IllegalStateException when called before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }

    fun setupInsets() {
        OfflineStatusBarBinder.bind(requireBinding().first as VtrOfflineStatusBar)

        // Apply the status bar color and its icon appearance
        updateStatusBarAppearance()

        // The request only schedules a new insets dispatch, so the listener attached on the next
        // line still receives it.
        val rootView = requireBinding().root as LinearLayout
        ViewCompat.requestApplyInsets(rootView)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, RootInsetsListener(rootView, 0))
    }

    /**
     * Clearing the field after detaching makes a second call a no-op.
     */
    fun detachTabMediator() {
        tabMediator?.detach()
        tabMediator = null
    }

    // region View state, events and effects
    /**
     * Shows the empty view when there is no booking, else the tabs: the first list that shows sets
     * up the pager (its controller, the tab mediator, the tab kept in the view model, then the page
     * callback, so restoring the tab does not overwrite it); later lists go to the same controller.
     */
    fun processViewState(state: BookingsViewState) {
        val tabsBinding = requireBinding().second as FourPartBinding
        val emptyBinding = requireBinding().third as TwoPartBinding
        // Loaded shows the tabs and hides the empty view, Empty does the reverse, and any other
        // state hides both.
        tabsBinding.root.visibility = if (state is BookingsViewState.Loaded) View.VISIBLE else View.GONE
        emptyBinding.root.visibility = if (state is BookingsViewState.Empty) View.VISIBLE else View.GONE
        if (state !is BookingsViewState.Loaded) return
        // List order fixes the page index: 0 is upcoming and 1 is past, matching the tab titles
        // below.
        val pages = listOf(state.upcoming, state.past)
        val existing = controller
        // A later Loaded state only swaps the pages, keeping the adapter, the mediator and the
        // user's current tab.
        if (existing != null) {
            existing.setPages(pages)
            return
        }
        val pager = tabsBinding.third as ViewPager2
        val newController = BookingsController { bookingId -> bookingsViewModel.onBookingClicked(bookingId) }
        newController.setPages(pages)
        controller = newController
        // The adapter is set before the mediator is attached, since TabLayoutMediator.attach
        // throws when the pager has no adapter yet.
        pager.setAdapter(newController)
        tabMediator = TabLayoutMediator(tabsBinding.first as VtrTabLayout, pager) { tab, position ->
            // chosen: not shown in the code (no string names the upcoming tab)
            tab.text = if (position == 0) "Upcoming" else getString(R.string.velvizo_bookings_history_past_title)
        }.also { it.attach() }
        // Passing false jumps straight to the kept page without a scroll animation.
        pager.setCurrentItem(bookingsViewModel.selectedPage, false)
        pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * findNavController throws IllegalStateException when the fragment is not hosted by a
     * navigation host.
     */
    fun processViewEvent(event: BookingsViewEvent) {
        when (event) {
            BookingsViewEvent.OpenExplore -> findNavController().navigate(R.id.global_to_explore)
            // The inbox reads the url as its own "messagingUrl" (ConversationsViewModel) and opens that conversation.
            is BookingsViewEvent.OpenMessaging ->
                findNavController().navigate(R.id.message_list_fragment, bundleOf("messagingUrl" to event.messagingUrl))
            // The takeover's ACCEPT variant loads the invitation of its sharing code and accepts it.
            is BookingsViewEvent.NavigateToReservationSharingAccept -> findNavController().navigate(
                R.id.to_reservation_sharing_takeover,
                bundleOf("shareToken" to null, "variant" to ReservationSharingVariant.ACCEPT, "sharingCode" to event.inviteCode),
            )
        }
    }

    fun processSharedViewEvent(event: BookingsSharedViewEvent) {
        when (event) {
            BookingsSharedViewEvent.RefreshBookings -> {
                val viewModel = bookingsViewModel
                // Launched in the view model's scope, so the reload is cancelled only when the
                // view model is cleared, not when this view is destroyed.
                viewModel.viewModelScope.launch { viewModel.loadBookings(refresh = true) }
            }
        }
    }

    fun processEffect(effect: BookingsEffect) {
        when (effect) {
            is BookingsEffect.OpenBooking ->
                findNavController().navigate(R.id.to_booking_details, BookingDetailsFragmentArgs(effect.bookingId).toBundle())
        }
    }
    // endregion

    // region Life cycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558542, container, false)
        // Holds the id of the top-level child currently being looked up, so the throw at the end
        // names the one that was missing; if the status bar is found but the next text view is
        // not, it still holds that text view's id there.
        var missingId = 2131361979
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        run findViews@{
            val offlineStatusBar = ViewBindings.findChildViewById<VtrOfflineStatusBar>(view, 2131361979)
            if (offlineStatusBar != null) {
                missingId = 2131363547
                // This text view is only checked for presence; the binding keeps no reference to
                // it.
                if (ViewBindings.findChildViewById<VtrTextView>(view, 2131363547) != null) {
                    missingId = 2131363666
                    val tabsView = ViewBindings.findChildViewById<View>(view, 2131363666)
                    if (tabsView != null) {
                        // Children of the tabs view use their own tracker and are reported through
                        // the tabs view's resources.
                        var missingTabsId = 2131363311
                        val tabLayout = ViewBindings.findChildViewById<VtrTabLayout>(tabsView, 2131363311)
                        if (tabLayout != null) {
                            missingTabsId = 2131363546
                            val tabsTitle = ViewBindings.findChildViewById<VtrTextView>(tabsView, 2131363546)
                            if (tabsTitle != null) {
                                missingTabsId = 2131363675
                                val pager = ViewBindings.findChildViewById<ViewPager2>(tabsView, 2131363675)
                                if (pager != null) {
                                    // Slots are the tabs root, the tab layout, the title and the
                                    // pager; processViewState reads the tab layout as first and
                                    // the pager as third.
                                    val tabsBinding = FourPartBinding(tabsView as LinearLayout, tabLayout, tabsTitle, pager, 7)
                                    missingId = 2131363667
                                    val emptyView = ViewBindings.findChildViewById<View>(view, 2131363667)
                                    if (emptyView != null) {
                                        val scrollView = emptyView as ScrollView
                                        var missingEmptyId = 2131362090
                                        val button = ViewBindings.findChildViewById<VtrButton>(emptyView, 2131362090)
                                        if (button != null) {
                                            missingEmptyId = 2131362683
                                            if (ViewBindings.findChildViewById<VtrImageView>(emptyView, 2131362683) != null) {
                                                missingEmptyId = 2131363589
                                                if (ViewBindings.findChildViewById<VtrTextView>(emptyView, 2131363589) != null) {
                                                    // Only the button is kept, as first, for the click
                                                    // listener set in onViewCreated; the image and text
                                                    // are just checked.
                                                    val emptyBinding = TwoPartBinding(3, button, scrollView)
                                                    binding = FourPartBinding(view as LinearLayout, offlineStatusBar, tabsBinding, emptyBinding, 6)
                                                    // Non-local return from the inline run block, ending
                                                    // onCreateView with the complete binding.
                                                    return requireBinding().root as LinearLayout
                                                }
                                            }
                                        }
                                        val resourceName = emptyView.resources.getResourceName(missingEmptyId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                    // Leaves the run block with missingId still holding the empty
                                    // view's id, so the throw below reports it.
                                    return@findViews
                                }
                            }
                        }
                        val resourceName = tabsView.resources.getResourceName(missingTabsId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, and the binding is cleared last, so requireBinding still works for the
        // teardown steps in between.
        detachTabMediator()
        ((requireBinding().second as FourPartBinding).third as ViewPager2).unregisterOnPageChangeCallback(pageChangeCallback)
        ((requireBinding().second as FourPartBinding).third as ViewPager2).setAdapter(null)
        // With the controller gone, the first Loaded state on a recreated view builds a new
        // adapter and mediator for the new pager.
        controller = null
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Has effect only when statusBarColor is non-zero; see updateStatusBarAppearance.
        updateStatusBarAppearance()
    }

    override fun onResume() {
        super.onResume()

        val viewModel = bookingsViewModel
        // Logs the bookings screen on every resume, not only the first.
        viewModel.screenTracker.trackScreen(Screen.Bookings)
        // The job class is a suspend block that receives the scope
        viewModel.viewModelScope.launch(block = OnResumeJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are set, so insets and the status bar are configured before
        // the first state is drawn.
        setupInsets()

        ((requireBinding().third as TwoPartBinding).first as VtrButton).setOnClickListener(FragmentClickListener(this, 15))

        // Each observe call takes a stream, this fragment and a reference to the matching process
        // method.
        MoneyFormatter.observe(
            sharedViewModel.sharedViewEvents,
            this,
            FragmentMethodReference(
                1, this, OldBookingsFragment::class.java, "processSharedViewEvent",
                "processSharedViewEvent(Lcom/velvizo/android/booking/ui/BookingsSharedViewEvent;)V", 0, 13,
            ),
        )

        MoneyFormatter.observe(
            bookingsViewModel.viewEvents,
            this,
            FragmentMethodReference(
                1, this, OldBookingsFragment::class.java, "processViewEvent",
                "processViewEvent(Lcom/velvizo/android/booking/ui/BookingsViewEvent;)V", 0, 14,
            ),
        )

        MoneyFormatter.observe(
            bookingsViewModel.viewState,
            this,
            FragmentMethodReference(
                1, this, OldBookingsFragment::class.java, "processViewState",
                "processViewState(Lcom/velvizo/android/booking/ui/BookingsViewState;)V", 0, 15,
            ),
        )

        MoneyFormatter.observe(
            bookingsViewModel.effects,
            this,
            FragmentCallback(this, 2),
        )

        // The view-created job starts only after all four observers are in place.
        val viewModel = bookingsViewModel

        // The job class is a suspend block that receives the scope
        viewModel.viewModelScope.launch(block = OnViewCreatedJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get Hilt's fragment context wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
    // endregion

    // region Status bar functionality
    fun updateStatusBarAppearance() {
        // Zero means no color has been chosen, and the window is left untouched.
        if (statusBarColor != 0) {
            val window = requireActivity().window
            val color = statusBarColor
            val view = requireView()
            val isDarkTheme = bookingsViewModel.themeSettings.isDarkTheme()
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setStatusBarColor(color)
            }
            val windowInsetsController = WindowInsetsControllerCompat(window, view)
            // Light status-bar icons are asked for only in light theme: a dark theme sets this to
            // false, which gives light icons.
            windowInsetsController.isAppearanceLightStatusBars = !isDarkTheme
        }
    }
    // endregion

    fun inject() {
        // Both onAttach overloads call this, and the flag makes the second call a no-op.
        if (!injected) {
            injected = true
            // The Hilt component is cast to the concrete implementation to reach its singleton
            // component's analytics provider.
            val bookingsComponent = (this.generatedComponent() as OldBookingsFragmentInjector) as FragmentComponentImpl
            val viewModelComponent = bookingsComponent.singletonComponent

            this.analytics = viewModelComponent.analyticsProvider.get() as AnalyticsTracker
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNecessary()
        inject()
    }

    /**
     * The component context wrapper, created once by injectIfNecessary and returned by getContext.
     */
    var componentManager: ContextWrapper? = null

    /** The Hilt component for this Fragment.  */
    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field and the lock make sure only one manager is
        // created even when threads race.
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    override fun getContext(): Context? {
        // Returns null only while the fragment has no context and the context fix is on; otherwise
        // it returns the wrapper.
        return if (super.getContext() == null && !contextFixDisabled) {
            null
        } else {
            injectIfNecessary()
            componentManager
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // so a fragment instance cannot be reattached elsewhere.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        )
        injectIfNecessary()
        inject()
    }

    fun injectIfNecessary() {
        // Runs once: the wrapper and the context-fix flag are both read from the first non-wrapped
        // context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    val componentManagerLock = Any()
    var contextFixDisabled = false

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The by viewModels() delegates above use this Hilt factory, while activityViewModels uses
        // the activity's own factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    var injected: Boolean = false
}
