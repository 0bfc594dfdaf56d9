/*
 * Hosts the availability screen: it builds its view binding by hand from the inflated layout,
 * hands the navigation arguments to AvailabilityViewModel and starts the load, then wires the
 * toolbar, error view, bottom sheet and child-view listeners and observes the view model's
 * LiveData streams. State flows from the arguments into the view model in onViewCreated and back
 * to the UI through observers tied to viewLifecycleOwner. onCreateView must run before
 * onViewCreated, because binding throws until _binding is set. onDestroyView clears _binding, the
 * bottom sheet behavior and the app-event subscription. A saved bottom padding is reapplied to the
 * scroll view in onViewStateRestored.
 */
package com.velvizo.android.availabilityold.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings

import appevents.AppEvent
import appevents.AppEventsSource

import availability.AvailabilityBottomSheetCallback
import availability.AvailabilityEventHandler
import availability.AvailabilityListeners
import availability.AvailabilityObserver
import availability.AvailabilityStateObserver
import availability.AvailabilityViewModel
import availability.BaseAvailabilityFragment
import availability.LoadingState

import backpress.BackPressedHandler

import buttons.ButtonHandler

import clicks.ClickHandler

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lansano.otpublishers.headless.databinding.f_2
import com.velvizo.android.availabilityold.ui.datebar.DateBar
import com.velvizo.android.availabilityold.ui.paxmix.PaxMixView
import com.velvizo.android.availabilityold.ui.touroptions.TourOptionsView
import com.velvizo.android.tracking.domain.models.TrackingPage
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.views.FullPageErrorView

import config.ThemeConfig

import eventbus.RxBus

import insets.InsetsHelper
import unnamed.WindowInsetsPaddingListener

import layouts.AvailabilityBinding

import logging.ErrorLogger

import main.MainViewModel

import navargs.AvailabilityArgsReader

import observers.FragmentEventObserver

import rx.RxSubscriptions

import trackingevents.AvailabilityViewedEvent

/**
 * The availability view model is scoped to this fragment, while MainViewModel is shared with the
 * hosting activity.
 */
class AvailabilityFragment : BaseAvailabilityFragment() {

    var themeConfig: ThemeConfig? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reads go through binding, whose
     * checkNotNull throws IllegalStateException outside that window.
     */
    var _binding: AvailabilityBinding? = null
    val binding: AvailabilityBinding get() = checkNotNull(_binding)
    /**
     * Built in onViewCreated from the content's bottom sheet container and cleared in
     * onDestroyView along with the binding.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Held as the Lazy delegate itself, so the view model is only created the first time viewModel
     * reads its value.
     */
    val availabilityViewModel: Lazy<AvailabilityViewModel> = viewModels<AvailabilityViewModel>()
    val viewModel: AvailabilityViewModel get() = availabilityViewModel.value
    /**
     * Bottom padding for the scroll view, saved under "bottom_padding" and reapplied after
     * restore; null means there is nothing to save or apply.
     */
    var bottomPadding: Int? = null
    /**
     * Set in onViewCreated to remove and dispose the app-event subscription; onDestroyView invokes
     * it and then clears it.
     */
    private var releaseAppEvents: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the back callback only takes effect
        // while the fragment is at least started and is removed once it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedHandler(3, this))
    }

    /**
     * The lookups are nested, so the first absent view ends the chain. At that point missingId or
     * contentMissingId holds the id that was being looked up, and that id goes into the thrown
     * message.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        val view = inflater.inflate(2131558542, container, false)
        // Views are looked up by hand; a missing one fails with its resource name
        var missingId = 2131361952
        // The content container is searched on the root; its own children are then searched inside
        // content, not on the root.
        val content = ViewBindings.findChildViewById<View>(view, 2131361952)
        if (content != null) {
            // Each assignment comes just before the matching lookup, so on failure this names the
            // content child that was not found.
            var contentMissingId = 2131361902
            val header = ViewBindings.findChildViewById<LinearLayout>(content, 2131361902)
            if (header != null) {
                contentMissingId = 2131362042
                val bottomSheet = ViewBindings.findChildViewById<ConstraintLayout>(content, 2131362042)
                if (bottomSheet != null) {
                    contentMissingId = 2131362089
                    val button = ViewBindings.findChildViewById<VtrButton>(content, 2131362089)
                    if (button != null) {
                        contentMissingId = 2131362345
                        val footer = ViewBindings.findChildViewById<LinearLayout>(content, 2131362345)
                        if (footer != null) {
                            contentMissingId = 2131362376
                            val dateBar = ViewBindings.findChildViewById<DateBar>(content, 2131362376)
                            if (dateBar != null) {
                                contentMissingId = 2131363004
                                val paxMix = ViewBindings.findChildViewById<PaxMixView>(content, 2131363004)
                                if (paxMix != null) {
                                    contentMissingId = 2131363159
                                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(content, 2131363159)
                                    if (scrollView != null) {
                                        contentMissingId = 2131363416
                                        val title = ViewBindings.findChildViewById<TextView>(content, 2131363416)
                                        if (title != null) {
                                            contentMissingId = 2131363419
                                            val tourOptions = ViewBindings.findChildViewById<TourOptionsView>(content, 2131363419)
                                            if (tourOptions != null) {
                                                // content must be a CoordinatorLayout, or this cast
                                                // throws ClassCastException.
                                                val contentBinding = f_2(content as CoordinatorLayout,
                                                    header, bottomSheet, button, footer, dateBar, paxMix, scrollView, title,
                                                    tourOptions)
                                                // Once the content binding succeeds, missingId moves
                                                // on to the root-level views: the error view,
                                                // progress bar and toolbar.
                                                missingId = 2131362491
                                                val errorView = ViewBindings.findChildViewById<FullPageErrorView>(view,
                                                    2131362491)
                                                if (errorView != null) {
                                                    missingId = 2131363078
                                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131363078)
                                                    if (progressBar != null) {
                                                        missingId = 2131363408
                                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131363408)
                                                        if (toolbar != null) {
                                                            // The root view must be a LinearLayout for this cast
                                                            // to succeed.
                                                            _binding = AvailabilityBinding(view as LinearLayout, contentBinding, errorView, progressBar,
                                                                toolbar, 0)
                                                            return binding.root
                                                        }
                                                    }
                                                }
                                                // Reached when the error view, progress bar or
                                                // toolbar is absent; missingId names the first of
                                                // them not found.
                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any child of content is missing, named by contentMissingId.
            throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(contentMissingId))
        }
        // Reached only when content itself is absent, since missingId still holds the content
        // container's id there.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The behavior and the app-event subscription are released before _binding is nulled;
        // after this, binding throws until the next onCreateView.
        bottomSheetBehavior = null
        // The view model outlives the view, so without this each recreated view would leave one
        // more AppEvent subscription running.
        releaseAppEvents?.invoke()
        releaseAppEvents = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the viewed event is tracked each time the screen returns to the
        // foreground, not only on first display.
        val tracker = viewModel.tracker
        tracker.updatePage(TrackingPage.AVAILABILITY)
        tracker.track(AvailabilityViewedEvent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written only when a padding is known, so a null bottomPadding leaves the key out of the
        // bundle.
        bottomPadding?.let { outState.putInt("bottom_padding", it) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = binding.root
        // Insets are dispatched on a later layout pass, so the listener installed on the next line
        // still receives them.
        ViewCompat.requestApplyInsets(layout)
        ViewCompat.setOnApplyWindowInsetsListener(layout, WindowInsetsPaddingListener(0, layout))
        InsetsHelper.applyBottomInsets((binding.content as f_2).e as ConstraintLayout)

        // Taken from the same container that got bottom insets; BottomSheetBehavior.from throws
        // IllegalArgumentException if that view's layout params carry no BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from((binding.content as f_2).e as ConstraintLayout)

        // Hand the navigation arguments to the view model and start loading
        val args = AvailabilityArgsReader.fromBundle(requireArguments())
        val vm = viewModel
        val productCode = args.productCode
        // The same product code is stored on the view model and passed to loadAvailability below.
        vm.productCode = productCode
        vm.travelDate = args.travelDate
        vm.paxMix = args.paxMix
        vm.tourGradeCode = args.tourGradeCode
        // Set before the load starts, so the screenState observer registered later in this method
        // receives LoadingState as the latest value when it starts observing.
        vm.screenState.value = LoadingState
        vm.loadAvailability(productCode)
        // Listens for AppEvent instances on the view model's bus; errors go to ErrorLogger and
        // events to an AvailabilityEventHandler bound to the view model.
        val disposable = RxSubscriptions.subscribe(((vm.appEvents as AppEventsSource).channel.bus as RxBus).listen(AppEvent::class.java),
            ErrorLogger(28), AvailabilityEventHandler(vm, 2), 2)
        // Held by the view model and released in onDestroyView, so this subscription's lifetime
        // follows the view.
        vm.disposables.add(disposable)
        // Captures vm and this exact disposable, so a later onViewCreated with a new subscription
        // cannot make the cleanup release the wrong one.
        releaseAppEvents = {
            vm.disposables.remove(disposable)
            disposable.dispose()
        }

        (binding.toolbar as Toolbar).setNavigationOnClickListener(ClickHandler(this, 11))

        (binding.errorView as FullPageErrorView).setButtonListener(ButtonHandler(this, 7))

        // checkNotNull holds here because bottomSheetBehavior was assigned earlier in this same
        // method.
        checkNotNull(bottomSheetBehavior).addBottomSheetCallback(AvailabilityBottomSheetCallback(this))

        ((binding.content as f_2).h as DateBar).listener = AvailabilityListeners(this)
        ((binding.content as f_2).i as PaxMixView).listener = AvailabilityListeners(this)
        ((binding.content as f_2).k as TourOptionsView).listener = AvailabilityListeners(this)

        // Every observer below is bound to viewLifecycleOwner, so each is removed when the view is
        // destroyed and added again on the next onViewCreated without duplicates.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(AvailabilityObserver(this, 4)))

        viewModel.screenState.observe(viewLifecycleOwner, Observer(AvailabilityObserver(this, 3)))

        viewModel.errorState.observe(viewLifecycleOwner, Observer(AvailabilityObserver(this, 0)))

        viewModel.bottomSheetState.observeEvent(viewLifecycleOwner, AvailabilityStateObserver(this, 0))

        viewModel.dateBarState.observe(viewLifecycleOwner, Observer(AvailabilityObserver(this, 1)))

        viewModel.tourOptionsState.observe(viewLifecycleOwner, Observer(AvailabilityObserver(this, 2)))

        // mainViewModel is activity-scoped, yet this observation still ends with this fragment's
        // view.
        mainViewModel.events.observe(viewLifecycleOwner, FragmentEventObserver(this, 4))

        viewModel.tourDetails.observeEvent(viewLifecycleOwner, AvailabilityStateObserver(this, 1))

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // getInt returns 0 when the key is absent, so a bundle saved without padding sets
        // bottomPadding to 0 rather than leaving it null.
        savedInstanceState?.let { bottomPadding = it.getInt("bottom_padding") }
        // Only the bottom padding changes; the scroll view's other padding values are kept.
        bottomPadding?.let { ((binding.content as f_2).j as NestedScrollView).updatePadding(bottom = it) }
    }

    companion object {
        const val initialValue = 0
    }

}
