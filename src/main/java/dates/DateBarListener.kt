package dates

import java.time.LocalDate

/** What the date bar hands on: a tap on its picker button (the calendar) and a tap on one of its dates. */
interface DateBarListener {
    fun onDatePickerClicked()

    fun onDateSelected(date: LocalDate)
}
