/*
 * Shows the booking takeover screen from a hand-built binding, places its close button and CTA
 * list below the status bar, and connects view-model state and events to observers. onCreateView
 * builds the binding, onViewCreated uses it, and onDestroyView clears it, so requireBinding works
 * only between those calls. On view creation the fragment checks the view model's takeover
 * booking. Depending on trip length and days until start, it launches one TakeoverCoroutine
 * variant in the view model's scope, or it reports an error when there is no takeover. It then
 * tracks the screen.
 */
package com.velvizo.android.booking.ui.takeover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponents.elements.card.VtrCtaListCard
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.BookingTakeoverBinding
import unnamed.BookingTakeoverViewModel
import unnamed.DateDiff
import unnamed.ErrorLog
import listeners.FragmentClickListener
import unnamed.ImageViews
import unnamed.LifecycleFlows
import unnamed.Navigator
import unnamed.ObserverAdapter
import unnamed.TakeoverActionsViewModel
import unnamed.TakeoverCoroutine
import unnamed.TakeoverObserver
import unnamed.TakeoverScrollListener
import androidx.viewbinding.ViewBindings
import unnamed.BookingTakeoverFragmentBase
import unnamed.end
import unnamed.start
import unnamed.state
import unnamed.takeover

@AndroidEntryPoint
class BookingTakeoverFragment: BookingTakeoverFragmentBase() {
    val viewModel: BookingTakeoverViewModel by viewModels()

    private val actionsViewModel: TakeoverActionsViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    /**
     * Non-null only while a view exists: set in onCreateView and set back to null in
     * onDestroyView.
     */
    var binding: BookingTakeoverBinding? = null

    /**
     * checkNotNull throws IllegalStateException when this is called outside the view lifecycle.
     */
    private fun requireBinding(): BookingTakeoverBinding = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_booking_takeover, container, false)
        // Helper for the required-view checks below; the exception names the resource of the
        // missing id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup casts to its expected widget type: a null result goes to missingView, and a
        // view of the wrong type throws ClassCastException.
        val bgImg = ViewBindings.findChildViewById(view, R.id.bgImg) as VtrImageView? ?: missingView(R.id.bgImg)
        val bgImgOverlay = ViewBindings.findChildViewById(view, R.id.bgImgOverlay) as VtrImageView? ?: missingView(R.id.bgImgOverlay)
        val closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn) as VtrImageView? ?: missingView(R.id.closeBtn)
        val ctaList = ViewBindings.findChildViewById(view, R.id.ctaList) as VtrCtaListCard? ?: missingView(R.id.ctaList)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView? ?: missingView(R.id.scrollView)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txtTitle) as VtrTextView? ?: missingView(R.id.txtTitle)

        // The cast assumes the inflated layout's root is a ConstraintLayout.
        binding = BookingTakeoverBinding(
            view as ConstraintLayout, bgImg, bgImgOverlay, closeBtn, ctaList, scrollView, txtTitle
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A local copy lets the null check smart-cast the mutable property.
        val binding = binding
        if (binding != null) {
            val bgImg = binding.bgImg as VtrImageView?
            if (bgImg != null) ImageViews.clear(bgImg)
        }
        // Dropping the binding means the fragment keeps no views after its view is destroyed.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeBtn = requireBinding().closeBtn as VtrImageView
        val closeBtnLParams = closeBtn.getLayoutParams() as ConstraintLayout.LayoutParams
        val res = closeBtn.getResources()
        // Place the close button below the status bar
        val resIdStatusBarHeight = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = when {
            resIdStatusBarHeight > 0 -> res.getDimensionPixelSize(resIdStatusBarHeight)
            else -> res.getDimensionPixelSize(R.dimen.status_bar_default_height)
        }
        // For example, a 63px status bar plus a 16px space100 gives a 79px top margin.
        closeBtnLParams.topMargin = (statusBarHeight + closeBtn.getResources().getDimensionPixelSize(
            R.dimen.space100
        ))
        closeBtn.setLayoutParams(closeBtnLParams)
        closeBtn.setOnClickListener(FragmentClickListener(this, 4))

        val ctaList = requireBinding().ctaList
        val ctaListLParams = ctaList.getLayoutParams() as ConstraintLayout.LayoutParams
        // This must run after the close button's margin is set above, because it reads that margin
        // back.
        val lParamsCloseBtn = (requireBinding().closeBtn as VtrImageView).getLayoutParams()
        val margins = lParamsCloseBtn as? ViewGroup.MarginLayoutParams
        // A layout param without margins counts as 0.
        val topMargin = margins?.topMargin ?: 0
        // The CTA list sits below the close button: its margin plus the button size plus space100,
        // for example 79 + 48 + 16 = 143px.
        var ctaListTopMargin = topMargin + this.getResources()
            .getDimensionPixelSize(R.dimen.navigation_bar_button_size)
        ctaListTopMargin += resources.getDimensionPixelSize(R.dimen.space100)
        ctaListLParams.topMargin = ctaListTopMargin
        ctaList.setLayoutParams(ctaListLParams)

        val scrollView = requireBinding().scrollView as ScrollView
        val scrollViewScrollChangeListener = TakeoverScrollListener(this)
        scrollView.setOnScrollChangeListener(scrollViewScrollChangeListener)

        // Observation is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed.
        viewModel.state.observe(getViewLifecycleOwner(), ObserverAdapter(TakeoverObserver(this, 0)))

        LifecycleFlows.collect(viewModel.events, this, TakeoverObserver(this, 1))

        val takeoverViewModel = viewModel
        val takeover = takeoverViewModel.takeover
        if (takeover != null) {
            val booking: DetailedBooking? = takeover.booking
            // Only a booking whose start and end have a positive day span takes the date branch; a
            // null booking or a zero span launches variant 1 straight away.
            if (booking != null && DateDiff.daysBetween(booking.travelInfo.start, booking.travelInfo.end, 2) > 0) {
                val daysUntilStart = DateDiff.daysFrom(booking.travelInfo.start, null, 3)
                // Only starts 1 to 3 days away or today launch a coroutine; any other value, such
                // as 5, launches nothing.
                if (daysUntilStart in 1..3) {
                    takeoverViewModel.viewModelScope.launch(block = TakeoverCoroutine(takeover, takeoverViewModel, null, 0))
                } else if (daysUntilStart == 0) {
                    takeoverViewModel.viewModelScope.launch(block = TakeoverCoroutine(takeover, takeoverViewModel, null, 2))
                }
            } else {
                takeoverViewModel.viewModelScope.launch(block = TakeoverCoroutine(takeover, takeoverViewModel, null, 1))
            }
        } else {
            // A null takeover is only reported; no coroutine runs, but the screen is still tracked
            // below.
            ErrorLog.report("BookingTakeoverViewModel", IllegalStateException("Booking takeover is null"))
        }
        // Runs on every view creation, whichever branch was taken above.
        takeoverViewModel.trackingUseCase.trackScreen(AnalyticsScreen.BookingTakeover)
    }
}
