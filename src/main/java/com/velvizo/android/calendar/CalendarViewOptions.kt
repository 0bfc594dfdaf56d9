/*
 * Serializable calendar options: range or single picking, plus the nav graph holding the shared
 * ViewModel.
 */
package com.velvizo.android.calendar

import java.io.Serializable

data class CalendarViewOptions(
    val rangeSelection: Boolean = false,
    val navGraphViewModelSource: Int
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
