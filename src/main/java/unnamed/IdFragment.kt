package unnamed

/** A photo object read by IdFragmentAdapter: its __typename beside the PhotoAttributes fragment, as DefaultPhoto6 holds it. */
typealias IdFragment = DefaultPhoto6
