package selection

import com.velvizo.android.availabilityold.ui.datebar.DateBar
import dates.DateBarItem

/**
 * A tap on one of the date bar's dates (kind 6, the only kind built): hands the date to the bar's
 * listener; with no listener, nothing happens.
 */
class DateSelectionHandler(private val target: Any, private val kind: Int) : (DateBarItem) -> Unit {
    override fun invoke(item: DateBarItem) {
        (target as DateBar).listener?.onDateSelected(item.date)
    }
}
