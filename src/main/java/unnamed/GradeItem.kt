package unnamed

import com.velvizo.android.common.Money

/**
 * An untimed option row of the availability screen: one tour grade, with its price and booking
 * cut-off; selected marks the picked grade (AvailabilityViewModel.selectGrade).
 */
data class GradeItem(
    override val id: String,
    override val title: String,
    override val description: String,
    val gradeCode: String,
    val selected: Boolean,
    val price: Money?,
    val bookingCutOffData: BookingCutOffData?,
) : SelectableItem() {
    override val isSelected: Boolean
        get() = selected
}
