package unnamed

/** The listener a filter group calls when one of its items is toggled (TimeOfDayFilterGroup's onItemSelected): the filter lists' onItemSelected type, as ShelfComposables and CheckboxListRestart declare it. */
typealias FilterItemSelectedListener = Function2<*, *, *>
