package unnamed

/** The filters fragment's ratings group ({ header values { value numStars inputKey } }) as HeaderAndValuesAdapter names it: RatingValues. */
typealias HeaderAndValues = RatingValues
