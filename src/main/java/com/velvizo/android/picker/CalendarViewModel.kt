package com.velvizo.android.picker

import androidx.lifecycle.ViewModel
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The dates picked in the calendar, shared with the screen that opened it. */
class CalendarViewModel : ViewModel() {
    private val dates = MutableStateFlow<List<Date>>(emptyList())
    val selectedDates: StateFlow<List<Date>> = dates

    fun onDatesSelected(selected: List<Date>) {
        dates.value = selected.toList()
    }
}
