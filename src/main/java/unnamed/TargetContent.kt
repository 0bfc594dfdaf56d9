package unnamed

/** The second half of TargetPair. */
interface TargetContent
