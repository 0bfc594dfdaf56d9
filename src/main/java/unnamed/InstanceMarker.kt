package unnamed

/** A marker type with no members; DefaultInstance's shared instance implements it. */
interface InstanceMarker
