/*
 * Shows a Material date picker when run as a coroutine block, with an optional date validator and
 * the app's picker theme. The picked selection goes to onDateSelected and any dismissal goes to
 * onDismiss. The dialog fragment opens through the host's support fragment manager.
 */
package unnamed

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.velvizo.mobile.android.R

internal class DatePickerCoroutine(
    private val validator: CalendarConstraints.DateValidator?,
    private val host: ActivityHolder,
    private val onDateSelected: (Any) -> Unit,
    private val onDismiss: () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // DatePickerHost runs it as its LaunchedEffect block: it shows the picker.
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = show()

    public fun show() {
        val builder = MaterialDatePicker.Builder.datePicker()
        // Without a validator the builder keeps its default calendar constraints.
        if (validator != null) {
            builder.setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(validator)
                    .build()
            )
        }
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
        builder.build().apply {
            addOnPositiveButtonClickListener { onDateSelected(it) }
            addOnDismissListener { onDismiss() }
            // The picker's own toString is used as the fragment tag.
            show(this@DatePickerCoroutine.host.supportFragmentManager, toString())
        }
    }
}
