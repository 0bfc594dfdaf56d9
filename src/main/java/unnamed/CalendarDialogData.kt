/*
 * Calendar dialog settings; withoutDisplay copies them with display cleared and everything else
 * kept.
 */
package unnamed

data class CalendarDialogData(
    val display: Boolean = false,
    val pickPastDate: Boolean = false,
    val currentDate: String? = null,
    val type: DialogType? = null
) {
    fun withoutDisplay(): CalendarDialogData = copy(display = false)
}
