package unnamed

/** The filters fragment's duration group ({ header values { value inputKey { from to } } }) is Duration; FilterAttributes names it this way. */
typealias DurationGroup = Duration
