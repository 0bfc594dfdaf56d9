/*
 * Holds date picker state in snapshot MutableState fields, so composables reading them recompose
 * on change. The constructor clamps its inputs to the year range: the displayed month falls back
 * to the current month, and the selected date to none, when its year lies outside the range.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.util.Locale;

import kotlin.ranges.IntRange;
import androidx.compose.runtime.SnapshotStateKt;

public final class DatePickerState {
   public final IntRange yearRange;
   public final Locale locale;
   public final DateSelectionImpl calendarModel;
   public final MutableState displayMode;
   public final MutableState displayedMonth;
   public final MutableState selectedDate;
   public final MutableState yearState;

   public DatePickerState(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, int yearValue, LongFilter filter, Locale locale) {
      this.yearRange = yearRange;
      this.locale = locale;
      this.calendarModel = new DateSelectionImpl(locale);
      // Holds the filter passed in; with structural equality, writing an equal value causes no
      // change notification.
      this.displayMode = SnapshotStateKt.mutableStateOf(filter, SnapshotStateKt.structuralEqualityPolicy());
      MonthInfo month;
      if (displayedMonthMillis != null) {
         month = this.calendarModel.monthFromMillis(displayedMonthMillis);
         // With years 1900 to 2100, a month in 1850 is replaced by the first of the current month;
         // a null month millis gets the same fallback.
         if (!yearRange.contains(month.year)) {
            CalendarDay today = this.calendarModel.today();
            month = this.calendarModel.monthOf(LocalDate.of(today.year, today.month, 1));
         }
      } else {
         CalendarDay today = this.calendarModel.today();
         month = this.calendarModel.monthOf(LocalDate.of(today.year, today.month, 1));
      }

      this.displayedMonth = SnapshotStateKt.mutableStateOf(month, SnapshotStateKt.structuralEqualityPolicy());
      CalendarDay selected = null;
      if (selectedDateMillis != null) {
         CalendarDay day = this.calendarModel.dateFromMillis(selectedDateMillis);
         // A selected date outside the range is dropped rather than moved, leaving no selection.
         if (yearRange.contains(day.year)) {
            selected = day;
         }
      }

      this.selectedDate = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
      this.yearState = SnapshotStateKt.mutableStateOf(new PickerMode(yearValue), SnapshotStateKt.structuralEqualityPolicy());
   }

   public final int getYear() {
      return ((PickerMode) ((SnapshotValue) this.yearState).getValue()).value;
   }

   public final Long getSelectedDateMillis() {
      CalendarDay value = (CalendarDay) ((SnapshotValue) this.selectedDate).getValue();
      if (value != null) {
         // Returns the stored UTC millis of the selected day, or null when nothing is selected.
         return value.utcTimeMillis;
      }

      return null;
   }
}
