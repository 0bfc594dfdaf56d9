/*
 * A callback whose caseIndex picks its action on ExploreFragment. Case 0 applies the received
 * FilterData to the filter view model, and case 1 attaches the view model's booking-takeover
 * observer to a Lifecycle. Any other value detaches that observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.velvizo.android.explore.ui.screen.ExploreFragment
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel

class ExploreFragmentLambda(private val fragment: ExploreFragment, private val caseIndex : Int):
    (Any?) -> Unit {
    override fun invoke(it: Any?) = when (caseIndex) {
        0 -> (fragment.filterViewModel as TtdFilterViewModel).applyFilterData(it as FilterData, null, false)
        1 -> (it as Lifecycle).addObserver(this.fragment.exploreViewModel.bookingTakeoverLifecycleObserver)
        else -> (it as Lifecycle).removeObserver(this.fragment.exploreViewModel.bookingTakeoverLifecycleObserver)
    }
}
