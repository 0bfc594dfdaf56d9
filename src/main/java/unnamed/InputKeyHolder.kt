package unnamed

/** ResponseFieldSets' name for the InputKey enum of a time-of-day filter value (as InputKeyAdapter reads it). */
typealias InputKeyHolder = InputKey
