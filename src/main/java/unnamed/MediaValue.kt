package unnamed

/** A default photo read by NullableUnionTypenameAdapter: its __typename beside the PhotoAttributes fragment, as DefaultPhoto6 holds it. */
typealias MediaValue = DefaultPhoto6
