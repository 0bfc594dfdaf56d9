/*
 * Runs one of several date-of-birth screen actions, chosen by type, as a single function object.
 * Type 0 opens a date picker whose confirmed result goes through wrappers to a type-4 instance.
 * Type 1 turns loading events into loading state and a toast. Type 2 enables Continue as the text
 * changes. Type 3 parses the field and passes the date to the view model. Any other type writes a
 * String into the field.
 */
package unnamed

import android.widget.Toast
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.velvizo.android.profile.ui.personalinfo.dob.OldUpdateDobFragment
import com.velvizo.mobile.android.R
import java.text.ParseException
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.TimeZone
import kotlin.NoWhenBranchMatchedException

class DobFragmentLambda(val fragment: OldUpdateDobFragment, val type: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (type) {
        0 -> {
            // Type 4 has no branch of its own, so this instance falls to the else branch and needs
            // a String to write into the field.
            val onDateSelected = DobFragmentLambda(fragment, 4)
            // A null field text becomes an empty string, which then fails to parse below.
            val dobString = fragment.dobFields().textField.textFieldText?.toString()
                .orEmpty()
            val dateFormat = DateUtils.createLowerCaseAmPmFormat(
                "MMM d yyyy",
                TimeZone.getTimeZone(BirthDateLimits.utcOffset)
            )
            // An empty or unparsable field gives null instead of throwing, so the picker falls
            // back to its default selection.
            val parsedDate = try {
                dateFormat.parse(dobString)
            } catch (e: ParseException) {
                null
            }
            val builder =
                MaterialDatePicker.Builder.datePicker().apply {
                    setTitleText(R.string.velvizo_profile_personalInformation_dateOfBirth)
                    // Defaults to Jan 1, 2000 when the field holds no parsable date
                    setSelection(parsedDate?.time ?: run {
                        val instance = Calendar.getInstance()
                        // Calendar months start at zero, so 0 is January; hour, minute and second
                        // are zeroed, but milliseconds keep their current value.
                        instance.set(2000, 0, 1, 0, 0, 0)
                        instance.timeZone = TimeZone.getTimeZone(BirthDateLimits.utcOffset)
                        instance.time.time
                    })
                    // The date must pass both validators, so only dates on or after
                    // hundredYearsAgoMillis() and before thirteenYearsAgoMillis() can be picked.
                    setCalendarConstraints(
                        CalendarConstraints.Builder().setValidator(
                            CompositeDateValidator.allOf(
                                listOf<CalendarConstraints.DateValidator>(
                                    DateValidatorPointForward.from(BirthDateLimits.hundredYearsAgoMillis()),
                                    DateValidatorPointBackward.before(BirthDateLimits.thirteenYearsAgoMillis())
                                )
                            )
                        ).build()
                    )
                    setTheme(R.style.Widget_Velvizo_MaterialCalendar)
                }
            val datePicker = builder.build()
            datePicker.addOnPositiveButtonClickListener(
                PickerPositiveListener(
                    1,
                    CallbackWrapper(onDateSelected, 29)
                )
            )
            datePicker.lifecycle.addObserver(StartObserver(datePicker, 0))
            datePicker.show(fragment.getParentFragmentManager(), "DatePicker")
            Unit
        }

        1 -> {
            // Only the error variant reads a string resource and shows a short toast; any other
            // NameEvent subtype throws NoWhenBranchMatchedException.
            when (val event = o as NameEvent) {
                is ValidEvent -> fragment.setLoading(true)
                is InvalidEvent -> fragment.setLoading(false)
                is InvalidEvent2 -> {
                    fragment.setLoading(false)
                    val message = fragment.getString(event.messageRes)
                    Toast.makeText(
                        fragment.requireContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        2 -> {
            val sequence = o as CharSequence
            // Continue is enabled only when the trimmed text is non-blank and differs from the
            // original value; re-entering the original date with extra spaces leaves it disabled.
            fragment.setContinueEnabled(
                !sequence.trim().isBlank() &&
                    sequence.toString().trim() !=
                    fragment.getOriginalDob()
            )
            Unit
        }

        3 -> {
            val input =
                fragment.dobFields().textField.textFieldText
                    .toString()
            val localDate =
                try {
                    // This uses the same pattern as the picker, but in the system default zone;
                    // text that fails to parse is dropped and no update is sent.
                    val formatter =
                        DateUtils.createPatternFormatter(
                            "MMM d yyyy",
                            ZoneId.systemDefault()
                        )
                    LocalDate.parse(input, formatter)
                } catch (ignored: DateTimeParseException) {
                    null
                }
            if (localDate != null) {
                fragment.viewModel.value
                    .onUpdateUserDobClicked(localDate)
            }
            Unit
        }

        else -> {
            // Type 4 and any unknown type land here; o must be a String, or the cast throws
            // ClassCastException.
            fragment.dobFields().textField.setText(o as String)
            Unit
        }
    }
}
