package unnamed

/** The product default photo selection (__typename + PhotoAttributes) is the one DefaultPhoto3 holds. */
typealias DefaultPhoto14 = DefaultPhoto3
