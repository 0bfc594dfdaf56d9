package unnamed

/** The first half of TargetPair. */
interface TargetSpec
