package com.velvizo.android.explore.ui.screen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.explore.ui.onDatesPicked
import com.velvizo.android.ttd.ui.filter.FilterViewModel
import com.velvizo.android.picker.CalendarViewModel
import unnamed.AppNavigator
import unnamed.ExploreFragmentBase
import unnamed.ExploreFragmentArgs
import unnamed.ExploreFragmentLambda
import unnamed.ExploreScreen
import unnamed.ViewModelFactory
import unnamed.navigator
import unnamed.screenModifier
import unnamed.screenName

class ExploreFragment : ExploreFragmentBase() {
    var viewModelFactory: ViewModelFactory? = null
    /** The app's navigator (set on attach by the Hilt base): a destination picked in the feed opens its Explore. */
    var appNavigator: AppNavigator? = null
    internal val exploreViewModel by viewModels<ExploreViewModel>()
    private val calendarViewModel by viewModels<CalendarViewModel>()
    private val brazeViewModel by viewModels<BrazeViewModel>()
    /**
     * Unlike the other view models this one is activity-scoped, so filter state is shared with
     * other fragments of the same activity.
     */
    internal val filterViewModel by activityViewModels<FilterViewModel>()

    @Composable
    override fun Content(modifier: Modifier) {
        val braze = brazeViewModel
        val calendar = calendarViewModel
        val explore = exploreViewModel
        val factory = viewModelFactory
        val navigator = navigator()
        val screenModifier = modifier.screenModifier()
        val screenName = screenName()
        // Only the destination id is passed on; the other navigation arguments are read but unused.
        val destinationId = arguments?.let { ExploreFragmentArgs.fromBundle(it).destinationId }
        ExploreScreen(
            braze,
            calendar,
            explore,
            factory,
            navigator,
            appNavigator,
            { destination -> exploreViewModel.goForward(destination) },
            { destination -> exploreViewModel.goBack(destination) },
            screenModifier,
            screenName,
            destinationId,
            // The quick filter's filters go to the activity's filter model, which the filter screen shows.
            { filterData -> filterViewModel.applyFilterData(filterData, null, false) },
            { offset -> exploreViewModel.onScrollChanged(offset) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the calendar screen passes to setFragmentResult. Registering
        // in onCreate means the listener is already in place when that result comes back. The
        // bundle is routed to the activity-scoped filter model.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle ->
            filterViewModel.onCalendarResult(bundle)
            // The picked dates also become the search's dates, which Explore's date selector shows.
            exploreViewModel.onDatesPicked(bundle)
        }
        // The booking takeover observer follows this fragment's lifecycle.
        ExploreFragmentLambda(this, 1).invoke(lifecycle)
    }

    override fun onStart() {
        super.onStart()
        // A fragment manager keeps one listener a key, and the things-to-do list and search take the calendar's key
        // while they are open: back on Explore, its listener takes the key again.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle ->
            filterViewModel.onCalendarResult(bundle)
            exploreViewModel.onDatesPicked(bundle)
        }
    }

    override fun onDestroy() {
        ExploreFragmentLambda(this, 2).invoke(lifecycle)
        super.onDestroy()
    }
}
