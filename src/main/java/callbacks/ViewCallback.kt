package callbacks

import com.velvizo.android.availabilityold.ui.paxmix.PaxMixView
import com.velvizo.android.common.paxmix.AgeBandCount

/**
 * A counter's change in the pax mix view (kind 1, the only kind built): the view's copy of the counts
 * takes the band's new count, and the listener hears of it.
 */
class ViewCallback(private val target: Any, private val kind: Int) : (AgeBandCount) -> Unit {
    override fun invoke(ageBandCount: AgeBandCount) {
        val view = target as PaxMixView
        val index = view.paxItems.indexOfFirst { it.ageBand == ageBandCount.ageBand }
        if (index != -1) view.paxItems[index] = ageBandCount
        view.listener?.onPaxCountChanged(ageBandCount)
    }
}
