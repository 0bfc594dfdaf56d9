package unnamed

/** The explore and ttd screens' name for the travel dates the user picked in search. */
typealias DateStore = DateRangeSelector

/** Search's name for the same store. */
typealias SelectedDateStore = DateRangeSelector
