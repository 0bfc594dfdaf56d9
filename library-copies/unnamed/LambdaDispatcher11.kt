// Library copy of the kizitonwose calendar's CalendarState month store (DataStore { offset -> getCalendarMonthData(startMonth, offset, firstDayOfWeek, outDateStyle).calendarMonth }), kind 5 of LambdaDispatcher11 (nothing creates kind 5), out of the build: the build uses the library itself.
            5 -> {
                val yf = target as CalendarState
                val index = p0 as Int
                val month = yf.startMonth()
                val firstDayOfWeek = (yf.firstDayOfWeekState as ObservableState).value as DayOfWeek
                val outDateStyle = (yf.outDateStyleState as ObservableState).value as OutDateStyle
                val month1: YearMonth = month.plusMonths(index.toLong())
                val dayOfWeek = month1.atDay(1).dayOfWeek
                // leading days before the first day of the month
                val inDays = (dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
                val total = month1.lengthOfMonth() + inDays
                val remainder = total % 7
                // Trailing days fill out the last row. A 31-day month with 2 leading days gives a
                // total of 33, a remainder of 5, and 2 end days, which makes 35 cells in 5 rows.
                val endDays = if (remainder != 0) 7 - remainder else 0
                // pad to six full weeks unless rows end with the month
                val extraDays = if (outDateStyle != OutDateStyle.EndOfRow) (6 - (total + endDays) / 7) * 7 else 0
                MonthData(month1, inDays, endDays + extraDays).calendarMonth
            }
