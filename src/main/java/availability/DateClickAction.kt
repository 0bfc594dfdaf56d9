package availability

import dates.DateBarItem

/**
 * A date cell's click action that does nothing: the default the date bar gives a cell before it sets
 * its own selection handler (kind 2, the only kind built).
 */
class DateClickAction(private val kind: Int) : (DateBarItem) -> Unit {
    override fun invoke(item: DateBarItem) = Unit
}
