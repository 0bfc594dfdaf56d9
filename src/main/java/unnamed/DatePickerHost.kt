/*
 * Shows a date picker from Compose, but only when the activity is an ActivityHolder. It keeps one
 * DatePickerCoroutine for the current validator, callbacks and holder, and runs it in a
 * LaunchedEffect.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.google.android.material.datepicker.CalendarConstraints
import java.time.format.DateTimeFormatter

/**
 * Runs the date picker coroutine while the given activity is an ActivityHolder.
 */
object DatePickerHost {

    val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @Composable
    fun showDatePicker(
        activity: Activity?,
        validator: CalendarConstraints.DateValidator?,
        onDatePicked: (Any) -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // A null activity, or one that is not an ActivityHolder, makes this emit nothing.
        val activityHolder = activity as? ActivityHolder ?: return

        // A new coroutine object is built only when one of these four keys changes.
        val coroutine = remember(onDatePicked, validator, onDismissRequest, activityHolder) {
            DatePickerCoroutine(validator, activityHolder, onDatePicked, onDismissRequest)
        }

        // The effect is keyed on Unit, so it is not restarted when the remembered coroutine
        // changes.
        LaunchedEffect(Unit, coroutine)
    }
}
