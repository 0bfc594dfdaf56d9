/*
 * Shows a Material 3 date picker for a form date input, and a time picker as well when the input
 * holds a date-time value, writing the picked moment back into input.value as a string.
 * ValidatedDatePicker turns the input's stored strings (current value or start date, minimum,
 * maximum) into UTC epoch millis with parseDate. It then hands them to DatePickerInput, which
 * seeds and bounds the picker state. Every parse and format uses the input's dateOrTimeFormat in
 * UTC, so a value read back parses to the same instant.
 */
@file:JvmName("DatePickerKt")
package unnamed

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@ExperimentalMaterial3Api
@Composable
internal fun DatePickerInput(
    input: Input.DatePickerInput,
    startDate: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
    error: Input.ValidationError?,
) {
    val context = LocalContext.current
    val is24Hour = DateFormat.is24HourFormat(context)

    // The picker state is remembered across recompositions, so startDate only seeds the first
    // selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = startDate,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Both bounds are inclusive, and a null bound leaves that side open.
                return (minimumDate == null || utcTimeMillis >= minimumDate) &&
                    (maximumDate == null || utcTimeMillis <= maximumDate)
            }
        },
    )
    // The time starts at 0:00, so a date-only input always yields midnight UTC of the picked day.
    val timePickerState = rememberTimePickerState(initialHour = 0, initialMinute = 0, is24Hour = is24Hour)

    // This assignment runs on every recomposition. With no date selected, value becomes null.
    input.value =
        datePickerState.selectedDateMillis?.run {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("UTC")

            calendar.timeInMillis = this
            // Only hour and minute replace the picked day's time. For example, 14 and 30 turn that
            // day's 00:00 UTC into 14:30 UTC.
            calendar[Calendar.HOUR_OF_DAY] = timePickerState.hour
            calendar[Calendar.MINUTE] = timePickerState.minute

            val utcDate = calendar.time

            utcDate?.run {
                try {
                    // A null format throws here, and a bad pattern or formatting failure is caught
                    // too. Either way, value becomes null.
                    val inputFormatter = SimpleDateFormat(input.dateOrTimeFormat!!, Locale.getDefault())
                    inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    inputFormatter.format(this)
                } catch (e: Exception) {
                    null
                }
            }
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(DatePickerSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(titleContentColor = chatTheme().colors.datePickerTitle),
            title = null,
            headline = null,
            showModeToggle = false,
        )

        if (input.isDateTimeValue) {
            TimePicker(state = timePickerState)
        }

        // Shows the validation message in the theme's error color, if the caller passed an error.
        val errorMessage = error?.let { error.validationMessage(LocalContext.current as Context) }

        errorMessage?.let { message -> Text(text = message, color = LocalColorScheme.current.error) }
    }
}

@ExperimentalMaterial3Api
@Composable
internal fun ValidatedDatePicker(
    dateInput: Input.DatePickerInput,
    error: Input.ValidationError?,
) {
    // An existing value wins over startDate. If the value is null or fails to parse, the start
    // date is used instead.
    val startDate =
        (
            dateInput.value?.let {
                parseDate(
                    it,
                    dateInput.dateOrTimeFormat,
                )
            } ?: parseDate(dateInput.startDate, dateInput.dateOrTimeFormat)
            )?.time

    val minimumDate = parseDate(dateInput.minimumDate, dateInput.dateOrTimeFormat)?.time
    val maximumDate = parseDate(dateInput.maximumDate, dateInput.dateOrTimeFormat)?.time

    DatePickerInput(
        input = dateInput,
        startDate = startDate,
        minimumDate = minimumDate,
        maximumDate = maximumDate,
        error = error,
    )
}

/**
 * Returns null for a null date and for any exception from building the formatter or parsing.
 */
private fun parseDate(date: String?, inputFormat: String?): Date? = try {
    val inputFormatter = SimpleDateFormat(inputFormat ?: "", Locale.getDefault())
    inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
    date?.let { inputFormatter.parse(it) }
} catch (e: Exception) {
    null
}
