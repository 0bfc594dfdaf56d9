package touroptions

import com.velvizo.android.availabilityold.ui.touroptions.TourOptionsView

/**
 * The tour options view's item actions: kind 0 a single option's details, kind 1 a group's details,
 * kind 2 an option of a group's carousel picked. With no listener, nothing happens.
 */
class TourOptionsCallback(private val target: TourOptionsView, private val kind: Int) : (TourOptionsListItem) -> Unit {
    override fun invoke(item: TourOptionsListItem) {
        val listener = target.listener ?: return
        when (kind) {
            2 -> listener.onTourOptionSelected(item as TourOptionItem)
            else -> listener.onTourOptionDetailsClicked(item)
        }
    }
}
