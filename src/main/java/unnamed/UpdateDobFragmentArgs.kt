package unnamed

/** ViewEventHandler2 names the date of birth edit screen's arguments so. */
typealias UpdateDobFragmentArgs = OldUpdateDobFragmentArgs
